/*
 * Builds the page of SendRedEnvelopesView inside a ChatroomActivity for an account holding 1000
 * gold, both in AccountStore and in the local login table. Typing a count and a per-envelope
 * amount makes the title show their product. Tapping pay sends the request, and send then runs the
 * main looper until the callback fires or a toast appears. Page 0 shows the lucky-command field
 * and hides the command layout; page 1 does the reverse and adds a tag to the title.
 * StandIns.start runs once for the class before any page is built.
 */
package com.telletro.showvideo.chatroom;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.activity.ChatroomActivity;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.callback.UyiCommonCallBack;
import com.telletro.showvideo.http.entity.ChatroomRsEntity;

import standin.AccountStore;
import standin.MainLooper;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SendRedEnvelopesViewTest {

	@BeforeClass
	public static void servers() {
		StandIns.start();
	}

	private ChatroomActivity activity;
	private View page;
	/**
	 * Counts calls of the page's callback; send waits for this to change, and the refused cases
	 * must leave it at 0.
	 */
	private int callbacks;

	/** An account with 1000 gold on the server, logged in here, and the page of the given number. */
	private void open(int pageNumber) {
		// The server-side account gets 1000 gold, and the same userid and balance are stored as
		// the local login below, so both sides start out agreeing.
		AccountStore.Account account = AccountStore.getInstance().add(null, "secret", "Ann");
		account.info.put("myGold", "1000");
		LoginEntity login = new LoginEntity(account.userid, "secret", null);
		login.myGold = "1000";
		new LoginService().saveOrUpdateLoginInfo(login);
		ChatroomRsEntity room = new ChatroomRsEntity();
		room.roomid = "88";
		room.userid = "77";
		activity = Robolectric.buildActivity(ChatroomActivity.class).setup().get();
		// Only the view returned by getSendRedEnvelopsesView is kept, and the callback does
		// nothing but count.
		page = new SendRedEnvelopesView(activity, pageNumber, room, new UyiCommonCallBack() {
			public void commonCallback(boolean success, String successDes, String failReason) {
				callbacks++;
			}
		}).getSendRedEnvelopsesView();
	}

	private void type(int id, String text) {
		((EditText) page.findViewById(id)).setText(text);
	}

	private String title() {
		return ((TextView) page.findViewById(R.id.main_title_tv)).getText().toString();
	}

	/** Taps send and runs the main looper until the reply has been handled. */
	private void send() throws InterruptedException {
		// Clearing earlier toasts first keeps a toast from a previous send from ending this wait
		// at once.
		ShadowToast.reset();
		int before = callbacks;
		page.findViewById(R.id.pay_tv).performClick();
		// The wait accepts either outcome because a refused send only toasts and never calls back;
		// before is copied so the lambda compares against the count at the time of the tap.
		MainLooper.until(() -> callbacks != before || ShadowToast.shownToastCount() > 0);
	}

	@Test
	public void sendingPaysTheTotalAndStoresTheNewBalance() throws Exception {
		open(0);
		assertEquals(View.VISIBLE, page.findViewById(R.id.input_redenvelopes_luckycommand_et).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.command_redenvelopes_layout).getVisibility());
		type(R.id.input_redenvelopes_count_et, "5");
		type(R.id.input_redenvelopes_average_money_et, "40");
		// 5 envelopes at 40 each gives 200.
		assertEquals("价格：200金币", title());
		send();
		assertEquals(1, callbacks);
		// 1000 minus 200 leaves 800 in the local login record, so a successful send must store the
		// new balance.
		assertEquals("800", DB_CommonData.getLoginInfo(activity).myGold);
	}

	@Test
	public void theTotalPastTheIntRangeIsRight() {
		open(1);
		assertEquals(View.GONE, page.findViewById(R.id.input_redenvelopes_luckycommand_et).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.command_redenvelopes_layout).getVisibility());
		type(R.id.input_redenvelopes_count_et, "100000");
		type(R.id.input_redenvelopes_average_money_et, "100000");
		// 100000 times 100000 is 10,000,000,000, past the int maximum of 2,147,483,647, so the
		// product must be computed in a wider type; the title groups thousands with commas, and
		// page 1 appends its tag.
		assertEquals("价格：10,000,000,000金币 [广播]", title());
	}

	@Test
	public void anEmptyCountOrAnUnpaidTotalSendsNothing() throws Exception {
		open(0);
		type(R.id.input_redenvelopes_average_money_et, "40");
		// Only the amount is typed, so the count is empty and the tap stops at the prompt to enter
		// a count.
		send();
		assertEquals(activity.getString(R.string.redenvelope_res_putcount), ShadowToast.getTextOfLatestToast());

		// 30 at 40 each is 1200, more than the 1000 balance, so the send is refused with a toast,
		// no callback runs and the stored balance stays 1000.
		type(R.id.input_redenvelopes_count_et, "30");
		send();
		assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
		assertEquals(0, callbacks);
		assertEquals("1000", DB_CommonData.getLoginInfo(activity).myGold);
	}
}
