// 替身：加载动画控件
package huoShan.AnZhuo.ZuJian.ZaLei;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import huoShan.AnZhuo.JiBen.AndroidViewGroup;

public class LoadingControl extends AndroidViewGroup
{
	public LoadingControl(Context context, LoadingView view)
	{
		super(context, view);
	}

	public void setLoadingRes(int resId)
	{
		((LoadingView)view).setImageResource(resId);
		RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		turn.setDuration(1000);
		turn.setRepeatCount(Animation.INFINITE);
		view.startAnimation(turn);
	}
}
