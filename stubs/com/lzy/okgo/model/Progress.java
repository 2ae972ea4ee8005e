// 替身：OkGo 的下载进度
package com.lzy.okgo.model;

public class Progress
{
	public long currentSize;
	public long totalSize;
	public long speed;		//	每秒千字节
}
