/*
 * A Retrofit POST to a path under the base URL; the body is sent as given and the reply is read as
 * a String.
 */
package com.telletro.showvideo.http.service;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Posts RemoveSaveAccountRq's form body to the API server.
 */
public interface RemoveSaveAccountService {
	@POST("RemoveSaveAccount")
	Call<String> requestBody(@Body RequestBody body);
}
