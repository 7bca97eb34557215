/*
 * Boots the app under Robolectric with native graphics and resumes LoadingActivity. If the next
 * intent that activity started targets RegActivity, it builds that activity from the same intent.
 * For each screen, show prints every visible non-empty text depth-first, then renders the decor
 * view into a 480 by 800 PNG under target/screenshots. StandIns.start runs once for the class,
 * before any activity is built.
 */
package com.telletro.showvideo.activity;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import standin.StandIns;

/**
 * The start runner (run by name only: mvn -q test -Dtest=StartApp): lets Robolectric create the
 * application, resumes the launcher, prints the texts on screen and writes target/screenshots/launcher.png;
 * when the launcher opens the sign-up screen (no login stored), it shows that screen too (reg.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@BeforeClass
	public static void settings() {
		StandIns.start();
	}

	@Test
	public void start() throws Exception {
		Activity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		show(activity, "launcher");
		// getNextStartedActivity gives null when the launcher started nothing, hence the null
		// check; the class-name comparison takes only the RegActivity path, so any other target
		// ends the run after one screenshot.
		Intent next = shadowOf(activity).getNextStartedActivity();
		if (next != null && RegActivity.class.getName().equals(next.getComponent().getClassName())) {
			show(Robolectric.buildActivity(RegActivity.class, next).setup().get(), "reg");
		}
	}

	static void show(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		System.out.println("== " + activity.getClass().getSimpleName() + " ==");
		printTexts(root);
		// EXACTLY specs of 480 and 800 fix the view to the same size as the bitmap below, so draw
		// fills it with no cropping or empty margin.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screenshots/" + name + ".png");
		// mkdirs creates target/screenshots on the first run; its result is ignored, so an
		// existing directory does not stop the write.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + file.getPath());
	}

	private static void printTexts(View view) {
		// A view that is invisible or gone returns here, so no text anywhere in its subtree is
		// printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
