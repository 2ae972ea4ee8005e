// 替身：杂项模块的设备序列号
package anZhuo.MoMingMoKuai.ZaQiZaBa;

import android.os.Build;

public class SerialUtil
{
	public static String getSerial()
	{
		return Build.SERIAL;
	}
}
