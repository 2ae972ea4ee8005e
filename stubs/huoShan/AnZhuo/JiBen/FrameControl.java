// 替身：FrameLayout 控件
package huoShan.AnZhuo.JiBen;

import android.content.Context;
import android.widget.FrameLayout;

public class FrameControl extends AndroidViewGroup
{
	public FrameControl(Context context, FrameLayout view)
	{
		super(context, view);
	}
}
