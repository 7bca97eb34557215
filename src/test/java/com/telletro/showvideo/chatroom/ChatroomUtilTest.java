/*
 * Checks how ChatroomUtil maps level strings to drawable ids and markup. Levels that are too high,
 * negative, null, non-numeric or empty fall back to the nearest badge at the end of the range. The
 * markup wraps the resource number in an img tag's src.
 */
package com.telletro.showvideo.chatroom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.telletro.showvideo.activity.R;

public class ChatroomUtilTest {

	@Test
	public void levelsOutOfRangeOrMissingTakeTheNearestBadge() {
		assertEquals(R.drawable.userlevel44, ChatroomUtil.getUserLevelDrawableID("99"));
		assertEquals(R.drawable.userlevel00, ChatroomUtil.getUserLevelDrawableID("-3"));
		assertEquals(R.drawable.userlevel00, ChatroomUtil.getUserLevelDrawableID(null));
		assertEquals(R.drawable.talent_practice, ChatroomUtil.getTalentLevelDrawableID("abc"));
		assertEquals(R.drawable.experiencelevel01, ChatroomUtil.getExperienceLevelDrawableID(""));
	}

	@Test
	public void levelMarkupNamesTheBadge() {
		assertEquals("<img src='" + R.drawable.userlevel05 + "'/>", ChatroomUtil.getUserLevel(null, "5", null, false));
		// Passing true as the second argument adds a trailing &nbsp; after the talent tag; the
		// user and experience markup checked around it has none.
		assertEquals("<img src='" + R.drawable.talent_hearts02 + "'/>&nbsp;", ChatroomUtil.getTalentLevel("2", true));
		assertEquals("<img src='" + R.drawable.experiencelevel03 + "'/>", ChatroomUtil.getExperienceLevel("3"));
	}

}
