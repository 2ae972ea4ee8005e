// 替身：图像处理模块；format 为 Bitmap.CompressFormat 的序号
package anZhuo.MoMingMoKuai.TuXiangChuLi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import huoShan.AnZhuo.JiBen.App;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageTools
{
	public static boolean writeDrawable(String path, int resId, boolean overwrite, int format)
	{
		Bitmap bitmap = BitmapFactory.decodeResource(App.getContext().getResources(), resId);
		try (FileOutputStream out = new FileOutputStream(path))
		{
			return bitmap.compress(Bitmap.CompressFormat.values()[format], 100, out);
		}
		catch (IOException e)
		{
			return false;
		}
	}
}
