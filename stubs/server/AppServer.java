// 替身：本程序的服务器，数据目录里 update.json 为发布信息，N.json 为 type=N 的配置，其余为文件
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;

public class AppServer
{
	public File data;
	private final ArrayList<HttpServer> servers = new ArrayList<>();

	public AppServer(File data)
	{
		this.data = data;
	}

	public static void main(String[] args) throws IOException
	{
		new AppServer(new File(args[0])).start();
	}

	public void start() throws IOException
	{
		for(int port : new int[] {16996, 80})
		{
			HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
			server.createContext("/", this::answer);
			server.start();
			servers.add(server);
		}
	}

	public void stop()
	{
		servers.forEach(server -> server.stop(0));
		servers.clear();
	}

	private void answer(HttpExchange exchange) throws IOException
	{
		String path = exchange.getRequestURI().getPath();
		File file = new File(data, path);
		byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
		if(exchange.getRequestMethod().equals("POST"))
		{
			//答 {"N":N.json}，没有该类型的配置时答空
			String type = new String(exchange.getRequestBody().readAllBytes()).replaceAll("^(.*&)?type=(\\d*).*", "$2");
			File config = new File(data, type + ".json");
			body = (config.isFile() ? "{\"" + type + "\":" + Files.readString(config.toPath()) + "}" : "").getBytes("UTF-8");
		}
		else if(path.equals("/api/update"))
		{
			//发布信息加上 update_url 所指文件的 MD5
			String release = Files.readString(new File(data, "update.json").toPath()).trim();
			String url = release.replaceAll(".*\"update_url\":\"([^\"]*)\".*", "$1");
			body = ("{\"updateapp\":{\"dataoA\":[{\"md5\":\"" + md5(new File(data, URI.create(url).getPath())) + "\"," + release.substring(1) + "]}}").getBytes("UTF-8");
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
		if(body != null)
		{
			exchange.getResponseBody().write(body);
		}
		exchange.close();
	}

	private static String md5(File file)
	{
		try
		{
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))));
		}
		catch (Exception e)
		{
			return "";
		}
	}
}
