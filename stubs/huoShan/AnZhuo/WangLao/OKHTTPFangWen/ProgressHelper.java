// 替身：进度工具
package huoShan.AnZhuo.WangLao.OKHTTPFangWen;

import com.lzy.okgo.model.Progress;

public class ProgressHelper
{
	public static double fraction(Progress progress)
	{
		return progress.totalSize > 0 ? (double)progress.currentSize / progress.totalSize : 0;
	}
}
