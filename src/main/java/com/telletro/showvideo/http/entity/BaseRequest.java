/*
 * Subclasses override getMap or getRequestParams to add their own fields. The static fields are
 * shared by all instances, so setting one changes what every later request sends. getParams turns
 * the map into a form body and drops null values; the toRequestBody overloads make multipart
 * parts.
 */
package com.telletro.showvideo.http.entity;

import com.telletro.showvideo.http.util.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Base of every request. The shared fields are static: callers set version, channelID and deviceid
 * once and every request sends them. A request builds its body with one of getMap() (a form posted by
 * HttpMessage), getParams() (a form body for the Retrofit services) or getRequestParams() (multipart
 * parts).
 */
public class BaseRequest {

	public static String version;
	public static String channelID;
	/**
	 * Fixed to "android", the only static field with a preset value.
	 */
	public static String platform = "android";
	public static String e_roomid;
	public static String apptype;
	public static String deviceid;

	/**
	 * Empty by default; a subclass returns its own fields.
	 */
	public HashMap<String, String> getMap() {
		return new HashMap<String, String>();
	}

	public RequestBody getParams() {
		// Built from getMap, so overriding getMap alone is enough for a form body.
		return getPostBody(getMap());
	}

	public Map<String, RequestBody> getRequestParams() {
		// LinkedHashMap keeps the parts in insertion order.
		return new LinkedHashMap<String, RequestBody>();
	}

	public String getRequestBody() {
		return null;
	}

	/** The map as a form body (application/x-www-form-urlencoded). */
	public RequestBody getPostBody(HashMap<String, String> map) {
		FormBody.Builder builder = new FormBody.Builder();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			// Null values are skipped, so an absent field sends nothing instead of failing in
			// FormBody; an empty string is still sent.
			if (entry.getValue() != null) {
				builder.add(entry.getKey(), entry.getValue());
			}
		}
		return builder.build();
	}

	/** A text part; null becomes an empty part, as Retrofit's @PartMap takes no null value. */
	public RequestBody toRequestBody(String value) {
		return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), value == null ? "" : value);
	}

	public RequestBody toRequestBody(File file) {
		if (file == null) {
			return toRequestBody("");
		}
		// A file part is always typed image/jpg; with no file, an empty text part is sent instead.
		return RequestBody.create(MediaType.parse("image/jpg"), file);
	}

	public String getResqueParams(Class requestClass) {
		return LogUtils.getResqueParams(this, requestClass);
	}
}
