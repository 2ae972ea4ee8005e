// 替身：OkServer 的下载监听
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * An interface here; in OkServer it is an abstract class built with a tag, and it also has
 * onRemove.
 */
public interface DownloadListener
{
	void onStart(Progress progress);

	void onProgress(Progress progress);

	void onError(Progress progress);

	void onFinish(File file, Progress progress);
}
