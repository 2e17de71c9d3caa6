package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The backend replacement: a small HTTP server on 127.0.0.1 answering every endpoint of the app's
 * ApiService with the envelope the app reads ({code, msg, data}; code 0 is success, else msg is
 * the error). Its state lives in memory, loaded at start from stubserver/seed.json beside this
 * class. A login issues a token; "Authorization: Bearer token" identifies the merchant on every
 * endpoint outside api/v1/auth/, and an unknown token gets HTTP 401. The request signature is not
 * checked. Run it alone with {@code main(port)}; tests use {@link #start(int)} and {@link #stop()}.
 */
public class StubServer {
    /** Rows per page of every paged list. */
    static final int PAGE_SIZE = 10;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<Route> ROUTES = new ArrayList<>();

    private static HttpServer server;
    private static String baseUrl;
    /** The whole data model: merchants, orders (with fees, parts, tracks), messages, bills ... */
    private static JsonObject db;
    /** Issued tokens, token to merchant id. */
    private static final Map<String, String> tokens = new HashMap<>();
    /** The SMS code last issued for each mobile. */
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static String lastSmsCode;

    static {
        Endpoints.register();
    }

    /** Starts the server on the port given (default 8080) and runs until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server on " + baseUrl + " (port " + port + ")");
    }

    /** Starts on 127.0.0.1 with a fresh copy of the seed data; port 0 takes a free port. Returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        System.setProperty("java.awt.headless", "true");
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        db = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
        smsCodes.clear();
        files.clear();
        lastSmsCode = null;
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("order_no")) o.addProperty("order_no", orderNo(o));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server.getAddress().getPort();
    }

    /**
     * Stops the server if it runs. The lock is not held while stopping: stopping waits for the
     * request in hand, which may itself wait for the lock.
     */
    public static void stop() {
        HttpServer running;
        synchronized (StubServer.class) {
            running = server;
            server = null;
        }
        if (running != null) running.stop(0);
    }

    /** The base URL the app is pointed at (api.base.url), e.g. http://127.0.0.1:8080/. */
    public static String baseUrl() {
        return baseUrl;
    }

    /** The SMS code issued last (there is no phone), or null. */
    public static synchronized String lastSmsCode() {
        return lastSmsCode;
    }

    /** A token for the merchant with this mobile, as a login would issue it (for tests). */
    public static synchronized String tokenFor(String mobile) {
        return issueToken(find("merchants", "mobile", mobile));
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith("files/") || path.startsWith("pages/")) {
            serveFile(ex, path);
            return;
        }
        Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        int status = 200;
        JsonObject envelope = new JsonObject();
        synchronized (StubServer.class) {
            Route route = null;
            Matcher m = null;
            for (Route r : ROUTES) {
                m = r.pattern.matcher(path);
                if (r.method.equals(ex.getRequestMethod()) && m.matches()) {
                    route = r;
                    break;
                }
            }
            JsonObject me = merchantOf(ex.getRequestHeaders().getFirst("Authorization"));
            if (route == null) {
                status = 404;
                envelope.addProperty("code", 404);
                envelope.addProperty("msg", "接口不存在");
            } else if (!path.startsWith("api/v1/auth/") && me == null) {
                status = 401;
                envelope.addProperty("code", 401);
                envelope.addProperty("msg", "登录已过期，请重新登录");
            } else {
                String[] groups = new String[m.groupCount()];
                for (int i = 0; i < groups.length; i++) groups[i] = m.group(i + 1);
                try {
                    Object data = route.handler.handle(new Call(me, params, groups, body, type));
                    envelope.addProperty("code", 0);
                    envelope.addProperty("msg", "success");
                    envelope.add("data", GSON.toJsonTree(data));
                } catch (Fail f) {
                    envelope.addProperty("code", 1);
                    envelope.addProperty("msg", f.getMessage());
                    envelope.add("data", null);
                }
            }
        }
        String json = GSON.toJson(envelope).replace("{base}", baseUrl);
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Uploaded files as stored; any other name gets a small grey PNG, and pages/ a plain HTML page. */
    private static void serveFile(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("pages/")) {
            String html = "<html><body><h3>" + path.substring(6) + "</h3></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes;
        synchronized (StubServer.class) {
            bytes = files.get(path.substring(6));
        }
        if (bytes == null) {
            BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xB0BEC5));
            g.fillRect(0, 0, 48, 48);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            bytes = out.toByteArray();
        }
        send(ex, 200, "image/png", bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            map.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }

    /** The merchant a "Bearer token" header names, or null. */
    private static JsonObject merchantOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String id = tokens.get(authorization.substring(7).trim());
        return id == null ? null : find("merchants", "id", id);
    }

    static String issueToken(JsonObject merchant) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(merchant, "id"));
        merchant.addProperty("token", token);
        return token;
    }

    /** Issues an SMS code for the mobile (there is no phone: tests read it through lastSmsCode). */
    static void issueSms(String mobile, String code) {
        smsCodes.put(mobile, code);
        lastSmsCode = code;
    }

    /** Checks the code last issued for the mobile; a code serves once. */
    static void checkSms(String mobile, String code) {
        if (code == null || code.isEmpty()) throw new Fail("请输入验证码");
        if (!code.equals(smsCodes.get(mobile))) throw new Fail("验证码错误");
        smsCodes.remove(mobile);
    }

    static void storeFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    static JsonObject db() {
        return db;
    }

    // ---------------------------------------------------------------- routing

    /** One endpoint's work; returns the envelope's data or throws Fail. */
    interface Handler {
        Object handle(Call c);
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.handler = handler;
        }
    }

    static void on(String method, String path, Handler handler) {
        ROUTES.add(new Route(method, path, handler));
    }

    /** An error the app shows: the envelope gets code 1 and this message. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    /** One request: the merchant (or null), query and form parameters, path parts, raw body. */
    static class Call {
        final JsonObject me;
        final Map<String, String> params;
        final String[] path;
        final byte[] body;
        final String type;

        Call(JsonObject me, Map<String, String> params, String[] path, byte[] body, String type) {
            this.me = me;
            this.params = params;
            this.path = path;
            this.body = body;
            this.type = type;
        }

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        String need(String name, String msg) {
            if (p(name).isEmpty()) throw new Fail(msg);
            return p(name);
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(p("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        /** The merchant's own order named by path part i. */
        JsonObject order(int i) {
            JsonObject o = find("orders", "id", path[i]);
            if (o == null || !s(o, "merchant_id").equals(s(me, "id"))) throw new Fail("订单不存在");
            return o;
        }
    }

    // ---------------------------------------------------------------- data helpers

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    /** A time as the app reads it, e.g. 2026-12-01 09:00:00. */
    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static JsonObject find(String table, String key, String value) {
        return find(table(table), key, value);
    }

    static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    static String nextId(JsonArray rows) {
        int max = 0;
        for (JsonElement e : rows) max = Math.max(max, Integer.parseInt(s(e.getAsJsonObject(), "id")));
        return String.valueOf(max + 1);
    }

    /** Adds a row with the next id and created_at now. */
    static JsonObject insert(JsonArray rows, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId(rows));
        if (!row.has("created_at")) row.addProperty("created_at", now());
        rows.add(row);
        return row;
    }

    /** Copies the named parameters present in the request onto the row. */
    static void copy(Call c, JsonObject row, String... keys) {
        for (String k : keys) {
            if (c.params.containsKey(k)) row.addProperty(k, c.p(k));
        }
    }

    /** Page {@code page} (from 1) of the rows, newest first. */
    static JsonObject page(List<JsonObject> rows, int page) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> Integer.parseInt(s(b, "id")) - Integer.parseInt(s(a, "id")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(sorted.size(), page * PAGE_SIZE); i++) list.add(sorted.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.add("list", list);
        return out;
    }

    static List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (key == null || s(e.getAsJsonObject(), key).equals(value)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static String orderNo(JsonObject o) {
        String day = s(o, "created_at").replaceAll("[^0-9]", "");
        return "GD" + (day.length() >= 8 ? day.substring(0, 8) : "20260101") + String.format("%04d", Integer.parseInt(s(o, "id")));
    }
}
