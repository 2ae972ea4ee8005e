// 替身：OkHttp 访问类，用 HttpURLConnection 请求；method 0 为 GET、1 为表单 POST，其余参数不用
package huoShan.AnZhuo.WangLao.OKHTTPFangWen;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpRequest
{
	public interface SuccessListener
	{
		int dispatch(HttpRequest request, int tag, String result, Response response, Object userData, int errCode);
	}

	public interface ErrorListener
	{
		int dispatch(HttpRequest request, int tag, Throwable error, Response response, Object userData, int errCode);
	}

	private SuccessListener successListener;
	private int successTag;
	private ErrorListener errorListener;
	private int errorTag;

	public void setSuccessListener(SuccessListener listener, int tag)
	{
		successListener = listener;
		successTag = tag;
	}

	public void setErrorListener(ErrorListener listener, int tag)
	{
		errorListener = listener;
		errorTag = tag;
	}

	public Response getSync(String url, int method, HttpParams params, Object... options)
	{
		try
		{
			return request(url, method, params);
		}
		catch (IOException e)
		{
			return new Response("");
		}
	}

	public void sendAsync(String url, int method, HttpParams params, Object... options)
	{
		Handler main = new Handler(Looper.getMainLooper());
		new Thread(() ->
		{
			try
			{
				Response response = request(url, method, params);
				main.post(() -> successListener.dispatch(this, successTag, response.body(), response, null, 0));
			}
			catch (IOException e)
			{
				main.post(() -> errorListener.dispatch(this, errorTag, e, null, null, -1));
			}
		}).start();
	}

	private static Response request(String url, int method, HttpParams params) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
		if(method == 1)
		{
			connection.setDoOutput(true);
			connection.getOutputStream().write(params.encode().getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = connection.getInputStream())
		{
			return new Response(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}
}
