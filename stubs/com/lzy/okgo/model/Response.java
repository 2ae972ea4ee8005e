// 替身：OkGo 的响应
package com.lzy.okgo.model;

/**
 * Holds only a text body; OkGo's Response is generic and also carries the status code, headers and
 * any exception.
 */
public class Response
{
	private final String body;

	public Response(String body)
	{
		this.body = body;
	}

	public String body()
	{
		return body;
	}
}
