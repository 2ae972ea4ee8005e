// 替身：JSON 读取，用安卓自带的 org.json
package huoShan.Java.GongNeng.JSON;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser
{
	public static String getString(String json, String key, String defaultValue)
	{
		try
		{
			return new JSONObject(json).get(key).toString();
		}
		catch (JSONException e)
		{
			return defaultValue;
		}
	}

	public static String[] getStringArray(String json, String key, String[] defaultValue)
	{
		try
		{
			JSONArray array = new JSONObject(json).getJSONArray(key);
			String[] result = new String[array.length()];
			for(int i = 0; i < result.length; i++)
			{
				result[i] = array.get(i).toString();
			}
			return result;
		}
		catch (JSONException e)
		{
			return defaultValue;
		}
	}
}
