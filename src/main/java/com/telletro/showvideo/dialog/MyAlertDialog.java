/*
 * Declares an empty outer class and an empty nested static Builder.
 */
package com.telletro.showvideo.dialog;

/**
 * The app's alert dialog, whose Builder UyiLiveInterface.DialogStyle hands on; nothing here calls
 * its members.
 */
public class MyAlertDialog {

	public static class Builder {
	}
}
