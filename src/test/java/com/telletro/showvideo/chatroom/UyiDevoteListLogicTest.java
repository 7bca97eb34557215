/*
 * Builds one ranking row with UyiDevoteListLogic.getDevoteItem in a set-up ChatroomActivity while
 * user 1 is logged in. The username arrives as HTML and must show as plain text, and the count is
 * shown as given. Index 1 shows the crown2 image. Tapping another user's row opens
 * MainMyInfoActivity with friendid set and ismeinterface false, and clears
 * ChatroomActivity.isPressEnter. Tapping the user's own row starts nothing and only shows the tip
 * toast.
 */
package com.telletro.showvideo.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvideo.activity.ChatroomActivity;
import com.telletro.showvideo.activity.MainMyInfoActivity;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.http.entity.GetRoomDevoteListRsEntity;

@RunWith(RobolectricTestRunner.class)
public class UyiDevoteListLogicTest {

	static GetRoomDevoteListRsEntity row(String userid) {
		GetRoomDevoteListRsEntity entity = new GetRoomDevoteListRsEntity();
		entity.userid = userid;
		// The bold tags are markup; the row must show only the text between them.
		entity.username = "<b>Bob</b>";
		entity.count = "1200";
		// Needs the image loader that the start sets up.
		entity.headiconurl = "drawable://" + R.drawable.default_showimage;
		return entity;
	}

	@Test
	public void aRowShowsItsUserAndRankAndATapOpensTheProfile() {
		new LoginService().saveOrUpdateLoginInfo(new LoginEntity("1", null, null));
		// Setting this to true beforehand means the false read after the tap proves the tap
		// cleared it.
		ChatroomActivity.isPressEnter = true;
		ChatroomActivity activity = Robolectric.buildActivity(ChatroomActivity.class).setup().get();
		View item = new UyiDevoteListLogic(activity).getDevoteItem(row("2"), 1);
		assertEquals("Bob", ((TextView) item.findViewById(R.id.userinfo_username_textview)).getText().toString());
		assertEquals("1200", ((TextView) item.findViewById(R.id.userinfo_value_textview)).getText().toString());
		ImageView crown = (ImageView) item.findViewById(R.id.rankingposition_imageview);
		// The second argument of getDevoteItem picks the crown image; here 1 gives crown2.
		assertEquals(R.drawable.crown2, shadowOf(crown.getDrawable()).getCreatedFromResId());

		item.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainMyInfoActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("2", intent.getStringExtra("friendid"));
		// The default of true makes this fail both when the extra is missing and when it is true.
		assertFalse(intent.getBooleanExtra("ismeinterface", true));
		assertFalse(ChatroomActivity.isPressEnter);
	}

	@Test
	public void theOwnRowOnlyTellsSo() {
		new LoginService().saveOrUpdateLoginInfo(new LoginEntity("1", null, null));
		ChatroomActivity activity = Robolectric.buildActivity(ChatroomActivity.class).setup().get();
		// The row's userid of 1 matches the logged-in user, which makes it the own row.
		new UyiDevoteListLogic(activity).getDevoteItem(row("1"), 0).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.system_res_lookuserinfo_tip), ShadowToast.getTextOfLatestToast());
	}
}
