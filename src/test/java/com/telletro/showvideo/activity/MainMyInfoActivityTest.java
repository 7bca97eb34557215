/*
 * Drives MainMyInfoActivity, the panel with a user's levels, progress bars, wallet and army group,
 * against the servers that StandIns starts. The login helper stores a full login. open builds the
 * screen for either the stored user or a friend, then idles the main looper so posted work has
 * run. Values come first from the local login or friend table. When the account is on the server,
 * a test waits for the server's answer to replace those values and to be stored back. The
 * remaining helpers read the image resource, the text and the bar share of a view found by id.
 */
package com.telletro.showvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telletro.showvide.db.entity.FriendInfoEntity;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.FriendInfoService;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.fragment.AchievementFragment;
import com.telletro.showvideo.util.ConstantUtil;
import com.telletro.showvideo.view.DrawPercentView;

import standin.AccountStore;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MainMyInfoActivityTest {

	@BeforeClass
	public static void servers() {
		StandIns.start();
	}

	/** A stored login; the userid is the server's only when the account is made there. */
	private static LoginEntity login(String userid) {
		// Every value is a string, as the login table holds them. The ratios 0.5, 0.25, 0.75 and
		// 0.4 come back as bar shares of 500, 250, 750 and 400 thousandths.
		LoginEntity login = new LoginEntity(userid, "secret", null);
		login.richeslevel = "12";
		login.talentlevel = "3";
		login.experiencelevel = "7";
		login.rlevelratio = "0.5";
		login.tlevelratio = "0.25";
		login.elevelratio = "0.75";
		login.nextriches_value = "800";
		login.myGold = "300";
		login.myIntegral = "40";
		login.isFCharge = "1";
		login.role = "N";
		login.groupid = "7";
		login.agshortname = "AB";
		login.aglevel = "3";
		login.agvaluelevel = "7";
		login.pagratio = "0.4";
		login.mypositonname = "团长";
		new LoginService().saveOrUpdateLoginInfo(login);
		return login;
	}

	private static MainMyInfoActivity open(boolean me, String friendid) {
		// With ismeinterface true the panel shows the stored login; with false it shows the friend
		// whose id is given.
		Intent intent = new Intent().putExtra("ismeinterface", me).putExtra("friendid", friendid);
		MainMyInfoActivity activity = Robolectric.buildActivity(MainMyInfoActivity.class, intent).setup().get();
		// 200 ms of looper time lets the work that setup posted run, so the views are filled and
		// laid out before any assert.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		return activity;
	}

	/** Runs the main looper until the text shows, or 10 s. */
	private static void waitForText(TextView view, String text) throws InterruptedException {
		// The test thread sleeps between idles so that answers arriving on other threads can be
		// posted to the main looper. On timeout it returns without failing, so callers assert the
		// text themselves.
		for (int i = 0; i < 500 && !text.contentEquals(view.getText()); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		}
	}

	private static int imageRes(MainMyInfoActivity activity, int id) {
		// The shadow reports the resource id the drawable was created from, which identifies the
		// level image chosen.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static String text(MainMyInfoActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The bar in the container: its filled width, as a share of its width in thousandths. */
	private static int barShare(MainMyInfoActivity activity, int containerId) {
		DrawPercentView bar = (DrawPercentView) ((ViewGroup) activity.findViewById(containerId)).getChildAt(0);
		// A zero width would mean the bar was never laid out, and the ratio below would mean
		// nothing.
		assertTrue(bar.getWidth() > 0);
		// For a ratio of 0.5 on a bar of width w, drawWidth is about w/2, giving 500. The callers
		// allow 5 either way for pixel rounding.
		return Math.round(1000f * bar.getDrawWidth() / bar.getWidth());
	}

	@Test
	public void ownPanelShowsTheStoredLogin() {
		login("99001");
		MainMyInfoActivity activity = open(true, null);
		// Here the images follow the level number: wealth 12 gives userlevel12, talent 3 gives
		// talent_hearts03 and experience 7 gives experiencelevel07.
		assertEquals(R.drawable.userlevel12, imageRes(activity, R.id.userwealthlever_imageview));
		assertEquals(R.drawable.talent_hearts03, imageRes(activity, R.id.usertalentlevel_imageview));
		assertEquals(R.drawable.experiencelevel07, imageRes(activity, R.id.userexperience_imageview));
		// nextriches_value is shown exactly as stored.
		assertEquals("800", text(activity, R.id.needriches_textview));
		assertEquals(500, barShare(activity, R.id.userinfo_userwealthrate_layout), 5);
		assertEquals(250, barShare(activity, R.id.userinfo_talentleverrate_layout), 5);
		assertEquals(750, barShare(activity, R.id.userinfo_userexperiencerate_layout), 5);
		assertEquals(400, barShare(activity, R.id.userinfo_ag_value_layout), 5);
		// The gold and integral values are shown with their unit suffixes.
		assertEquals("300币", text(activity, R.id.userinfo_myxiubi_textview));
		assertEquals("40积分", text(activity, R.id.userinfo_myxiudou_textview));
		// isFCharge 1 shows the first-recharge entry and hides the usual recharge entry.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.userinfo_fir_recharge).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.userinfo_recharge).getVisibility());
		// the army group: its logo with the short name, the position and half a star a level
		assertEquals("AB", ((TextView) ((ViewGroup) activity.findViewById(R.id.info_ag_logo)).getChildAt(0)).getText().toString());
		assertEquals("团长", text(activity, R.id.armygroup_positionname_textview));
		// agvaluelevel 7 at half a star a level is three and a half stars, shown as three ★ and a
		// closing ☆.
		assertEquals("★★★☆", ((TextView) ((ViewGroup) activity.findViewById(R.id.armygroup_agvalue_layout)).getChildAt(0)).getText().toString());
	}

	@Test
	public void friendPanelShowsTheStoredFriend() {
		FriendInfoEntity friend = new FriendInfoEntity();
		friend.userid = "99002";
		friend.richeslevel = "50";
		friend.talentlevel = "80";
		friend.experiencelevel = "100";
		friend.rlevelratio = "0.2";
		// The friend is saved only in the local table, with a wealth ratio of 0.2 that shows as
		// 200 thousandths.
		new FriendInfoService().save(friend);
		MainMyInfoActivity activity = open(false, "99002");
		// Here the images are not the level number: wealth 50 gives userlevel44, talent 80 gives
		// talent_goldcrown50 and experience 100 gives experiencelevel99.
		assertEquals(R.drawable.userlevel44, imageRes(activity, R.id.userwealthlever_imageview));
		assertEquals(R.drawable.talent_goldcrown50, imageRes(activity, R.id.usertalentlevel_imageview));
		assertEquals(R.drawable.experiencelevel99, imageRes(activity, R.id.userexperience_imageview));
		assertEquals(200, barShare(activity, R.id.userinfo_userwealthrate_layout), 5);
		// a friend's wallet is not shown, nor a send button without a login
		assertEquals(View.GONE, activity.findViewById(R.id.mygoldcorn_layout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.myjifen_layout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.sendmsg_btn).getVisibility());
	}

	@Test
	public void aFriendsInfoForAPanelWithNoViewYetIsLeftForItsResume() {
		FriendInfoEntity friend = new FriendInfoEntity();
		friend.userid = "99004";
		friend.richeslevel = "5";
		// The fragment gets friend info before it has any view, and the test passes if that call
		// and the idle after it throw nothing.
		new AchievementFragment(null, false, "99004").initFriendInfoData(friend);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	@Test
	public void getUserinfoShowsAndStoresTheServersInfo() throws Exception {
		// The account is made on the server, so the stored login's userid is one the server
		// answers for. Its info map supplies the values the server returns.
		AccountStore.Account me = AccountStore.getInstance().add("13900000071", "secret", "Me");
		me.info.put("richeslevel", "20");
		me.info.put("myGold", "500");
		login(me.userid);
		MainMyInfoActivity activity = open(true, null);
		// The stored login says 300, so waiting for 500 means waiting for the server's answer to
		// replace it.
		waitForText((TextView) activity.findViewById(R.id.userinfo_myxiubi_textview), "500币");
		assertEquals("500币", text(activity, R.id.userinfo_myxiubi_textview));
		assertEquals(R.drawable.userlevel20, imageRes(activity, R.id.userwealthlever_imageview));
		LoginEntity stored = DB_CommonData.getLoginInfo(activity);
		assertEquals("500", stored.myGold);
		// The stored row takes the server's gold and still holds the password saved locally.
		assertEquals("secret", stored.password);

		// a friend stored nowhere yet comes from the server, and is stored
		AccountStore.Account friend = AccountStore.getInstance().add("13900000072", "secret", "Friend");
		friend.info.put("talentlevel", "11");
		friend.info.put("nexttalent_value", "66");
		// This friend is in no local table, so the panel must fetch it. The test waits for the
		// next talent value 66 to show.
		activity = open(false, friend.userid);
		waitForText((TextView) activity.findViewById(R.id.needtalent_textview), "66");
		// Talent 11 gives talent_bluediamond01, and the fetched friend is now stored locally.
		assertEquals(R.drawable.talent_bluediamond01, imageRes(activity, R.id.usertalentlevel_imageview));
		assertEquals("11", new FriendInfoService().getFriendInfo(friend.userid).talentlevel);
		// With a login stored, the friend panel shows the send button.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.sendmsg_btn).getVisibility());
	}

	@Test
	public void levelRowOpensItsPageAndGuildRowReachesTheHost() {
		login("99003");
		MainMyInfoActivity activity = open(true, null);
		// The talent row opens the web page with the talent URL and that row's title.
		activity.findViewById(R.id.usertalentlevel_layout).performClick();
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(UyiWebPageActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(ConstantUtil.PAGE_TALENTURL, page.getStringExtra("url"));
		assertEquals(activity.getString(R.string.userinfo_res_usertalentlevel), page.getStringExtra("title"));

		// The army group row opens UyiPLeaderMemberActivity.
		activity.findViewById(R.id.myinfo_armygroup_layout).performClick();
		Intent group = shadowOf(activity).getNextStartedActivity();
		assertEquals(UyiPLeaderMemberActivity.class.getName(), group.getComponent().getClassName());
	}
}
