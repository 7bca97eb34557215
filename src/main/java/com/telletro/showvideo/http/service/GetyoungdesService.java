/*
 * Retrofit resolves Getyoungdes against its base URL; each requestBody call returns a new,
 * unexecuted Call.
 */
package com.telletro.showvideo.http.service;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Posts GetyoungdesRq's form body to the API server.
 */
public interface GetyoungdesService {
	@POST("Getyoungdes")
	Call<String> requestBody(@Body RequestBody body);
}
