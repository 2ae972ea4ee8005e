// 替身：下载观察者，把下载事件连同 tag 交给各事件
package huoShan.AnZhuo.WangLao.OKHTTPXiaZai;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

public class DownloadObserver implements DownloadListener
{
	public interface StartListener
	{
		int dispatch(DownloadObserver observer, int tag, Object userData, Progress progress);
	}

	public interface ProgressListener
	{
		int dispatch(DownloadObserver observer, int tag, Object userData, Progress progress);
	}

	public interface ErrorListener
	{
		int dispatch(DownloadObserver observer, int tag, Object userData, Progress progress);
	}

	public interface FinishListener
	{
		int dispatch(DownloadObserver observer, int tag, Object userData, File file, Progress progress);
	}

	private StartListener startListener;
	private ProgressListener progressListener;
	private ErrorListener errorListener;
	private FinishListener finishListener;
	private int startTag, progressTag, errorTag, finishTag;
	private final Object userData;

	public DownloadObserver(Object userData)
	{
		this.userData = userData;
	}

	public void setStartListener(StartListener listener, int tag)
	{
		startListener = listener;
		startTag = tag;
	}

	public void setProgressListener(ProgressListener listener, int tag)
	{
		progressListener = listener;
		progressTag = tag;
	}

	public void setErrorListener(ErrorListener listener, int tag)
	{
		errorListener = listener;
		errorTag = tag;
	}

	public void setFinishListener(FinishListener listener, int tag)
	{
		finishListener = listener;
		finishTag = tag;
	}

	@Override
	public void onStart(Progress progress)
	{
		startListener.dispatch(this, startTag, userData, progress);
	}

	@Override
	public void onProgress(Progress progress)
	{
		progressListener.dispatch(this, progressTag, userData, progress);
	}

	@Override
	public void onError(Progress progress)
	{
		errorListener.dispatch(this, errorTag, userData, progress);
	}

	@Override
	public void onFinish(File file, Progress progress)
	{
		finishListener.dispatch(this, finishTag, userData, file, progress);
	}
}
