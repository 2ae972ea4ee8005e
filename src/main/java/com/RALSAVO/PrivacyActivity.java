/*
 * Shows the privacy consent screen. One click handler saves consent to the prefs file and closes
 * this screen; the other closes the whole app.
 */
package com.RALSAVO;

import android.view.View;

import anZhuo.MoMingMoKuai.WenJianMuLuCaoZuo.PrefsUtil;

import com.JiTongPeiZhiQuanJu.IdCardConfig;

import huoShan.AnZhuo.JiBen.AndComActivity;
import huoShan.AnZhuo.JiBen.BaseActivity;

/*
	首次启动的隐私授权页面
*/
public class PrivacyActivity extends BaseActivity
{
	@Override
	protected boolean onInitAndroidActivity()
	{
		this.setContentView(R.layout.privacy);
		return super.onInitAndroidActivity();
	}

	/*
		同意：记下授权并返回启动页
	*/
	public void onAgree(View view)
	{
		// The shared field is set before saving, so code in this process that reads
		// IdCardConfig.consent sees the new value without rereading the file.
		IdCardConfig.consent = "1";
		// The value goes under key shouquan. The tests write the same key themselves to skip this
		// screen on a later launch.
		PrefsUtil.putValue(IdCardConfig.prefsName, "shouquan", IdCardConfig.consent);
		this.finish();
	}

	/*
		不同意：退出程序
	*/
	public void onRefuse(View view)
	{
		AndComActivity.finishApp(this);
	}
}
