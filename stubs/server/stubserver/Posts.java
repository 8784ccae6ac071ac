/*
 * Part of the stand-in for the app's backend server (see StubServer): business notices (investment
 * notices and purchase requests) with their kinds per industry, and the upload of their pictures
 * (a multipart form; the files are kept and served back under upload/).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.Map;
import java.util.StringJoiner;

class Posts {
    private final StubServer server;

    Posts(StubServer server) {
        this.server = server;
        server.route("GET api/v0.2/ShortMsg/GetDynamicTab", r -> server.where("dynamicTabs", "categoryIteam", r.getInt("categoryIteam")));
        server.route("POST api/v0.2/File/PostFile", this::postFile);
        server.route("POST api/v0.2/ShortMsg/PostShortMsg", this::postShortMsg);
    }

    /** Keeps each uploaded file; an empty one is refused with its reason. */
    private Object postFile(StubServer.Request r) {
        r.member();
        if (r.files.isEmpty()) {
            throw new StubServer.Failure(400, "没有文件");
        }
        JsonArray files = new JsonArray();
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            JsonObject answer = new JsonObject();
            boolean kept = file.getValue().length > 0;
            answer.addProperty("isSuccess", kept);
            answer.addProperty("errMsg", kept ? "" : "文件为空");
            answer.addProperty("curPathName", kept ? "/" + server.keep("upload/", r.get(file.getKey()), file.getValue()) : "");
            files.add(answer);
        }
        JsonObject result = new JsonObject();
        result.add("files", files);
        return result;
    }

    /** Keeps the member's notice; one that names products ([{"proId":…},…]) keeps their pictures instead. */
    private Object postShortMsg(StubServer.Request r) {
        JsonObject member = r.member();
        JsonObject post = new JsonObject();
        JsonArray posts = server.db().getAsJsonArray("shortMsgs");
        post.addProperty("id", posts.size() + 1);
        post.addProperty("memberId", member.get("id").getAsInt());
        post.addProperty("categoryIteam", r.get("CategoryIteamId"));
        for (String field : new String[]{"CategoryIteamId", "Content", "Picture", "Address", "ShortMsgType", "Contact", "Provinces", "CompanyId", "CompanyName"}) {
            if (r.get(field) != null) {
                post.addProperty(field.substring(0, 1).toLowerCase() + field.substring(1), r.get(field));
            }
        }
        if (r.get("Picture") != null && r.get("Picture").startsWith("[")) {
            post.addProperty("picture", productPictures(r.get("Picture")));
        }
        post.addProperty("addTime", System.currentTimeMillis());
        posts.add(post);
        return post.get("id").getAsInt();
    }

    /** The named products' pictures, as paths on this server, ;-joined as a notice's pictures are. */
    private String productPictures(String products) {
        StringJoiner pictures = new StringJoiner(";");
        for (JsonElement item : JsonParser.parseString(products).getAsJsonArray()) {
            JsonObject product = StubServer.find(server.db().getAsJsonArray("products"), "id", item.getAsJsonObject().get("proId").getAsInt());
            pictures.add(URI.create(product.get("imageUrl").getAsString()).getPath());
        }
        return pictures.toString();
    }
}
