package com.telletro.showvideo.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 流工具类
 * 
 * 
 */
public class TLiveStreamUtil {

	/**
	 * 流转byte
	 * 
	 * @param is
	 * @return
	 * @throws IOException
	 */
	public byte[] InputStreamToByte(InputStream is) throws IOException {
		// Reads one byte at a time until -1. The input stream is not closed here; the caller owns
		// it.
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		int ch;
		while ((ch = is.read()) != -1) {
			bytestream.write(ch);
		}
		byte imgdata[] = bytestream.toByteArray();
		bytestream.close();
		return imgdata;
	}

	/**
	 * 流转文件
	 * 
	 * @param is
	 * @param file
	 * 
	 */
	public void writeBytesToFile(InputStream is, File file) throws IOException {
		FileOutputStream fos = null;
		try {
			// Copies in 2048-byte chunks until read returns -1. Only the output stream is closed
			// here. A failed read or write reaches the caller.
			byte[] data = new byte[2048];
			int nbread = 0;
			fos = new FileOutputStream(file);
			while ((nbread = is.read(data)) > -1) {
				fos.write(data, 0, nbread);
			}
		} catch (Exception ex) {
			throw ex;
		} finally {
			if (fos != null) {
				fos.close();
			}
		}
	}
}
