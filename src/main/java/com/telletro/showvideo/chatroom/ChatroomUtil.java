/*
 * Every badge follows one path: the level string is trimmed and parsed, an offset is applied, and
 * the index is clamped into its table. The id is then either returned as it is or wrapped as an
 * HTML img tag. Roles are plain string comparisons.
 */
package com.telletro.showvideo.chatroom;

import com.telletro.showvideo.function.logic.SaveBaseInfoToDB;

/**
 * Level badges and roles of the chat room and the profile. The badge ids come from the tables of
 * SaveBaseInfoToDB; a level out of a table's range gets its nearest end, a missing or non-numeric
 * level the lowest badge.
 */
public class ChatroomUtil {

	/** The role code of an anchor (RoomUserInfoRsEntity.role: 2 主播). */
	public static final String ANCHOR_MARK = "2";

	/** Whether the role is the given mark (ANCHOR_MARK: an anchor). */
	public static boolean isAnchor(String role, String mark) {
		// A null role or a null mark gives false.
		return role != null && role.equals(mark);
	}

	/** Riches level n is index n (0 to 55). */
	public static int getUserLevelDrawableID(String richeslevel) {
		return lookup(SaveBaseInfoToDB.mUserLevelsDrawable, level(richeslevel));
	}

	/** Talent level n is index n (0 the internship badge, to 80). */
	public static int getTalentLevelDrawableID(String talentlevel) {
		return lookup(SaveBaseInfoToDB.mTalentLevelsDrawable, level(talentlevel));
	}

	/** Experience level n is index n - 1 (level 1 to 100). */
	public static int getExperienceLevelDrawableID(String experiencelevel) {
		// Levels start at 1 here, so a missing level gives index -1, and the clamp turns that into
		// the first badge.
		return lookup(SaveBaseInfoToDB.EXPERIENCELEVELIMAGE, level(experiencelevel) - 1);
	}

	/**
	 * The riches badge as HTML markup for a message text: {@code <img src='drawable id'/>}, which
	 * Html.fromHtml hands to its ImageGetter, with the text before and after it (null for none) and,
	 * when withSpace, a space behind it.
	 */
	public static String getUserLevel(String before, String richeslevel, String after, boolean withSpace) {
		// For example, before "a", badge id 42, a null after and withSpace true give "a", then the
		// img tag with src 42, then a non-breaking space entity.
		return (before == null ? "" : before) + img(getUserLevelDrawableID(richeslevel), withSpace)
				+ (after == null ? "" : after);
	}

	/** The talent badge as markup, as getUserLevel. */
	public static String getTalentLevel(String talentlevel, boolean withSpace) {
		return img(getTalentLevelDrawableID(talentlevel), withSpace);
	}

	/** The experience badge as markup, as getUserLevel. */
	public static String getExperienceLevel(String experiencelevel) {
		return img(getExperienceLevelDrawableID(experiencelevel), false);
	}

	private static String img(int drawableId, boolean withSpace) {
		return "<img src='" + drawableId + "'/>" + (withSpace ? "&nbsp;" : "");
	}

	private static int level(String level) {
		try {
			// Null or non-numeric text throws, and any exception becomes 0. For example, " 12"
			// gives 12 and "1.5" gives 0.
			return Integer.parseInt(level.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	private static int lookup(int[] table, int index) {
		// Both ends are clamped: in a table of 56 entries, index 60 uses entry 55 and index -3
		// uses entry 0. An empty table has no entry to fall back to and throws.
		return table[Math.max(0, Math.min(index, table.length - 1))];
	}
}
