/*
 * Part of the stand-in for the app's backend server (see StubServer): the short-video calls (lists
 * by industry, province, member and thumbs-up; topics; the upload signature; publishing; collected
 * videos, which Mine deletes with the other favourites) and a stand-in for the Tencent VOD upload (vod/upload), which keeps the uploaded files
 * (StubServer serves them back under vod/files/).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

class Videos {

    private final StubServer server;
    private final Catalogue catalogue;
    private final Set<String> signatures = new HashSet<>();

    Videos(StubServer server, Catalogue catalogue) {
        this.server = server;
        this.catalogue = catalogue;
        String v = "api/v0.2/Video/";
        server.route("GET " + v + "GetHomeVideoList", r -> {
            r.params.putIfAbsent("sorts", "-addTime");
            JsonObject result = new JsonObject();
            result.add("list", Catalogue.page(catalogue.query("videos", r, video -> shown(video, r)), r));
            return result;
        });
        server.route("GET " + v + "GetTopicList", r -> server.db().get("topics"));
        server.route("GET " + v + "GetUploadSignature", r -> {
            r.member();
            JsonObject result = new JsonObject();
            String signature = UUID.randomUUID().toString();
            signatures.add(signature);
            result.addProperty("signature", signature);
            return result;
        });
        server.route("POST vod/upload", this::upload);
        server.route("POST " + v + "SubmitVideo", this::submit);
        server.route("GET " + v + "GetCollectVideoList", r -> Catalogue.page(collected(r), r));
    }

    /** Whether the video is of the request's industry, province, member and thumbs-up choice. */
    private static boolean shown(JsonObject video, StubServer.Request r) {
        String province = Catalogue.param(r, "Province");
        int memberId = Catalogue.num(r, "MemberId");
        boolean liked = "true".equals(Catalogue.param(r, "IsThumbsup"));
        return video.get("categoryIteamId").getAsInt() == Catalogue.num(r, "CategoryIteamId")
                && (province == null || province.equals(video.get("province").getAsString()))
                && (memberId == 0 || video.get("memberId").getAsInt() == memberId)
                && (!liked || video.getAsJsonArray("thumbsUp").contains(r.member().get("id")));
    }

    /** The Tencent VOD stand-in: keeps a signed upload's video and cover and answers their addresses. */
    private Object upload(StubServer.Request r) {
        if (!signatures.remove(r.get("signature")) || !r.files.containsKey("video")) {
            throw new StubServer.Failure(403, "签名无效");
        }
        JsonObject result = new JsonObject();
        for (String part : new String[]{"video", "cover"}) {
            if (r.files.containsKey(part)) {
                result.addProperty(part + "Url", server.baseUrl() + server.keep("vod/files/", r.get(part), r.files.get(part)));
            }
        }
        return result;
    }

    /** Lists the member's published video in its industry, newest of all. */
    private Object submit(StubServer.Request r) {
        JsonObject member = r.member();
        JsonArray videos = server.db().getAsJsonArray("videos");
        JsonObject video = new JsonObject();
        int id = StubServer.nextId(videos);
        video.addProperty("id", id);
        video.addProperty("categoryIteamId", Catalogue.num(r, "CategoryIteamId"));
        video.addProperty("title", r.get("Title"));
        video.addProperty("coverPictureUrl", r.get("CoverPictureUrl"));
        video.addProperty("videoUrl", r.get("VideoUrl"));
        video.addProperty("address", r.get("Address"));
        video.addProperty("topic", r.get("Topic"));
        video.addProperty("callMemberIds", r.get("callMemberIds"));
        video.addProperty("seeCnt", 0);
        video.addProperty("memberId", member.get("id").getAsInt());
        video.addProperty("userName", member.get("nick").getAsString());
        video.addProperty("userPhoto", member.get("photo").getAsString());
        video.addProperty("province", member.has("province") ? member.get("province").getAsString() : "");
        video.add("thumbsUp", new JsonArray());
        video.addProperty("videoType", 1);
        video.addProperty("addTime", System.currentTimeMillis());
        videos.add(video);
        return id;
    }

    /** The member's collected videos that pass the Filters, each with its favourite's id as replyId. */
    private List<JsonObject> collected(StubServer.Request r) {
        int memberId = r.member().get("id").getAsInt();
        String filters = Catalogue.param(r, "Filters");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement f : server.db().getAsJsonArray("favorites")) {
            JsonObject favorite = f.getAsJsonObject();
            if (favorite.get("memberId").getAsInt() == memberId && favorite.get("type").getAsString().equals("video")) {
                JsonObject video = StubServer.find(server.db().getAsJsonArray("videos"), "id", favorite.get("contentId").getAsInt()).deepCopy();
                video.addProperty("replyId", favorite.get("id").getAsInt());
                video.addProperty("addTime", favorite.get("time").getAsLong());
                if (Catalogue.matches(video, filters)) {
                    found.add(video);
                }
            }
        }
        Catalogue.sort(found, Catalogue.param(r, "Sorts"));
        return found;
    }
}
