// 替身：加载动画视图
package huoShan.AnZhuo.ZuJian.ZaLei;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LoadingView extends ImageView
{
	public LoadingView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
