/*
 * A single public field; Gson maps the JSON key name to it.
 */
package com.telletro.showvideo.entity;

/**
 * One entry of the server's package-name list (PressSpiritLogic), read and written with Gson.
 */
public class PacketnameEntity {
	public String name;
}
