/*
 * A Retrofit multipart POST whose part names are the map's keys; the reply comes back as a String.
 */
package com.telletro.showvideo.http.service;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Posts PDynamicRq's parts (a file among them) to the API server as multipart form data.
 */
public interface PDynamicService {
	@Multipart
	@POST("PDynamic")
	Call<String> uploadImage(@PartMap Map<String, RequestBody> params);
}
