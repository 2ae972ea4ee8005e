// 替身：轮播图跳转：用系统的查看意图打开地址
package huoShan.AnZhuo.GongNeng.TuXiangJiaZai;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import huoShan.AnZhuo.JiBen.ImageControl;

public class BannerJumper
{
	public static void jump(Activity activity, String url, ImageControl target)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
