// 替身：应用类，只含本程序用到的成员
package huoShan.AnZhuo.JiBen;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public class App extends Application
{
	private static App app;

	@Override
	public void onCreate()
	{
		super.onCreate();
		app = this;
	}

	public static App sGetApp()
	{
		return app;
	}

	public static Context getContext()
	{
		return app;
	}

	public static void showToast(String text, boolean longTime)
	{
		Toast.makeText(app, text, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
}
