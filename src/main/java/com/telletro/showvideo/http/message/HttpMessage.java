/*
 * Each construction starts one new thread and returns at once. The only shared state is the static
 * OkHttpClient and the static action-to-class table. The handler gets exactly one message per
 * request, whether the call succeeded, failed on the network or returned JSON that would not
 * parse.
 */
package com.telletro.showvideo.http.message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.telletro.showvideo.http.entity.BaseRequest;
import com.telletro.showvideo.http.entity.ChatroomRs;
import com.telletro.showvideo.http.entity.GetNewLatestMessageRs;
import com.telletro.showvideo.http.entity.GetUserInfoRs;
import com.telletro.showvideo.http.entity.LoginByPhoneRs;
import com.telletro.showvideo.http.entity.SendNewRedEnvelopeRs;
import com.telletro.showvideo.http.entity.ServerResponseRs;
import com.telletro.showvideo.http.entity.SetCurrentPrettyCodeRs;
import com.telletro.showvideo.http.entity.ThirdPartyLoginRs;
import com.telletro.showvideo.http.entity.UpdateventRs;
import com.telletro.showvideo.http.entity.UserInfoRs;
import com.telletro.showvideo.http.entity.ValidateLoginRs;
import com.telletro.showvideo.http.entity.ValidateSendBroadcastRs;
import com.telletro.showvideo.http.util.HttpConstantUtil;
import com.telletro.showvideo.http.util.LogUtils;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends one request on a worker thread: posts the request's getMap() as a form to
 * VideoJNIUtil.httpAddress + what (what names the action), parses the JSON reply into the reply
 * class of that action and hands the handler a Message with that what and the data
 * {"isNetWork": the server answered, "result": the parsed reply or null}.
 */
public class HttpMessage {

	/**
	 * Maps an action code to the Parcelable class its JSON reply is parsed into. An action with no
	 * entry still gets a message, but without a result.
	 */
	private static final HashMap<Integer, Class<? extends Parcelable>> RESULTS = new HashMap<Integer, Class<? extends Parcelable>>();
	static {
		RESULTS.put(HttpConstantUtil.MSG_CHECKPHONE_ACTION, ServerResponseRs.class);
		RESULTS.put(HttpConstantUtil.MSG_VALIDATELOGIN_ACTION, ValidateLoginRs.class);
		RESULTS.put(HttpConstantUtil.MSG_GETUSERINFO_ACTION, GetUserInfoRs.class);
		RESULTS.put(HttpConstantUtil.MSG_SENDNEWREDENVELOPE_ACTION, SendNewRedEnvelopeRs.class);
		RESULTS.put(HttpConstantUtil.MSG_THIRDPARTYLOGIN_ACITION, ThirdPartyLoginRs.class);
		RESULTS.put(HttpConstantUtil.MSG_UPDATEVENT_ACTION, UpdateventRs.class);
		RESULTS.put(HttpConstantUtil.MSG_ALLROOMLIST_ACTION, ChatroomRs.class);
		RESULTS.put(HttpConstantUtil.MSG_MYFRIENDLIST_ACTION, UserInfoRs.class);
		RESULTS.put(HttpConstantUtil.MSG_GETNEWLASTESTMESSAGE_ACTION, GetNewLatestMessageRs.class);
		RESULTS.put(HttpConstantUtil.MSG_SETCURRENTPRETTYCODE_ACTION, SetCurrentPrettyCodeRs.class);
		RESULTS.put(HttpConstantUtil.MSG_LOGINBYPHONE_ACTION, LoginByPhoneRs.class);
	}

	/**
	 * One client is shared by every request so that connections are pooled. Connecting, reading
	 * and writing may each take up to 60 seconds before an IOException ends the call.
	 */
	private static OkHttpClient mClient = new OkHttpClient.Builder()
			.connectTimeout(60, TimeUnit.SECONDS)
			.readTimeout(60, TimeUnit.SECONDS)
			.writeTimeout(60, TimeUnit.SECONDS).build();

	/**
	 * Returns immediately; the reply arrives later through the handler, on its Looper's thread.
	 */
	public HttpMessage(final Handler handler, final int what, final BaseRequest request) {
		new Thread() {
			@Override
			public void run() {
				send(handler, what, request);
			}
		}.start();
	}

	private static void send(Handler handler, int what, BaseRequest request) {
		Bundle data = new Bundle();
		HashMap<String, String> map = request.getMap();
		// The action code is appended as decimal text with no separator; for example, what 12
		// appends "12" to httpAddress.
		String url = VideoJNIUtil.httpAddress + what;
		try {
			Request post = new Request.Builder().url(url).post(request.getPostBody(map)).build();
			Response response = mClient.newCall(post).execute();
			String body = response.body().string();
			response.close();
			// Set for any HTTP reply, even a 404 or 500, because only transport failures reach the
			// IOException branch.
			data.putBoolean("isNetWork", true);
			LogUtils.e(url, map, body);
			Class<? extends Parcelable> resultClass = RESULTS.get(what);
			// Parsing happens only on a 2xx status for a known action; otherwise "result" is
			// absent and reads as null.
			if (response.isSuccessful() && resultClass != null) {
				// Gson fills public fields by name. A malformed body throws JsonSyntaxException, a
				// RuntimeException caught below.
				data.putParcelable("result", new Gson().fromJson(body, resultClass));
			}
		} catch (IOException e) {
			// Covers connect, timeout and read failures; the message is still sent, so the caller
			// is never left waiting.
			data.putBoolean("isNetWork", false);
		} catch (RuntimeException e) {
			// A reply that is no JSON of the expected shape leaves the result null.
			e.printStackTrace();
		}
		// If a RuntimeException hits before isNetWork is set, for example an invalid URL rejected
		// by Request.Builder, the key is absent and getBoolean reads it as false.
		Message msg = handler.obtainMessage(what);
		msg.setData(data);
		handler.sendMessage(msg);
	}
}
