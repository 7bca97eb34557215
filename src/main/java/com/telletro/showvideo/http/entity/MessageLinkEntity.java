/*
 * A plain holder for the link's id and type strings, with no logic.
 */
package com.telletro.showvideo.http.entity;

/**
 * The target of a link in a message text (sent as Base64 JSON in the href).
 */
public class MessageLinkEntity {
	public String id;
	public String type;
}
