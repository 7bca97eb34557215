/*
 * A Retrofit POST of a prebuilt body; the body's own media type sets the request's content type.
 */
package com.telletro.showvideo.http.service;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Posts SetAppnotifyRq's form body to the API server.
 */
public interface SetAppnotifyService {
	@POST("SetAppnotify")
	Call<String> requestBody(@Body RequestBody body);
}
