/*
 * Checks filterBanWord on the ChatroomCommonLogic singleton: each character of a banned character
 * or word becomes one asterisk, and all other text is kept as is.
 */
package com.telletro.showvideo.chatroom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChatroomCommonLogicTest {

	@Test
	public void bannedCharactersAndWordsAreMaskedOnePerCharacter() {
		assertEquals("a*b **c ***!", ChatroomCommonLogic.getInstance().filterBanWord("a脱b 你娘c 共产党!"));
	}

	@Test
	public void leadingCharactersOfOtherWordsStay() {
		// "你" and "共" start banned words, but not here; "共" at the end has no room for its word.
		assertEquals("你好 共和 共", ChatroomCommonLogic.getInstance().filterBanWord("你好 共和 共"));
	}
}
