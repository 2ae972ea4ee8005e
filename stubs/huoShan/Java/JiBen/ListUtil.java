// 替身：列表工具
package huoShan.Java.JiBen;

import java.util.List;

public class ListUtil
{
	public static <T> void addItem(List<T> list, T item)
	{
		list.add(item);
	}
}
