/*
 * Feeds UyiDevoteListAdapter four ranking rows, with user ids 1 to 4, while user 1 is logged in,
 * then checks the row views it builds. The rank text is the position plus one. The fourth row gets
 * the grey badge, and the first row gets the red one even when built into the recycled fourth
 * view. Tapping a row opens MainMyInfoActivity with that row's userid as friendid, except for the
 * logged-in user's own row, which only shows a toast.
 */
package com.telletro.showvideo.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvideo.activity.ChatroomActivity;
import com.telletro.showvideo.activity.MainMyInfoActivity;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.http.entity.GetRoomDevoteListRsEntity;

@RunWith(RobolectricTestRunner.class)
public class UyiDevoteListAdapterTest {

	@Test
	public void rowsAreRankedInOrderAndATapOpensTheProfileOrTellsItIsOwn() {
		// Logging in as user 1 makes the row at position 0 the user's own row for the tap check
		// below.
		new LoginService().saveOrUpdateLoginInfo(new LoginEntity("1", null, null));
		ArrayList<GetRoomDevoteListRsEntity> rows = new ArrayList<GetRoomDevoteListRsEntity>();
		for (int i = 1; i <= 4; i++) {
			GetRoomDevoteListRsEntity entity = new GetRoomDevoteListRsEntity();
			entity.userid = String.valueOf(i);
			entity.username = "user" + i;
			// Counts run from 999 down to 996, so the list is already in descending order.
			entity.count = String.valueOf(1000 - i);
			rows.add(entity);
		}
		ChatroomActivity activity = Robolectric.buildActivity(ChatroomActivity.class).setup().get();
		// The list only serves as the parent passed to getView; the adapter is never set on it.
		ListView list = new ListView(activity);
		UyiDevoteListAdapter adapter = new UyiDevoteListAdapter(activity, rows);

		View fourth = adapter.getView(3, null, list);
		assertEquals("4", ((TextView) fourth.findViewById(R.id.rankingposition_textview)).getText().toString());
		assertEquals("user4", ((TextView) fourth.findViewById(R.id.userinfo_username_textview)).getText().toString());
		assertEquals(R.drawable.devotelist_greyround_img, shadowOf(fourth.findViewById(R.id.rankingposition_textview).getBackground()).getCreatedFromResId());
		// The recycled row takes the first rank's red badge.
		View first = adapter.getView(0, fourth, list);
		assertEquals("1", ((TextView) first.findViewById(R.id.rankingposition_textview)).getText().toString());
		assertEquals(R.drawable.devotelist_redround_img, shadowOf(first.findViewById(R.id.rankingposition_textview).getBackground()).getCreatedFromResId());

		// This row belongs to the logged-in user 1, so the tap starts nothing and shows the tip
		// text instead.
		first.performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.system_res_lookuserinfo_tip), ShadowToast.getTextOfLatestToast());
		// The row at position 1 has userid 2, so its tap must send 2 as friendid.
		adapter.getView(1, null, list).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainMyInfoActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("2", intent.getStringExtra("friendid"));
	}
}
