/*
 * Stand-in for the app's backend server (the API behind ApiService.baseUrl, with its connect/token
 * sign-in), which these machines can't reach. It listens on 127.0.0.1 and answers each path of
 * ApiService from an in-memory store seeded from stubs/server/data.json, in the server's envelope
 * {statusCode, msg, result, total}; what is posted is stored, so that a later read returns it.
 * The sign-in is a plain stand-in: a known phone and password get a token, anything else a 401.
 * It is okhttp's MockWebServer with a dispatcher, so that the chat hub (ChatHub) shares its port.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class StubServer {
    private static StubServer running;
    private final MockWebServer http = new MockWebServer();
    private final Map<String, Route> routes = new HashMap<>();
    private final ChatHub hub = new ChatHub(this);
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private JsonObject db;
    /** Files the app uploaded, by the path they are served under. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** A call's handler; it answers the result of the envelope, or throws Failure. */
    interface Route {
        Object handle(Request request);
    }

    /** One call: its query and form fields, and the signed-in member (null without a token). */
    static class Request {
        final Map<String, String> params = new LinkedHashMap<>();
        /** The files of a multipart form, by field ("file", "file[1]" ... when one repeats); params holds their names. */
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JsonObject member;
        String remoteAddress;

        String get(String name) {
            return params.get(name);
        }

        int getInt(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        JsonObject member() {
            if (member == null) {
                throw new Failure(401, "请先登录");
            }
            return member;
        }
    }

    /** An answer other than 200: its HTTP status, also given as the envelope's statusCode. */
    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Starts the server once per class loader and points the app (api.baseUrl) at it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer();
        }
        System.setProperty("api.baseUrl", running.baseUrl());
        return running;
    }

    private StubServer() throws IOException {
        reset();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request);
            }
        });
        http.start(InetAddress.getByName("127.0.0.1"), 0);
        route("POST connect/token", this::token);
        route("GET api/v0.2/Common/GetIpInfo", this::ipInfo);
        route("GET api/v0.2/Category/GetRank", r -> db.get("industries"));
        route("GET api/v0.2/Config/GetHuodongConfig", r -> db.get("campaigns"));
        route("GET api/v0.2/Member/GetMemberCategories", this::memberCategories);
        route("POST api/v0.2/Member/PostMemberCategories", this::postMemberCategories);
        route("GET api/v0.2/Member/GetUserInfo", this::userInfo);
        route("GET api/v0.2/Member/GetWXUserLogin", this::wxUserLogin);
        route("POST api/v0.2/Member/BindWeiXin", this::bindWeiXin);
        route("GET api/v0.2/Member/GetUnReadMsg", r -> unread(r.member()));
        route("GET api/v0.2/Category/GetAllCategoriesByIteam", this::categoryTree);
        route("GET api/v0.2/Home/GetRecommendCategories", r -> where("recommendCategories", "categoryIteam", r.getInt("categoryIteam")));
        route("GET api/v0.2/Home/GetHomeAdvertising", r -> templates(r.getInt("categoryIteam"), 0));
        route("GET api/v0.2/Home/GetAdvertising", r -> templates(r.getInt("categoryIteam"), r.getInt("categoryId")));
        route("GET api/v0.2/Report/GetReportType", r -> db.get("reportTypes"));
        route("POST api/v0.2/Report/PostReport", r -> store("reports", r, "Column", "CategoryIteamId", "ReportedId", "ReportType", "RemoteCategoryId"));
        route("POST api/v0.2/Share/PostShareCount", r -> store("shareCounts", r, "Id", "ShareCntType", "CategoryIteamId"));
        route("POST api/v0.2/Member/RegisterJpushId", r -> {
            r.member().addProperty("jpushId", r.get("registrationId"));
            return null;
        });
        Catalogue catalogue = new Catalogue(this);
        new News(this, catalogue);
        new Videos(this, catalogue);
        new Posts(this);
        new Search(this, catalogue);
        new Mine(this);
        new Crm(this);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getPort() + "/";
    }

    /** Back to the data file's content, with nobody signed in. */
    public synchronized void reset() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
        hub.reset();
    }

    /** The store, to read what the app has posted. */
    public JsonObject db() {
        return db;
    }

    /** The stored member, to read what the app has posted. */
    public JsonObject member(int id) {
        return find(db.getAsJsonArray("members"), "id", id);
    }

    /** Serves the bytes under this path (from the root). */
    void serve(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** Keeps an uploaded file; it is served back under the path this answers (from the root). */
    String keep(String folder, String name, byte[] bytes) {
        String path = folder + UUID.randomUUID() + "/" + name;
        files.put(path, bytes);
        return path;
    }

    /** A token for a known member, as connect/token hands one out. */
    public String signIn(String phone) {
        for (JsonElement m : db.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, m.getAsJsonObject());
                return token;
            }
        }
        throw new IllegalArgumentException(phone);
    }

    void route(String methodAndPath, Route route) {
        routes.put(methodAndPath, route);
    }

    /** The member a token was handed to, or null. */
    JsonObject memberOf(String authorization) {
        return authorization != null && authorization.startsWith("Bearer ") ? tokens.get(authorization.substring(7)) : null;
    }

    private MockResponse serve(RecordedRequest exchange) {
        String path = exchange.getRequestUrl().encodedPath().substring(1);
        if (path.startsWith(ChatHub.PATH)) {
            return hub.serve(exchange, memberOf(exchange.getHeader("Authorization")));
        }
        if (files.containsKey(path)) {
            return new MockResponse().setBody(new Buffer().write(files.get(path)));
        }
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            Request request = new Request();
            // The server listens on the loopback address only, so every caller is local.
            request.remoteAddress = "127.0.0.1";
            parse(exchange.getRequestUrl().encodedQuery(), request.params);
            String type = exchange.getHeader("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                multipart(exchange.getBody(), type.substring(type.indexOf("boundary=") + 9), request);
            } else {
                parse(exchange.getBody().readUtf8(), request.params);
            }
            request.member = memberOf(exchange.getHeader("Authorization"));
            Route route = routes.get(exchange.getMethod() + " " + path);
            if (route == null) {
                throw new Failure(404, "没有这个接口");
            }
            Object result;
            synchronized (this) {
                result = route.handle(request);
            }
            if (result instanceof JsonObject && ((JsonObject) result).has("statusCode")) {
                envelope = (JsonObject) result;
            } else {
                envelope.addProperty("statusCode", 200);
                envelope.addProperty("msg", "成功");
                envelope.add("result", new Gson().toJsonTree(result));
            }
        } catch (Failure failure) {
            status = failure.code;
            envelope.addProperty("statusCode", failure.code);
            envelope.addProperty("msg", failure.getMessage());
        }
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(envelope.toString());
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** The fields of a multipart form: text into params, files into files (their names into params). */
    private static void multipart(Buffer body, String boundary, Request into) {
        try (MultipartReader reader = new MultipartReader(body, boundary)) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = part.headers().get("Content-Disposition");
                Matcher name = PART_NAME.matcher(disposition), file = FILE_NAME.matcher(disposition);
                byte[] bytes = part.body().readByteArray();
                if (!name.find()) {
                    continue;
                }
                if (file.find()) {
                    String key = name.group(1);
                    for (int i = 1; into.files.containsKey(key); i++) {
                        key = name.group(1) + "[" + i + "]";
                    }
                    into.files.put(key, bytes);
                    into.params.put(key, file.group(1));
                } else {
                    into.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            throw new Failure(400, "表单有误");
        }
    }

    /** An id one past the largest of the items (1 for none). */
    static int nextId(JsonArray items) {
        int id = 1;
        for (JsonElement item : items) {
            if (item.getAsJsonObject().has("id")) {
                id = Math.max(id, item.getAsJsonObject().get("id").getAsInt() + 1);
            }
        }
        return id;
    }

    static JsonObject find(JsonArray items, String field, int value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(field).getAsInt() == value) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The items of a table whose field has the value. */
    JsonArray where(String table, String field, int value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : db.getAsJsonArray(table)) {
            if (item.getAsJsonObject().get(field).getAsInt() == value) {
                found.add(item);
            }
        }
        return found;
    }

    /** Keeps what the member posted, with the member and the time. */
    private Object store(String table, Request r, String... fields) {
        JsonObject item = new JsonObject();
        item.addProperty("memberId", r.member().get("id").getAsInt());
        item.addProperty("time", System.currentTimeMillis());
        for (String field : fields) {
            if (r.get(field) != null) {
                item.addProperty(field, r.get(field));
            }
        }
        db.getAsJsonArray(table).add(item);
        return null;
    }

    private int unread(JsonObject member) {
        int count = 0;
        for (JsonElement m : db.getAsJsonArray("messages")) {
            JsonObject message = m.getAsJsonObject();
            if (message.get("receiverId").getAsInt() == member.get("id").getAsInt() && !message.get("read").getAsBoolean()) {
                count++;
            }
        }
        return count;
    }

    /** An industry's categories, each with its sub-categories. */
    private Object categoryTree(Request r) {
        JsonObject industry = find(db.getAsJsonArray("industries"), "id", r.getInt("categoryIteam"));
        JsonArray tabs = new JsonArray();
        for (JsonElement c : industry.getAsJsonArray("subShortCategories")) {
            JsonObject tab = c.getAsJsonObject().deepCopy();
            tab.addProperty("categoryIteam", industry.get("id").getAsInt());
            tab.addProperty("backGroundColor", industry.get("backGroundColor").getAsString());
            tabs.add(tab);
        }
        return tabs;
    }

    /** The templates of an industry's home page (categoryId 0) or of one of its categories. */
    private Object templates(int categoryIteam, int categoryId) {
        for (JsonElement page : where("homeTemplates", "categoryIteam", categoryIteam)) {
            if (page.getAsJsonObject().get("categoryId").getAsInt() == categoryId) {
                return page.getAsJsonObject().get("templates");
            }
        }
        return new JsonArray();
    }

    private Object token(Request r) {
        for (JsonElement m : db.getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject();
            if (member.get("phone").getAsString().equals(r.get("username"))
                    && member.get("password").getAsString().equals(r.get("password"))) {
                String token = signIn(r.get("username"));
                JsonObject reply = new JsonObject();
                reply.addProperty("statusCode", 200);
                reply.addProperty("access_token", token);
                reply.addProperty("token_type", "Bearer");
                reply.addProperty("expires_in", 86400);
                reply.addProperty("refresh_token", UUID.randomUUID().toString());
                return reply;
            }
        }
        throw new Failure(401, "账号或密码错误");
    }

    private Object ipInfo(Request r) {
        for (JsonElement region : db.getAsJsonArray("ipRegions")) {
            if (r.remoteAddress.startsWith(region.getAsJsonObject().get("prefix").getAsString())) {
                return region;
            }
        }
        return null;
    }

    /** The member's industries in the member's order, each with its chosen sub-categories. */
    private Object memberCategories(Request r) {
        JsonArray result = new JsonArray();
        for (JsonElement c : r.member().getAsJsonArray("categories")) {
            int iteam = c.getAsJsonObject().get("categoryIteam").getAsInt();
            JsonObject industry = find(db.getAsJsonArray("industries"), "id", iteam);
            JsonObject item = new JsonObject();
            item.addProperty("categoryIteam", iteam);
            item.addProperty("name", industry.get("name").getAsString());
            item.add("share", industry.get("share"));
            JsonArray dtos = new JsonArray();
            for (JsonElement id : c.getAsJsonObject().getAsJsonArray("categoryIds")) {
                JsonObject sub = find(industry.getAsJsonArray("subShortCategories"), "categoryId", id.getAsInt());
                JsonObject dto = new JsonObject();
                dto.addProperty("categoryId", id.getAsInt());
                dto.addProperty("categoryIteam", iteam);
                dto.addProperty("name", sub.get("name").getAsString());
                dto.addProperty("hidden", sub.get("hidden").getAsBoolean());
                dto.addProperty("backGroundColor", industry.get("backGroundColor").getAsString());
                dto.add("share", industry.get("share"));
                dtos.add(dto);
            }
            item.add("memberCategoryDtos", dtos);
            result.add(item);
        }
        return result;
    }

    /** The member's profile, without the password. */
    private Object userInfo(Request r) {
        JsonObject info = r.member().deepCopy();
        info.remove("password");
        info.remove("categories");
        Mine.counts(this, info);
        return info;
    }

    /** The WeChat user behind an authorization code, as WeChat's OAuth tells it. */
    private JsonObject wechatUser(String code) {
        for (JsonElement user : db.getAsJsonArray("wechatAuth")) {
            if (user.getAsJsonObject().get("code").getAsString().equals(code)) {
                return user.getAsJsonObject();
            }
        }
        throw new Failure(400, "微信授权码无效");
    }

    /** 200 with a token for the member bound to this WeChat user, or 400 with the WeChat user. */
    private Object wxUserLogin(Request r) {
        JsonObject wechat = wechatUser(r.get("code"));
        JsonObject result = new JsonObject();
        for (JsonElement m : db.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("wxUnionId").getAsString().equals(wechat.get("unionId").getAsString())) {
                JsonObject token = new JsonObject();
                token.addProperty("access_token", signIn(m.getAsJsonObject().get("phone").getAsString()));
                token.addProperty("token_type", "Bearer");
                result.addProperty("stateCode", 200);
                result.add("loginToken", token);
                return result;
            }
        }
        JsonObject user = wechat.deepCopy();
        user.remove("code");
        result.addProperty("stateCode", 400);
        result.add("wxUserInfo", user);
        return result;
    }

    /** Binds the WeChat user to the member, unless another member has it (statusCode 500). */
    private Object bindWeiXin(Request r) {
        JsonObject member = r.member();
        String unionId = wechatUser(r.get("Code")).get("unionId").getAsString();
        for (JsonElement m : db.getAsJsonArray("members")) {
            if (m != member && m.getAsJsonObject().get("wxUnionId").getAsString().equals(unionId)) {
                JsonObject reply = new JsonObject();
                reply.addProperty("statusCode", 500);
                reply.addProperty("msg", "该微信已绑定其他账号");
                return reply;
            }
        }
        member.addProperty("wxUnionId", unionId);
        return null;
    }

    private static final Pattern MEMBER_CATEGORY = Pattern.compile("postMemberCategories\\[(\\d+)]\\.(categoryIteam|categoryId\\[(\\d+)])");

    /** Replaces the member's industries with the posted ones, in the posted order. */
    private Object postMemberCategories(Request r) {
        JsonObject member = r.member();
        TreeMap<Integer, TreeMap<Integer, Integer>> ids = new TreeMap<>();
        TreeMap<Integer, Integer> iteams = new TreeMap<>();
        for (Map.Entry<String, String> field : r.params.entrySet()) {
            Matcher m = MEMBER_CATEGORY.matcher(field.getKey());
            if (!m.matches()) {
                continue;
            }
            int i = Integer.parseInt(m.group(1));
            int value = Integer.parseInt(field.getValue());
            if (m.group(3) == null) {
                if (find(db.getAsJsonArray("industries"), "id", value) == null) {
                    throw new Failure(400, "没有这个行业");
                }
                iteams.put(i, value);
            } else {
                ids.computeIfAbsent(i, k -> new TreeMap<>()).put(Integer.parseInt(m.group(3)), value);
            }
        }
        JsonArray categories = new JsonArray();
        for (Map.Entry<Integer, Integer> iteam : iteams.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("categoryIteam", iteam.getValue());
            c.add("categoryIds", new Gson().toJsonTree(ids.getOrDefault(iteam.getKey(), new TreeMap<>()).values()));
            categories.add(c);
        }
        member.add("categories", categories);
        return null;
    }
}
