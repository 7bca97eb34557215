/*
 * Checks how RetentionDBManager lists and deletes records in the retention table. The test fills
 * that table through the shared DB_CommonData.myDB handle.
 */
package com.telletro.showvide.db.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.telletro.showvide.db.entity.RetentionEntity;
import com.telletro.showvide.db.util.DB_CommonData;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RetentionDBManagerTest {

	@Test
	public void storedRecordsAreListedAndDeletedById() {
		RetentionDBManager manager = new RetentionDBManager();
		assertEquals(0, manager.getAllRetentionList().size());
		// Nothing in the app writes retention records yet: the test stores three.
		for (int i = 0; i < 3; i++) {
			// Default values leave every column at its default, so the rows differ only in their
			// _id. The table starts empty, so those ids are 1 to 3.
			DB_CommonData.myDB.execSQL("insert into retention default values");
		}
		ArrayList<RetentionEntity> list = manager.getAllRetentionList();
		assertEquals(3, list.size());
		// Deleting _id 2 leaves ids 1 and 3, listed in ascending order.
		manager.deleteRetentionById(list.get(1)._id);
		list = manager.getAllRetentionList();
		assertEquals(2, list.size());
		assertEquals(1, list.get(0)._id);
		assertEquals(3, list.get(1)._id);
	}
}
