/*
 * Part of the stand-in for the app's backend server (see StubServer): the Mine tab's calls. The
 * member's counts (fans, follows, thumbs-up on his videos), his favourites of every type (listed
 * with what they hold, deleted by id), follows and fans, the blacklist, footprints (from the
 * visits AddBrowseRecord keeps), labels, an industry's events, and the newest version of the app
 * with its APK; a member's page, the member's nick and introduction, and his messages (read once
 * listed). A new member registers by phone and password here, and a member asks for his company's
 * certification (pending, checkState 1, until checked).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class Mine {
    /** FavoriteType of each kind of favourite the store keeps. */
    private static final String[][] TYPES = {{"1", "company", "companies"}, {"2", "product", "products"}, {"3", "news", "news"},
            {"4", "shortMsg", "shortMsgs"}, {"7", "video", "videos"}};
    private final StubServer server;

    Mine(StubServer server) {
        this.server = server;
        String m = "api/v0.2/Member/";
        server.route("GET api/v0.2/Favorite/GetFavoriteList", r -> Catalogue.page(favorites(r), r));
        server.route("POST api/v0.2/Favorite/DeleteFavorites", this::deleteFavorites);
        server.route("GET " + m + "GetFocusList", r -> {
            boolean fans = Catalogue.num(r, "type") == 1;
            int memberId = Catalogue.num(r, "memberId");
            JsonArray found = new JsonArray();
            for (JsonElement f : server.db().getAsJsonArray("follows")) {
                JsonObject follow = f.getAsJsonObject();
                if (follow.get(fans ? "followMemberId" : "memberId").getAsInt() == memberId) {
                    found.add(person(server.member(follow.get(fans ? "memberId" : "followMemberId").getAsInt())));
                }
            }
            return found;
        });
        server.route("GET " + m + "GetBlackList", r -> {
            JsonArray found = new JsonArray();
            for (JsonElement b : server.db().getAsJsonArray("blacks")) {
                if (b.getAsJsonObject().get("memberId").getAsInt() == r.member().get("id").getAsInt()) {
                    JsonObject blocked = server.member(b.getAsJsonObject().get("blockedId").getAsInt());
                    JsonObject row = new JsonObject();
                    row.add("memberId", blocked.get("id"));
                    row.add("memberUserName", blocked.get("nick"));
                    row.add("memberUserPhoto", blocked.get("photo"));
                    row.add("addTime", b.getAsJsonObject().get("addTime"));
                    row.addProperty("lockComp", true);
                    found.add(row);
                }
            }
            return found;
        });
        server.route("POST " + m + "PostLahei", this::block);
        server.route("POST " + m + "Register", this::register);
        server.route("POST " + m + "PostCertification", this::certify);
        server.route("GET " + m + "GetMemberInfo", this::memberInfo);
        server.route("POST " + m + "PostUserInfo", r -> {
            if (r.get("Nick") == null || r.get("Nick").trim().isEmpty()) {
                throw new StubServer.Failure(400, "昵称不能为空");
            }
            r.member().addProperty("nick", r.get("Nick").trim());
            r.member().addProperty("remark", r.get("Remark"));
            return null;
        });
        server.route("GET " + m + "GetMessageList", this::messages);
        server.route("GET " + m + "GetFootPrint", this::footPrints);
        server.route("GET " + m + "GetLabels", r -> server.db().get("labels"));
        server.route("GET api/v0.2/Home/GetEvenLogs", r -> server.where("evenLogs", "categoryIteam", Catalogue.num(r, "categoryId")));
        server.route("POST " + m + "PostMemberLables", r -> {
            r.member().addProperty("labels", r.get("Labels"));
            return null;
        });
        server.route("GET api/v0.2/Version/GetNewVersion", r -> {
            JsonObject version = server.db().getAsJsonArray("versions").get(0).getAsJsonObject().deepCopy();
            version.addProperty("downloadUrl", server.baseUrl() + version.get("downloadUrl").getAsString());
            return version;
        });
        JsonObject newest = server.db().getAsJsonArray("versions").get(0).getAsJsonObject();
        byte[] apk = new byte[newest.get("size").getAsInt()];
        byte[] name = newest.get("versionName").getAsString().getBytes(StandardCharsets.UTF_8);
        System.arraycopy(name, 0, apk, 0, name.length);
        server.serve(newest.get("downloadUrl").getAsString(), apk);
    }

    /** Adds the member's fans, follows and the thumbs-up his videos got. */
    static void counts(StubServer server, JsonObject member) {
        int id = member.get("id").getAsInt();
        int fans = 0, follows = 0, thumbsUp = 0;
        for (JsonElement f : server.db().getAsJsonArray("follows")) {
            fans += f.getAsJsonObject().get("followMemberId").getAsInt() == id ? 1 : 0;
            follows += f.getAsJsonObject().get("memberId").getAsInt() == id ? 1 : 0;
        }
        for (JsonElement v : server.db().getAsJsonArray("videos")) {
            if (v.getAsJsonObject().get("memberId").getAsInt() == id) {
                thumbsUp += v.getAsJsonObject().getAsJsonArray("thumbsUp").size();
            }
        }
        member.addProperty("fansCount", fans);
        member.addProperty("memberFollowCount", follows);
        member.addProperty("thumbsUpCount", thumbsUp);
    }

    private static JsonObject person(JsonObject member) {
        JsonObject person = new JsonObject();
        person.add("id", member.get("id"));
        person.add("memberId", member.get("id"));
        person.add("nick", member.get("nick"));
        person.add("photo", member.get("photo"));
        return person;
    }

    private static String[] type(String code) {
        for (String[] type : TYPES) {
            if (type[0].equals(code) || type[1].equals(code)) {
                return type;
            }
        }
        throw new StubServer.Failure(400, "收藏类型有误");
    }

    /** The member's favourites with what each holds, passing the Filters, in the Sorts order. */
    private List<JsonObject> favorites(StubServer.Request r) {
        int memberId = r.member().get("id").getAsInt();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement f : server.db().getAsJsonArray("favorites")) {
            JsonObject favorite = f.getAsJsonObject();
            if (favorite.get("memberId").getAsInt() != memberId) {
                continue;
            }
            String[] type = type(favorite.get("type").getAsString());
            JsonObject content = StubServer.find(server.db().getAsJsonArray(type[2]), "id", favorite.get("contentId").getAsInt());
            JsonObject row = new JsonObject();
            row.add("id", favorite.get("id"));
            row.add("contentId", favorite.get("contentId"));
            row.addProperty("favoriteType", Integer.parseInt(type[0]));
            row.addProperty("addTime", favorite.get("time").getAsLong());
            row.addProperty("isFavorite", true);
            row.addProperty("isDelete", content == null);
            for (String[] field : new String[][]{{"title", "title", "name", "content"}, {"image", "imageUrl", "logo", "coverPictureUrl"}}) {
                for (int i = 1; i < field.length && content != null && !row.has(field[0]); i++) {
                    if (content.has(field[i])) {
                        row.add(field[0], content.get(field[i]));
                    }
                }
            }
            if (content != null) {
                row.add("categoryIteamId", content.has("categoryIteam") ? content.get("categoryIteam") : content.get("categoryIteamId"));
                row.add("categoryIteam", row.get("categoryIteamId"));
                for (String field : new String[]{"RemoteCategoryId", "RemoteCategoryName"}) {
                    JsonElement value = content.get("r" + field.substring(1));
                    row.addProperty("news" + field, value == null ? "" : value.getAsString());
                }
            }
            if (Catalogue.matches(row, Catalogue.param(r, "filters"))) {
                found.add(row);
            }
        }
        Catalogue.sort(found, Catalogue.param(r, "sorts"));
        for (JsonObject row : found) {
            row.addProperty("addTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(row.get("addTime").getAsLong())));
        }
        return found;
    }

    /** Removes the member's favourites named FavoriteLists[i] (type and id). */
    private Object deleteFavorites(StubServer.Request r) {
        int memberId = r.member().get("id").getAsInt();
        JsonArray favorites = server.db().getAsJsonArray("favorites");
        int removed = 0;
        for (int i = 0; r.get("FavoriteLists[" + i + "].FavoriteType") != null; i++) {
            type(r.get("FavoriteLists[" + i + "].FavoriteType"));
            int id = Integer.parseInt(r.get("FavoriteLists[" + i + "].id"));
            for (int j = favorites.size() - 1; j >= 0; j--) {
                JsonObject f = favorites.get(j).getAsJsonObject();
                if (f.get("memberId").getAsInt() == memberId && f.get("id").getAsInt() == id) {
                    favorites.remove(j);
                    removed++;
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", 200);
        reply.addProperty("msg", "已删除" + removed + "条");
        return reply;
    }

    /** Adds a member with the phone and password, unless the phone is a member's already. */
    private Object register(StubServer.Request r) {
        JsonArray members = server.db().getAsJsonArray("members");
        for (JsonElement m : members) {
            if (m.getAsJsonObject().get("phone").getAsString().equals(r.get("Phone"))) {
                throw new StubServer.Failure(400, "该手机号已注册");
            }
        }
        JsonObject member = new JsonObject();
        member.addProperty("id", StubServer.nextId(members));
        member.addProperty("phone", r.get("Phone"));
        member.addProperty("password", r.get("Password"));
        member.addProperty("nick", r.get("Phone"));
        member.add("categories", new JsonArray());
        member.addProperty("userName", r.get("Phone"));
        member.addProperty("photo", "");
        member.addProperty("wxUnionId", "");
        JsonObject role = new JsonObject();
        role.addProperty("companyId", 0);
        role.addProperty("checkState", 0);
        role.addProperty("name", "");
        member.add("memberRoleInfo", role);
        member.addProperty("crmRole", -1);
        member.addProperty("seePhoneLeft", 0);
        members.add(member);
        return null;
    }

    /** Keeps the company name and licence the member sent; his certification is pending until checked. */
    private Object certify(StubServer.Request r) {
        JsonObject role = r.member().getAsJsonObject("memberRoleInfo");
        if (role.get("checkState").getAsInt() == 1) {
            throw new StubServer.Failure(400, "认证正在审核中，请勿重复提交");
        }
        role.addProperty("name", r.get("CompanyName"));
        role.addProperty("license", r.get("License"));
        role.addProperty("categoryIteam", r.get("CategoryIteam"));
        role.addProperty("checkState", 1);
        return null;
    }

    /** Blocks the member (Type 3, ContentId), or unblocks when blocked. */
    private Object block(StubServer.Request r) {
        int memberId = r.member().get("id").getAsInt();
        int blockedId = Catalogue.num(r, "ContentId");
        JsonArray blacks = server.db().getAsJsonArray("blacks");
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", 200);
        for (int i = 0; i < blacks.size(); i++) {
            JsonObject b = blacks.get(i).getAsJsonObject();
            if (b.get("memberId").getAsInt() == memberId && b.get("blockedId").getAsInt() == blockedId) {
                blacks.remove(i);
                reply.addProperty("msg", "取消拉黑成功");
                return reply;
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("memberId", memberId);
        b.addProperty("blockedId", blockedId);
        b.addProperty("addTime", "2026-12-16");
        blacks.add(b);
        reply.addProperty("msg", "拉黑成功");
        return reply;
    }

    /** A member's page: picture, nick, company, counts, and whether the signed-in member follows or blocked him. */
    private Object memberInfo(StubServer.Request r) {
        int me = r.member().get("id").getAsInt();
        JsonObject member = server.member(Catalogue.num(r, "memberId"));
        if (member == null) {
            throw new StubServer.Failure(404, "没有这个会员");
        }
        JsonObject info = person(member);
        info.add("companyName", member.getAsJsonObject("memberRoleInfo").get("name"));
        counts(server, info);
        info.addProperty("focus", pair("follows", "followMemberId", me, member));
        info.addProperty("lahei", pair("blacks", "blockedId", me, member));
        return info;
    }

    /** Whether the table holds a row of memberId me with the member under field. */
    private boolean pair(String table, String field, int me, JsonObject member) {
        for (JsonElement row : server.where(table, "memberId", me)) {
            if (row.getAsJsonObject().get(field).getAsInt() == member.get("id").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    /** The messages the member received, newest first, each with its sender's name; handing them over reads them. */
    private Object messages(StubServer.Request r) {
        JsonArray received = server.where("messages", "receiverId", r.member().get("id").getAsInt());
        JsonArray list = new JsonArray();
        for (int i = received.size() - 1; i >= 0; i--) {
            JsonObject message = received.get(i).getAsJsonObject();
            message.addProperty("read", true);
            JsonObject row = new JsonObject();
            row.add("senderName", server.member(message.get("senderId").getAsInt()).get("nick"));
            row.add("content", message.get("content"));
            list.add(row);
        }
        return list;
    }

    /** The products (type 1) and companies (type 2) the member visited, newest first, each once. */
    private Object footPrints(StubServer.Request r) {
        int memberId = r.member().get("id").getAsInt();
        List<JsonElement> visits = new ArrayList<>();
        server.db().getAsJsonArray("browseRecords").forEach(visits::add);
        Collections.reverse(visits);
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement v : visits) {
            JsonObject visit = v.getAsJsonObject();
            boolean product = visit.get("type").getAsInt() == 2;
            String key = visit.get("type") + ":" + visit.get("contentId");
            if (visit.get("memberId").getAsInt() != memberId || seen.contains(key)) {
                continue;
            }
            seen.add(key);
            JsonObject content = StubServer.find(server.db().getAsJsonArray(product ? "products" : "companies"), "id", visit.get("contentId").getAsInt());
            if (content == null) {
                continue;
            }
            JsonObject row = content.deepCopy();
            row.addProperty("type", product ? 1 : 2);
            row.add("categoryIteam", content.get("categoryIteam"));
            row.addProperty("hits", content.has("hot") ? content.get("hot").getAsInt() : 0);
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("footPrintList", list);
        return result;
    }
}
