/*
 * Checks that MedalService saves a list of medals, lists them, finds one by medalid and empties
 * the table.
 */
package com.telletro.showvide.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.telletro.showvideo.http.entity.MedalEntity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MedalServiceTest {

	@Test
	public void medalsAreSavedReadBackAndDeleted() {
		MedalService service = new MedalService();
		ArrayList<MedalEntity> medals = new ArrayList<MedalEntity>();
		for (int i = 1; i <= 2; i++) {
			MedalEntity medal = new MedalEntity();
			medal.medalid = "m" + i;
			medal.medalname = "Medal " + i;
			medal.medalurl = "http://127.0.0.1/m" + i + ".png";
			medals.add(medal);
		}
		// save and deleteAll report success as true, and a medalid never saved gives null.
		assertTrue(service.save(medals));
		assertEquals(2, service.getMedalList().size());
		assertEquals("Medal 2", service.getMedalByID("m2").medalname);
		assertNull(service.getMedalByID("m3"));

		assertTrue(service.deleteAll());
		assertEquals(0, service.getMedalList().size());
	}
}
