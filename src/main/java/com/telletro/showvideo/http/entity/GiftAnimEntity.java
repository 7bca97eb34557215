/*
 * A plain holder; all three values stay strings, with no parsing here.
 */
package com.telletro.showvideo.http.entity;

/**
 * The animation of a gift: its points (gcoordinate) and duration in ms (gtime).
 */
public class GiftAnimEntity {
	public String gid;
	public String gcoordinate;
	public String gtime;
}
