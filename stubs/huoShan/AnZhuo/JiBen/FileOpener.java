// 替身：文件打开器，交给系统的查看意图
package huoShan.AnZhuo.JiBen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class FileOpener
{
	public static void openFile(Activity activity, File file)
	{
		String type = file.getName().endsWith(".apk") ? "application/vnd.android.package-archive" : "*/*";
		activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type));
	}
}
