/*
 * Writes HTTP request and response details to Android's error log under the tag "UeLog", but only
 * while the public isDebug flag is true. Responses are parsed as JSON and pretty-printed with
 * four-space indents; any failure is caught and its stack trace printed instead.
 */
package com.telletro.showvideo.http.util;

import android.util.Log;

import com.telletro.showvideo.http.entity.BaseRequest;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * http 请求日志输出类
 */
public class LogUtils {

	private static String Tag = "UeLog";

	/**
	 * False by default, so nothing is logged until a caller sets it.
	 */
	public static boolean isDebug = false;

	private static LogUtils instance = new LogUtils();

	public static LogUtils getInstance() {
		return instance;
	}

	public static void e(Class cl,BaseRequest request, String response) {
		if(isDebug){
			try {
				Log.e(Tag, request.getResqueParams(cl));
				// A response that is not a JSON object throws here, after the request line has
				// already been logged.
				Log.e(Tag, new JSONObject(response).toString(4));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void e(String url,Map<String, String> request, String response) {
		if(isDebug){
			try {
				Log.e(Tag, url);
				Log.e(Tag, request.toString());
				Log.e(Tag, new JSONObject(response).toString(4));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	}
	/**
	 * A tag of "pay" logs under "UeLog_pay".
	 */
	public static void normal_E(String tag,String log) {
		if(isDebug)
			Log.e(Tag+"_"+tag, log);
	}




	/**
	 * Runs whether or not isDebug is set. Fields holding null are left out of the result, since
	 * JSONObject.put drops a key whose value is null.
	 */
	public static String getResqueParams(BaseRequest request,Class requestClass) {

		Field[] fields= requestClass.getFields();
		JSONObject jsonObject = new JSONObject();
		if(fields!=null){
			for(Field field : fields){
				try {
					field.setAccessible(true);
					String key = field.getName();
					String value = (String) field.get(request);
					jsonObject.put(key, value);
				} catch (IllegalAccessException e) {
					e.printStackTrace();

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return jsonObject.toString();
	}
}
