/*
 * Checks when the user service and policy consent dialog appears, and what its buttons and links
 * do. The show helper asks UserServicePolicyDialogLogic to handle a flag, a title and content. It
 * then flushes the fragment transaction and the main looper and looks the fragment up by tag,
 * giving null when nothing was shown. Consent is read back from the KEY_USERPROTOCOLPOLICY
 * preference, where agreeing stores "2". The dialog appears only with no saved consent and no
 * stored login, and neither back nor an outside touch closes it.
 */
package com.telletro.showvideo.function.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.activity.UyiWebPageActivity;
import com.telletro.showvideo.util.ConstantUtil;
import com.telletro.showvideo.util.SharePreferenceSave;

@RunWith(RobolectricTestRunner.class)
public class UserServicePolicyDialogLogicTest {

	private Activity activity;

	@Before
	public void setUp() {
		// setup runs the activity through create, start, resume and visible, so it can host a
		// DialogFragment.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private DialogFragment show(String flag, String title, String content) {
		new UserServicePolicyDialogLogic(activity).handlerDialogLogic(flag, title, content);
		// Fragment transactions are posted, so without running them now the tag lookup below would
		// return null even when the dialog was requested.
		activity.getFragmentManager().executePendingTransactions();
		ShadowLooper.idleMainLooper();
		return (DialogFragment) activity.getFragmentManager().findFragmentByTag("UserServicePolicyDialog");
	}

	private String consent() {
		// The raw preference value, compared against "2" by the tests.
		return SharePreferenceSave.getInstance(activity).getParameterSharePreference("KEY_USERPROTOCOLPOLICY");
	}

	@Test
	public void showsWithNoLoginAndNoConsentWithItsDefaultsAndCannotBeCancelled() {
		// An empty flag with no consent and no login still shows the dialog; null title and
		// content fall back to the resource title and a message with two clickable links.
		DialogFragment dialog = show("", null, null);
		assertNotNull(dialog);
		assertTrue(dialog.getDialog().isShowing());
		// A full back press, down then up, must leave the dialog showing.
		dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(dialog.getDialog().isShowing());
		assertFalse(shadowOf(dialog.getDialog()).isCancelableOnTouchOutside());
		TextView title = (TextView) dialog.getDialog().findViewById(R.id.dialog_title_tv);
		assertEquals(activity.getString(R.string.dialog_userservicepolicy_title), title.getText().toString());
		Spanned message = (Spanned) ((TextView) dialog.getDialog().findViewById(R.id.dialog_message_tv)).getText();
		assertEquals(2, message.getSpans(0, message.length(), ClickableSpan.class).length);
	}

	@Test
	public void givenTitleAndContentAreShown() {
		// The content is HTML, so the anchor is rendered as plain text and the visible message
		// loses the markup.
		DialogFragment dialog = show("1", "Terms", "Read <a href='x'>this</a>");
		assertEquals("Terms", ((TextView) dialog.getDialog().findViewById(R.id.dialog_title_tv)).getText().toString());
		assertEquals("Read this", ((TextView) dialog.getDialog().findViewById(R.id.dialog_message_tv)).getText().toString());
	}

	@Test
	public void notShownWithConsentOrALoginOrAnotherFlag() {
		// Flag "0" never shows the dialog. Flag "1" is blocked first by a saved consent of "2",
		// and then, once consent is cleared to an empty string, by a stored login.
		assertNull(show("0", null, null));
		SharePreferenceSave.getInstance(activity).saveOnlyParameters("KEY_USERPROTOCOLPOLICY", "2");
		assertNull(show("1", null, null));
		SharePreferenceSave.getInstance(activity).saveOnlyParameters("KEY_USERPROTOCOLPOLICY", "");
		new LoginService().saveOrUpdateLoginInfo(new LoginEntity("1001", "pw", null));
		assertNull(show("1", null, null));
	}

	@Test
	public void agreeStoresTheConsentAndCloses() {
		DialogFragment dialog = show("1", null, null);
		// performClick runs the listener at once; idling lets the dismissal finish before the
		// fragment lookup.
		dialog.getDialog().findViewById(R.id.agree_button).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("2", consent());
		assertNull(activity.getFragmentManager().findFragmentByTag("UserServicePolicyDialog"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void eachLinkOpensTheWebPageScreenAtItsUrl() {
		DialogFragment dialog = show("1", null, null);
		TextView message = (TextView) dialog.getDialog().findViewById(R.id.dialog_message_tv);
		Spanned text = (Spanned) message.getText();
		ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
		// The links are expected in this order: user protocol first, then user policy.
		String[] urls = { ConstantUtil.PAGE_USERPROTOCOL, ConstantUtil.PAGE_USERPOLICY };
		for (int i = 0; i < links.length; i++) {
			links[i].onClick(message);
			// getNextStartedActivity consumes the intent it returns, so each link is checked
			// against its own started screen and its "url" extra.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(UyiWebPageActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(urls[i], started.getStringExtra("url"));
		}
		// Opening a link leaves the dialog on screen.
		assertTrue(dialog.getDialog().isShowing());
	}

	@Test
	public void refuseClosesAndQuitsWithoutConsent() {
		DialogFragment dialog = show("1", null, null);
		dialog.getDialog().findViewById(R.id.refuse_button).performClick();
		ShadowLooper.idleMainLooper();
		assertNull(activity.getFragmentManager().findFragmentByTag("UserServicePolicyDialog"));
		// Refusing finishes the host activity and never stores consent "2".
		assertTrue(activity.isFinishing());
		assertFalse("2".equals(consent()));
	}
}
