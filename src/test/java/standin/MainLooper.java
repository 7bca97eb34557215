/*
 * Lets tests wait for answers that worker threads post to Robolectric's main looper. Each method
 * sleeps 20 ms at a time on the test thread and runs the looper's queued work between sleeps.
 * until stops when a condition holds, reply stops on the first new message, and during stops after
 * a fixed time.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Test helper: runs the main looper while a reply comes from a worker thread.
 */
public class MainLooper {
	/** Runs the main looper until the condition holds (or ten seconds pass). */
	public static void until(BooleanSupplier done) throws InterruptedException {
		// 500 rounds of 20 ms give the ten-second limit. The condition is checked before each
		// round, so a condition that already holds returns at once without idling.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Runs what the main looper holds, then waits (at most ten seconds) for the next message that a worker
	 * thread sends it, such as a reply that changes nothing, and runs that too.
	 */
	public static void reply() throws InterruptedException {
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		// Queued work runs first, so that isIdle below turns false only for a message posted after
		// this point.
		main.idle();
		// The wait ends on the first message to arrive or after 500 waits of 20 ms. On a timeout,
		// the final idle simply has nothing to run.
		for (int i = 0; i < 500 && main.isIdle(); i++) {
			Thread.sleep(20);
		}
		main.idle();
	}

	/** Runs the main looper for a while: long enough for a reply that changes nothing to come and go. */
	public static void during(long millis) throws InterruptedException {
		// With a positive millis the loop runs at least once; with zero or less it returns without
		// idling.
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end;) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
