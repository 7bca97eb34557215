// Stand-in for Umeng push's UMessage (the push SDK is not served here): a notice built from the message
// JSON; extra holds the key/value pairs of its "extra" object.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {

	public Map<String, String> extra = new HashMap<String, String>();

	/**
	 * Only "extra" is read; Umeng's UMessage also fills title and text.
	 */
	public UMessage(JSONObject json) throws JSONException {
		JSONObject extras = json.optJSONObject("extra");
		if (extras != null) {
			for (Iterator<String> keys = extras.keys(); keys.hasNext();) {
				String key = keys.next();
				extra.put(key, extras.getString(key));
			}
		}
	}
}
