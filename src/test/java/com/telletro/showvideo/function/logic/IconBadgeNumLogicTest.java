/*
 * Sends two badge notifications through IconBadgeNumLogic on a LoadingActivity that is created but
 * not set up. The notification manager must then hold just one notification, which carries the
 * count 7, the channel test and the launcher icon.
 */
package com.telletro.showvideo.function.logic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.telletro.showvideo.activity.LoadingActivity;
import com.telletro.showvideo.activity.R;

@RunWith(RobolectricTestRunner.class)
public class IconBadgeNumLogicTest {

	@Test
	public void theBadgeNotificationCarriesTheCountAndTheAppsIconAndReplacesTheLastOne() {
		// get without setup returns the activity without running its onCreate, so only its context
		// is used.
		Activity activity = Robolectric.buildActivity(LoadingActivity.class).get();
		IconBadgeNumLogic logic = new IconBadgeNumLogic(activity);
		logic.sendIconNumNotification(3);
		logic.sendIconNumNotification(7);
		NotificationManager nm = (NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE);
		// Size 1 after two sends shows that both used the same id, so the second posting replaced
		// the first.
		assertEquals(1, shadowOf(nm).size());
		Notification notification = shadowOf(nm).getNotification(32154);
		assertEquals(7, notification.number);
		assertEquals("test", notification.getChannelId());
		assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
	}
}
