// 替身：窗口工具
package huoShan.AnZhuo.JiBen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

public class AndComActivity
{
	public static void finishApp(Activity activity)
	{
		activity.finishAffinity();
	}

	public static void sStartNewActivity(Activity activity, Class<?> cls, Object[] res, int reqCode, int flags)
	{
		activity.startActivityForResult(new Intent(activity, cls).addFlags(flags), reqCode);
	}

	public static void setTransition(Activity activity, int type)
	{
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	public static void setForeground(Activity activity, boolean show)
	{
		activity.setShowWhenLocked(show);
	}

	public static void relaunch(Activity activity)
	{
		activity.recreate();
	}

	public static void showMessage(Activity activity, String text)
	{
		new AlertDialog.Builder(activity).setMessage(text).setPositiveButton("确定", null).show();
	}
}
