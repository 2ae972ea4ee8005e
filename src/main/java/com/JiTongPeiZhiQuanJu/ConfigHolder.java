/*
 * Two static fields shared by all code: a response text that starts empty and a string array left
 * null until assigned.
 */
package com.JiTongPeiZhiQuanJu;

/*
	服务端返回的项目配置
*/
public class ConfigHolder
{
	public static String responseBody = "";
	public static String[] extraConfig;
}
