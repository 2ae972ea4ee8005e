// 替身：流程：start 后每隔 delayMillis 毫秒在主线程调用一次步骤事件，直到 cancel
package huoShan.AnZhuo.JiBen;

import android.os.Handler;
import android.os.Looper;

public class Flow
{
	public interface StepListener
	{
		int dispatch(Flow flow, int tag);
	}

	public int delayMillis;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private StepListener listener;
	private int tag;
	private final Runnable step = () ->
	{
		handler.postDelayed(this.step, delayMillis);
		listener.dispatch(this, tag);
	};

	public void setStepListener(StepListener listener, int tag)
	{
		this.listener = listener;
		this.tag = tag;
	}

	public void start()
	{
		handler.removeCallbacks(step);
		handler.postDelayed(step, delayMillis);
	}

	public void cancel()
	{
		handler.removeCallbacks(step);
	}
}
