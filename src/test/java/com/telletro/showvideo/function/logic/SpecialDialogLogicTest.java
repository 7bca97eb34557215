/*
 * Checks, under Robolectric, that the special-dialog logic classes fetch a page and show it in a
 * dialog whose content is a WebView. Each test stores a login through LoginService so requests
 * carry that user. It then moves the main looper forward, in virtual time or by waiting, and reads
 * the dialog on screen through shownPage. The first-recharge test also checks that nothing shows
 * before the delay has passed. The guide test calls the page's JavaScript interface to reach the
 * follow callback.
 */
package com.telletro.showvideo.function.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvideo.http.entity.GetDialogInfoEntity;
import com.telletro.showvideo.http.entity.GuideListEntity;
import com.telletro.showvideo.http.entity.MessageEntityRs;
import com.telletro.showvideo.pushlive.UyiLiveInterface;

import java.time.Duration;
import java.util.ArrayList;

import standin.AccountStore;
import standin.MainLooper;
import standin.StandIns;

/** The special dialogs: first recharge, the room guide and the dialog an event report brings. */
@RunWith(RobolectricTestRunner.class)
public class SpecialDialogLogicTest {

	@BeforeClass
	public static void settings() {
		// Runs once for the whole class, before the first test's @Before method.
		StandIns.start();
	}

	private Activity activity;

	@Before
	public void screen() {
		// Each test gets its own created and resumed activity to host the dialogs, and the logic
		// classes take it in their constructors.
		activity = Robolectric.buildActivity(Activity.class).create().resume().get();
	}

	/** Stores a login of a new account, with this password. */
	private static AccountStore.Account login(String password) {
		// The account's own password is always "pw", but the saved login may carry another one,
		// which lets a test store a login the server refuses.
		AccountStore.Account account = AccountStore.getInstance().add(null, "pw", "Gil");
		new LoginService().saveOrUpdateLoginInfo(new LoginEntity(account.userid, password, null));
		return account;
	}

	/** The page of the dialog on screen, or null. */
	private static WebView shownPage() {
		// The latest dialog may already have been dismissed, so isShowing is checked as well as
		// null.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog == null || !dialog.isShowing()) {
			return null;
		}
		// Assumes the page WebView is the first child of the dialog's content frame; any other
		// layout makes this cast fail.
		return (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void theFirstRechargeDialogIsAskedForAfterItsDelayAndShown() throws Exception {
		AccountStore.Account account = login("pw");
		new FirstRechargeSpecialDialogLogic(activity).handlerFirstRechargeDialogLogic("1", "2");
		// A short wait, well under the 2 seconds advanced below, must leave no dialog on screen
		// yet.
		MainLooper.during(300);
		assertNull(shownPage());

		// Moving the paused main looper's clock on by 2 seconds releases the delayed step; the
		// test then waits until the page is shown.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		MainLooper.until(() -> shownPage() != null);

		// type=2 matches the second argument given to handlerFirstRechargeDialogLogic, and userid
		// is the logged-in account.
		assertEquals(System.getProperty("showvideo.httpAddress") + "DialogPage?type=2&userid=" + account.userid,
				shadowOf(shownPage()).getLastLoadedUrl());
	}

	@Test
	public void aRefusedDialogInfoShowsNothing() throws Exception {
		login("wrong");
		// With the login's password refused, no dialog comes back, so even a full second of
		// waiting shows nothing.
		new FirstRechargeSpecialDialogLogic(activity).handlerDayRewardDialogLogic("1");
		MainLooper.during(1000);
		assertNull(shownPage());
	}

	@Test
	public void theRoomGuideShowsItsDialogAfterItsTimeAndThePageReachesTheFollowCallback() throws Exception {
		GuideListEntity guide = new GuideListEntity();
		guide.type = "4";
		// A time of "1" fits the single second the looper is advanced below, and durl is the page
		// the guide dialog must load.
		guide.time = "1";
		guide.dialog_key = new GetDialogInfoEntity();
		guide.dialog_key.durl = System.getProperty("showvideo.httpAddress") + "DialogPage?type=4";
		ArrayList<GuideListEntity> guides = new ArrayList<GuideListEntity>();
		guides.add(guide);
		final MessageEntityRs[] followed = new MessageEntityRs[1];
		// A lambda can only capture effectively final locals, so the callback writes into a
		// one-element array.
		UyiLiveInterface.IH5AttentionCallBack callBack = entity -> followed[0] = entity;

		new UserGuideListLogic(activity, guides, callBack).handlerFirstEnterRoomDialogLogic();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		WebView page = shownPage();
		assertEquals(guide.dialog_key.durl, shadowOf(page).getLastLoadedUrl());

		((WebJSNativeInvoke) shadowOf(page).getJavascriptInterface("WebJSNativeInvoke")).invokebytype("{\"userid\":\"42\"}");
		// invokebytype above is called straight on the object the page exposes, with a JSON body
		// holding a userid; idling lets the result reach the callback, so the stored entity
		// carries userid 42.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("42", followed[0].userid);
	}

	@Test
	public void anEventReportShowsTheDialogTheServerAnswersWith() throws Exception {
		AccountStore.Account account = login("pw");
		// Reporting event type "3" must bring back the dialog page with type=3 for this user; only
		// the URL's end is compared, so the address prefix does not matter.
		new EventAnalyseLogic(activity).requestEventAnalyse("r1", "s1", "3", "opened");
		MainLooper.until(() -> shownPage() != null);
		assertTrue(shadowOf(shownPage()).getLastLoadedUrl().endsWith("DialogPage?type=3&userid=" + account.userid));
	}
}
