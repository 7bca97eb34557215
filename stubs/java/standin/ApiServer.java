/*
 * Routes each request by the last segment of its path to the @Action method that the constructor
 * found by reflection, after decode has turned the multipart parts, or the form body plus query
 * (unwrapped from "method" when present), into one JSON object. The reply is JSON, or an HTML page
 * when the action returns a String; an unknown action gives 404 and a thrown exception gives 500,
 * both with result "0". SMS codes and black-listed devices are held only in this object's maps,
 * and the synchronized actions share one lock with smsCode and blackList.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the app's API server (VideoJNIUtil.httpAddress): HTTP on 127.0.0.1. The last
 * segment of the request's path names the action: the what code for HttpMessage (e.g. "10097"),
 * the service path for HttpRequest (e.g. "EventAnalyse"). The request is decoded into one JSON
 * object: the "data" of the form field "method" (HttpPostContentUtil), or the text parts of a
 * multipart form. Each action is one method marked {@code @Action("name")} that takes that object
 * and returns the JSON reply, computed from it and the account store.
 */
public class ApiServer {

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface Action {
		String value();
	}

	private final AccountStore store;
	private String address;
	private final Map<String, Method> actions = new HashMap<String, Method>();
	private HttpServer server;
	private final SecureRandom random = new SecureRandom();
	/** The SMS codes sent, by phone number; a code is good for one login. */
	private final Map<String, String> smsCodes = new HashMap<String, String>();
	/** The devices (deviceid) that may not log in. */
	private final Set<String> blackDevices = new HashSet<String>();

	public ApiServer(AccountStore store) {
		this.store = store;
		for (Method method : getClass().getDeclaredMethods()) {
			Action action = method.getAnnotation(Action.class);
			if (action != null) {
				actions.put(action.value(), method);
			}
		}
	}

	/** Starts on the port (0: a free one) and returns the base address, ending in "/webapi/". */
	public String start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		address = "http://127.0.0.1:" + server.getAddress().getPort() + "/webapi/";
		return address;
	}

	public void stop() {
		server.stop(0);
	}

	/** The SMS code last sent to the phone number and not yet used, or null: what the phone received. */
	public synchronized String smsCode(String phone) {
		return smsCodes.get(phone);
	}

	/** Puts a device on the black list. */
	public synchronized void blackList(String deviceid) {
		blackDevices.add(deviceid);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Method action = actions.get(path.substring(path.lastIndexOf('/') + 1));
		int status = 200;
		String reply;
		String contentType = "application/json; charset=utf-8";
		try {
			if (action == null) {
				status = 404;
				reply = fail("unknown action " + path).toString();
			} else {
				Object result = action.invoke(this, decode(exchange));
				reply = result.toString();
				if (result instanceof String) {
					contentType = "text/html; charset=utf-8"; // a page
				}
			}
		} catch (Exception e) {
			status = 500;
			reply = fail(String.valueOf(e)).toString();
		}
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static JSONObject decode(HttpExchange exchange) throws Exception {
		String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		byte[] body = read(exchange.getRequestBody());
		JSONObject request = new JSONObject();
		if (type.startsWith("multipart/form-data")) {
			String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
			String text = new String(body, StandardCharsets.ISO_8859_1);
			for (String part : text.split(boundary)) {
				int end = part.indexOf("\r\n\r\n");
				int name = part.indexOf("name=\"");
				if (end < 0 || name < 0 || name > end || part.substring(0, end).contains("filename=")) {
					continue; // the closing "--", or a file part
				}
				String value = part.substring(end + 4, part.length() - 2);
				request.put(part.substring(name + 6, part.indexOf('"', name + 6)),
						new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
			return request;
		}
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : (new String(body, StandardCharsets.UTF_8) + "&" + query).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				request.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		if (request.has("method")) {
			return new JSONObject(request.getString("method")).getJSONObject("data");
		}
		return request;
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static JSONObject ok() throws Exception {
		return new JSONObject().put("result", "1");
	}

	private static JSONObject fail(String msg) {
		try {
			return new JSONObject().put("result", "0").put("msg", msg);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The user-info entry (UserInfoRsEntity) of an account. */
	private static JSONObject userInfo(AccountStore.Account account) throws Exception {
		JSONObject info = new JSONObject(account.info);
		info.put("userid", account.userid);
		info.put("username", account.nickname);
		return info;
	}

	/** GetUserInfoRq: type "1" the user's own info, "2" the info of friendid. */
	@Action("10097")
	JSONObject getUserInfo(JSONObject rq) throws Exception {
		String userid = "2".equals(rq.optString("type")) ? rq.optString("friendid") : rq.optString("userid");
		AccountStore.Account account = store.findByUserid(userid);
		if (account == null) {
			return fail("no such user");
		}
		return ok().put("list", new JSONArray().put(userInfo(account)));
	}

	/**
	 * EventAnalyseRq: an event of a signed-in user ("-1" for none) is taken; a wrong password is not.
	 * A signed-in user's event is answered with the dialog of its type (returnkey.specialdialogjson).
	 */
	@Action("EventAnalyse")
	JSONObject eventAnalyse(JSONObject rq) throws Exception {
		String userid = rq.optString("userid");
		if ("-1".equals(userid)) {
			return ok();
		}
		if (store.check(userid, rq.optString("p")) == null) {
			return fail("wrong user or password");
		}
		return ok().put("returnkey", new JSONObject().put("specialdialogjson", dialog(userid, rq.optString("type")).toString()));
	}

	/** CheckPhoneRq: sends the phone number a new six-digit code (any type: sign-up "6", ...). */
	@Action("10034")
	synchronized JSONObject checkPhone(JSONObject rq) throws Exception {
		String phone = rq.optString("phonenumber");
		if (!phone.matches("\\d{11}")) {
			return fail("手机号格式不正确");
		}
		smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
		return ok().put("key", new JSONObject());
	}

	/** LoginByPhoneRq: the code sent to the phone logs in its account, made at the first login. */
	@Action("10120")
	synchronized JSONObject loginByPhone(JSONObject rq) throws Exception {
		String phone = rq.optString("phonenumber");
		String code = smsCodes.get(phone);
		if (code == null || !code.equals(rq.optString("smscode"))) {
			return fail("验证码错误");
		}
		smsCodes.remove(phone);
		AccountStore.Account account = store.findByPhone(phone);
		boolean isreg = account == null;
		if (isreg) {
			account = store.add(phone, newPassword(), "用户" + phone.substring(phone.length() - 4));
		}
		return ok().put("key", new JSONObject().put("userid", account.userid).put("p", account.password)
				.put("username", account.nickname).put("isreg", isreg ? "1" : "0"));
	}

	/** ValidateLoginRq: the account's user id when the password is its own and the device is not black-listed. */
	@Action("10037")
	synchronized JSONObject validateLogin(JSONObject rq) throws Exception {
		AccountStore.Account account = store.check(rq.optString("userid"), rq.optString("password"));
		if (account == null) {
			return fail("账号或密码错误");
		}
		String isblack = blackDevices.contains(rq.optString("deviceid")) ? "1" : "0";
		return ok().put("key", new JSONObject().put("userid", account.userid).put("isblack", isblack).put("type", "0").put("des", ""));
	}

	/** ThirdPartyLoginRq: the account of the platform's openid, made at the first login with the platform's name and picture. */
	@Action("10059")
	synchronized JSONObject thirdPartyLogin(JSONObject rq) throws Exception {
		if (rq.optString("openid").isEmpty()) {
			return fail("no openid");
		}
		String openid = rq.optString("type") + ":" + rq.optString("openid");
		AccountStore.Account account = store.findByOpenid(openid);
		if (account == null) {
			account = store.add(null, newPassword(), rq.optString("username"));
			account.openid = openid;
			account.info.put("headiconurl", rq.optString("headiconurl"));
			account.info.put("sex", rq.optString("sex"));
		}
		return ok().put("key", new JSONObject().put("userid", account.userid).put("userpass", account.password));
	}

	private static String newPassword() {
		return UUID.randomUUID().toString().substring(0, 8);
	}

	/**
	 * SendNewRedEnvelopeRq: the sender pays totalCoin (count envelopes) out of the gold balance
	 * (info "myGold"); the reply's key.myGold is what is left.
	 */
	@Action("10102")
	synchronized JSONObject sendNewRedEnvelope(JSONObject rq) throws Exception {
		AccountStore.Account account = store.check(rq.optString("userid"), rq.optString("p"));
		if (account == null) {
			return fail("wrong user or password");
		}
		long total = Long.parseLong(rq.optString("totalCoin", "0"));
		if (Long.parseLong(rq.optString("count", "0")) <= 0 || total <= 0) {
			return fail("红包个数和金额须大于0");
		}
		long gold = Long.parseLong(account.info.getOrDefault("myGold", "0"));
		if (total > gold) {
			return fail("金币不足");
		}
		account.info.put("myGold", String.valueOf(gold - total));
		return ok().put("key", new JSONObject().put("myGold", account.info.get("myGold")));
	}

	/** UpdateventRq: the retention rows (content, a JSON array) of a known user, or of "-1" for none. */
	@Action("10126")
	JSONObject updateEvent(JSONObject rq) throws Exception {
		String userid = rq.optString("userid");
		if (!"-1".equals(userid) && store.findByUserid(userid) == null) {
			return fail("no such user");
		}
		try {
			new JSONArray(rq.optString("content"));
		} catch (Exception e) {
			return fail("content is no list of rows");
		}
		return ok();
	}

	/** GetNewLatestMessageRq: the user's newest message of each kind; none for "-1" (no login). */
	@Action("10138")
	JSONObject getNewLatestMessage(JSONObject rq) throws Exception {
		String userid = rq.optString("userid");
		AccountStore.Account account = store.findByUserid(userid);
		if (account == null && !"-1".equals(userid)) {
			return fail("no such user");
		}
		JSONObject reply = ok();
		if (account != null) {
			for (Map.Entry<String, Map<String, String>> kind : account.latest.entrySet()) {
				reply.put(kind.getKey(), new JSONObject(kind.getValue()));
			}
		}
		return reply;
	}

	/** ChatroomListRq: the room of every account that has one (info "roomid"). */
	@Action("10029")
	JSONObject chatroomList(JSONObject rq) throws Exception {
		JSONArray rooms = new JSONArray();
		for (AccountStore.Account account : store.all()) {
			String roomid = account.info.get("roomid");
			if (roomid != null && !roomid.isEmpty()) {
				rooms.put(new JSONObject().put("roomid", roomid).put("userid", account.userid).put("username", account.nickname));
			}
		}
		return ok().put("list", rooms);
	}

	private static final int FRIEND_PAGE = 20;

	/** RequestFriendListRq type "1": the users that userid follows, FRIEND_PAGE to a page (page from 1). */
	@Action("1012")
	JSONObject friendList(JSONObject rq) throws Exception {
		AccountStore.Account account = store.findByUserid(rq.optString("userid"));
		if (account == null || !"1".equals(rq.optString("type"))) {
			return fail("no such user or list");
		}
		List<String> follows = new ArrayList<String>(account.follows);
		int from = (Integer.parseInt(rq.optString("page", "1")) - 1) * FRIEND_PAGE;
		JSONArray users = new JSONArray();
		for (int i = Math.max(from, 0); i < follows.size() && i < from + FRIEND_PAGE; i++) {
			AccountStore.Account followed = store.findByUserid(follows.get(i));
			if (followed != null) {
				users.put(userInfo(followed));
			}
		}
		return ok().put("list", users);
	}

	/** SetCurrentPrettyCodeRq: wears (iscancel "0") or takes off ("1") a pretty number the user owns. */
	@Action("10099")
	JSONObject setCurrentPrettyCode(JSONObject rq) throws Exception {
		AccountStore.Account account = store.findByUserid(rq.optString("userid"));
		String code = account == null ? null : account.prettycodes.get(rq.optString("prettymark"));
		if (code == null) {
			return fail("not a pretty number of this user");
		}
		if ("1".equals(rq.optString("iscancel"))) {
			account.info.remove("prettycode");
		} else {
			account.info.put("prettycode", code);
		}
		return ok();
	}

	/** GetDialogInfoRq: the dialog of the type, for a signed-in user. */
	@Action("GetDialogInfo")
	JSONObject getDialogInfo(JSONObject rq) throws Exception {
		String userid = rq.optString("userid");
		if (store.check(userid, rq.optString("p")) == null) {
			return fail("wrong user or password");
		}
		return ok().put("key", dialog(userid, rq.optString("type")));
	}

	/** A dialog (GetDialogInfoEntity): a page of this server, its size in dp. */
	private JSONObject dialog(String userid, String type) throws Exception {
		return new JSONObject().put("dtype", type).put("dw", "300").put("dh", "360")
				.put("durl", address + "DialogPage?type=" + URLEncoder.encode(type, "UTF-8") + "&userid=" + URLEncoder.encode(userid, "UTF-8"));
	}

	/** The page of a dialog; its button hands the page's entry to the app (WebJSNativeInvoke.invokebytype). */
	@Action("DialogPage")
	String dialogPage(JSONObject rq) throws Exception {
		String entry = new JSONObject().put("userid", rq.optString("userid")).put("type", rq.optString("type")).toString();
		return "<html><body><p>Dialog " + rq.optString("type") + " for user " + rq.optString("userid") + "</p>"
				+ "<button onclick='WebJSNativeInvoke.invokebytype(JSON.stringify(" + entry + "))'>OK</button></body></html>";
	}
}
