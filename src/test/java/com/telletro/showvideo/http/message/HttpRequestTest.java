/*
 * Checks that HttpRequest calls its listener with a success flag and the parsed entity, and that
 * an error status gives a failure with no entity. Both requests in the first test are sent before
 * either reply arrives. Each listener writes its own index of the shared arrays and counts its
 * reply, and the test waits on that count. A refused password still counts as a success, with
 * result "0".
 */
package com.telletro.showvideo.http.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import com.telletro.showvideo.http.entity.BaseEntity;
import com.telletro.showvideo.http.entity.EventAnalyseRq;
import com.telletro.showvideo.http.entity.EventAnalyseRs;
import com.telletro.showvideo.http.entity.PDynamicRq;

import standin.AccountStore;
import standin.MainLooper;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

	@BeforeClass
	public static void settings() {
		StandIns.start();
	}

	/**
	 * One slot per request, so replies that come back together never write the same element.
	 */
	private BaseEntity[] entities = new BaseEntity[2];
	private boolean[] successes = new boolean[2];
	// Retrofit calls the listener on its own worker threads.
	private final AtomicInteger replies = new AtomicInteger();

	@Test
	public void repliesComeBackThroughTheListener() throws Exception {
		AccountStore.Account account = AccountStore.getInstance().add("13800000002", "secret", "Bob");
		for (int i = 0; i < 2; i++) {
			final int index = i;
			EventAnalyseRq rq = new EventAnalyseRq();
			rq.userid = account.userid;
			// The first request carries the account's password and the second a wrong one, which
			// gives results "1" and "0".
			rq.p = i == 0 ? "secret" : "wrong";
			rq.type = "1";
			HttpRequest.requestEventAnalyse(rq, (success, entity, des) -> {
				successes[index] = success;
				entities[index] = entity;
				replies.incrementAndGet();
			});
		}
		MainLooper.until(() -> replies.get() == 2);
		assertTrue(successes[0] && successes[1]);
		assertEquals("1", ((EventAnalyseRs) entities[0]).result);
		assertEquals("0", ((EventAnalyseRs) entities[1]).result);
	}

	@Test
	public void aReplyWithAPictureThatDoesNotDecodeIsSentAndAnErrorStatusIsAFailure() throws Exception {
		File picture = File.createTempFile("reply", ".jpg");
		// Text bytes under a .jpg name, so decoding the picture fails.
		Files.write(picture.toPath(), "not a picture".getBytes("UTF-8"));
		ShadowBitmapFactory.setAllowInvalidImageData(false); // decodes as a device does
		PDynamicRq rq = new PDynamicRq();
		rq.userid = "5";
		rq.type = "2";
		rq.did = "9";
		rq.picFiles = new ArrayList<File>();
		rq.picFiles.add(picture);
		// Starts as true, so the assertion below proves the listener set it to false.
		successes[0] = true;
		// The stand-in serves no PDynamic action: it answers 404.
		HttpRequest.requestPDynamic(rq, (success, entity, des) -> {
			successes[0] = success;
			entities[0] = entity;
			replies.incrementAndGet();
		});
		MainLooper.until(() -> replies.get() == 1);
		// The count stays at 1, so the failed request called the listener only once.
		assertEquals(1, replies.get());
		assertFalse(successes[0]);
		assertNull(entities[0]);
	}
}
