/*
 * A plain holder; openid is the only field kept from the account.
 */
package com.telletro.showvideo.http.entity;

/**
 * The QQ account of a third-party sign-in.
 */
public class QQUserInfoRs {
	public String openid;
}
