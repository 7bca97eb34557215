/*
 * Checks that MyGridView takes the full height of all its rows, even though it is offered less. It
 * also checks that only a touch outside every item reaches its OnTouchInvalidPositionListener.
 */
package com.telletro.showvideo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class MyGridViewTest {

	/** Nine cells of 50 px in two columns: five rows, the last one half empty. */
	private static MyGridView grid() {
		MyGridView grid = new MyGridView(RuntimeEnvironment.getApplication());
		grid.setNumColumns(2);
		grid.setAdapter(new ArrayAdapter<String>(RuntimeEnvironment.getApplication(), 0,
				new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9"}) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView cell = new TextView(getContext());
				// Every cell is fixed at 50 px high, so the row count alone sets the expected
				// height.
				cell.setLayoutParams(new AbsListView.LayoutParams(100, 50));
				return cell;
			}
		});
		// The grid is offered at most 100 px of height. Five rows of 50 px need 250 px, which the
		// first test expects the grid to take anyway.
		grid.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST));
		grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
		return grid;
	}

	@Test
	public void theGridTakesTheHeightOfAllItsRows() {
		assertEquals(250, grid().getMeasuredHeight());
	}

	@Test
	public void onlyATouchOutsideTheItemsReachesTheListener() {
		MyGridView grid = grid();
		final int[] touches = {0};
		grid.setOnTouchInvalidPositionListener(new MyGridView.OnTouchInvalidPositionListener() {
			public boolean onTouchInvalidPosition(int motionEvent) {
				touches[0]++;
				return true;
			}
		}, false);
		// (50, 25) lies in the left cell of the first row, which holds item "1", so the listener
		// must not be called.
		grid.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 25, 0));
		assertEquals(0, touches[0]);
		// (150, 225) lies in the right cell of the fifth row. That cell is empty because nine
		// items fill only the left cell of that row. onTouchEvent should return true, and the
		// listener should be called once.
		assertTrue(grid.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 225, 0)));
		assertEquals(1, touches[0]);
	}
}
