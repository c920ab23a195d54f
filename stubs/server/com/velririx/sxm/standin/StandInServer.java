/*
 * Stand-in for the maker's HTTP server, which cannot be had here. It answers every action the app
 * posts (PubConstants.SERVER_URL + module + "/" + action) in the format the app's own parsers read,
 * keeps its state in memory (devices, points, gifts, invites, purchases, submissions and their
 * votes, feedback, logs, releases) and serves release files on a plain GET under /files/.
 * Licence and billing stay in force: module status is the trial from the device's first
 * registration, activation (updateModuleStatus) answers "unpaid" and the purchase record is empty,
 * unless a test's own Java call (markPaid, addPurchase) says otherwise.
 * Run alone: java -cp target/test-classes com.velririx.sxm.standin.StandInServer [port] [logSwitch]
 *   [appId:buildId:version:description:file:adFlag ...]
 */
package com.velririx.sxm.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {
	public static final int DEFAULT_PORT = 8098;
	static final String HISTORICAL = "com.velririx.sxm.historical";
	static final String CHEMICAL = "com.velririx.sxm.chemical";
	public static final String PENDING = "待审核";
	public static final String ACCEPTED = "已通过";
	public static final String REJECTED = "未通过";
	/** Points a new device starts with, and the invite rewards of the one who accepts and the inviter. */
	static final int START_POINTS = 10, ACCEPT_REWARD = 10, INVITE_REWARD = 20;
	/** Points a submission earns when it is accepted, as the submit dialogs name them. */
	static final Map<String, Integer> AWARDS = new HashMap<String, Integer>();
	static {
		AWARDS.put("formula", 50);
		AWARDS.put("color", 20);
		AWARDS.put("trivial", 20);
		AWARDS.put("material", 50);
		AWARDS.put("detail", 20);
		AWARDS.put("qa", 30);
	}

	public static class Account {
		public String imei, app, nickname, qq;
		public Map<String, String> info = new HashMap<String, String>();
		public int points = START_POINTS;
		public boolean paid, inviteAccepted;
		public String registered = now();
		/** moduleName -> {status, date} */
		public Map<String, String[]> modules = new LinkedHashMap<String, String[]>();
	}

	public static class Submission {
		public int id;
		public String imei, app, kind, grade, status = PENDING, time = now();
		public Map<String, String> fields = new HashMap<String, String>();
		public int liked, unliked;
	}

	static class Release {
		int buildId;
		String version, description;
		byte[] file;
		int adFlag;
	}

	public final List<Account> accounts = new ArrayList<Account>();
	public final List<Submission> submissions = new ArrayList<Submission>();
	public final List<String[]> gifts = new ArrayList<String[]>();
	public final List<String[]> shares = new ArrayList<String[]>();
	public final List<String[]> purchases = new ArrayList<String[]>();
	public final List<Map<String, String>> feedback = new ArrayList<Map<String, String>>();
	public final List<Map<String, String>> logs = new ArrayList<Map<String, String>>();
	final Map<Integer, Release> releases = new HashMap<Integer, Release>();
	int logSwitch;
	private int nextId = 1;
	private HttpServer server;

	public static void main(String[] args) throws IOException {
		StandInServer standIn = new StandInServer();
		if (args.length > 1) {
			standIn.setLogSwitch(Integer.parseInt(args[1]));
		}
		for (int i = 2; i < args.length; i++) {
			String[] r = args[i].split(":", 6);
			standIn.setRelease(Integer.parseInt(r[0]), Integer.parseInt(r[1]), r[2], r[3],
					Files.readAllBytes(Paths.get(r[4])), Integer.parseInt(r[5]));
		}
		int port = standIn.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
		System.out.println("stand-in server on http://127.0.0.1:" + port + "/");
	}

	/** Serves on 127.0.0.1:port (0 picks a free port) and returns the port. */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	// ---- state a test or main sets
	public synchronized void setLogSwitch(int value) {
		logSwitch = value;
	}

	/** The newest release of app 1 (chemical) or 2 (historical), and whether its ad version is downloadable. */
	public synchronized void setRelease(int appId, int buildId, String version, String description, byte[] file,
			int adFlag) {
		Release r = new Release();
		r.buildId = buildId;
		r.version = version;
		r.description = description;
		r.file = file;
		r.adFlag = adFlag;
		releases.put(appId, r);
	}

	public synchronized void markPaid(String imei, String app) {
		account(imei, app).paid = true;
	}

	public synchronized void addPurchase(String imei, String app, int points) {
		Account a = account(imei, app);
		purchases.add(new String[] { imei, app, "" + a.points, "" + (a.points + points), now() });
		a.points += points;
	}

	public synchronized Account account(String imei, String app) {
		for (Account a : accounts) {
			if (a.imei.equals(imei) && a.app.equals(app)) {
				return a;
			}
		}
		return null;
	}

	public synchronized List<Submission> submissions() {
		return new ArrayList<Submission>(submissions);
	}

	// ---- transport
	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring(1);
		byte[] body;
		if (path.startsWith("files/")) {
			Release r = releases.get(Integer.parseInt(path.replaceAll("\\D", "")));
			if (r == null) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			body = r.file;
		} else {
			Map<String, String> p = parse(readAll(exchange.getRequestBody()));
			String reply;
			synchronized (this) {
				reply = answer(path, p, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
			}
			body = reply.getBytes("UTF-8");
		}
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	static Map<String, String> parse(byte[] form) throws IOException {
		Map<String, String> p = new HashMap<String, String>();
		for (String pair : new String(form, "UTF-8").split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				p.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return p;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	// ---- actions
	String answer(String path, Map<String, String> p, String base) {
		String module = path.substring(0, path.lastIndexOf('/'));
		String action = path.substring(path.lastIndexOf('/') + 1).replace(".action", "");
		if (module.equals("user/chemical") || module.equals("user/historical")) {
			return submissionAction(action, p);
		}
		Account me = account(p.get("imei"), p.get("AppName"));
		switch (action) {
		case "commitUserInfo":
			if (me == null) {
				me = new Account();
				me.imei = p.get("imei");
				me.app = p.get("AppName");
				if (me.app.equals(HISTORICAL)) {
					me.modules.put("historical-historical", new String[] { "0", me.registered });
				} else {
					for (String m : new String[] { "formula", "color", "trivial", "material", "periodic" }) {
						me.modules.put("chemical-" + m, new String[] { "0", me.registered });
					}
				}
				accounts.add(me);
			}
			me.info.putAll(p);
			return "success";
		case "getModuleStatus":
			if (me == null) {
				return "";
			}
			StringBuilder records = new StringBuilder();
			for (Map.Entry<String, String[]> m : me.modules.entrySet()) {
				records.append(m.getKey()).append('|').append(m.getValue()[0]).append('|').append(m.getValue()[1])
						.append("/r/n");
			}
			return records.toString();
		case "getIntegral":
			if (me == null) {
				return "empty";
			}
			if ("ok".equals(p.get("pub_intent_params"))) {
				// The device id changed: the account is bound anew, with no points and no activation.
				me.points = 0;
				for (String[] m : me.modules.values()) {
					m[0] = "0";
					m[1] = me.registered;
				}
			}
			return "" + me.points;
		case "updateModuleStatus":
			return activate(p);
		case "getTheTradeLog":
			return json(purchases, 0, 1, new String[] { "imei", "app", "pre_integral", "after_integral", "date" },
					p.get("imei"), p.get("AppName"));
		case "getScoreboard":
			return scoreboard(p.get("AppName"));
		case "commitQQInfo":
			if (me == null) {
				return "err";
			}
			if (me.qq != null) {
				return "exists";
			}
			me.nickname = p.get("nickname");
			me.qq = p.get("qq");
			return "success";
		case "sendCoinsToFriend":
			return sendCoins(me, p);
		case "getCoinsTradeRecord":
			return tradeRecord(p.get("imei"), p.get("AppName"));
		case "acceptInvited":
			return acceptInvite(p.get("app_imei"), p.get("friend_app_imei"));
		case "getShareRecord":
			return shareRecord(p.get("app_imei"));
		case "getAllMyCommited":
			return myCommitted(p.get("imei"), p.get("AppName"));
		case "getknowledgePoint":
			return pendingForReview(p);
		case "approvedByUser":
			return vote(p);
		case "feedBack":
			feedback.add(p);
			return "success";
		case "getLogOpenStatus":
			return "" + logSwitch;
		case "commitTheLogToServer":
			logs.add(p);
			return "success";
		case "getAdAppDownLoadUrl": {
			Release r = releases.get(Integer.parseInt(p.get("strAppID")));
			return r == null ? "[]"
					: "[{\"isvalidate\":" + r.adFlag + ",\"url\":" + quote(base + "files/" + p.get("strAppID") + ".apk")
							+ "}]";
		}
		case "getAppVersion": {
			Release r = releases.get(Integer.parseInt(p.get("strAppID")));
			// With no release set there is nothing newer: build 0 and no description.
			return r == null ? "{\"id\":0,\"version\":\"\",\"description\":\"\",\"downloadUrl\":\"\",\"hash\":\"\"}"
					: "{\"id\":" + r.buildId + ",\"version\":" + quote(r.version) + ",\"description\":"
							+ quote(r.description) + ",\"downloadUrl\":" + quote(base + "files/" + p.get("strAppID") + ".apk")
							+ ",\"hash\":\"\"}";
		}
		default:
			return "err";
		}
	}

	private String activate(Map<String, String> p) {
		String moduleName = p.get("moduleName");
		String app = moduleName.startsWith("historical") ? HISTORICAL : CHEMICAL;
		Account a = account(p.get("imei"), app);
		if (a == null || !a.paid) {
			return "unpaid";
		}
		int coins = Integer.parseInt(p.get("modelCoins"));
		if (coins > a.points || !a.modules.containsKey(moduleName)) {
			return "err";
		}
		a.points -= coins;
		String date = p.get("modelFormattedDate");
		a.modules.put(moduleName, new String[] { p.get("modelStatus"), "null".equals(date) ? now() : date });
		return "success";
	}

	private String scoreboard(String app) {
		List<Account> board = new ArrayList<Account>();
		for (Account a : accounts) {
			if (a.app.equals(app) && a.qq != null) {
				board.add(a);
			}
		}
		board.sort((x, y) -> y.points - x.points);
		StringBuilder s = new StringBuilder("[");
		for (int i = 0; i < board.size(); i++) {
			Account a = board.get(i);
			s.append(i == 0 ? "" : ",").append("{\"intIntegral\":").append(a.points).append(",\"intRanking\":")
					.append(i + 1).append(",\"strImei\":").append(quote(a.imei)).append(",\"strNickName\":")
					.append(quote(a.nickname)).append(",\"strQQ\":").append(quote(a.qq)).append('}');
		}
		return s.append(']').toString();
	}

	private String sendCoins(Account me, Map<String, String> p) {
		if (me == null) {
			return "-1";
		}
		Account friend = account(p.get("friend_imei"), p.get("friend_app"));
		if (friend == null) {
			return "-4";
		}
		int count;
		try {
			count = Integer.parseInt(p.get("send_coins_count"));
		} catch (NumberFormatException e) {
			return "-3";
		}
		if (count > me.points) {
			return "-2";
		}
		me.points -= count;
		friend.points += count;
		gifts.add(new String[] { me.imei, me.app, friend.imei, friend.app, "" + count, now() });
		return "1";
	}

	private String tradeRecord(String imei, String app) {
		StringBuilder s = new StringBuilder("[");
		for (String[] g : gifts) {
			if ((g[0].equals(imei) && g[1].equals(app)) || (g[2].equals(imei) && g[3].equals(app))) {
				s.append(s.length() > 1 ? "," : "").append("{\"app\":").append(quote(g[1])).append(",\"nickName\":")
						.append(quote(name(g[0], g[1]))).append(",\"friendApp\":").append(quote(g[3]))
						.append(",\"friendNickName\":").append(quote(name(g[2], g[3]))).append(",\"coinsCount\":")
						.append(g[4]).append(",\"date\":").append(quote(g[5])).append('}');
			}
		}
		return s.append(']').toString();
	}

	private String name(String imei, String app) {
		Account a = account(imei, app);
		return a != null && a.nickname != null ? a.nickname : imei;
	}

	/** An invite code is the app's letter (c or h), "_" and the device id. */
	private Account byCode(String code) {
		if (code == null || !code.matches("[ch]_.+")) {
			return null;
		}
		return account(code.substring(2), code.startsWith("c") ? CHEMICAL : HISTORICAL);
	}

	private String acceptInvite(String myCode, String friendCode) {
		if (myCode == null || friendCode == null || !myCode.matches("[ch]_.+") || !friendCode.matches("[ch]_.+")) {
			return "-1";
		}
		Account me = byCode(myCode);
		Account friend = byCode(friendCode);
		if (me == null && friend == null) {
			return "-2";
		}
		if (friend == null || friend == me) {
			return "-3";
		}
		if (me == null) {
			return "-4";
		}
		if (me.inviteAccepted) {
			return "2";
		}
		me.inviteAccepted = true;
		me.points += ACCEPT_REWARD;
		friend.points += INVITE_REWARD;
		shares.add(new String[] { myCode, friendCode, now() });
		return "1";
	}

	private String shareRecord(String code) {
		StringBuilder s = new StringBuilder("[");
		for (String[] r : shares) {
			boolean accepter = r[0].equals(code);
			if (accepter || r[1].equals(code)) {
				s.append(s.length() > 1 ? "," : "").append("{\"strMyInvitedCode\":").append(quote(code))
						.append(",\"strFriendInvitedCode\":").append(quote(accepter ? r[1] : r[0]))
						.append(",\"intReward\":").append(accepter ? ACCEPT_REWARD : INVITE_REWARD)
						.append(",\"intIntegral\":").append(accepter ? INVITE_REWARD : ACCEPT_REWARD)
						.append(",\"strDate\":").append(quote(r[2])).append('}');
			}
		}
		return s.append(']').toString();
	}

	/** Rows whose columns keyCol/appCol match, as JSON objects with the given keys. */
	private static String json(List<String[]> rows, int keyCol, int appCol, String[] keys, String key, String app) {
		StringBuilder s = new StringBuilder("[");
		for (String[] r : rows) {
			if (r[keyCol].equals(key) && r[appCol].equals(app)) {
				s.append(s.length() > 1 ? "," : "").append('{');
				for (int i = 0; i < keys.length; i++) {
					s.append(i == 0 ? "" : ",").append(quote(keys[i])).append(':')
							.append(keys[i].endsWith("integral") ? r[i] : quote(r[i]));
				}
				s.append('}');
			}
		}
		return s.append(']').toString();
	}

	static String quote(String text) {
		StringBuilder s = new StringBuilder("\"");
		for (char c : String.valueOf(text).toCharArray()) {
			if (c == '"' || c == '\\') {
				s.append('\\').append(c);
			} else if (c < 0x20) {
				s.append(String.format("\\u%04x", (int) c));
			} else {
				s.append(c);
			}
		}
		return s.append('"').toString();
	}

	// ---- submissions
	/** The kind, main field and all fields of each submission kind. */
	static final String[][] KINDS = { { "formula", "pubFormula", "pubFormula", "pubCondition", "pubPhenomenon" },
			{ "color", "pubColor", "pubColor" }, { "trivial", "pubTrivial", "pubTrivial" },
			{ "material", "pubMaterial", "pubMaterial", "pubPhysicalProperty", "pubChemicalProperty" },
			{ "detail", "pubDetail", "pubDetail" }, { "qa", "pubQus", "pubQus", "pubAns" } };

	static String[] kind(String name) {
		for (String[] k : KINDS) {
			if (k[0].equals(name)) {
				return k;
			}
		}
		return null;
	}

	private String submissionAction(String action, Map<String, String> p) {
		if (action.equals("getCount")) {
			return "" + (accepted(p.get("header"), "detail").size() + accepted(p.get("header"), "qa").size());
		}
		if (action.equals("commitedSyn")) {
			StringBuilder s = new StringBuilder("知识点：/r/n");
			List<Submission> details = accepted(p.get("header"), "detail");
			for (int i = 0; i < details.size(); i++) {
				s.append(i == 0 ? "" : "$end_flag$").append(details.get(i).fields.get("pubDetail"));
			}
			s.append("问答题：/r/n");
			List<Submission> qas = accepted(p.get("header"), "qa");
			for (int i = 0; i < qas.size(); i++) {
				Submission q = qas.get(i);
				s.append(i == 0 ? "" : "$end_flag$").append(q.fields.get("pubQus")).append("/r/n")
						.append(q.fields.get("pubAns"));
			}
			return s.toString();
		}
		String kindName = action.replaceAll("(Check|Commit|Update)$", "");
		if (kindName.equals("historical")) {
			kindName = "pubQus".equals(p.get("header")) ? "qa" : "detail";
		} else if (kindName.equals("qus") || kindName.equals("ans")) {
			kindName = "qa";
		}
		String[] kind = kind(kindName);
		if (kind == null) {
			return "err";
		}
		if (action.endsWith("Check")) {
			String field = action.equals("ansCheck") ? "pubAns" : kind[1];
			StringBuilder s = new StringBuilder();
			for (Submission sub : submissions) {
				if (sub.kind.equals(kind[0]) && !sub.status.equals(REJECTED)
						&& (p.get("pubGrade") == null || p.get("pubGrade").equals(sub.grade))
						&& similar(sub.fields.get(field), p.get(field))) {
					s.append(s.length() == 0 ? "" : "$end_flag$").append(checkEntry(sub, kind));
				}
			}
			return s.toString();
		}
		if (action.endsWith("Commit")) {
			for (Submission sub : submissions) {
				if (sub.kind.equals(kind[0]) && !sub.status.equals(REJECTED)) {
					if (kind[0].equals("qa") && p.get("pubQus").equals(sub.fields.get("pubQus"))) {
						return "qus_exists";
					} else if (kind[0].equals("qa") && p.get("pubAns").equals(sub.fields.get("pubAns"))) {
						return "ans_exists";
					} else if (!kind[0].equals("qa") && p.get(kind[1]).equals(sub.fields.get(kind[1]))) {
						return "exists";
					}
				}
			}
			Submission sub = new Submission();
			sub.id = nextId++;
			sub.imei = p.get("imei");
			sub.app = p.get("AppName");
			sub.kind = kind[0];
			sub.grade = p.get("pubGrade");
			for (int i = 2; i < kind.length; i++) {
				sub.fields.put(kind[i], p.get(kind[i]));
			}
			submissions.add(sub);
			return "success";
		}
		// *Update: only a pending submission may be edited; it stays pending.
		Submission sub = byId(p.get("id"));
		if (sub == null || !sub.kind.equals(kind[0]) || !sub.status.equals(PENDING)) {
			return "err";
		}
		for (int i = 2; i < kind.length; i++) {
			sub.fields.put(kind[i], p.get(kind[i]));
		}
		sub.time = now();
		return "success";
	}

	private Submission byId(String id) {
		for (Submission sub : submissions) {
			if (String.valueOf(sub.id).equals(id)) {
				return sub;
			}
		}
		return null;
	}

	/** Accepted submissions of a textbook: details graded junior_1, questions graded junior_qa_1. */
	private List<Submission> accepted(String header, String kind) {
		List<Submission> result = new ArrayList<Submission>();
		String grade = kind.equals("qa") ? header.replace("_", "_qa_") : header;
		for (Submission sub : submissions) {
			if (sub.kind.equals(kind) && sub.status.equals(ACCEPTED) && grade.equals(sub.grade)) {
				result.add(sub);
			}
		}
		return result;
	}

	/** Two texts are similar when one holds the other, spaces and punctuation aside. */
	static boolean similar(String stored, String query) {
		if (stored == null || query == null) {
			return false;
		}
		String a = plain(stored), b = plain(query);
		return !b.equals("") && (a.contains(b) || b.contains(a));
	}

	private static String plain(String text) {
		return text.replace("$#$", "").replaceAll("[\\s\\p{P}]", "");
	}

	private static String checkEntry(Submission sub, String[] kind) {
		String sep = kind[0].equals("qa") ? "|" : "@`_`@";
		StringBuilder s = new StringBuilder(sub.fields.get(kind[2]));
		for (int i = 3; i < kind.length; i++) {
			s.append(sep).append(sub.fields.get(kind[i]));
		}
		return s.toString();
	}

	private String myCommitted(String imei, String app) {
		StringBuilder s = new StringBuilder();
		for (Submission sub : submissions) {
			if (!sub.imei.equals(imei) || !sub.app.equals(app)) {
				continue;
			}
			Map<String, String> f = sub.fields;
			String item;
			if (sub.kind.equals("formula")) {
				item = "方程式：" + f.get("pubFormula") + "/r/n条　件：" + f.get("pubCondition") + "/r/n现　象："
						+ f.get("pubPhenomenon");
			} else if (sub.kind.equals("color")) {
				item = "物质颜色：" + f.get("pubColor");
			} else if (sub.kind.equals("trivial")) {
				item = "物质俗称：" + f.get("pubTrivial");
			} else if (sub.kind.equals("material")) {
				item = "物质名称：" + f.get("pubMaterial") + "/r/n物理性质：" + f.get("pubPhysicalProperty") + "/r/n化学性质："
						+ f.get("pubChemicalProperty");
			} else if (sub.kind.equals("detail")) {
				item = "历史知识点/r/n" + f.get("pubDetail");
			} else {
				item = "历史问答题/r/n问题：" + f.get("pubQus") + "/r/n答案：" + f.get("pubAns");
			}
			item += "/r/n状态：" + sub.status + "/r/n时间：" + sub.time;
			if (sub.grade != null) {
				item += "/r/n级别：" + sub.grade;
			}
			s.append(s.length() == 0 ? "" : "$end_flag$").append(item).append("/r/nID：").append(sub.id);
		}
		return s.toString();
	}

	/** A pending submission of the module (historical or historical_qa) and textbook, for users to vote on. */
	private String pendingForReview(Map<String, String> p) {
		boolean qa = "historical_qa".equals(p.get("module"));
		String table = p.get("tableName");
		String grade = qa ? table.replace("_", "_qa_") : table;
		for (Submission sub : submissions) {
			if (sub.kind.equals(qa ? "qa" : "detail") && sub.status.equals(PENDING) && grade.equals(sub.grade)) {
				String text = qa ? sub.fields.get("pubQus") + "\n" + sub.fields.get("pubAns") : sub.fields.get("pubDetail");
				return "{\"id\":" + sub.id + ",\"appID\":" + p.get("strAppID") + ",\"detail\":"
						+ quote(text.replace("$#$", "\n")) + ",\"module\":" + quote(p.get("module")) + ",\"table\":"
						+ quote(table) + ",\"likedNum\":" + sub.liked + ",\"unLikedNum\":" + sub.unliked + "}";
			}
		}
		return "empty";
	}

	/** One vote decides: pass accepts the submission and pays its author, fail rejects it. */
	private String vote(Map<String, String> p) {
		Submission sub = byId(p.get("id"));
		if (sub == null || !sub.status.equals(PENDING)) {
			return "err";
		}
		if ("1".equals(p.get("Pass_Flag"))) {
			sub.liked++;
			sub.status = ACCEPTED;
			Account author = account(sub.imei, sub.app);
			if (author != null) {
				author.points += AWARDS.get(sub.kind);
			}
		} else {
			sub.unliked++;
			sub.status = REJECTED;
		}
		return "success";
	}
}
