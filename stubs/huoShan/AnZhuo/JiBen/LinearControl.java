// 替身：LinearLayout 控件
package huoShan.AnZhuo.JiBen;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearControl extends AndroidViewGroup
{
	public LinearControl(Context context, LinearLayout view)
	{
		super(context, view);
	}
}
