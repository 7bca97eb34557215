/*
 * Saves a package list through PressSpiritLogic and checks what fresh instances report. With none
 * of the listed packages installed, getIsPSpirit gives 1. Once one is installed, it gives 2, and
 * getLocalPressSpiritJson keeps only the installed entry, dropping both the blank name and the
 * package that is not installed.
 */
package com.telletro.showvideo.function.logic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.telletro.showvideo.activity.LoadingActivity;

@RunWith(RobolectricTestRunner.class)
public class PressSpiritLogicTest {

	private static final String LIST = "[{\"name\":\"com.example.spirit\"},{\"name\":\"\"},{\"name\":\"com.example.other\"}]";

	@Test
	public void aListedPackageCountsOnlyOnceInstalled() {
		Activity activity = Robolectric.buildActivity(LoadingActivity.class).get();
		new PressSpiritLogic(activity).savePressSpiritJson(LIST);
		assertEquals("1", new PressSpiritLogic(activity).getIsPSpirit());

		PackageInfo spirit = new PackageInfo();
		spirit.packageName = "com.example.spirit";
		// Registers the package with Robolectric's package manager, so from here on the listed
		// name counts as installed.
		shadowOf(activity.getPackageManager()).installPackage(spirit);
		PressSpiritLogic logic = new PressSpiritLogic(activity);
		assertEquals("2", logic.getIsPSpirit());
		assertEquals("[{\"name\":\"com.example.spirit\"}]", logic.getLocalPressSpiritJson());
	}
}
