/*
 * A single-method listener that pairs the outcome flag with a CommonEntity payload.
 */
package com.telletro.showvideo.callback;

import com.telletro.showvideo.entity.CommonEntity;

/**
 * The common reply of a live-room job: whether it worked, and what it hands on.
 */
public interface TLiveCommonListener {
	void commonCallback(boolean isSuccess, CommonEntity entity);
}
