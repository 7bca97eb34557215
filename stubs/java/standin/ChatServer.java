// Stand-in for the app's chat server (an XMPP server). Apache Vysper 0.7 is served,
// but it offers SASL only after STARTTLS, so a login would need a certificate that the app's client
// trusts; this small server does what a Smack 3.2.1 login needs instead, on 127.0.0.1 without TLS:
// the stream and its features, SASL PLAIN checked against the account store, resource
// binding, the session, and an empty roster. Other requests get "service-unavailable".
package standin;

import org.xmlpull.mxp1.MXParser;
import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

public class ChatServer {

	private static final String SASL = "urn:ietf:params:xml:ns:xmpp-sasl";

	private final AccountStore store;
	private final ServerSocket serverSocket;

	public ChatServer(AccountStore store) throws IOException {
		this.store = store;
		serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		Thread acceptor = new Thread("chat-server") {
			public void run() {
				while (true) {
					try {
						final Socket socket = serverSocket.accept();
						Thread client = new Thread("chat-client") {
							public void run() {
								serve(socket);
							}
						};
						client.setDaemon(true);
						client.start();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		};
		acceptor.setDaemon(true);
		acceptor.start();
	}

	/** The address the app's setting takes: host and port. */
	public String getAddress() {
		return "127.0.0.1:" + serverSocket.getLocalPort();
	}

	private void serve(Socket socket) {
		try {
			Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
			XmlPullParser parser = new MXParser();
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			parser.setInput(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			String domain = "localhost";
			String user = null;
			for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.END_TAG && "stream".equals(parser.getName()) && parser.getDepth() == 1) {
					break;
				}
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				String name = parser.getName();
				if ("stream".equals(name)) {
					// A new stream, at the start and again after authentication.
					if (parser.getAttributeValue(null, "to") != null) {
						domain = parser.getAttributeValue(null, "to");
					}
					out.write("<?xml version='1.0'?><stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'"
							+ " from='" + escape(domain) + "' id='" + UUID.randomUUID() + "' version='1.0'><stream:features>");
					out.write(user == null ? "<mechanisms xmlns='" + SASL + "'><mechanism>PLAIN</mechanism></mechanisms>"
							: "<bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/><session xmlns='urn:ietf:params:xml:ns:xmpp-session'/>");
					out.write("</stream:features>");
				} else if ("auth".equals(name)) {
					String mechanism = parser.getAttributeValue(null, "mechanism");
					// PLAIN: authorization id, user id and password, separated by NUL.
					String[] plain = new String(Base64.getMimeDecoder().decode(parser.nextText().trim()), StandardCharsets.UTF_8).split("\0", -1);
					if ("PLAIN".equals(mechanism) && plain.length == 3 && store.check(plain[1], plain[2]) != null) {
						user = plain[1];
						out.write("<success xmlns='" + SASL + "'/>");
					} else {
						out.write("<failure xmlns='" + SASL + "'><not-authorized/></failure>");
					}
				} else if ("iq".equals(name)) {
					out.write(answer(parser, user, domain));
				} else if (!"presence".equals(name) && !"message".equals(name)) {
					continue;
				}
				out.flush();
			}
			out.write("</stream:stream>");
			out.flush();
		} catch (Exception e) {
			// the client went away
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
	}

	/** Reads one iq stanza and returns the reply to it ("" for a result or error from the client). */
	private String answer(XmlPullParser parser, String user, String domain) throws Exception {
		String id = escape(parser.getAttributeValue(null, "id"));
		String type = parser.getAttributeValue(null, "type");
		String child = null;
		String resource = "";
		int depth = parser.getDepth();
		for (int event = parser.next(); !(event == XmlPullParser.END_TAG && parser.getDepth() == depth); event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				if (child == null) {
					child = parser.getNamespace() + " " + parser.getName();
				} else if ("resource".equals(parser.getName())) {
					resource = parser.nextText();
				}
			}
		}
		if (!"get".equals(type) && !"set".equals(type)) {
			return "";
		}
		String result = "<iq type='result' id='" + id + "'>";
		if (user != null && "urn:ietf:params:xml:ns:xmpp-bind bind".equals(child)) {
			// The resource the client asked for is used as it is, so a bind with no resource gives
			// a JID ending in "/", unlike RFC 6120, under which the server makes up a resource
			// when the client gives none.
			return result + "<bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'><jid>" + escape(user + "@" + domain + "/" + resource) + "</jid></bind></iq>";
		} else if (user != null && "urn:ietf:params:xml:ns:xmpp-session session".equals(child)) {
			return result + "</iq>";
		} else if (user != null && "jabber:iq:roster query".equals(child)) {
			return result + "<query xmlns='jabber:iq:roster'/></iq>";
		}
		return "<iq type='error' id='" + id + "'><error type='cancel'><service-unavailable xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>";
	}

	private static String escape(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;");
	}
}
