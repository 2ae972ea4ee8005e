// 替身：OkGo 的请求参数，编成表单
package com.lzy.okgo.model;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class HttpParams
{
	private final StringBuilder form = new StringBuilder();

	/**
	 * isReplace is ignored and repeated keys are appended; OkGo replaces the old value when it is
	 * true.
	 */
	public void put(String key, String value, boolean isReplace)
	{
		form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
	}

	public String encode()
	{
		return form.toString();
	}
}
