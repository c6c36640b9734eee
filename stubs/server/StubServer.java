// Stand-in for the app's server, which is not to be had: answers the app's paths on 127.0.0.1 in its {code, msg, data} form.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps users, SMS and mail codes (printed to the console), tokens, uploaded files, the users'
 * labels and feedback in memory; serves categories, templates, logos, fonts, courses, devices,
 * ads, goods and the app version from the JSON files in stubs/server/data, and the files there
 * under data/. Code 200 is success, 3001 a missing or unknown token, 1001-1005 and 400 refusals.
 */
public class StubServer {
    private static final Path DATA = Paths.get("stubs", "server", "data");
    private static final int WRONG_CODE = 1001, USER_EXISTS = 1002, WRONG_PASSWORD = 1003, NO_USER = 1004,
            NOT_FOUND = 1005, BAD_TOKEN = 3001;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String base;
    private final Map<String, JsonArray> catalog = new HashMap<>();
    private final JsonObject version;

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Long, JsonObject> labels = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private long nextId = 1;

    private static class User {
        long id;
        String mobile, region, email, password;

        String phone() { return mobile == null ? null : region + mobile; }
    }

    private StubServer(int port) throws IOException {
        for (String name : new String[]{"categories", "templates", "logos", "fonts", "courses", "devices", "ads", "goods"}) {
            catalog.put(name, JsonParser.parseString(Files.readString(DATA.resolve(name + ".json"))).getAsJsonArray());
        }
        // A template's value is the JSON text of its items; the data file holds the items themselves.
        for (JsonElement t : catalog.get("templates")) {
            JsonObject o = t.getAsJsonObject();
            o.addProperty("value", gson.toJson(o.get("value")));
        }
        version = JsonParser.parseString(Files.readString(DATA.resolve("version.json"))).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + port + "/";
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
        System.out.println("[stub-server] listening on " + base);
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    }

    /** One request: method, path without the leading slash, query, Authorization and body. */
    private static class Req {
        String method, path, token, contentType;
        Map<String, String> query = new HashMap<>();
        byte[] body;

        JsonObject json() { return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(); }

        String q(String key) { return query.get(key); }

        int q(String key, int orElse) { return query.containsKey(key) ? Integer.parseInt(query.get(key)) : orElse; }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().substring(1);
        r.token = ex.getRequestHeaders().getFirst("Authorization");
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        r.body = ex.getRequestBody().readAllBytes();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) r.query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Object reply;
        try {
            reply = route(r);
        } catch (RuntimeException e) {
            reply = fail(400, "bad request: " + e);
        }
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (reply instanceof byte[]) {
            out = (byte[]) reply;
            type = r.path.endsWith(".png") ? "image/png" : r.path.endsWith(".ttf") ? "font/ttf" : "application/octet-stream";
        } else {
            if (reply == null) {
                status = 404;
                reply = fail(404, "no such path: " + r.method + " " + r.path);
            }
            out = gson.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(Req r) throws IOException {
        String route = r.method + " " + r.path;
        if (r.method.equals("GET") && r.path.startsWith("data/")) return dataFile(r.path.substring(5));
        if (r.method.equals("GET") && r.path.startsWith("files/")) return files.get(r.path.substring(6));
        if (r.method.equals("PUT") && r.path.startsWith("my/label/")) return putLabel(r, Long.parseLong(r.path.substring(9)));
        switch (route) {
            case "POST user/login": return login(r.json());
            case "POST user/register/sms": return registerBySms(r.json());
            case "POST user/register/email": return registerByMail(r.json());
            case "POST sms/send": return sendCode(str(r.json(), "smsType"), str(r.json(), "regionPhoneCode") + str(r.json(), "phoneNumber"));
            case "POST email/send": return sendCode(str(r.json(), "emailType"), str(r.json(), "emailAddress"));
            case "POST sms/register": return sendCode("REGISTER", str(r.json(), "phone"));
            case "POST sms/update": return sendCode("FORGET_PASSWORD", str(r.json(), "phone"));
            case "POST user/forgetPassword": return forgetPassword(r.json());
            case "POST user/modify": return modify(r.json());
            case "POST user/changePassword": return changePassword(r);
            case "GET user/deregister": return deregister(r);
            case "GET user/info": return userInfo(r);
            case "POST user/login/wechat": return fail(NO_USER, "this WeChat account is bound to no user");
            case "POST suggestion": return suggestion(r);
            case "POST upload/images": return ok(upload(r));
            case "POST upload/files": return uploadFiles(r);
            case "GET category": return listData(r, "categories", "categories", o -> eq(o, "categoryType", r.q("categoryType")));
            case "GET template": return templates(r);
            case "GET logo/get": return listData(r, "logos", "logos", o -> eq(o, "categoryId", r.q("categoryId")));
            case "GET market/code": return goods(r.q("code"));
            case "GET font": return listData(r, "fonts", "fonts",
                    o -> eq(o, "language", r.q("language")) && contains(o, "name", r.q("name")));
            case "GET course": return listData(r, "courses", "courses", o -> eq(o, "courseType", r.q("type"))
                    && eq(o, "isShowInHome", r.q("isShowInHome")) && (!o.has("deviceId") || eq(o, "deviceId", r.q("deviceId"))));
            case "GET device": return listData(r, "devices", "deviceResponseList", o -> contains(o, "name", r.q("deviceName")));
            case "GET advertisement": return listData(r, "ads", "adResponseList", o -> eq(o, "type", r.q("type")));
            case "GET version/software/lasted": return ok(version);
            case "POST my/label": return addLabel(r);
            case "GET my/label": return myLabels(r);
            case "DELETE my/label": return deleteLabels(r);
            default: return null;
        }
    }

    // ---- envelope and JSON helpers

    private static JsonObject ok(JsonElement data) {
        JsonObject o = fail(200, "success");
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** True when no value is asked for, or the field holds it. */
    private static boolean eq(JsonObject o, String key, String wanted) {
        return wanted == null || wanted.equals(str(o, key));
    }

    private static boolean contains(JsonObject o, String key, String part) {
        return part == null || part.isEmpty() || (str(o, key) != null && str(o, key).contains(part));
    }

    /** The page asked for (from 1; 0 counts as 1) of the matching items, with their total count. */
    private static JsonObject page(Req r, List<JsonElement> all, String listName) {
        int size = r.q("size", all.size());
        int from = size <= 0 ? 0 : (Math.max(1, r.q("page", 1)) - 1) * size;
        JsonArray items = new JsonArray();
        all.stream().skip(from).limit(size <= 0 ? all.size() : size).forEach(items::add);
        JsonObject data = new JsonObject();
        data.add(listName, items);
        data.addProperty("totalCount", all.size());
        return data;
    }

    private JsonObject listData(Req r, String file, String listName, Predicate<JsonObject> filter) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : catalog.get(file)) if (filter.test(e.getAsJsonObject())) all.add(e);
        return ok(page(r, all, listName));
    }

    // ---- users, codes and tokens

    private User findUser(String email, String phone) {
        for (User u : users.values()) {
            if (email != null ? email.equals(u.email) : phone != null && phone.equals(u.phone())) return u;
        }
        return null;
    }

    private JsonObject sendCode(String type, String to) {
        // Six digits without a leading zero, as the app sends some codes back as numbers.
        String code = String.valueOf(100_000 + random.nextInt(900_000));
        codes.put(type + ":" + to, code);
        System.out.println("[stub-server] " + type + " code for " + to + ": " + code);
        return ok(null);
    }

    /** Takes the code on a match, so each code works once. */
    private boolean useCode(String type, String to, String code) {
        String key = type + ":" + to;
        if (code == null || to == null || !code.equals(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.id);
        return token;
    }

    private User tokenUser(Req r) {
        Long id = r.token == null ? null : tokens.get(r.token);
        return id == null ? null : users.get(id);
    }

    private JsonObject register(String email, String mobile, String region, String password, String code) {
        String to = email != null ? email : region + mobile;
        if (findUser(email, email != null ? null : to) != null) return fail(USER_EXISTS, "this user already exists");
        if (!useCode("REGISTER", to, code)) return fail(WRONG_CODE, "wrong verification code");
        User u = new User();
        u.id = nextId++;
        u.email = email;
        u.mobile = mobile;
        u.region = region;
        u.password = password;
        users.put(u.id, u);
        return ok(null);
    }

    private JsonObject registerBySms(JsonObject b) {
        return register(null, str(b, "mobile"), str(b, "regionPhoneCode"), str(b, "password"), str(b, "smsCode"));
    }

    private JsonObject registerByMail(JsonObject b) {
        return register(str(b, "emailAddress"), null, null, str(b, "password"), str(b, "smsCode"));
    }

    private JsonObject login(JsonObject b) {
        String email = str(b, "emailAddress");
        User u = findUser(email, email != null ? null : str(b, "regionPhoneCode") + str(b, "mobile"));
        if (u == null) return fail(NO_USER, "this user does not exist");
        if (!u.password.equals(str(b, "password"))) return fail(WRONG_PASSWORD, "wrong password");
        JsonObject data = new JsonObject();
        data.addProperty("token", newToken(u));
        data.addProperty("refreshToken", UUID.randomUUID().toString());
        data.addProperty("expiration", String.valueOf(System.currentTimeMillis() + 7L * 24 * 3600 * 1000));
        data.addProperty("userId", u.id);
        return ok(data);
    }

    private JsonObject forgetPassword(JsonObject b) {
        String email = str(b, "emailAddress");
        String to = email != null ? email : str(b, "regionPhoneCode") + str(b, "mobile");
        User u = findUser(email, email != null ? null : to);
        if (u == null) return fail(NO_USER, "this user does not exist");
        if (!useCode("FORGET_PASSWORD", to, str(b, "smsCode"))) return fail(WRONG_CODE, "wrong verification code");
        u.password = str(b, "password");
        return ok(null);
    }

    /** The old reset by phone (country code in front), which logs the user in. */
    private JsonObject modify(JsonObject b) {
        String phone = str(b, "phone");
        User u = findUser(null, phone);
        if (u == null) return fail(NO_USER, "this user does not exist");
        if (!useCode("FORGET_PASSWORD", phone, str(b, "code"))) return fail(WRONG_CODE, "wrong verification code");
        u.password = str(b, "password");
        JsonObject data = new JsonObject();
        data.addProperty("userName", phone);
        data.addProperty("token", newToken(u));
        data.addProperty("roleName", "user");
        data.addProperty("userId", u.id);
        return ok(data);
    }

    private JsonObject changePassword(Req r) {
        User u = tokenUser(r);
        if (u == null) return fail(BAD_TOKEN, "please log in again");
        JsonObject b = r.json();
        String code = str(b, "smsCode");
        if (!useCode("FORGET_PASSWORD", u.phone(), code) && !useCode("FORGET_PASSWORD", u.email, code)) {
            return fail(WRONG_CODE, "wrong verification code");
        }
        u.password = str(b, "newPassword");
        return ok(null);
    }

    private JsonObject deregister(Req r) {
        User u = tokenUser(r);
        if (u == null) return fail(BAD_TOKEN, "please log in again");
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        labels.values().removeIf(l -> l.get("userId").getAsLong() == u.id);
        return ok(null);
    }

    private JsonObject userInfo(Req r) {
        User u = tokenUser(r);
        if (u == null) return fail(BAD_TOKEN, "please log in again");
        JsonObject data = new JsonObject();
        data.addProperty("email", u.email == null ? "" : u.email);
        data.addProperty("telephone", u.mobile == null ? "" : u.mobile);
        data.addProperty("regionCode", u.region == null ? "" : u.region);
        return ok(data);
    }

    // ---- feedback and uploads

    private JsonObject suggestion(Req r) {
        JsonObject b = r.json();
        User u = tokenUser(r);
        if (u != null) b.addProperty("userId", u.id);
        feedback.add(b);
        System.out.println("[stub-server] feedback: " + b);
        return ok(null);
    }

    private JsonObject uploadFiles(Req r) {
        if (tokenUser(r) == null) return fail(BAD_TOKEN, "please log in again");
        JsonObject data = new JsonObject();
        data.add("fileUploadResponseList", upload(r));
        return ok(data);
    }

    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Keeps each file of a multipart body and answers, in the same order, where it is served. */
    private JsonArray upload(Req r) {
        String boundary = "--" + r.contentType.substring(r.contentType.indexOf("boundary=") + 9);
        // ISO-8859-1 maps every byte to one char, so the file bytes come back unchanged.
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        JsonArray list = new JsonArray();
        for (String part : body.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            Matcher m = FILENAME.matcher(headEnd < 0 ? "" : part.substring(0, headEnd));
            if (!m.find()) continue;
            String key = nextId++ + "-" + m.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(key, part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            JsonObject item = new JsonObject();
            item.addProperty("url", base + "files/" + key);
            item.addProperty("fileKey", key);
            item.addProperty("filePath", "files/" + key);
            list.add(item);
        }
        return list;
    }

    private byte[] dataFile(String name) throws IOException {
        Path file = DATA.resolve(name).normalize();
        return file.startsWith(DATA) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    // ---- catalog

    /** Ids of a category and everything below it. */
    private static void collectIds(JsonArray categories, String id, boolean inside, List<String> out) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            boolean in = inside || str(c, "id").equals(id);
            if (in) out.add(str(c, "id"));
            if (c.has("children")) collectIds(c.getAsJsonArray("children"), id, in, out);
        }
    }

    private JsonObject templates(Req r) {
        List<String> categories = new ArrayList<>();
        if (r.q("categoryId") != null) collectIds(catalog.get("categories"), r.q("categoryId"), false, categories);
        String device = r.q("deviceId");
        return listData(r, "templates", "labels", o -> (r.q("categoryId") == null || categories.contains(str(o, "categoryId")))
                && (device == null || !o.has("deviceIdList") || o.getAsJsonArray("deviceIdList").contains(new JsonPrimitive(Long.parseLong(device))))
                && (r.q("from") == null || o.get("width").getAsInt() >= r.q("from", 0))
                && (r.q("to") == null || o.get("width").getAsInt() <= r.q("to", 0))
                && contains(o, "name", r.q("name")));
    }

    private JsonObject goods(String code) {
        for (JsonElement e : catalog.get("goods")) if (eq(e.getAsJsonObject(), "barcode", code)) return ok(e);
        return fail(NOT_FOUND, "no goods with this code");
    }

    // ---- my labels

    private JsonObject addLabel(Req r) {
        User u = tokenUser(r);
        if (u == null) return fail(BAD_TOKEN, "please log in again");
        JsonObject label = r.json();
        label.addProperty("id", nextId);
        label.addProperty("userId", u.id);
        labels.put(nextId++, label);
        return ok(null);
    }

    private JsonObject putLabel(Req r, long id) {
        User u = tokenUser(r);
        if (u == null) return fail(BAD_TOKEN, "please log in again");
        JsonObject old = labels.get(id);
        if (old == null || old.get("userId").getAsLong() != u.id) return fail(NOT_FOUND, "no such label");
        JsonObject label = r.json();
        label.addProperty("id", id);
        label.addProperty("userId", u.id);
        labels.put(id, label);
        return ok(null);
    }

    private JsonObject myLabels(Req r) {
        User u = tokenUser(r);
        if (u == null) return fail(BAD_TOKEN, "please log in again");
        List<JsonElement> mine = new ArrayList<>();
        for (JsonObject l : labels.values()) if (l.get("userId").getAsLong() == u.id) mine.add(l);
        return ok(page(r, mine, "labels"));
    }

    private JsonObject deleteLabels(Req r) {
        User u = tokenUser(r);
        if (u == null) return fail(BAD_TOKEN, "please log in again");
        for (JsonElement id : r.json().getAsJsonArray("ids")) {
            JsonObject l = labels.get(id.getAsLong());
            if (l != null && l.get("userId").getAsLong() == u.id) labels.remove(id.getAsLong());
        }
        return ok(null);
    }
}
