// 替身：下载帮手：任务存到程序的 download 目录，地址不对时为 null
package huoShan.AnZhuo.WangLao.OKHTTPXiaZai;

import com.lzy.okserver.download.DownloadTask;

import huoShan.AnZhuo.JiBen.App;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadHelper
{
	public static DownloadTask createTask(String tag, String url, Object... options)
	{
		try
		{
			return new DownloadTask(new URL(url), new File(App.getContext().getFilesDir(), "download"));
		}
		catch (MalformedURLException e)
		{
			return null;
		}
	}
}
