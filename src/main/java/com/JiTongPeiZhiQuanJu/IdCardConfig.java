package com.JiTongPeiZhiQuanJu;

/*
	全局配置
*/
public class IdCardConfig
{
	public static String prefsName = "", carPlate = "", vin = "", userPhone = "", engineNo = "", tempKey = "", orderNo = "";
	public static String fallbackUrl = "", photoPath = "", frontImagePath = "", userRegUrl = "", privacyPolicyUrl = "", backImagePath = "";
	public static String realName = "", userName = "", signedUrl = "", responseText = "";
	public static String[] tabTitles, tabIcons, tabUrls, sampleKeys, sampleValues, menuItems;
	public static boolean checkPassed;
}
