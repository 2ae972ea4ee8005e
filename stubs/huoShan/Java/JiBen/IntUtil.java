// 替身：整数工具
package huoShan.Java.JiBen;

public class IntUtil
{
	public static int parseInt(String text)
	{
		try
		{
			return Integer.parseInt(text.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
