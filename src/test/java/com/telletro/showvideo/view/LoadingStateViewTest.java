/*
 * Walks a LoadingStateView through its states and checks the progress bar, the tip text and the
 * view's own visibility after each one. A null tip falls back to that state's string resource,
 * while a given tip is shown as it is. requestSuccessState hides the whole view, and a later state
 * such as noDataSate shows it again.
 */
package com.telletro.showvideo.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telletro.showvideo.activity.R;

@RunWith(RobolectricTestRunner.class)
public class LoadingStateViewTest {

	@Test
	public void eachStateShowsItsTipAndTheLoadedStateHidesTheView() {
		Context context = RuntimeEnvironment.getApplication();
		LoadingStateView view = new LoadingStateView(context);
		View progress = view.findViewById(R.id.progressbar);
		TextView tip = (TextView) view.findViewById(R.id.tip_tv);

		view.startRequestState(null, true);
		assertEquals(View.VISIBLE, progress.getVisibility());
		assertEquals(context.getString(R.string.util_dialog_loading), tip.getText().toString());
		// The progress bar shown by the loading state must be hidden again by the failure state.
		view.noResponseState(null, true);
		assertEquals(View.GONE, progress.getVisibility());
		assertEquals(context.getString(R.string.error_network), tip.getText().toString());
		// A non-null tip replaces the default error text.
		view.requestFailState("稍后再试", false);
		assertEquals("稍后再试", tip.getText().toString());
		view.requestSuccessState();
		assertEquals(View.GONE, view.getVisibility());
		view.noDataSate(null, true);
		assertEquals(View.VISIBLE, view.getVisibility());
		assertEquals(context.getString(R.string.error_nodata), tip.getText().toString());
	}
}
