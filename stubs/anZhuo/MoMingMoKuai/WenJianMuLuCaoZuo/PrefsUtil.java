// 替身：配置文件模块：给定路径的文件里存键值对，没有的键为空文本
package anZhuo.MoMingMoKuai.WenJianMuLuCaoZuo;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class PrefsUtil
{
	public static String getValue(String path, String key)
	{
		return load(path).getProperty(key, "");
	}

	public static void putValue(String path, String key, String value)
	{
		Properties values = load(path);
		values.setProperty(key, value);
		try (FileWriter out = new FileWriter(path, StandardCharsets.UTF_8))
		{
			values.store(out, null);
		}
		catch (IOException e)
		{
		}
	}

	private static Properties load(String path)
	{
		Properties values = new Properties();
		try (FileReader in = new FileReader(path, StandardCharsets.UTF_8))
		{
			values.load(in);
		}
		catch (IOException e)
		{
		}
		return values;
	}
}
