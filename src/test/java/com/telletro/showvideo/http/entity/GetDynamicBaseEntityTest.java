/*
 * Round-trips a feed item through an Android Parcel and checks that the plain fields, the nested
 * RichKeyEntity and the picture list come back equal. This holds only if writeToParcel and CREATOR
 * handle the fields in the same order.
 */
package com.telletro.showvideo.http.entity;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Parcel;

@RunWith(RobolectricTestRunner.class)
public class GetDynamicBaseEntityTest {

	@Test
	public void aFeedItemKeepsItsRichKeyAndPicturesThroughAParcel() {
		GetDynamicBaseEntity item = new GetDynamicBaseEntity();
		item.did = "12";
		item.agvaluelevel = "3";
		item.richkey = new RichKeyEntity();
		item.richkey.richlevel = "7";
		item.richkey.content = "level7";
		item.piclist = new ArrayList<GetDynamicPicEntity>();
		item.piclist.add(new GetDynamicPicEntity());
		item.piclist.get(0).spurl = "http://127.0.0.1/s.jpg";

		Parcel parcel = Parcel.obtain();
		item.writeToParcel(parcel, 0);
		// Without rewinding, reading would start where writing stopped and find no data.
		parcel.setDataPosition(0);
		GetDynamicBaseEntity copy = GetDynamicBaseEntity.CREATOR.createFromParcel(parcel);
		// The copy's fields are already read out, so the parcel can be recycled before the
		// asserts.
		parcel.recycle();

		assertEquals("12", copy.did);
		assertEquals("3", copy.agvaluelevel);
		assertEquals("7", copy.richkey.richlevel);
		assertEquals("level7", copy.richkey.content);
		assertEquals("http://127.0.0.1/s.jpg", copy.piclist.get(0).spurl);
	}
}
