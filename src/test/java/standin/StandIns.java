package standin;

/**
 * Starts the stand-in servers once on 127.0.0.1 (free ports) and points the app's settings at them.
 * Call from a test's @BeforeClass, before Robolectric creates the Application.
 */
public class StandIns {

	private static String httpAddress;

	public static synchronized void start() {
		try {
			if (httpAddress == null) {
				httpAddress = new ApiServer(AccountStore.getInstance()).start(0);
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		System.setProperty("showvideo.httpAddress", httpAddress);
	}
}
