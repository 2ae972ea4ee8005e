/*
 * Home screen that only inflates the main layout and then returns the base class's init result.
 */
package com.YingYongShouYe;

import com.RALSAVO.R;

import huoShan.AnZhuo.JiBen.BaseActivity;

/*
	程序主页
*/
public class MainActivity extends BaseActivity
{
	@Override
	protected boolean onInitAndroidActivity()
	{
		this.setContentView(R.layout.main);
		return super.onInitAndroidActivity();
	}
}
