package com.JiTongPeiZhiQuanJu;

/*
	全局配置
*/
public class IdCardConfig
{
	public static String prefsName = "", confDir = "", tempDir = "", sampleImagePath = "", consent = "", tempKey = "", refused = "";
	public static String fallbackUrl = "", photoPath = "", frontImagePath = "", userRegUrl = "", privacyPolicyUrl = "", backImagePath = "";
	public static String realName = "", userName = "", signedUrl = "", responseText = "";
	public static String[] tabTitles, tabIcons, tabUrls, sampleKeys, sampleValues, menuItems;
	public static boolean updateChecked;
}
