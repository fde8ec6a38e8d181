// Backend stand-in: the app's real server cannot be had, so this small HTTP server on a loopback
// port serves every ApiService endpoint (same paths, parameters and JSON shapes) from its own
// in-memory state, seeded from stubs/server/seed.json. Start: main(port) or start(port) in tests.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class BackendServer {
    static final int PAGE_SIZE = 10;
    static final long CODE_TTL_MS = 5 * 60 * 1000;
    static final String SEED = "stubs/server/seed.json";
    static final Set<String> USER_PATHS = Set.of("user/log_off", "address/list", "address/add",
            "address/update", "address/delete", "address/set_default", "debt/upload", "debt/add",
            "debt/private", "debt/list", "debt/records", "debt/overdue_records", "debt/info",
            "debt/qrcode", "upload/images");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One registered phone number and everything stored for it. */
    static final class Account {
        final String mobile;
        int logins;
        String token;
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> records = new ArrayList<>();
        final List<JsonObject> debts = new ArrayList<>();

        Account(String mobile) { this.mobile = mobile; }
    }

    static final Object LOCK = new Object();
    static JsonObject seed;
    static long nextId;
    static final Map<String, String[]> codes = new HashMap<>();      // mobile -> {code, issued at}
    static final Map<String, Account> accounts = new HashMap<>();    // mobile -> account
    static final Map<String, String> tokens = new HashMap<>();       // token -> mobile
    static final Map<String, byte[]> images = new HashMap<>();       // stored name -> bytes
    static final Map<String, String> imageTypes = new HashMap<>();
    static final List<Map<String, String>> oaidReports = new ArrayList<>();
    static HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("[backend stand-in] listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts on the loopback port (0 = any free one) with fresh state; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        synchronized (LOCK) {
            seed = JsonParser.parseString(Files.readString(Paths.get(SEED))).getAsJsonObject();
            nextId = 1;
            codes.clear(); accounts.clear(); tokens.clear(); images.clear(); imageTypes.clear(); oaidReports.clear();
        }
        if (server != null) server.stop(0);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The last SMS code issued to a number and not yet used, or null. */
    public static String smsCode(String mobile) {
        synchronized (LOCK) { String[] c = codes.get(mobile); return c == null ? null : c[0]; }
    }

    /** The OAID reports received so far (vendor, device_id, oaid, type, mobile, channel header). */
    public static List<Map<String, String>> oaidReports() {
        synchronized (LOCK) { return new ArrayList<>(oaidReports); }
    }

    // ---- HTTP plumbing

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("uploads/") || path.startsWith("static/") || path.startsWith("qrcode/") || path.startsWith("pages/")) {
                serveFile(ex, path);
                return;
            }
            Map<String, String> p = params(ex, body);
            JsonObject reply;
            synchronized (LOCK) { reply = route(path, p, body, ex, base); }
            System.out.println("[backend stand-in] " + ex.getRequestMethod() + " /" + path + " " + p.keySet() + " -> " + reply.get("status"));
            send(ex, reply.get("status").getAsInt() == 404 ? 404 : 200, "application/json; charset=utf-8",
                    GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Query parameters plus url-encoded form fields. */
    static Map<String, String> params(HttpExchange ex, byte[] body) {
        Map<String, String> p = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        for (String raw : new String[]{ex.getRequestURI().getRawQuery(),
                type != null && type.startsWith("application/x-www-form-urlencoded") ? new String(body, StandardCharsets.UTF_8) : null}) {
            if (raw == null || raw.isEmpty()) continue;
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("message", "ok");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    static JsonObject fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** One page (10 items) of a list: data and current_page at the top level, as BaseListData. */
    static JsonObject page(List<JsonObject> all, String pageParam) {
        int page = Math.max(1, parseInt(pageParam, 1));
        JsonObject o = ok(all.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).collect(Collectors.toList()));
        o.addProperty("current_page", page);
        o.addProperty("total", all.size());
        return o;
    }

    // ---- endpoints

    static JsonObject route(String path, Map<String, String> p, byte[] body, HttpExchange ex, String base) {
        switch (path) {
            case "sms/send": return sendCode(p);
            case "user/login_by_code": {
                String mobile = p.getOrDefault("mobile", ""), code = p.getOrDefault("code", "");
                String[] issued = codes.get(mobile);
                if (issued == null || !issued[0].equals(code)) return fail(400, "验证码错误");
                codes.remove(mobile);
                if (System.currentTimeMillis() - Long.parseLong(issued[1]) > CODE_TTL_MS) return fail(400, "验证码已过期");
                return ok(login(mobile));
            }
            case "user/login_by_token": {
                String token = p.getOrDefault("token", "");
                if (!token.matches("onekey:1\\d{10}")) return fail(400, "一键登录失败，请使用验证码登录");
                return ok(login(token.substring("onekey:".length())));
            }
            case "home/page": return ok(home(base));
            case "app/check_update": {
                JsonObject update = seed.getAsJsonObject("update");
                String client = ex.getRequestHeaders().getFirst("version");
                boolean must = client != null && !client.isEmpty() && compareVersions(client, update.get("min_version").getAsString()) < 0;
                return ok(Map.of("version", update.get("version").getAsString(), "is_must", must ? 1 : 0));
            }
            case "app/about_us": return ok(Map.of("url", pageUrl(base, "about_us", null)));
            case "app/privacy_agreement": return ok(Map.of("url", pageUrl(base, "privacy_agreement", p.get("channel"))));
            case "app/privacy_policy": return ok(Map.of("url", pageUrl(base, "privacy_policy", p.get("channel"))));
            case "app/contract": return ok(Map.of("url", pageUrl(base, "contract", p.get("channel"))));
            case "app/office_phone": return ok(Map.of("phone", seed.get("office_phone").getAsString()));
            // The service number comes straight from the seed file instead of any stored
            // configuration.
            case "app/service_tel": return ok(seed.get("service_tel").getAsString());
            case "region/provinces": return ok(seed.get("provinces"));
            case "region/name": {
                JsonObject region = findRegion(seed.getAsJsonArray("provinces"), p.getOrDefault("id", ""));
                return region == null ? fail(400, "地区不存在") : ok(region.get("title").getAsString());
            }
            case "debt/organizations": {
                int type = parseInt(p.get("type"), -1);
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("organizations"))
                    if (e.getAsJsonObject().get("type").getAsInt() == type) list.add(e.getAsJsonObject());
                return ok(list);
            }
            // OAID reports are only collected in memory for tests to read through oaidReports;
            // nothing else is done with them.
            case "oaid/xiaomi": case "oaid/oppo": case "oaid/vivo": {
                Account a = account(ex);
                Map<String, String> report = new HashMap<>();
                report.put("vendor", path.substring("oaid/".length()));
                report.put("device_id", p.getOrDefault("device_id", ""));
                report.put("oaid", p.getOrDefault("oaid", ""));
                report.put("type", p.getOrDefault("type", ""));
                report.put("mobile", a == null ? "" : a.mobile);
                report.put("channel", ex.getRequestHeaders().getFirst("channel"));
                oaidReports.add(report);
                return ok("已上报");
            }
            default:
        }
        if (!USER_PATHS.contains(path)) return fail(404, "no such endpoint: /" + path);
        Account a = account(ex);
        if (a == null) return fail(401, "登录已失效，请重新登录");
        switch (path) {
            case "user/log_off":
                // Logging off just drops the account, its token and any pending code from memory;
                // a later login with the same number starts a fresh, empty account.
                accounts.remove(a.mobile);
                tokens.remove(a.token);
                codes.remove(a.mobile);
                return ok("账号已注销");
            case "address/list": {
                List<JsonObject> list = new ArrayList<>(a.addresses);
                list.sort(Comparator.comparing((JsonObject o) -> o.get("flag").getAsInt()).reversed()
                        .thenComparing(o -> -o.get("id").getAsLong()));
                return page(list, p.get("page"));
            }
            case "address/add": case "address/update": {
                JsonObject address;
                if (path.equals("address/add")) {
                    address = new JsonObject();
                    address.addProperty("id", String.valueOf(nextId++));
                } else if ((address = byId(a.addresses, p.get("id"))) == null) {
                    return fail(400, "地址不存在");
                }
                for (String f : new String[]{"name", "mobile", "detail_address"})
                    if (p.getOrDefault(f, "").isBlank()) return fail(400, "请完善地址信息");
                JsonObject province = findIn(seed.getAsJsonArray("provinces"), p.get("province_code"));
                JsonObject city = province == null ? null : findIn(province.getAsJsonArray("children"), p.get("city_code"));
                JsonObject area = city == null ? null : findIn(city.getAsJsonArray("children"), p.get("area_code"));
                if (area == null) return fail(400, "所在地区无效");
                for (String f : new String[]{"name", "mobile", "detail_address", "province_code", "city_code", "area_code"})
                    address.addProperty(f, p.get(f));
                address.addProperty("province", province.get("title").getAsString());
                address.addProperty("city", city.get("title").getAsString());
                address.addProperty("area", area.get("title").getAsString());
                int flag = parseInt(p.get("flag"), 0) == 1 ? 1 : 0;
                if (flag == 1) a.addresses.forEach(o -> o.addProperty("flag", 0));
                address.addProperty("flag", flag);
                if (path.equals("address/add")) a.addresses.add(address);
                return ok(address.get("id").getAsString());
            }
            case "address/delete": {
                JsonObject address = byId(a.addresses, p.get("id"));
                if (address == null) return fail(400, "地址不存在");
                a.addresses.remove(address);
                return ok("删除成功");
            }
            case "address/set_default": {
                JsonObject address = byId(a.addresses, p.get("id"));
                if (address == null) return fail(400, "地址不存在");
                a.addresses.forEach(o -> o.addProperty("flag", 0));
                address.addProperty("flag", 1);
                return ok("设置成功");
            }
            case "debt/upload": {
                JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (!parsed.isJsonArray() || parsed.getAsJsonArray().isEmpty()) return fail(400, "请添加债务信息");
                List<JsonObject> debts = new ArrayList<>();
                for (JsonElement e : parsed.getAsJsonArray()) debts.add(e.getAsJsonObject().deepCopy());
                JsonElement type = debts.get(0).get("type");
                return submit(a, type == null || type.isJsonNull() ? 1 : type.getAsInt(), debts);
            }
            case "debt/add":
                return submit(a, 3, List.of(form(p, "name", "platform_id", "amount", "repayment_day", "phone")));
            case "debt/private":
                return submit(a, 4, List.of(form(p, "name", "position", "category", "platform_id_text", "other_position", "other_cate", "amount", "is_overdue")));
            case "debt/list": {
                String batch = p.getOrDefault("batch_id", "");
                return page(newestFirst(a.debts, d -> batch.isEmpty() ? d.get("type").getAsInt() <= 2 : batch.equals(d.get("batch_id").getAsString())), p.get("page"));
            }
            case "debt/records":
                return page(newestFirst(a.records, r -> r.get("type").getAsInt() == 4), p.get("page"));
            case "debt/overdue_records":
                return page(newestFirst(a.records, r -> r.get("type").getAsInt() != 4), p.get("page"));
            case "debt/info": {
                int type = parseInt(p.get("type"), 1);
                String id = p.getOrDefault("id", "");
                JsonObject debt = type >= 3
                        ? a.debts.stream().filter(d -> id.equals(d.get("batch_id").getAsString())).findFirst().orElse(null)
                        : byId(a.debts, id);
                return debt == null ? fail(400, "债务不存在") : ok(debt);
            }
            case "debt/qrcode": {
                JsonObject record = byId(a.records, p.get("id"));
                if (record == null) return fail(400, "记录不存在");
                JsonArray managers = seed.getAsJsonArray("managers");
                // The manager shown for a record is picked from the seed by record id modulo the
                // number of managers; for example, id 7 with 3 managers gives the one at index 1.
                JsonObject manager = managers.get((int) (record.get("id").getAsLong() % managers.size())).getAsJsonObject();
                JsonObject qr = new JsonObject();
                qr.addProperty("id", record.get("id").getAsString());
                // The image behind this URL is not a real QR code: serveFile answers qrcode/ paths
                // with a flat single-colour picture.
                qr.addProperty("img_path", base + "qrcode/" + record.get("id").getAsString() + ".png");
                qr.addProperty("correspond_phone", manager.get("phone").getAsString());
                qr.addProperty("correspond_user_name", manager.get("name").getAsString());
                qr.addProperty("is_hidden", manager.has("is_hidden") ? manager.get("is_hidden").getAsInt() : 0);
                return ok(qr);
            }
            case "upload/images": {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type == null || !type.contains("boundary=")) return fail(400, "请选择图片");
                List<String> urls = new ArrayList<>();
                for (String[] part : multipart(body, type)) {
                    String ext = part[0].contains(".") ? part[0].substring(part[0].lastIndexOf('.')) : ".jpg";
                    String name = (nextId++) + ext.toLowerCase();
                    // Uploaded images are held only in memory, keyed by the new stored name, and
                    // are served back under uploads/ until the next start.
                    images.put(name, part[2].getBytes(StandardCharsets.ISO_8859_1));
                    imageTypes.put(name, part[1]);
                    urls.add(base + "uploads/" + name);
                }
                return urls.isEmpty() ? fail(400, "请选择图片") : ok(Map.of("url", urls));
            }
            default:
                return fail(404, "no such endpoint: /" + path);
        }
    }

    static JsonObject sendCode(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        if (!mobile.matches("1\\d{10}")) return fail(400, "请输入正确的手机号");
        if (!hex(digest("MD5", mobile + "JKDT")).equals(p.get("sign"))) return fail(400, "签名错误");
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
        // The code is not sent by SMS; it is only printed here and kept in codes, where tests read
        // it through smsCode.
        System.out.println("[backend stand-in] SMS code for " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    /** Signs the number in (creating the account on its first login) with a new token; older tokens go stale. */
    static Map<String, Object> login(String mobile) {
        Account a = accounts.computeIfAbsent(mobile, Account::new);
        if (a.token != null) tokens.remove(a.token);
        a.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(a.token, mobile);
        return Map.of("token", a.token, "mobile", mobile, "login_count", a.logins++);
    }

    static Account account(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        String mobile = token == null ? null : tokens.get(token);
        return mobile == null ? null : accounts.get(mobile);
    }

    /** Stores the debts as one record (batch); data is the record id. */
    static JsonObject submit(Account a, int type, List<JsonObject> debts) {
        String recordId = String.valueOf(nextId++);
        Set<String> platforms = new LinkedHashSet<>();
        for (JsonObject d : debts) {
            if (str(d, "amount").isEmpty()) return fail(400, "请填写欠款金额");
        }
        for (JsonObject d : debts) {
            d.addProperty("id", String.valueOf(nextId++));
            d.addProperty("batch_id", recordId);
            if (!d.has("type") || d.get("type").isJsonNull()) d.addProperty("type", type);
            String platform = organizationName(str(d, "platform_id"));
            if (platform == null) platform = str(d, "platform_id_text");
            d.addProperty("platform_text", platform);
            if (!platform.isEmpty()) platforms.add(platform);
            d.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            a.debts.add(d);
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", recordId);
        record.addProperty("type", type);
        record.addProperty("platform_text", String.join("、", platforms));
        record.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.addProperty("count", debts.size());
        a.records.add(record);
        return ok(recordId);
    }

    /** Form fields as a debt; the numeric ones as numbers. */
    static JsonObject form(Map<String, String> p, String... fields) {
        Set<String> numbers = Set.of("repayment_day", "position", "category", "other_position", "other_cate", "is_overdue");
        JsonObject d = new JsonObject();
        for (String f : fields) {
            String v = p.get(f);
            if (v == null) continue;
            if (numbers.contains(f)) d.addProperty(f, parseInt(v, 0)); else d.addProperty(f, v);
        }
        return d;
    }

    static Map<String, Object> home(String base) {
        JsonObject home = seed.getAsJsonObject("home");
        Map<String, Object> m = new HashMap<>();
        for (String key : home.keySet()) m.put(key, resolveUrls(home.get(key).deepCopy(), base));
        return m;
    }

    /** Seed URLs starting with "/" point at this server. */
    static JsonElement resolveUrls(JsonElement e, String base) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> resolveUrls(x, base));
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = en.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith("/")) en.setValue(GSON.toJsonTree(base + v.getAsString().substring(1)));
            else resolveUrls(v, base);
        }
        return e;
    }

    static String pageUrl(String base, String name, String channel) {
        return base + "pages/" + name + (channel == null ? "" : "?channel=" + URLEncoder.encode(channel, StandardCharsets.UTF_8));
    }

    static String organizationName(String id) {
        for (JsonElement e : seed.getAsJsonArray("organizations"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get("organization_name").getAsString();
        return null;
    }

    static JsonObject findIn(JsonArray regions, String code) {
        if (regions == null || code == null) return null;
        for (JsonElement e : regions) if (e.getAsJsonObject().get("value").getAsString().equals(code)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject findRegion(JsonArray regions, String code) {
        if (regions == null) return null;
        for (JsonElement e : regions) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("value").getAsString().equals(code)) return r;
            JsonObject inner = findRegion(r.getAsJsonArray("children"), code);
            if (inner != null) return inner;
        }
        return null;
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        return list.stream().filter(o -> o.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    static List<JsonObject> newestFirst(List<JsonObject> list, Predicate<JsonObject> keep) {
        List<JsonObject> out = list.stream().filter(keep).collect(Collectors.toList());
        out.sort(Comparator.comparing((JsonObject o) -> o.get("id").getAsLong()).reversed());
        return out;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int parseInt(String s, int fallback) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { return fallback; }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? parseInt(x[i].replaceAll("\\D.*", ""), 0) : 0,
                    i < y.length ? parseInt(y[i].replaceAll("\\D.*", ""), 0) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** The file parts of a multipart/form-data body: {file name, content type, bytes as ISO-8859-1}. */
    static List<String[]> multipart(byte[] body, String contentType) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        List<String[]> parts = new ArrayList<>();
        for (String chunk : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = chunk.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String headers = chunk.substring(0, h);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            parts.add(new String[]{name.group(1), type.find() ? type.group(1).trim() : "application/octet-stream",
                    chunk.substring(h + 4, Math.max(h + 4, chunk.length() - 2))});
        }
        return parts;
    }

    // ---- files: uploaded images, QR codes, seed pictures and pages

    static void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        byte[] bytes;
        String type;
        synchronized (LOCK) {
            if (path.startsWith("uploads/")) { bytes = images.get(name); type = imageTypes.get(name); }
            else if (path.startsWith("qrcode/")) { bytes = picture("qrcode/" + name); type = "image/png"; }
            else if (path.startsWith("static/")) { bytes = picture(name); type = "image/png"; }
            else {
                JsonObject pages = seed.getAsJsonObject("pages");
                JsonObject page = pages.has(name) ? pages.getAsJsonObject(name) : null;
                // Pages are not stored documents: each one is a minimal HTML page built from the
                // seed entry's title and body.
                bytes = page == null ? null : ("<html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString()
                        + "</title></head><body><h1>" + page.get("title").getAsString() + "</h1><p>"
                        + page.get("body").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            }
        }
        System.out.println("[backend stand-in] GET /" + path + " -> " + (bytes == null ? 404 : 200));
        if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, bytes);
    }

    /** A plain picture for a seed image name: one colour derived from the name. */
    static byte[] picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(360, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        return png(img);
    }

    static byte[] digest(String algorithm, String text) {
        try { return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
