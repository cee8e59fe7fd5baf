/*
 * Stand-in for the pet shop's server, which can't be had here: a small working replacement that
 * answers the routes of the app's api/Api.java (form posts, and /api.html where "method" picks the
 * operation) in the ResultBean envelope (code, msg, responseData), serves the images it names as
 * plain placeholder PNGs, a plain HTML page for the paths the app's web views open, and the
 * upgrade file (with Range support). Its answers come from the seed in shop.json (test resources)
 * and the state that requests change; reset() brings that state back to the seed.
 * Started by the tests (ShopServer.start()) or by its main() on 127.0.0.1:18380 (R.string.ip_host).
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ShopServer {

    static final int PORT = 18380;
    static final String HOST = "http://127.0.0.1:" + PORT;

    private static ShopServer running;

    final Gson gson = new Gson();
    final Map<String, Route> routes = new HashMap<>();
    final Random random = new Random();
    private final JsonObject seed;
    JsonObject db;
    final Map<String, byte[]> uploads = new HashMap<>();

    interface Route {
        Object run(Req r);
    }

    /** A refused request: the code and message go back in the envelope. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String code, String msg) {
        return new Fail(code, msg);
    }

    public static synchronized ShopServer start() {
        if (running == null) {
            try {
                running = new ShopServer();
            } catch (IOException e) {
                throw new IllegalStateException("shop server: " + e, e);
            }
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("[shop-server] listening on " + HOST);
        Thread.currentThread().join();
    }

    private ShopServer() throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        reset();
        new ShopRoutes(this).register();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Brings the state back to the seed: seed lists copied, everything that requests add emptied. */
    public synchronized void reset() {
        db = seed.deepCopy();
        for (String k : new String[]{"cart", "addresses", "orders", "appoints", "favs", "likes", "comments",
                "reviews", "ucoupons", "logs", "withdrawals", "feedback", "signs", "tracks", "old_tokens", "ship_countries", "searches"}) {
            db.add(k, new JsonArray());
        }
        for (String k : new String[]{"tokens", "sms", "seq", "read"}) {
            db.add(k, new JsonObject());
        }
        uploads.clear();
    }

    /** The last SMS (or e-mail) code "sent" to this phone or address, as logged on stdout. */
    public synchronized String smsCode(String phone) {
        JsonObject o = db.getAsJsonObject("sms").getAsJsonObject(phone);
        return o == null ? null : o.get("code").getAsString();
    }

    /** The shop ships a paid goods order (a merchant's step, which no app route takes). */
    public synchronized void ship(String orderNo) {
        JsonObject o = need("orders", "order_no", orderNo);
        if (!"1".equals(s(o, "status"))) throw new IllegalStateException("order " + orderNo + " is not paid");
        o.addProperty("status", "2");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("/upload/")) {
                byte[] b;
                synchronized (this) {
                    b = uploads.get(path);
                }
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "image/png", b);
            } else if (path.startsWith("/download/")) {
                download(ex, path);
            } else if ("POST".equals(ex.getRequestMethod())) {
                Map<String, List<String>> form = parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                if (query != null && !query.startsWith("/")) parseInto(form, query);
                String body = api(path, query, form);
                send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            } else {
                String title = path.replaceAll("[<>&]", "");
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h3>Pet shop</h3><p>" + title + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    synchronized String api(String path, String query, Map<String, List<String>> form) {
        Req r = new Req(form);
        JsonObject out = new JsonObject();
        String key = "/api.html".equals(path)
                ? "api:" + r.p("method")
                : query != null && query.startsWith("/") ? path + "?" + query : path;
        try {
            Route route = routes.get(key);
            if (route == null) throw fail("10002", "unknown route " + key);
            if (!key.startsWith("api:") || r.has("sign")) checkSign(r);
            Object data = route.run(r);
            out.addProperty("code", "/app/user/login".equals(key) ? "200" : "10001");  // the e-mail login answers 200
            out.addProperty("msg", "success");
            out.add("responseData", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.addProperty("code", "10002");
            out.addProperty("msg", "bad request: " + e);
        }
        return gson.toJson(out);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** The upgrade file: an .apk-named byte blob of the seed's size, served with Range support. */
    private void download(HttpExchange ex, String path) throws IOException {
        JsonObject up;
        synchronized (this) {
            up = db.getAsJsonObject("upgrade");
        }
        if (!path.equals("/download/" + up.get("file").getAsString())) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int size = up.get("size").getAsInt();
        byte[] blob = new byte[size];
        for (int i = 0; i < size; i++) blob[i] = (byte) (i * 31 + 7);
        int from = 0;
        int to = size - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        int status = 200;
        if (range != null && range.startsWith("bytes=")) {
            String[] p = range.substring(6).split("-", -1);
            from = p[0].isEmpty() ? 0 : Integer.parseInt(p[0].trim());
            if (p.length > 1 && !p[1].trim().isEmpty()) to = Math.min(to, Integer.parseInt(p[1].trim()));
            if (from >= size) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        byte[] part = new byte[to - from + 1];
        System.arraycopy(blob, from, part, 0, part.length);
        send(ex, status, "application/vnd.android.package-archive", part);
    }

    /** A 16x16 PNG of one solid colour picked from the image's name. */
    static byte[] png(String name) throws IOException {
        int c = name.hashCode();
        int w = 16;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * (1 + w * 3) + 1 + x * 3;
                raw[i] = (byte) (0x40 | c >> 16);
                raw[i + 1] = (byte) (0x40 | c >> 8);
                raw[i + 2] = (byte) (0x40 | c);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, List<String>> parseForm(String body) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        parseInto(m, body);
        return m;
    }

    private static void parseInto(Map<String, List<String>> m, String body) {
        if (body == null || body.isEmpty()) return;
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            String k = dec(i < 0 ? pair : pair.substring(0, i));
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : dec(pair.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    // ---- signature and token ----

    /**
     * Re-computes the app's signature (LyxUtils.getSign over ApiService.getMap() plus the fields a
     * method adds) from the received fields: "country" stands for chose_country, lang and cy take
     * getMap()'s defaults where a route doesn't send them, the token counts only where the app puts
     * it in the map (check_login), and a "cid" field may be signed as "id" (the app signs it so).
     */
    void checkSign(Req r) {
        String got = r.p("sign");
        if (got.isEmpty()) throw fail("10004", "missing sign");
        Map<String, String> m = new TreeMap<>();
        for (Map.Entry<String, List<String>> e : r.form.entrySet()) {
            String k = e.getKey();
            if (k.equals("sign") || k.equals("token") || k.equals("country") || k.equals("method")) continue;
            m.put(k, e.getValue().get(e.getValue().size() - 1));
        }
        m.put("chose_country", r.p("country"));
        m.putIfAbsent("lang", "cn");
        m.putIfAbsent("cy", "USD");
        if (got.equalsIgnoreCase(sign(m))) return;
        if (m.containsKey("cid")) {
            Map<String, String> id = new TreeMap<>(m);
            id.put("id", id.remove("cid"));
            if (got.equalsIgnoreCase(sign(id))) return;
        }
        List<String> tokens = r.form.get("token");
        if (tokens != null) {
            m.put("token", tokens.get(tokens.size() - 1));
            if (got.equalsIgnoreCase(sign(m))) return;
        }
        throw fail("10004", "sign error");
    }

    /** As LyxUtils.getSign: key=value pairs with a value, sorted by key, joined by '&', MD5 in hex. */
    static String sign(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(map).entrySet()) {
            if (e.getValue() == null || e.getValue().isEmpty()) continue;
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        return md5(sb.toString()).toUpperCase(Locale.ROOT);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed-in user: 10005 without a token, 10037 for one a newer login replaced, else 10006. */
    JsonObject user(Req r) {
        String t = r.token();
        if (t.isEmpty()) throw fail("10005", "please log in");
        JsonElement uid = db.getAsJsonObject("tokens").get(t);
        if (uid == null) {
            for (JsonElement o : arr("old_tokens")) {
                if (o.getAsString().equals(t)) throw fail("10037", "your account logged in on another device");
            }
            throw fail("10006", "invalid token");
        }
        return find("users", "id", uid.getAsString());
    }

    JsonObject optUser(Req r) {
        JsonElement uid = db.getAsJsonObject("tokens").get(r.token());
        return uid == null ? null : find("users", "id", uid.getAsString());
    }

    /** A fresh token for the user; the user's earlier tokens stop working (10037). */
    String login(JsonObject u) {
        JsonObject tokens = db.getAsJsonObject("tokens");
        for (Map.Entry<String, JsonElement> e : new ArrayList<>(tokens.entrySet())) {
            if (e.getValue().getAsString().equals(s(u, "id"))) {
                tokens.remove(e.getKey());
                arr("old_tokens").add(e.getKey());
            }
        }
        String t = md5(s(u, "id") + ":" + System.nanoTime() + ":" + random.nextLong());
        tokens.addProperty(t, s(u, "id"));
        return t;
    }

    /** "Sends" a 6-digit code: stores it for the phone or address and logs it. */
    void sendCode(String to, String scene) {
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("scene", scene);
        db.getAsJsonObject("sms").add(to, o);
        System.out.println("[shop-server] code " + code + " sent to " + to + " (" + scene + ")");
    }

    void checkCode(String to, String code) {
        String want = smsCode(to);
        if (want == null || !want.equals(code)) throw fail("10003", "wrong verification code");
        db.getAsJsonObject("sms").remove(to);
    }

    // ---- state helpers ----

    JsonArray arr(String name) {
        return db.getAsJsonArray(name);
    }

    JsonObject find(String list, String key, String value) {
        for (JsonElement e : arr(list)) {
            if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject need(String list, String key, String value) {
        JsonObject o = find(list, key, value);
        if (o == null) throw fail("10009", "no such " + key + " " + value);
        return o;
    }

    List<JsonObject> all(String list) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(list)) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> mine(String list, JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all(list)) if (s(o, "uid").equals(s(u, "id"))) l.add(o);
        return l;
    }

    String nextId(String name) {
        JsonObject seq = db.getAsJsonObject("seq");
        int n = seq.has(name) ? seq.get(name).getAsInt() + 1 : 1000;
        seq.addProperty(name, n);
        return String.valueOf(n);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String img(String name) {
        return name == null || name.isEmpty() || name.startsWith("http") ? name : HOST + "/img/" + name + ".png";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Builds a JSON object from key, value pairs. */
    JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    static <T> List<T> page(List<T> l, int page, int size) {
        if (size <= 0) return l;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= l.size() ? new ArrayList<T>() : l.subList(from, Math.min(l.size(), from + size));
    }

    /** Saves an uploaded base64 image and returns the address it is served at. */
    String saveUpload(String base64, String type) {
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] b;
        try {
            b = Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw fail("10002", "file_path is not base64");
        }
        if (b.length == 0) throw fail("10002", "empty file");
        String path = "/upload/" + nextId("upload") + "." + (type.isEmpty() ? "png" : type.replaceAll("\\W", ""));
        uploads.put(path, b);
        return HOST + path;
    }

    /** The request's fields (a field sent twice keeps both values; p() reads the last). */
    static class Req {
        final Map<String, List<String>> form;

        Req(Map<String, List<String>> form) {
            this.form = form;
        }

        boolean has(String k) {
            return form.containsKey(k);
        }

        String p(String k) {
            List<String> v = form.get(k);
            return v == null ? "" : v.get(v.size() - 1).trim();
        }

        String p(String k, String def) {
            String v = p(k);
            return v.isEmpty() ? def : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(p(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(p(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A field that must be present. */
        String need(String k) {
            String v = p(k);
            if (v.isEmpty()) throw fail("10002", k + " is required");
            return v;
        }

        /** The stored token the app sends first (checkToen sends it as user_token). */
        String token() {
            List<String> v = form.get("token");
            if (v != null && !v.get(0).isEmpty()) return v.get(0);
            return p("user_token");
        }
    }
}
