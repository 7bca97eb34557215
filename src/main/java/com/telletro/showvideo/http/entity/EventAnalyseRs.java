/*
 * A plain data holder; result and returnkey are public fields with no logic.
 */
package com.telletro.showvideo.http.entity;

/**
 * Reply to EventAnalyseRq; returnkey is handed to the web page.
 */
public class EventAnalyseRs extends BaseEntity {
	public String result;
	public MessageEntityRs returnkey;
}
