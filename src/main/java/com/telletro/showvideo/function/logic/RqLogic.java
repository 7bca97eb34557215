/*
 * Holds at most one live XMPP connection in a shared singleton. Each sendLogin tears down the
 * previous connection, parses the address, connects and logs in. It keeps the new connection only
 * when both steps succeed. The method is synchronized, so two logins cannot race over mConnection.
 */
package com.telletro.showvideo.function.logic;

import android.content.Context;

import com.pritero.showvideo.function.logic.VideoJNIUtil;
import com.telletro.showvideo.xmpp.util.ConstantUtil;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;

/**
 * The connection to the chat server (XMPP) at VideoJNIUtil.serverAddress ("host" or "host:port",
 * port 5222 when none is given).
 */
public class RqLogic {

	private static RqLogic instance = new RqLogic();

	private XMPPConnection mConnection;

	public static RqLogic getInstance() {
		return instance;
	}

	/**
	 * Logs the user in to the chat server, replacing an earlier connection. Returns
	 * ConstantUtil.LOGIN_OK on success, LOGIN_FAIL when the server refuses the account and
	 * NETWORK_ERROR when it cannot be reached. It blocks: call it off the main thread.
	 */
	public synchronized String sendLogin(Context context, String userid, String password) {
		// Dropped before connecting, so a failed login leaves no connection at all.
		if (mConnection != null) {
			mConnection.disconnect();
			mConnection = null;
		}
		String host = VideoJNIUtil.serverAddress;
		int port = ConstantUtil.serverPort;
		// Example: "host:5223" splits into host and 5223, while a plain host keeps
		// ConstantUtil.serverPort. Requiring colon > 0 ignores a leading colon. A port that is not
		// a number throws NumberFormatException.
		int colon = host.lastIndexOf(':');
		if (colon > 0) {
			port = Integer.parseInt(host.substring(colon + 1));
			host = host.substring(0, colon);
		}
		XMPPConnection connection = new XMPPConnection(new ConnectionConfiguration(host, port, ConstantUtil.serviceName));
		try {
			connection.connect();
		} catch (XMPPException e) {
			return ConstantUtil.NETWORK_ERROR;
		}
		try {
			// The resource "android" names this client session; on refusal the open connection is
			// closed before returning.
			connection.login(userid, password, "android");
		} catch (XMPPException e) {
			connection.disconnect();
			return ConstantUtil.LOGIN_FAIL;
		}
		// Stored only after login succeeds.
		mConnection = connection;
		return ConstantUtil.LOGIN_OK;
	}
}
