/*
 * Checks the card strip that UyiMyPrettyListViewLogic builds from a pretty number list, and what
 * choosing a card does. The profile helper logs in a new account that owns a prettycode under mark
 * m1 and opens MainMyInfoActivity. It waits for the screen's own load to update the stored login,
 * then builds cards from the given entries inside a HorizontalScrollView. Clicking a card sends
 * the choice. An accepted choice updates the stored login and the account; a refused one shows the
 * server's message as a toast.
 */
package com.telletro.showvideo.function.logic;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvideo.activity.MainMyInfoActivity;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.http.entity.GetPrettyCodeListRsEntity;

import java.util.ArrayList;

import standin.AccountStore;
import standin.MainLooper;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class UyiMyPrettyListViewLogicTest {

	@BeforeClass
	public static void settings() {
		StandIns.start();
	}

	private AccountStore.Account account;
	private MainMyInfoActivity activity;
	private LinearLayout cards;

	private static GetPrettyCodeListRsEntity entry(String prettycode, String prettymark) {
		GetPrettyCodeListRsEntity entity = new GetPrettyCodeListRsEntity();
		entity.prettycode = prettycode;
		entity.prettymark = prettymark;
		// Each entry starts unselected, and the card is expected to show only the part of the
		// validity text after the full-width colon.
		entity.isselect = "0";
		entity.validity = "有效期：2030-01-01";
		return entity;
	}

	/** The profile of a logged-in owner of pretty number m1, with a card strip of these entries. */
	private UyiMyPrettyListViewLogic profile(GetPrettyCodeListRsEntity... entries) throws Exception {
		account = AccountStore.getInstance().add(null, "pw", "Jo");
		// Ties mark m1 to the prettycode chosen in the first test, so the server accepts that
		// choice.
		account.prettycodes.put("m1", "8888-8888-1");
		LoginEntity login = new LoginEntity(account.userid, "pw", null);
		new LoginService().saveOrUpdateLoginInfo(login);
		activity = Robolectric.buildActivity(MainMyInfoActivity.class).create().resume().get();
		// Waits first for the screen's own request, so the stored login already matches the server
		// before the strip is built.
		MainLooper.until(() -> "Jo".equals(new LoginService().getLoginInfo().username)); // the screen's own load
		UyiMyPrettyListViewLogic logic = new UyiMyPrettyListViewLogic(activity, login);
		ArrayList<GetPrettyCodeListRsEntity> list = new ArrayList<GetPrettyCodeListRsEntity>();
		for (GetPrettyCodeListRsEntity entry : entries) {
			list.add(entry);
		}
		HorizontalScrollView strip = new HorizontalScrollView(activity);
		// Returns a LinearLayout holding one card per entry it keeps.
		cards = (LinearLayout) logic.getMyPrettyListView2(strip, list, true);
		strip.addView(cards);
		return logic;
	}

	private String text(int card, int id) {
		return ((TextView) cards.getChildAt(card).findViewById(id)).getText().toString();
	}

	@Test
	public void choosingAPrettyNumberIsSentThenTheProfileIsReloaded() throws Exception {
		// Three entries give two cards: the third, only spaces and dashes with a null mark, is
		// dropped.
		profile(entry("8888-8888-1", "m1"), entry("Guard-5-2", "g1"), entry(" -7-0- ", null));
		assertEquals(2, cards.getChildCount());
		assertEquals(activity.getString(R.string.userinfo_res_number_type_nice), text(0, R.id.number_type));
		// The card shows the prettycode only up to its first dash.
		assertEquals("8888", text(0, R.id.prettyname_textview));
		assertEquals("2030-01-01", text(0, R.id.validity_textview));
		assertEquals(activity.getString(R.string.chatroom_res_guardianid), text(1, R.id.number_type));

		// The test waits until the stored login carries the chosen prettycode, then checks the
		// account and the success toast.
		cards.getChildAt(0).performClick();
		MainLooper.until(() -> "8888-8888-1".equals(new LoginService().getLoginInfo().prettycode));

		assertEquals("8888-8888-1", account.info.get("prettycode"));
		assertEquals(activity.getString(R.string.userinfo_res_activitysuccess), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aRefusedChoiceShowsTheServersMessage() throws Exception {
		// Mark m2 belongs to no pretty number of the account, so the server refuses and its
		// message becomes the toast.
		profile(entry("6666-6666-1", "m2"));
		cards.getChildAt(0).performClick();
		MainLooper.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("not a pretty number of this user", ShadowToast.getTextOfLatestToast());
	}
}
