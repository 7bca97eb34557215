/*
 * Checks that TLiveStreamUtil.writeBytesToFile passes on an IOException thrown partway through a
 * copy. The bytes read before the failure are left in the file.
 */
package com.telletro.showvideo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;

import org.junit.Test;

public class TLiveStreamUtilTest {

	@Test
	public void aStreamThatBreaksOffMidCopyReachesTheCaller() throws Exception {
		File file = File.createTempFile("copy", ".bin");
		InputStream broken = new InputStream() {
			public int read() throws IOException {
				throw new IOException("connection reset");
			}
		};
		try {
			// Ten readable zero bytes are followed by a stream whose first read throws, so the
			// failure comes after some data was copied.
			new TLiveStreamUtil().writeBytesToFile(new SequenceInputStream(new ByteArrayInputStream(new byte[10]), broken), file);
			fail("the copy was reported as complete");
		} catch (IOException e) {
			assertEquals("connection reset", e.getMessage());
		}
		assertEquals(10, Files.size(file.toPath()));
	}
}
