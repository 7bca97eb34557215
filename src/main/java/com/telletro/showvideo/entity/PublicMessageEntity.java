/*
 * Carries only the message text, in one public mutable field.
 */
package com.telletro.showvideo.entity;

/**
 * One message of the public chat list.
 */
public class PublicMessageEntity {
	public String message;
}
