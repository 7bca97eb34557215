/*
 * A plain holder pairing a string with any object; both public fields are set by the constructor.
 */
package com.telletro.showvideo.entity;

/**
 * What a TLiveCommonListener is handed: a text (such as a link's url) and an object that goes
 * with it, or null.
 */
public class CommonEntity {
	public String content;
	public Object object;

	public CommonEntity(String content, Object object) {
		this.content = content;
		this.object = object;
	}
}
