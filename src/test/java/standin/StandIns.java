/*
 * Starts the HTTP API server on a free port and the chat server, once per process, both sharing
 * the one AccountStore. Every call then publishes the two servers' addresses as system properties
 * for the app to read.
 */
package standin;

/**
 * Starts the stand-in servers once on 127.0.0.1 (free ports) and points the app's settings at them.
 * Call from a test's @BeforeClass, before Robolectric creates the Application.
 */
public class StandIns {

	private static String httpAddress;
	private static ApiServer apiServer;
	private static ChatServer chatServer;

	public static synchronized void start() {
		try {
			// httpAddress serves as the started flag. synchronized keeps two callers from starting
			// the servers twice.
			if (httpAddress == null) {
				apiServer = new ApiServer(AccountStore.getInstance());
				httpAddress = apiServer.start(0);
				chatServer = new ChatServer(AccountStore.getInstance());
			}
		} catch (Exception e) {
			// A startup failure becomes unchecked, so the calling @BeforeClass fails with the
			// cause attached.
			throw new IllegalStateException(e);
		}
		// The properties are set on every call, even when the servers are already running, so each
		// test class sets them again.
		System.setProperty("showvideo.httpAddress", httpAddress);
		System.setProperty("showvideo.serverAddress", chatServer.getAddress());
	}

	/** The API server stand-in, for what a test reads of it (an SMS code) or sets (the black list). */
	public static ApiServer api() {
		return apiServer;
	}
}
