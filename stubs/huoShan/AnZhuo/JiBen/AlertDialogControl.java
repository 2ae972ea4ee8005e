// 替身：对话框控件，包住系统的 AlertDialog
package huoShan.AnZhuo.JiBen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

public class AlertDialogControl
{
	public interface ButtonListener
	{
		int dispatch(AlertDialogControl dialog, int requestCode, int which);
	}

	protected final AlertDialog dialog;
	private ButtonListener listener;
	private int tag;

	protected AlertDialogControl(AlertDialog dialog)
	{
		this.dialog = dialog;
	}

	public static AlertDialogControl create(Activity activity)
	{
		return new AlertDialogControl(new AlertDialog.Builder(activity).create());
	}

	public void setTitle(String title)
	{
		dialog.setTitle(title);
	}

	public void setMessage(String message)
	{
		dialog.setMessage(message);
	}

	public void addButton(String text, int which)
	{
		dialog.setButton(which, text, (d, button) -> listener.dispatch(this, tag, button));
	}

	public void setButtonListener(ButtonListener listener, int tag)
	{
		this.listener = listener;
		this.tag = tag;
	}

	public void show()
	{
		dialog.show();
	}

	public void dismiss()
	{
		dialog.dismiss();
	}

	public void setColors(int positive, int negative, int message)
	{
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positive);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(negative);
		((TextView)dialog.findViewById(android.R.id.message)).setTextColor(message);
	}
}
