/*
 * Sends the app's HTTP API requests through one shared Retrofit instance and hands each decoded
 * reply to a ResponseListener. Every request method follows the same path: it asks
 * getStringRetrofit() for the client, creates the matching service proxy, builds a Call from the
 * request object's parameters and enqueues it. Because the client converts replies only to raw
 * String, each callback parses the body itself with Gson into the matching response type. It then
 * reports to the listener with the HTTP success flag plus either the parsed object or an error
 * message. Some methods return the Call so the caller can cancel it; others return nothing.
 */
package com.telletro.showvideo.http.message;

import com.google.gson.Gson;
import com.telletro.showvideo.http.entity.AddAGSociatyRq;
import com.telletro.showvideo.http.entity.AddAGSociatyRs;
import com.telletro.showvideo.http.entity.AddroomfunctionRq;
import com.telletro.showvideo.http.entity.AddroomfunctionRs;
import com.telletro.showvideo.http.entity.ChatmessageRq;
import com.telletro.showvideo.http.entity.ChatmessageRs;
import com.telletro.showvideo.http.entity.CreateSociatyRq;
import com.telletro.showvideo.http.entity.CreateSociatyRs;
import com.telletro.showvideo.http.entity.DelMyDynamicRq;
import com.telletro.showvideo.http.entity.DelMyDynamicRs;
import com.telletro.showvideo.http.entity.DynamicPraiseRq;
import com.telletro.showvideo.http.entity.DynamicPraiseRs;
import com.telletro.showvideo.http.entity.EndConnMircRq;
import com.telletro.showvideo.http.entity.EndConnMircRs;
import com.telletro.showvideo.http.entity.EventAnalyseRq;
import com.telletro.showvideo.http.entity.EventAnalyseRs;
import com.telletro.showvideo.http.entity.FDynamicRq;
import com.telletro.showvideo.http.entity.FastloginRq;
import com.telletro.showvideo.http.entity.FastloginRs;
import com.telletro.showvideo.http.entity.GetAgSociatyInfoRq;
import com.telletro.showvideo.http.entity.GetAgSociatyInfoRs;
import com.telletro.showvideo.http.entity.GetDialogInfoRq;
import com.telletro.showvideo.http.entity.GetDialogInfoRs;
import com.telletro.showvideo.http.entity.GetDynamicListRq;
import com.telletro.showvideo.http.entity.GetDynamicListRs;
import com.telletro.showvideo.http.entity.GetNumberByTokenRq;
import com.telletro.showvideo.http.entity.GetNumberByTokenRs;
import com.telletro.showvideo.http.entity.GetRPunishRq;
import com.telletro.showvideo.http.entity.GetRPunishRs;
import com.telletro.showvideo.http.entity.GetRoomRedEnvelopeRq;
import com.telletro.showvideo.http.entity.GetRoomRedEnvelopeRs;
import com.telletro.showvideo.http.entity.GetUserListRq;
import com.telletro.showvideo.http.entity.GetUserListRs;
import com.telletro.showvideo.http.entity.GetUserTextListRq;
import com.telletro.showvideo.http.entity.GetUserTextListRs;
import com.telletro.showvideo.http.entity.GetyoungdesRq;
import com.telletro.showvideo.http.entity.GetyoungdesRs;
import com.telletro.showvideo.http.entity.InitRoomConnMircPkRs;
import com.telletro.showvideo.http.entity.InitRoomMircPkRq;
import com.telletro.showvideo.http.entity.KnockREStatusRq;
import com.telletro.showvideo.http.entity.KnockREStatusRs;
import com.telletro.showvideo.http.entity.ModifySociatyInfoRq;
import com.telletro.showvideo.http.entity.ModifySociatyInfoRs;
import com.telletro.showvideo.http.entity.PDynamicRq;
import com.telletro.showvideo.http.entity.PDynamicRs;
import com.telletro.showvideo.http.entity.PkAcceptRq;
import com.telletro.showvideo.http.entity.PkAcceptRs;
import com.telletro.showvideo.http.entity.RemoveSaveAccountRq;
import com.telletro.showvideo.http.entity.RemoveSaveAccountRs;
import com.telletro.showvideo.http.entity.RoomMircRq;
import com.telletro.showvideo.http.entity.RoomMircRs;
import com.telletro.showvideo.http.entity.SaveAccountRq;
import com.telletro.showvideo.http.entity.SaveAccountRs;
import com.telletro.showvideo.http.entity.SetAppnotifyRq;
import com.telletro.showvideo.http.entity.SetAppnotifyRs;
import com.telletro.showvideo.http.entity.SociatyAGCheckingRq;
import com.telletro.showvideo.http.entity.SociatyAGCheckingRs;
import com.telletro.showvideo.http.entity.SociatyAGManageRq;
import com.telletro.showvideo.http.entity.SociatyAGManageRs;
import com.telletro.showvideo.http.listener.ResponseListener;
import com.telletro.showvideo.http.service.AddAGSociatyService;
import com.telletro.showvideo.http.service.AddroomfunctionService;
import com.telletro.showvideo.http.service.ChatmessageService;
import com.telletro.showvideo.http.service.CreateSociatyService;
import com.telletro.showvideo.http.service.DelMyDynamicService;
import com.telletro.showvideo.http.service.DynamicPraiseService;
import com.telletro.showvideo.http.service.EndRoommircService;
import com.telletro.showvideo.http.service.EventAnalyseService;
import com.telletro.showvideo.http.service.FDynamicService;
import com.telletro.showvideo.http.service.FastloginRqService;
import com.telletro.showvideo.http.service.GetAgSociatyInfoService;
import com.telletro.showvideo.http.service.GetDialogInfoService;
import com.telletro.showvideo.http.service.GetDynamicListService;
import com.telletro.showvideo.http.service.GetNumberByTokenService;
import com.telletro.showvideo.http.service.GetRPunishService;
import com.telletro.showvideo.http.service.GetRoomRedEnvelopeList;
import com.telletro.showvideo.http.service.GetUserListService;
import com.telletro.showvideo.http.service.GetUserTextListService;
import com.telletro.showvideo.http.service.GetyoungdesService;
import com.telletro.showvideo.http.service.InitRoomMircPk;
import com.telletro.showvideo.http.service.KnockREStatusService;
import com.telletro.showvideo.http.service.ModifySociatyInfoService;
import com.telletro.showvideo.http.service.PDynamicService;
import com.telletro.showvideo.http.service.PkroomService;
import com.telletro.showvideo.http.service.RemoveSaveAccountService;
import com.telletro.showvideo.http.service.RoomMircService;
import com.telletro.showvideo.http.service.SaveAccountService;
import com.telletro.showvideo.http.service.SetAppnotifyService;
import com.telletro.showvideo.http.service.SociatyAGCheckingService;
import com.telletro.showvideo.http.service.SociatyAGManageService;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Stateless holder of static request helpers; the only shared state is the lazily built Retrofit
 * instance, which every request method reaches through getStringRetrofit().
 */
public class HttpRequest {
	/**
	 * Cached client, null until the first getStringRetrofit() call; after that every request
	 * reuses it.
	 */
	private static Retrofit mStringRetrofit;

	/**
	 * Builds the Retrofit client on first use and returns the same instance on every later call,
	 * so timeouts, base URL and converter are fixed once for the life of the process.
	 */
	public static Retrofit getStringRetrofit() {
		if (mStringRetrofit == null) {
			// One OkHttp client with 60-second connect, read and write limits; a slow upload fails
			// only if a single phase exceeds 60 seconds, not the whole exchange.
			OkHttpClient okHttpClient = new OkHttpClient.Builder()
					.connectTimeout(60, TimeUnit.SECONDS)
					.readTimeout(60, TimeUnit.SECONDS)
					.writeTimeout(60, TimeUnit.SECONDS).build();
			// The base URL is read from VideoJNIUtil.httpAddress only here, at first build, so a
			// later change to that field does not reach requests made through the cached instance.
			// ScalarsConverterFactory makes every reply arrive as a plain String, which is why
			// each method below runs Gson on response.body() itself.
			mStringRetrofit = new Retrofit.Builder()
					.baseUrl(VideoJNIUtil.httpAddress)
					.client(okHttpClient)
					.addConverterFactory(ScalarsConverterFactory.create())
					.build();
		}
		return mStringRetrofit;
	}

	/**
	 * 发布动态
	 * 
	 * @param request
	 *            requestParams
	 * @param responseListener
	 *            responseListener
	 */
	public static Call<String> requestPDynamic(
			PDynamicRq request,
			final ResponseListener responseListener) {

		// Retrofit builds a new proxy for the service interface on each call; the proxy is cheap
		// and only lives long enough to create the Call.
		PDynamicService service = getStringRetrofit().create(
				PDynamicService.class);

		// Uses getRequestParams() instead of getParams(), the parameter form that this service's
		// uploadImage method takes.
		Call<String> pDynamicRsCall = service.uploadImage(request.getRequestParams());

		// enqueue runs the request asynchronously on OkHttp's threads, so this method returns
		// before any listener callback happens and the callback runs later on Retrofit's callback
		// executor.
		pDynamicRsCall.enqueue(new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// The success flag is only the HTTP status check. On a non-2xx reply Retrofit
				// leaves body() null, and Gson turns a null or empty string into a null object. A
				// 2xx reply with an empty body therefore reports true with a null PDynamicRs, so
				// listeners must null-check even on success.
				responseListener.responseCallback(
						response.isSuccessful(),new Gson().fromJson(response.body(), PDynamicRs.class),null);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				// There is no isCanceled guard here, so cancelling the returned Call still reaches
				// the listener as a failure. The message can be null when the Throwable carries
				// none.
				responseListener.responseCallback(false,null,t.getMessage());
			}
		});
		// Returned so the caller can cancel the in-flight request, for example when leaving the
		// screen that asked for it.
		return pDynamicRsCall;
	}

	/**
	 * 获取动态列表
	 * 
	 * @param request
	 *            requestParams
	 * @param responseListener
	 *            responseListener
	 */
	public static Call<String> requestGetDynamicList(
			GetDynamicListRq request,
			final ResponseListener responseListener) {

		GetDynamicListService service = getStringRetrofit().create(
				GetDynamicListService.class);

		// Unlike the publish request, this one sends getParams() to the service's requestBody
		// method.
		Call<String> getDynamicListCall = service.requestBody(request.getParams());

		getDynamicListCall.enqueue(new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				responseListener.responseCallback(
						response.isSuccessful(),new Gson().fromJson(response.body(), GetDynamicListRs.class),null);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				// Retrofit reports a cancelled call through onFailure; this guard keeps a
				// deliberate cancel of the returned Call from reaching the listener as an error. A
				// real network failure still calls back with false.
				if(!call.isCanceled())
				responseListener.responseCallback(false,null,t.getMessage());
			}
		});
		// Returning the Call is what makes the cancel guard above useful: only a caller holding
		// this object can cancel it.
		return getDynamicListCall;
	}

	/**
	 * 动态点赞
	 *
	 * @param request
	 *            requestParams
	 * @param responseListener
	 *            responseListener
	 */
	public static Call<String> requestDynamicPraise(
			DynamicPraiseRq request,
			final ResponseListener responseListener) {

		DynamicPraiseService service = getStringRetrofit().create(
				DynamicPraiseService.class);

		// Same shape as the dynamic-list request: params map in, raw String out, parsed into
		// DynamicPraiseRs in the callback.
		Call<String> dynamicPraiseRsCall = service.requestBody(request.getParams());

		dynamicPraiseRsCall.enqueue(new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				responseListener.responseCallback(
						response.isSuccessful(),new Gson().fromJson(response.body(), DynamicPraiseRs.class),null);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				// A cancelled praise request stays silent; any other failure reports false with
				// the throwable's message.
				if(!call.isCanceled())
				responseListener.responseCallback(false,null,t.getMessage());
			}
		});
		return dynamicPraiseRsCall;
	}

	/**
	 * 删除自己的动态
	 *
	 * @param request
	 *            requestParams
	 * @param responseListener
	 *            responseListener
	 */
	public static Call<String> requestDelMyDynamic(
			DelMyDynamicRq request,
			final ResponseListener responseListener) {

		DelMyDynamicService service = getStringRetrofit().create(
				DelMyDynamicService.class);

		// The delete request also returns its Call and suppresses the cancel callback, so callers
		// can drop it without an error being shown.
		Call<String> delMyDynamicRsCall = service.requestBody(request.getParams());

		delMyDynamicRsCall.enqueue(new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				responseListener.responseCallback(
						response.isSuccessful(),new Gson().fromJson(response.body(), DelMyDynamicRs.class),null);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				// Only non-cancelled failures reach the listener; after cancel() the listener gets
				// no callback at all.
				if(!call.isCanceled())
				responseListener.responseCallback(false,null,t.getMessage());
			}
		});
		return delMyDynamicRsCall;
	}

	/**
	 * 转发动态
	 *
	 * @param request
	 *            requestParams
	 * @param responseListener
	 *            responseListener
	 */
	public static Call<String> requestFDynamicRq(
			FDynamicRq request,
			final ResponseListener responseListener) {

		FDynamicService service = getStringRetrofit().create(
				FDynamicService.class);

		// The forward request uses the same requestBody path and the same cancel handling as the
		// list, praise and delete requests.
		Call<String> requestFDynamicRsCall = service.requestBody(request.getParams());

		requestFDynamicRsCall.enqueue(new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				responseListener.responseCallback(
						response.isSuccessful(),new Gson().fromJson(response.body(), PDynamicRs.class),null);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				// Cancel-aware like the other dynamic requests: calling cancel() on the returned
				// Call produces no listener callback.
				if(!call.isCanceled())
				responseListener.responseCallback(false,null,t.getMessage());
			}
		});
		return requestFDynamicRsCall;
	}

	/**
	 * Returns void, so the caller has no handle to cancel this request. The request is final
	 * because the callback reads request.type after the call completes.
	 */
	public static void requestInitRoomMircPk(
			final InitRoomMircPkRq request,
			final ResponseListener responseListener) {

		InitRoomMircPk service = getStringRetrofit().create(
				InitRoomMircPk.class);

		// Sends getParams() through the InitRoomMircPk service; the reply's meaning depends on the
		// type field checked in the callback.
		Call<String> requestBodyCall = service.requestBody(request.getParams());

		requestBodyCall.enqueue(new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// "1".equals(...) keeps a null type from throwing. Both known types, "1" and "2",
				// parse into InitRoomConnMircPkRs. For any other type, null included, a completed
				// response makes no listener call, so the caller waits without a result.
				if ("1".equals(request.type)) {//创建连麦
					responseListener.responseCallback(
							response.isSuccessful(),new Gson().fromJson(response.body(),
									InitRoomConnMircPkRs.class),null);
				} else if ("2".equals(request.type)) {//创建pk
					responseListener.responseCallback(
							response.isSuccessful(),new Gson().fromJson(response.body(),
									InitRoomConnMircPkRs.class),null);
				}
			}

			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				// Network errors and cancels always reach the listener here, whatever the request
				// type.
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
	}

	/**
	 * 直播间发起连麦或者主播接受连麦
	 *
	 * @param request
	 *            requestParams
	 * @param responseListener
	 *            responseListener
	 */
	public static void requestConnMircOrEnsure(
			RoomMircRq request,
			final ResponseListener responseListener) {

		// Void helper for starting or accepting a room mic link. The caller cannot cancel it, and
		// every outcome, cancel included, reaches the listener.
		RoomMircService service = getStringRetrofit().create(
				RoomMircService.class);

		Call<String> requestBodyCall = service.requestBody(request.getParams());

		requestBodyCall.enqueue(new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// Parses the raw reply into RoomMircRs. A non-2xx reply yields false with a null
				// object, because body() is null and Gson maps null input to null.
				responseListener.responseCallback(
						response.isSuccessful(),new Gson().fromJson(response.body(),
								RoomMircRs.class),null);
			}

			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
	}

	/**
	 * 直播间pk请求或者主播接受pk
	 *
	 * @param request
	 *            requestParams
	 * @param responseListener
	 *            responseListener
	 */
	public static void requestPkOrAccept(
			PkAcceptRq request,
			final ResponseListener responseListener) {

		// PK request or acceptance goes through PkroomService with the same params-map call shape
		// as the mic requests.
		PkroomService service = getStringRetrofit().create(
				PkroomService.class);

		Call<String> requestBodyCall = service.requestBody(request.getParams());

		requestBodyCall.enqueue(new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// On a 2xx reply the flag is true even if the parsed PkAcceptRs describes a
				// server-side refusal; interpreting its fields is left to the listener.
				responseListener.responseCallback(
						response.isSuccessful(),new Gson().fromJson(response.body(),
								PkAcceptRs.class),null);
			}

			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
	}

	/**
	 * 结束直播间连麦
	 *
	 * @param request
	 *            requestParams
	 * @param responseListener
	 *            responseListener
	 */
	public static void requestFinishConnMirc(
			EndConnMircRq request,
			final ResponseListener responseListener) {

		// Ending a mic link reuses the same void, non-cancellable pattern as starting one.
		EndRoommircService service = getStringRetrofit().create(
				EndRoommircService.class);

		Call<String> requestBodyCall = service.requestBody(request.getParams());

		requestBodyCall.enqueue(new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// EndConnMircRs is decoded from the String body. A JSON syntax error from Gson is
				// not caught here and is thrown out of onResponse.
				responseListener.responseCallback(
						response.isSuccessful(),new Gson().fromJson(response.body(),
								EndConnMircRs.class),null);
			}

			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
	}

	/**
	 * 获取惩罚信息
	 */
	public static void requestRedomPunishment(
			GetRPunishRq request,
			final ResponseListener responseListener) {

		// Fetches punishment information; the reply is decoded into GetRPunishRs in the callback
		// below.
		GetRPunishService service = getStringRetrofit().create(
				GetRPunishService.class);

		Call<String> requestBodyCall = service.requestBody(request.getParams());

		requestBodyCall.enqueue(new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				responseListener.responseCallback(
						response.isSuccessful(),new Gson().fromJson(response.body(),
								GetRPunishRs.class),null);
			}

			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				// The third argument carries the failure text only on this path; the success path
				// always passes null there.
				responseListener.responseCallback(false,null,
						throwable.getMessage());
			}
		});
	}

	/**
	 * 添加主播功能选项
	 */
	public static void requestAddFunction(
			AddroomfunctionRq addroomfunctionRq,
			final ResponseListener responseListener) {
			AddroomfunctionService service = getStringRetrofit().create(
			AddroomfunctionService.class);

			// Same pattern as the other requests: a null body on a non-2xx status becomes a null
			// AddroomfunctionRs reported as a failure.
			Call<String> requestBodyCall = service.requestBody(addroomfunctionRq.getParams());

			requestBodyCall.enqueue(new Callback<String>() {
		@Override
		public void onResponse(Call<String> call, Response<String> response) {
			// Shares the callback shape of the other void helpers: HTTP success flag, Gson-decoded
			// AddroomfunctionRs and a null message.
			responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
					AddroomfunctionRs.class),null);
		}

		@Override
		public void onFailure(Call<String> call, Throwable throwable) {
			// The add-function request has no cancel check, so a cancel or network error always
			// yields false, null and the message.
			responseListener.responseCallback(false,null,throwable.getMessage());
		}
	});
}

	/**
	 发言消息
	 */
	public static void requestChatmessage(
			ChatmessageRq chatmessageRq,
			final ResponseListener responseListener) {
		ChatmessageService service = getStringRetrofit().create(
				ChatmessageService.class);

		// The chat message request sends getParams() and returns nothing, so the request cannot be
		// withdrawn once queued.
		Call<String> requestBodyCall = service.requestBody(chatmessageRq.getParams());

		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// ChatmessageRs is decoded on the callback thread. A null body gives a null
				// object, paired with the reply's own success flag.
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						ChatmessageRs.class),null);
			}

			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
	}

	/**
	 通过token获取号码
	 */
	public static void requestGetNumberByToken(
			GetNumberByTokenRq getNumberByTokenRq,
			final ResponseListener responseListener) {
		GetNumberByTokenService service = getStringRetrofit().create(
				GetNumberByTokenService.class);
		
		// The token-to-number lookup uses the same params map and requestBody shape as most
		// requests in this class.
		Call<String> requestBodyCall = service.requestBody(getNumberByTokenRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// The listener receives GetNumberByTokenRs only when the body parses. An empty 2xx
				// body means true with a null object.
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						GetNumberByTokenRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
	}

	/**
	 一键登录
	 */
	public static void requestFastLogin(
			FastloginRq fastloginRq,
			final ResponseListener responseListener) {
		FastloginRqService service = getStringRetrofit().create(
				FastloginRqService.class);
		
		// The fast-login request goes through FastloginRqService and has no cancel handle, so
		// login outcomes always reach the listener.
		Call<String> requestBodyCall = service.requestBody(fastloginRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// Login success here is the HTTP status only; any login result code inside
				// FastloginRs must be checked by the listener.
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						FastloginRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
	}

	/**
	 获得青少年模式
	 */
	public static void requestGetyoungdes(
			GetyoungdesRq getyoungdesRq,
			final ResponseListener responseListener) {
		GetyoungdesService service = getStringRetrofit().create(
				GetyoungdesService.class);
		
		// The youth-mode query follows the same void request pattern as fast login.
		Call<String> requestBodyCall = service.requestBody(getyoungdesRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// GetyoungdesRs comes straight from Gson, with no extra validation before the
				// listener sees it.
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						GetyoungdesRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
	}

	/**
	 获取弹窗信息
	 */
	public static Call<String> requestGetDialogInfo(GetDialogInfoRq getDialogInfoRq, final ResponseListener responseListener) {
		GetDialogInfoService service = getStringRetrofit().create(
				GetDialogInfoService.class);
		
		// This dialog-info request returns its Call, so the caller can cancel it; it has no
		// isCanceled guard, so a cancel still calls back with false.
		Call<String> requestBodyCall = service.requestBody(getDialogInfoRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// This is the only request that wraps parsing in a try block. Malformed JSON
				// becomes a failure callback with the fixed message "parse fail" instead of an
				// exception thrown from onResponse.
				try {
					responseListener.responseCallback(response.isSuccessful(), new Gson().fromJson(response.body(),
							GetDialogInfoRs.class),null);
				}catch (Exception ex){
					// Also catches any exception thrown by the listener's own success callback, so
					// the listener may be called twice: once with the parsed result and then with
					// false and "parse fail".
					responseListener.responseCallback(false,null,"parse fail");
				}

			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}

	/**
	 获取已保存账号列表
	 */
	public static Call<String> requestSaveAccountList(
			SaveAccountRq saveAccountRq,
			final ResponseListener responseListener) {
		SaveAccountService service = getStringRetrofit().create(
				SaveAccountService.class);
		
		// The saved-account list request returns its Call and reports cancels as failures, like
		// the other request methods that return a Call without a guard.
		Call<String> requestBodyCall = service.requestBody(saveAccountRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// Decodes SaveAccountRs; a non-2xx status gives false together with a null object.
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						SaveAccountRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}

	/**
	 移除已保存账号
	 */
	public static Call<String> removeSaveAccount(
			RemoveSaveAccountRq removeSaveAccountRq,
			final ResponseListener responseListener) {
		RemoveSaveAccountService service = getStringRetrofit().create(
				RemoveSaveAccountService.class);
		
		// Removing a saved account uses the same params-map call; the returned Call lets the
		// caller abandon it.
		Call<String> requestBodyCall = service.requestBody(removeSaveAccountRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// The listener reads success from the HTTP status and details from
				// RemoveSaveAccountRs, which may be null.
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						RemoveSaveAccountRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}

	/**
	 设置Appnotify
	 */
	public static Call<String> setAppnotifyRequest(
			SetAppnotifyRq setAppnotifyRq,
			final ResponseListener responseListener) {
		SetAppnotifyService service = getStringRetrofit().create(
				SetAppnotifyService.class);
		
		// The notify-setting request sends getParams() and hands the Call back to the caller.
		Call<String> requestBodyCall = service.requestBody(setAppnotifyRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// SetAppnotifyRs is parsed from the raw String body before the listener sees it.
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						SetAppnotifyRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}

	/**
	 创建工会
	 */
	public static Call<String> createSociatyRequest(CreateSociatyRq createSociatyRq, final ResponseListener responseListener) {
		CreateSociatyService service = getStringRetrofit().create(
				CreateSociatyService.class);
		
		// Uses getRequestParams() and the service's uploadHead method, the same form used by
		// modifySociatyInfoRequest, rather than the plain params map.
		Call<String> requestBodyCall = service.uploadHead(createSociatyRq.getRequestParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// On a 2xx reply the flag is true; CreateSociatyRs may still be null if the body
				// was empty.
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						CreateSociatyRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}

	/**
	 获取代理工会信息
	 */
	public static Call<String> getAgSociatyInfoRequest(GetAgSociatyInfoRq getAgSociatyInfoRq, final ResponseListener responseListener) {
		GetAgSociatyInfoService service = getStringRetrofit().create(
				GetAgSociatyInfoService.class);
		
		// The agent union info request follows the same params-map, cancellable-Call pattern as
		// the account requests.
		Call<String> requestBodyCall = service.requestBody(getAgSociatyInfoRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						GetAgSociatyInfoRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}

	/**
	 代理创建工会
	 */
	public static Call<String> addAGSociatyRequest(AddAGSociatyRq addSociatyRq, final ResponseListener responseListener) {
		AddAGSociatyService service = getStringRetrofit().create(
				AddAGSociatyService.class);
		
		// The agent create-union request uses getParams(), not the upload form used by
		// createSociatyRequest.
		Call<String> requestBodyCall = service.requestBody(addSociatyRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// AddAGSociatyRs is decoded the same way as the other union replies.
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						AddAGSociatyRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}

	/**
	 获得会员列表
	 */
	public static Call<String> getUserListRequest(GetUserListRq getUserListRq, final ResponseListener responseListener) {
		GetUserListService service = getStringRetrofit().create(
				GetUserListService.class);
		
		// The member list request returns its Call; cancelling it still produces a false callback
		// with the cancel message.
		Call<String> requestBodyCall = service.requestBody(getUserListRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						GetUserListRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}

	/**
	 代理工会管理
	 */
	public static Call<String> getSociatyAGManageRequest(SociatyAGManageRq sociatyAGManageRq, final ResponseListener responseListener) {
		SociatyAGManageService service = getStringRetrofit().create(
				SociatyAGManageService.class);
		
		// The agent union management request sends getParams() through SociatyAGManageService.
		Call<String> requestBodyCall = service.requestBody(sociatyAGManageRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						SociatyAGManageRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}

	/**
	 获取用户文本列表
	 */
	public static Call<String> getUserTextListRequest(GetUserTextListRq getUserTextListRq, final ResponseListener responseListener) {
		GetUserTextListService service = getStringRetrofit().create(
				GetUserTextListService.class);
		
		// The user text list request follows the standard pattern: params map in,
		// GetUserTextListRs out.
		Call<String> requestBodyCall = service.requestBody(getUserTextListRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						GetUserTextListRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}

	/**
	 代理工会审核
	 */
	public static Call<String> sociatyAGCheckingRequest(SociatyAGCheckingRq sociatyAGCheckingRq, final ResponseListener responseListener) {
		SociatyAGCheckingService service = getStringRetrofit().create(
				SociatyAGCheckingService.class);
		
		// The agent union review request uses the same call shape; the returned Call allows
		// cancellation.
		Call<String> requestBodyCall = service.requestBody(sociatyAGCheckingRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						SociatyAGCheckingRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}

	/**
	 修改工会信息
	 */
	public static Call<String> modifySociatyInfoRequest(ModifySociatyInfoRq modifySociatyInfoRq, final ResponseListener
			responseListener) {
		ModifySociatyInfoService service = getStringRetrofit().create(
				ModifySociatyInfoService.class);
		
		// The union edit request uses getRequestParams() with uploadHead, matching the
		// create-union request's upload form.
		Call<String> requestBodyCall = service.uploadHead(modifySociatyInfoRq.getRequestParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// ModifySociatyInfoRs is parsed from the String body, and the HTTP status gives
				// the flag.
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						ModifySociatyInfoRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}
	
	/**
	 事件分析
	 */
	public static Call<String> requestEventAnalyse(EventAnalyseRq eventAnalyseRq, final ResponseListener responseListener) {
		EventAnalyseService service = getStringRetrofit().create(
				EventAnalyseService.class);
		
		// The event-analysis request sends getParams(); its listener still gets a callback on
		// every outcome, including cancel.
		Call<String> requestBodyCall = service.requestBody(eventAnalyseRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						EventAnalyseRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}
	
	/**
	 获取Knock状态
	 */
	public static Call<String> knockREStatusRequest(KnockREStatusRq knockREStatusRq, final ResponseListener responseListener) {
		KnockREStatusService service = getStringRetrofit().create(
				KnockREStatusService.class);
		
		// The knock status query returns its Call so the caller can stop polling it.
		Call<String> requestBodyCall = service.requestBody(knockREStatusRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						KnockREStatusRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}
	
	/**
	 获取红包列表
	 */
	public static Call<String> getRoomRedEnvelopeRequest(GetRoomRedEnvelopeRq getRoomRedEnvelopeRq, final
	ResponseListener responseListener) {
		GetRoomRedEnvelopeList service = getStringRetrofit().create(
				GetRoomRedEnvelopeList.class);
		
		// The red-envelope list is fetched through the service whose type is
		// GetRoomRedEnvelopeList.
		Call<String> requestBodyCall = service.requestBody(getRoomRedEnvelopeRq.getParams());
		
		requestBodyCall.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// Decodes into GetRoomRedEnvelopeRs; a null or empty body yields a null object.
				responseListener.responseCallback(response.isSuccessful(),new Gson().fromJson(response.body(),
						GetRoomRedEnvelopeRs.class),null);
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable throwable) {
				responseListener.responseCallback(false,null,throwable.getMessage());
			}
		});
		return requestBodyCall;
	}

	/**
	 * Streams a body to a file. It returns true after a full copy and flush, and false if reading,
	 * writing or closing throws IOException. Any other exception propagates to the caller.
	 */
	private static boolean writeResponseBodyToDisk(File file,
			ResponseBody body) {
		InputStream inputStream = null;
		OutputStream outputStream = null;
		try {
			// Copies in 4096-byte chunks, so memory use stays fixed however large the body is.
			byte[] buffer = new byte[4096];

			inputStream = body.byteStream();
			// FileOutputStream creates the file or truncates an existing one, so an earlier file
			// at this path is replaced, not appended to.
			outputStream = new FileOutputStream(file);

			while (true) {
				int read = inputStream.read(buffer);

				// read returns -1 only at end of stream. A 0-byte read just loops again, and a
				// short read writes only the bytes read, for example 1000 of the 4096.
				if (read == -1) {
					break;
				}
				outputStream.write(buffer, 0, read);
			}

			// Flushes before reporting success so buffered bytes reach the file before true is
			// returned.
			outputStream.flush();

			return true;
		} catch (IOException e) {
			// A read or write error reports false; the finally block still closes both streams.
			return false;
		} finally {
			// Runs after both the success and failure returns. A return of false from here
			// replaces the try block's earlier true.
			try {
				if (inputStream != null) {
					inputStream.close();
				}

				if (outputStream != null) {
					outputStream.close();
				}
			} catch (IOException e) {
				// a failed close counts as a failed write
				return false;
			}
		}
	}

	/**
	 * Makes sure the directory exists and then returns the given path string unchanged.
	 */
	public static String getExternalFilesDir(String saveDir) {
		File file = new File(saveDir);
		if (!file.exists()) {
			// The mkdirs result is ignored, so the caller gets the path back even if the directory
			// could not be created.
			file.mkdirs();
		}
		return saveDir;
	}

}
