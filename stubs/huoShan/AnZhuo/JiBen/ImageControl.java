// 替身：图片框控件
package huoShan.AnZhuo.JiBen;

import android.content.Context;
import android.widget.ImageView;

public class ImageControl extends AndroidViewGroup
{
	public ImageControl(Context context, ImageView view)
	{
		super(context, view);
	}

	public void setImageResource(int resId)
	{
		((ImageView)view).setImageResource(resId);
	}
}
