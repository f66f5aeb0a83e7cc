/*
 * Everything here lives in one JVM's memory: accounts, the order counter and uploads are lost when
 * it exits. Accounts are keyed by the channel id and the uid joined with an underscore.
 */
package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SDK server (a game's server, not rebuilt) behind http://sdk.example/json.php,
 * on 127.0.0.1:80; runs point sdk.example here with -Djdk.net.hosts.file=stubs/hosts. It answers
 * from what it is sent and what it has recorded per account (age, play time, payments):
 * Cfg.get, User.login, Order.create, Online.update and Dump.upload, under the rules for minors:
 * unverified accounts (age 0) play 1 hour in all and may not pay; minors play 1.5 hours a day, not
 * from 22:00 to 8:00, and pay at most 50 a time / 200 a month under 16 and 100 / 400 under 18,
 * nothing under 8.
 */
public class SdkServer {
    public static final int DAY_ALLOWANCE = 5400;
    public static final int TRIAL_ALLOWANCE = 3600;

    private static SdkServer running;

    /** Each request as "Class.function {params}", in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** Uploaded files by name. */
    public final Map<String, byte[]> uploads = Collections.synchronizedMap(new HashMap<String, byte[]>());
    /** The real_switch that Cfg.get answers. */
    public volatile int realSwitch = 1;
    /** The server's clock; null for the machine's. */
    public volatile LocalDateTime clock;

    private final Map<String, Account> accounts = new HashMap<String, Account>();
    private int orders = 0;
    private HttpServer server;

    /** What the server records of an account. */
    public static class Account {
        public int age;
        public int playedToday;
        public int playedTotal;
        public double paidThisMonth;
        LocalDate day;
        YearMonth month;
    }

    /** The server of this JVM, started on first use. */
    public static synchronized SdkServer start() throws IOException {
        if (running == null) {
            running = new SdkServer();
        }
        if (running.server == null) {
            // Binds only the loopback address on port 80, so other machines cannot reach it; on
            // systems that guard ports below 1024, creating it can fail with an IOException.
            running.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            running.server.createContext("/", running::handle);
            running.server.start();
        }
        return running;
    }

    /** Stops answering (connections are refused) until start() is called again. */
    public synchronized void stop() {
        server.stop(0);
        server = null;
    }

    /** The record of an account, made when it is first seen. */
    public synchronized Account account(String uniUserId) {
        LocalDateTime now = now();
        Account account = accounts.get(uniUserId);
        if (account == null) {
            account = new Account();
            accounts.put(uniUserId, account);
        }
        // Daily play and monthly payments reset lazily, when an account is next looked up on a new
        // day or month of the server clock.
        if (!now.toLocalDate().equals(account.day)) {
            account.day = now.toLocalDate();
            account.playedToday = 0;
        }
        if (!YearMonth.from(now).equals(account.month)) {
            account.month = YearMonth.from(now);
            account.paidThisMonth = 0;
        }
        return account;
    }

    private LocalDateTime now() {
        LocalDateTime time = clock;
        return time == null ? LocalDateTime.now() : time;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        String name = query.get("_c") + "." + query.get("_f");
        JSONObject reply;
        try {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                String file = keepUpload(body, type.substring(type.indexOf("boundary=") + 9));
                requests.add(name + " " + file);
                reply = ok(new JSONObject().put("file", file));
            } else {
                Map<String, String> params = parseForm(new String(body, StandardCharsets.UTF_8));
                requests.add(name + " " + params);
                reply = answer(name, params);
            }
        } catch (JSONException | RuntimeException e) {
            // Malformed input, such as a non-numeric addtime or a missing amount, is answered as
            // param_err with HTTP status 200 rather than an error status.
            reply = fail("param_err");
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, out.length);
        OutputStream stream = exchange.getResponseBody();
        stream.write(out);
        stream.close();
    }

    private synchronized JSONObject answer(String name, Map<String, String> params) throws JSONException {
        if (!params.containsKey("game_id") || !params.containsKey("channel_id")) {
            return fail("param_err");
        }
        switch (name) {
            case "Cfg.get":
                return ok(new JSONObject().put("real_switch", realSwitch));
            case "User.login":
                return login(params);
            case "Order.create":
                return order(params);
            case "Online.update":
                return online(params);
            default:
                return fail("unknown_api");
        }
    }

    private JSONObject login(Map<String, String> params) throws JSONException {
        String uid = params.get("uid");
        if (uid == null || uid.isEmpty() || "null".equals(uid) || params.get("token") == null || params.get("token").isEmpty()) {
            return fail("token_err");
        }
        String uniUserId = params.get("channel_id") + "_" + uid;
        Account account = account(uniUserId);
        if (params.containsKey("age")) {
            account.age = Integer.parseInt(params.get("age"));
        }
        // Refused when over the allowance; exactly used up, the login passes with no time left.
        String limit = limit(account);
        if (limit != null && !(limit.endsWith("_timeout") && played(account) == allowance(account))) {
            return fail(limit);
        }
        return ok(remaining(account)
                .put("uni_user_id", uniUserId)
                .put("ticket", UUID.randomUUID().toString())
                .put("age", account.age));
    }

    private JSONObject online(Map<String, String> params) throws JSONException {
        Account account = account(params.get("uni_user_id"));
        int seconds = Integer.parseInt(params.get("addtime"));
        account.playedToday += seconds;
        account.playedTotal += seconds;
        String limit = limit(account);
        return limit != null ? fail(limit) : ok(remaining(account));
    }

    private JSONObject order(Map<String, String> params) throws JSONException {
        String uniUserId = params.get("uni_user_id");
        if (uniUserId == null || !accounts.containsKey(uniUserId)) {
            return fail("user_err");
        }
        Account account = account(uniUserId);
        double amount = Double.parseDouble(params.get("amount"));
        String refusal = null;
        if (account.age == 0) {
            refusal = "age0_err";
        } else if (account.age < 8) {
            refusal = "age8_err";
        } else if (account.age < 16) {
            // For example, age 12 with 180 already paid this month: an amount of 30 passes the 50
            // cap, but 180 + 30 = 210 exceeds 200, giving age16_200_err.
            refusal = amount > 50 ? "age16_50_err" : account.paidThisMonth + amount > 200 ? "age16_200_err" : null;
        } else if (account.age < 18) {
            refusal = amount > 100 ? "age18_100_err" : account.paidThisMonth + amount > 400 ? "age18_400_err" : null;
        }
        if (refusal != null) {
            return fail(refusal);
        }
        account.paidThisMonth += amount;
        orders++;
        // Order ids count up from ZB00000001 within this run, and a refused order does not use a
        // number.
        return ok(new JSONObject().put("order_id", String.format("ZB%08d", orders)).put("amount", params.get("amount")));
    }

    /** The code that stops a minor's play now, or null. */
    private String limit(Account account) {
        int hour = now().getHour();
        if (account.age >= 18) {
            return null;
        }
        if (account.age > 0 && (hour >= 22 || hour < 8)) {
            return "age18_fail";
        }
        if (played(account) >= allowance(account)) {
            return account.age == 0 ? "age0_timeout" : "age18_timeout";
        }
        return null;
    }

    private static int played(Account account) {
        return account.age == 0 ? account.playedTotal : account.playedToday;
    }

    private static int allowance(Account account) {
        return account.age == 0 ? TRIAL_ALLOWANCE : DAY_ALLOWANCE;
    }

    private static JSONObject remaining(Account account) throws JSONException {
        return new JSONObject()
                .put("remain_time_today", Math.max(0, DAY_ALLOWANCE - account.playedToday))
                .put("remain_time_total", Math.max(0, TRIAL_ALLOWANCE - account.playedTotal));
    }

    private String keepUpload(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int nameAt = text.indexOf("filename=\"") + 10;
        String file = text.substring(nameAt, text.indexOf('"', nameAt));
        int start = text.indexOf("\r\n\r\n", nameAt) + 4;
        int end = text.indexOf("\r\n--" + boundary, start);
        uploads.put(file, text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
        return file;
    }

    private static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put("ret", 0).put("msg", "ok").put("data", data);
    }

    private static JSONObject fail(String code) {
        try {
            return new JSONObject().put("ret", 1).put("msg", code);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new HashMap<String, String>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
