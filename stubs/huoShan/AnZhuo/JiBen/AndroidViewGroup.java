// 替身：控件的共同基类，包住布局给出的视图
package huoShan.AnZhuo.JiBen;

import android.content.Context;
import android.view.View;

public class AndroidViewGroup
{
	public final View view;

	public AndroidViewGroup(Context context, View view)
	{
		this.view = view;
	}

	public void onInitControlContent(Context context, Object params)
	{
	}

	public void setBackgroundColor(int color)
	{
		view.setBackgroundColor(color);
	}
}
