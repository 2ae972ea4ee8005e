// 替身：目录操作模块
package anZhuo.MoMingMoKuai.WenJianMuLuCaoZuo;

import java.io.File;

public class DirUtil
{
	public static boolean exists(String path)
	{
		return new File(path).exists();
	}

	public static boolean makeDirs(String path)
	{
		return new File(path).mkdirs();
	}
}
