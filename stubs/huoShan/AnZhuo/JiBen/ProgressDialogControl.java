// 替身：进度对话框控件
package huoShan.AnZhuo.JiBen;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressDialogControl extends AlertDialogControl
{
	private final ProgressDialog progress;

	private ProgressDialogControl(ProgressDialog dialog)
	{
		super(dialog);
		progress = dialog;
	}

	public static ProgressDialogControl create(Activity activity)
	{
		return new ProgressDialogControl(new ProgressDialog(activity));
	}

	public void setProgressStyle(int style)
	{
		progress.setProgressStyle(style);
	}

	public void setProgress(int value)
	{
		progress.setProgress(value);
	}

	public void setSecondaryProgress(int value)
	{
		progress.setSecondaryProgress(value);
	}

	public void setMax(int max)
	{
		progress.setMax(max);
	}
}
