/*
 * Retrofit resolves GetUserTextList against its base URL; each requestBody call returns a new,
 * unexecuted Call.
 */
package com.telletro.showvideo.http.service;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Posts GetUserTextListRq's form body to the API server.
 */
public interface GetUserTextListService {
	@POST("GetUserTextList")
	Call<String> requestBody(@Body RequestBody body);
}
