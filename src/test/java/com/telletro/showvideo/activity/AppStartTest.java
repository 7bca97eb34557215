/*
 * Starts the app under Robolectric and checks that MyApplication is the running application, that
 * MyApplicationProxy holds that same object and that the launcher resumes. It also checks that the
 * proxy's exit closes open screens.
 */
package com.telletro.showvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.pritero.showvideo.function.logic.VideoJNIUtil;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@BeforeClass
	public static void settings() {
		// This runs before the application starts, so the application reads the property on
		// start-up and the value shows in VideoJNIUtil.httpAddress.
		System.setProperty("showvideo.httpAddress", "http://127.0.0.1:9/webapi/");
	}

	@Test
	public void appStartsThroughTheProxyAndResumesTheLauncher() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertSame(RuntimeEnvironment.getApplication(), MyApplicationProxy.getInstance().getApplication());
		assertEquals("http://127.0.0.1:9/webapi/", VideoJNIUtil.httpAddress);
		LoadingActivity launcher = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(launcher));
	}

	@Test
	public void exitClosesEveryOpenScreen() {
		LoadingActivity launcher = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		// exit(false) finishes the launcher built above, so the proxy knows of every screen
		// opened.
		MyApplicationProxy.getInstance().exit(false);
		assertTrue(launcher.isFinishing());
	}
}
