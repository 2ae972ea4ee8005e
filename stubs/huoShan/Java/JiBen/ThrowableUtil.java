// 替身：异常工具
package huoShan.Java.JiBen;

public class ThrowableUtil
{
	public static String describe(Throwable error)
	{
		return String.valueOf(error);
	}
}
