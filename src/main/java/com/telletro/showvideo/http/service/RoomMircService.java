/*
 * Retrofit sends the RequestBody as given, with the content type it carries, to the RoomMirc path.
 */
package com.telletro.showvideo.http.service;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Posts RoomMircRq's form body to the API server.
 */
public interface RoomMircService {
	@POST("RoomMirc")
	Call<String> requestBody(@Body RequestBody body);
}
