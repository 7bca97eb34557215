/*
 * Retrofit resolves EventAnalyse against its base URL; each requestBody call returns a new,
 * unexecuted Call.
 */
package com.telletro.showvideo.http.service;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Posts EventAnalyseRq's form body to the API server.
 */
public interface EventAnalyseService {
	@POST("EventAnalyse")
	Call<String> requestBody(@Body RequestBody body);
}
