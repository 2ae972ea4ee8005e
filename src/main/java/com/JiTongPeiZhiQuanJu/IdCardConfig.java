/*
 * Static configuration shared across activities: every string starts empty, every array stays null
 * and updateChecked stays false until other code assigns them. PrivacyActivity sets consent and
 * stores it in the prefs file named by prefsName.
 */
package com.JiTongPeiZhiQuanJu;

/*
	全局配置
*/
public class IdCardConfig
{
	public static String prefsName = "", confDir = "", tempDir = "", sampleImagePath = "", consent = "", tempKey = "", refused = "";
	public static String payStatus = "", newUrl = "", newUrlA = "", userRegUrl = "", privacyPolicyUrl = "", menuUrl = "";
	public static String tip = "", rTip = "", disclaimer = "", responseText = "";
	public static String[] tabTitles, tabIcons, tabUrls, sampleKeys, sampleValues, menuItems;
	/**
	 * The tests reset this to false before each case, since static state otherwise outlives a
	 * single test.
	 */
	public static boolean updateChecked;
}
