// 替身：应用信息
package huoShan.AnZhuo.JiBen;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo
{
	public static int versionCode()
	{
		Context context = App.getContext();
		try
		{
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return 0;
		}
	}
}
