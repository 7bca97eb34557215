/*
 * Tests whether a string is null or blank, through a shared stateless instance.
 */
package com.telletro.showvideo.http.util;

/**
 * String checks.
 */
public class KOStringUtil {

	private static KOStringUtil instance = new KOStringUtil();

	public static KOStringUtil getInstance() {
		return instance;
	}

	/**
	 * Whitespace-only text such as "  " counts as null too.
	 */
	public boolean isNull(String str) {
		return str == null || str.trim().length() == 0;
	}
}
