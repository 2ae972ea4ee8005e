// 替身：文本框控件
package huoShan.AnZhuo.JiBen;

import android.content.Context;
import android.widget.TextView;

public class TextControl extends AndroidViewGroup
{
	public TextControl(Context context, TextView view)
	{
		super(context, view);
	}

	public void setText(String text)
	{
		((TextView)view).setText(text);
	}

	public void setTextSize(double size)
	{
		((TextView)view).setTextSize((float)size);
	}

	public void setTextColor(int color)
	{
		((TextView)view).setTextColor(color);
	}
}
