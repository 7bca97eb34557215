/*
 * A single-method callback: implementers receive all three values together and use isSuccess to
 * decide which of them to read.
 */
package com.telletro.showvideo.http.listener;

import com.telletro.showvideo.http.entity.BaseEntity;

/**
 * HttpRequest's reply: whether the server answered, the parsed reply, and the error text when not.
 */
public interface ResponseListener {
	void responseCallback(boolean isSuccess, BaseEntity entity, String des);
}
