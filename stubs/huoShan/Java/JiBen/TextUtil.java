// 替身：文本工具
package huoShan.Java.JiBen;

public class TextUtil
{
	public static String toText(Object value)
	{
		return value == null ? "" : value.toString();
	}
}
