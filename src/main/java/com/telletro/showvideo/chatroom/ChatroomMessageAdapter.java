/*
 * Holds only the nested callback, through which taps on a message and changes to the data reach
 * the list's owner.
 */
package com.telletro.showvideo.chatroom;

/**
 * The chat room's message list; its callback is what a message text's taps report to.
 */
public class ChatroomMessageAdapter {

	public interface ChatroomMessageAdapterCallBack {
		/**
		 * Asked to redraw the list after its data has changed.
		 */
		void notifyDataSetChanged();

		/** A medal in a message was tapped. */
		boolean medalClicked(String message, String userid);

		/** A link was tapped: jsonStr is its href as written (Base64 of a MessageLinkEntity's JSON). */
		boolean clickableSpan(String jsonStr);
	}
}
