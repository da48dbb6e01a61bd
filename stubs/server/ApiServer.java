// Stand-in for the app's API server, which can't be had here: a small working HTTP server on 127.0.0.1
// that answers the paths of com.belrivia.model.http.api.MainApis in the {code, msg, data} envelope,
// doing the work from in-memory state seeded from stubs/server/data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class ApiServer {

    static final int OK = 200, FAIL = 400, NOT_LOGGED_IN = 401, UNKNOWN = 404, NO_BALANCE = 51000;

    /** What a route answers with when the call fails: code and message go into the envelope. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Route {
        Object handle(Req r);
    }

    /** One call: its form/query fields, its headers and the caller's account if any. */
    class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final HttpExchange ex;

        Req(HttpExchange ex) {
            this.ex = ex;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k, String what) {
            if (s(k).isEmpty()) throw new Fail(FAIL, "请输入" + what);
            return s(k);
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        User userOrNull() {
            String t = ex.getRequestHeaders().getFirst("token");
            return t == null ? null : byToken.get(t);
        }

        User user() {
            User u = userOrNull();
            if (u == null) throw new Fail(NOT_LOGGED_IN, "请先登录");
            return u;
        }
    }

    /** An account with everything the server keeps for it. */
    static class User {
        String id, phone, password, name, avatar, token, alias, authStatus = "0", vipStatus = "0", realName = "", idCard = "";
        String openid = "", alipayUid = "", lng = "", lat = "", defaultTypeId = "";
        double balance, vipBalance;
        int point;
        final List<JsonObject> errandAddr = new ArrayList<>(), expressAddr = new ArrayList<>(), retailAddr = new ArrayList<>();
        final List<JsonObject> redPackets = new ArrayList<>(), water = new ArrayList<>(), vipWater = new ArrayList<>();
        final List<JsonObject> errandOrders = new ArrayList<>(), expressOrders = new ArrayList<>(), retailOrders = new ArrayList<>();
        final List<JsonObject> cart = new ArrayList<>(), collections = new ArrayList<>(), history = new ArrayList<>();
        final List<JsonObject> applies = new ArrayList<>(), income = new ArrayList<>();
    }

    final JsonObject seed;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, User> byPhone = new LinkedHashMap<>(), byToken = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Random random = new SecureRandom();
    private int nextId = 1000;
    private HttpServer http;

    ApiServer(JsonObject seed) {
        this.seed = seed;
        Account.install(this);
        Errand.install(this);
        Retail.install(this);
        for (JsonElement e : arr(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(str(o, "mobile"), str(o, "password"));
            u.name = str(o, "name");
            u.balance = o.get("balance").getAsDouble();
            // Income from sales through the account's shared links, dated days_ago days before the server starts.
            for (JsonElement record : arr(o, "income")) {
                JsonObject i = record.getAsJsonObject();
                put(i, "date", LocalDate.now().minusDays(i.get("days_ago").getAsLong()).toString());
                u.income.add(i);
            }
        }
    }

    public static ApiServer start(int port) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        ApiServer s = new ApiServer(seed);
        // Bound to the loopback address only, so only clients on the same machine can reach it.
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server at " + s.baseUrl());
        Thread.currentThread().join();
    }

    void on(String path, Route r) {
        routes.put(path.toLowerCase(Locale.ROOT), r);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("img/") || path.startsWith("h5/")) {
                byte[] b = path.startsWith("img/") ? Pages.image(path) : Pages.html(seed, path.substring(3));
                send(ex, b == null ? 404 : 200, b == null ? new byte[0] : b, path.startsWith("img/") ? "image/png" : "text/html;charset=utf-8");
                return;
            }
            if (path.startsWith("files/")) {
                byte[] f;
                synchronized (this) {
                    f = uploads.get(path.substring(6));
                }
                send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f, "application/octet-stream");
                return;
            }
            Req r = new Req(ex);
            parseForm(ex.getRequestURI().getRawQuery(), r.p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) parseMultipart(body, type, r);
            else parseForm(new String(body, StandardCharsets.UTF_8), r.p);
            Route route = routes.get(path.toLowerCase(Locale.ROOT));
            if (route == null && path.endsWith("saveOss")) route = routes.get("saveoss");
            JsonObject env = new JsonObject();
            if (route == null) {
                env.addProperty("code", UNKNOWN);
                env.addProperty("msg", "unknown path");
            } else {
                try {
                    Object data;
                    synchronized (this) {
                        data = route.handle(r);
                    }
                    if (data instanceof Bare) {
                        send(ex, 200, ((Bare) data).json.toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
                        return;
                    }
                    env.addProperty("code", OK);
                    env.addProperty("msg", data instanceof Msg ? ((Msg) data).msg : "成功");
                    JsonElement d = data instanceof Msg ? ((Msg) data).data : (JsonElement) data;
                    env.add("data", d == null ? new JsonObject() : clean(d));
                } catch (Fail f) {
                    env.addProperty("code", f.code);
                    env.addProperty("msg", f.getMessage());
                }
            }
            send(ex, 200, env.toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject env = new JsonObject();
            env.addProperty("code", 500);
            env.addProperty("msg", "服务器错误: " + e);
            send(ex, 200, env.toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        }
    }

    /** A success answer with its own message. */
    static class Msg {
        final String msg;
        final JsonElement data;

        Msg(String msg, JsonElement data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** An answer sent as it is, without the envelope (the picture upload answers so). */
    static class Bare {
        final JsonObject json;

        Bare(JsonObject json) {
            this.json = json;
        }
    }

    private static void send(HttpExchange ex, int status, byte[] b, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception ignored) {
                into.put(k, v);
            }
        }
    }

    /** Splits a multipart body into its text fields and its files (kept under the part's name). */
    private static void parseMultipart(byte[] body, String type, Req r) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                r.files.put(headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), bytes);
            } else {
                r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- state helpers shared by the route sets ----

    synchronized String id() {
        return String.valueOf(++nextId);
    }

    User newUser(String phone, String password) {
        User u = new User();
        u.id = id();
        u.phone = phone;
        u.password = password;
        u.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.avatar = "";
        u.alias = "u" + u.id;
        byPhone.put(phone, u);
        return u;
    }

    String newToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        u.token = sb.toString();
        byToken.put(u.token, u);
        return u.token;
    }

    /** Checks and uses up the SMS code last sent to the phone. */
    void useSmsCode(String phone, String code) {
        if (code.isEmpty()) throw new Fail(FAIL, "请输入验证码");
        if (!code.equals(smsCodes.get(phone))) throw new Fail(FAIL, "验证码错误");
        smsCodes.remove(phone);
    }

    String sendSmsCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail(FAIL, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        // No text message goes out; the code is only printed to standard output, so a tester has
        // to read it from the server's console.
        System.out.println("[sms] " + phone + " code " + code);
        return code;
    }

    /** Moves money in or out of the wallet and writes a flowing-water record (type 0 out, 1 in). */
    void account(User u, double amount, String title, JsonObject order) {
        if (u.balance + amount < -1e-9) throw new Fail(NO_BALANCE, "余额不足");
        u.balance = round(u.balance + amount);
        u.water.add(0, obj("id", id(), "title", title, "type", amount < 0 ? 0 : 1, "order_no", order == null ? "" : str(order, "order_number"),
                "start_time", order == null ? now() : str(order, "order_time"), "end_time", now(),
                "total_price", (amount < 0 ? "-" : "+") + money(Math.abs(amount)), "balance", money(u.balance)));
    }

    // ---- JSON helpers ----

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, null);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    /** A copy without the server's own keys (those that start with '_'), with its own paths made full URLs. */
    JsonElement clean(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("(img|h5|files)/.*"))
            return new com.google.gson.JsonPrimitive(baseUrl() + e.getAsString());
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(clean(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet())
            if (!x.getKey().startsWith("_")) o.add(x.getKey(), clean(x.getValue()));
        return o;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static JsonArray list(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    /** One page (page from 1, limit default 10) of the records that match, as {list, total, page}. */
    static JsonObject page(Req r, List<JsonObject> all, Predicate<JsonObject> match) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : all) if (match == null || match.test(o)) hits.add(o);
        int page = Math.max(1, r.i("page", 1)), limit = Math.max(1, r.i("limit", 10));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(hits.size(), page * limit); i++) a.add(hits.get(i));
        return obj("list", a, "total", hits.size(), "page", page, "limit", limit);
    }

    static JsonObject find(List<JsonObject> l, String key, String value) {
        for (JsonObject o : l) if (str(o, key).equals(value)) return o;
        return null;
    }

    static JsonObject need(JsonObject o, String what) {
        if (o == null) throw new Fail(FAIL, what + "不存在");
        return o;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", round(v));
    }

    /** A number without trailing zeros: 3.0 gives "3", 2.50 gives "2.5". */
    static String plain(double v) {
        return new java.math.BigDecimal(money(v)).stripTrailingZeros().toPlainString();
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** Great-circle distance in kilometres; 0 when a coordinate is missing. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        if (lat1 == 0 || lat2 == 0) return 0;
        double r = Math.PI / 180, a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lng2 - lng1) * r / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
    }
}
