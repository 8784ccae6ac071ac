/*
 * Part of the stand-in for the app's backend server (see StubServer): the search calls. Each
 * applies the request's Filters ("@=" contains, "|" across fields), Sorts and page, as the
 * Catalogue does, to its live streams, news, business notices, products, companies or members;
 * products and companies come with recommended ones of the industry beside them. Members are
 * followed and unfollowed here too.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Search {
    private final StubServer server;
    private final Catalogue catalogue;

    Search(StubServer server, Catalogue catalogue) {
        this.server = server;
        this.catalogue = catalogue;
        String v = "api/v0.2/";
        server.route("GET " + v + "Live/GetLiverList", r -> {
            JsonObject result = new JsonObject();
            for (String state : new String[]{"isLiving", "beforeLiving", "afterLiving"}) {
                result.add(state, Catalogue.page(catalogue.query("lives", r, live -> live.get("state").getAsString().equals(state)), r));
            }
            return result;
        });
        server.route("GET " + v + "News/GetSearchNews", r -> Catalogue.page(catalogue.query("news", r, item -> true), r));
        server.route("GET " + v + "ShortMsg/GetDynamicList", r -> Catalogue.page(catalogue.query("shortMsgs", r, item -> true), r));
        server.route("GET " + v + "Product/GetProductsByIteamV4", r -> withRecommended(r, "products", "productList", "recommendProductList"));
        server.route("GET " + v + "Company/GetCompany4", r -> withRecommended(r, "companies", "listCompany", "listRecommendCompany"));
        server.route("GET " + v + "Member/GetMember", r -> {
            JsonArray found = new JsonArray();
            for (JsonElement m : Catalogue.page(catalogue.query("members", r, member -> true), r)) {
                JsonObject member = new JsonObject();
                member.add("id", m.getAsJsonObject().get("id"));
                member.add("memberId", m.getAsJsonObject().get("id"));
                member.add("nick", m.getAsJsonObject().get("nick"));
                member.add("photo", m.getAsJsonObject().get("photo"));
                found.add(member);
            }
            return found;
        });
        server.route("POST " + v + "Member/FocuseUser", this::follow);
    }

    /** The matching page, and the industry's recommended items that did not match. */
    private JsonObject withRecommended(StubServer.Request r, String table, String list, String recommended) {
        List<JsonObject> found = catalogue.query(table, r, item -> true);
        String filtersName = Catalogue.paramName(r, "filters");
        String filters = filtersName == null ? null : r.params.remove(filtersName);
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject item : catalogue.query(table, r, item -> !found.contains(item))) {
            if (others.size() < 4) {
                others.add(item);
            }
        }
        if (filters != null) {
            r.params.put(filtersName, filters);
        }
        JsonObject result = new JsonObject();
        result.add(list, Catalogue.page(found, r));
        r.params.remove(Catalogue.paramName(r, "page"));
        result.add(recommended, Catalogue.page(others, r));
        return result;
    }

    /** Follows the member, or unfollows when followed. */
    private Object follow(StubServer.Request r) {
        int memberId = r.member().get("id").getAsInt();
        int followed = Catalogue.num(r, "FollowMemberid");
        JsonArray follows = server.db().getAsJsonArray("follows");
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", 200);
        for (int i = 0; i < follows.size(); i++) {
            JsonObject f = follows.get(i).getAsJsonObject();
            if (f.get("memberId").getAsInt() == memberId && f.get("followMemberId").getAsInt() == followed) {
                follows.remove(i);
                reply.addProperty("msg", "取消关注成功");
                return reply;
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("memberId", memberId);
        f.addProperty("followMemberId", followed);
        follows.add(f);
        reply.addProperty("msg", "关注成功");
        return reply;
    }
}
