// 替身：窗口基类，只含本程序用到的成员
package huoShan.AnZhuo.JiBen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BaseActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(onInitAndroidActivity())
		{
			onCreateWithIntent(getIntent(), null, 0);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		onResumed();
	}

	public AndroidViewGroup GetAndroidActivityContainer()
	{
		return null;
	}

	protected boolean onInitAndroidActivity()
	{
		return true;
	}

	public void onCreateWithIntent(Intent intent, Object[] res, int reqCode)
	{
	}

	public void onResumed()
	{
	}

	public void askPermissions(String[] permissions, int requestCode)
	{
		requestPermissions(permissions, requestCode);
	}
}
