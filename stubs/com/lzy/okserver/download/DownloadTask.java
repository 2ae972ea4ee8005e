// 替身：OkServer 的下载任务：后台把地址的内容下到给出的目录，在主线程报告给监听
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.function.Consumer;

public class DownloadTask
{
	private final URL url;
	private final File folder;
	private final Progress progress = new Progress();
	private final ArrayList<DownloadListener> listeners = new ArrayList<>();
	private final Handler main = new Handler(Looper.getMainLooper());

	public DownloadTask(URL url, File folder)
	{
		this.url = url;
		this.folder = folder;
	}

	public void register(DownloadListener listener)
	{
		listeners.add(listener);
	}

	/**
	 * Only makes the folder; OkServer's save stores the task in its database.
	 */
	public void save()
	{
		folder.mkdirs();
	}

	/**
	 * Starts a new download on every call; OkServer's start ignores a task that is already
	 * loading.
	 */
	public void start()
	{
		File file = new File(folder, new File(url.getPath()).getName());
		new Thread(() ->
		{
			post(listener -> listener.onStart(progress));
			try
			{
				URLConnection connection = url.openConnection();
				try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file))
				{
					progress.totalSize = connection.getContentLengthLong();
					long begin = System.currentTimeMillis();
					byte[] buffer = new byte[8192];
					for(int n; (n = in.read(buffer)) != -1;)
					{
						out.write(buffer, 0, n);
						progress.currentSize += n;
						progress.speed = progress.currentSize * 1000 / 1024 / Math.max(1, System.currentTimeMillis() - begin);
						post(listener -> listener.onProgress(progress));
					}
				}
				post(listener -> listener.onFinish(file, progress));
			}
			catch (IOException e)
			{
				post(listener -> listener.onError(progress));
			}
		}).start();
	}

	private void post(Consumer<DownloadListener> event)
	{
		main.post(() -> listeners.forEach(event));
	}
}
