/*
 * Wraps a request's JSON and a code in one outer object and returns its text, through a shared
 * stateless instance.
 */
package com.telletro.showvideo.http.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the "method" form field of a request: the module code and the request's JSON, in plain
 * text.
 */
public class HttpPostContentUtil {

	private static HttpPostContentUtil instance = new HttpPostContentUtil();

	public static HttpPostContentUtil getInstance() {
		return instance;
	}

	/**
	 * For code "A1" and data {"x":1}, the text holds "code":"A1" and "data":{"x":1}.
	 */
	public String sendJSONData(String code, JSONObject json) throws JSONException {
		JSONObject content = new JSONObject();
		content.put("code", code);
		content.put("data", json);
		return content.toString();
	}
}
