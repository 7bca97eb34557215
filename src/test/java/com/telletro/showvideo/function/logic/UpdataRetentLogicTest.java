/*
 * Checks that retention rows stored locally are uploaded and removed when the app returns from the
 * background, and kept when the server refuses the upload. The helper rowsLeftAfterReturn runs the
 * whole path: it saves a login and three rows, then stops a screen while the shadow
 * ActivityManager reports the app's process as cached, and finally restarts it. The two tests
 * differ only in whether the login's user id belongs to a registered account.
 */
package com.telletro.showvideo.function.logic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvide.db.service.RetentionDBManager;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.activity.UyiWebPageActivity;

import standin.AccountStore;
import standin.MainLooper;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class UpdataRetentLogicTest {

	@BeforeClass
	public static void settings() {
		StandIns.start();
	}

	/**
	 * Stores a login and three retention rows, opens a screen, sends the app to the background
	 * (the screen stops while no process of the app is in the foreground), brings it back and
	 * waits for the upload's reply. Returns the rows left.
	 */
	private int rowsLeftAfterReturn(String userid) throws InterruptedException {
		// The login holds only a user id, and which user it is decides whether the upload is
		// accepted.
		new LoginService().saveOrUpdateLoginInfo(new LoginEntity(userid, null, null));
		for (int i = 0; i < 3; i++) {
			// Each insert takes the table's default values, so exactly three rows exist whatever
			// their columns hold.
			DB_CommonData.myDB.execSQL("insert into retention default values");
		}
		ActivityController<UyiWebPageActivity> screen = Robolectric.buildActivity(UyiWebPageActivity.class).setup();
		Context app = RuntimeEnvironment.getApplication();
		// A process entry for this package and pid, marked IMPORTANCE_CACHED, so the app does not
		// count as in the foreground when the screen stops.
		ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
		background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(background));
		screen.pause().stop();
		// Runs whatever stopping posted, then confirms no row was uploaded or removed while the
		// app was away.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, new RetentionDBManager().getAllRetentionList().size());
		// Restarting from the stopped state brings the app back; rows are counted only after the
		// reply, so the count shows the server's answer.
		screen.restart().start().resume();
		MainLooper.reply();
		return new RetentionDBManager().getAllRetentionList().size();
	}

	@Test
	public void rowsStoredBeforeTheAppLeftAreUploadedOnReturnAndThenGone() throws Exception {
		AccountStore.Account account = AccountStore.getInstance().add("13800000126", "secret", "Rita");
		assertEquals(0, rowsLeftAfterReturn(account.userid));
	}

	@Test
	public void rowsStayWhenTheServerRefuses() throws Exception {
		// This user id was never added as an account, so the server refuses and all three rows
		// remain.
		assertEquals(3, rowsLeftAfterReturn("99999999"));
	}
}
