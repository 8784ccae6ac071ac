/*
 * Part of the stand-in for the app's backend server (see StubServer): the product mall's calls over
 * its products, companies, categories and adverts, with the request's Filters ("field==value",
 * "field@=part", "a|b" for either field or value, comma for and), Sorts ("-field" descending)
 * and Page/PageSize applied to the data; favourites, agent applications, enquiries and visits are
 * stored.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Registers every handler with the server as a "METHOD path" route. Each handler reads request
 * parameters by name in any letter case, where an empty value counts as absent and num gives 0 for
 * it. Most reads go through query, which scans a table of the server's shared db. It keeps items
 * whose categoryIteam is missing or equals the request's, that pass the handler's predicate and
 * that pass Filters, then sorts them, and page slices that list and deep-copies the slice. Writes
 * append to or remove from db arrays in place. An id that is not found fails with 404, and a
 * Filters term with neither "==" nor "@=" fails with 400.
 */
class Catalogue {
    private final StubServer server;

    Catalogue(StubServer server) {
        this.server = server;
        String p = "api/v0.2/Product/";
        server.route("GET " + p + "GetHomeFloors", r -> industry("productFloors", r));
        server.route("GET " + p + "GetBanners", r -> adverts(r, "FirstFloor"));
        server.route("GET " + p + "GetSecondFloorAds", r -> adverts(r, "SecondFloor"));
        server.route("GET " + p + "GetRecommendBanners", r -> adverts(r, "FourFloor"));
        server.route("GET " + p + "GetFiveFloorBanners", r -> adverts(r, "FiveFloor"));
        server.route("GET " + p + "GetAdvertisement", r -> {
            JsonArray ads = adverts(r, "ThirdFloor");
            return ads.size() == 0 ? null : ads.get(0);
        });
        server.route("GET " + p + "GetProductBanner", r -> adverts(r, "CategoryBanner"));
        server.route("GET " + p + "GetCategories", this::categories);
        server.route("GET " + p + "GetRecommendCategory", r -> {
            JsonObject result = new JsonObject();
            result.addProperty("name", categoryName(num(r, "categoryid")));
            result.add("productList", page(query("products", r, inCategory(num(r, "categoryid"))), r));
            return result;
        });
        server.route("GET " + p + "GetProductList", r -> page(query("products", r, ofType(r, "productType")), r));
        server.route("GET " + p + "GetHotProducts", r -> page(query("products", r, ofType(r, "productType")), r));
        server.route("GET " + p + "GetRecommendProducts", r -> {
            sortsDefault(r, "-hot");
            return page(query("products", r, inCategory(num(r, "categoryId"))), r);
        });
        server.route("GET " + p + "GetCategoryProducts", r -> {
            JsonArray result = new JsonArray();
            for (JsonElement c : page(toList(categories(r)), r)) {
                JsonObject category = new JsonObject();
                category.add("name", c.getAsJsonObject().get("name"));
                category.add("productList", toArray(query("products", r, inCategory(c.getAsJsonObject().get("parentId").getAsInt()))));
                result.add(category);
            }
            return result;
        });
        server.route("GET " + p + "GetClassifyProductList", r -> {
            int id = num(r, "Id");
            JsonObject result = new JsonObject();
            result.add("recommendProducts", num(r, "page") > 1 ? new JsonArray()
                    : toArray(query("products", r, inCategory(id).and(item -> item.get("recommend").getAsBoolean()))));
            result.add("products", page(query("products", r, inCategory(id).and(item -> !item.get("recommend").getAsBoolean())), r));
            return result;
        });
        server.route("GET " + p + "GetProductsByCategory", r -> {
            JsonObject result = new JsonObject();
            result.add("products", page(query("products", r, inCategory(num(r, "categoryId"))), r));
            return result;
        });
        server.route("GET " + p + "GetProductDetail", this::productDetail);
        server.route("GET " + p + "GetCompanyProducts", r -> {
            JsonObject product = byId("products", num(r, "Id"));
            int companyId = product.get("companyId").getAsInt();
            return page(query("products", r, item -> item.get("companyId").getAsInt() == companyId && item != product), r);
        });
        server.route("GET " + p + "GetProductsByCompany", r -> {
            int companyId = num(r, "companyId");
            String classId = param(r, "classId");
            return page(query("products", r, item -> item.get("companyId").getAsInt() == companyId
                    && (classId == null || item.get("classId").getAsString().equals(classId))), r);
        });
        server.route("POST " + p + "FavoriteProduct", r -> favorite(r, "product", num(r, "productId")));
        server.route("POST " + p + "ApplyAgent", r -> apply(r, "product"));
        String c = "api/v0.2/Company/";
        server.route("GET " + c + "GetCompanyList", r -> {
            JsonArray companies = page(query("companies", r, ofType(r, "companyType")), r);
            for (JsonElement company : companies) {
                int id = company.getAsJsonObject().get("id").getAsInt();
                company.getAsJsonObject().add("productList", toArray(filter("products", item -> item.get("companyId").getAsInt() == id)));
            }
            return companies;
        });
        server.route("GET " + c + "GetCompanyListByCategoryId", r -> page(query("companies", r, inCategory(num(r, "categoryId"))), r));
        server.route("GET " + c + "GetCompanyDetail", this::companyDetail);
        server.route("POST " + c + "FavoriteCompany", r -> favorite(r, "company", num(r, "companyId")));
        server.route("POST " + c + "ApplyAgent", r -> apply(r, "company"));
        server.route("POST " + p + "PostAgency", r -> apply(r, "product"));
        server.route("POST " + c + "PostAgency", r -> apply(r, "company"));
        server.route("GET api/v0.2/Region/GetRegionList", r -> server.db().get("regions"));
        server.route("POST api/v0.2/Member/PostIntention", r -> {
            JsonObject intention = new JsonObject();
            intention.addProperty("memberId", r.member().get("id").getAsInt());
            intention.addProperty("categoryIteam", num(r, "categoryIteam"));
            intention.addProperty("intention", param(r, "intention"));
            server.db().getAsJsonArray("intentions").add(intention);
            JsonObject reply = new JsonObject();
            reply.addProperty("statusCode", 200);
            reply.addProperty("msg", "成功");
            reply.addProperty("result", "提交成功，厂家会尽快联系您");
            return reply;
        });
        server.route("GET api/v0.2/Category/GetFindProductCategories", r -> {
            JsonArray result = new JsonArray();
            for (JsonElement category : industryOf(r).getAsJsonArray("subShortCategories")) {
                JsonObject item = category.getAsJsonObject().deepCopy();
                item.remove("hidden");
                result.add(item);
            }
            return result;
        });
        server.route("GET api/v0.2/Category/GetChildCategories", r -> {
            JsonObject result = new JsonObject();
            JsonObject category = secondLevel(num(r, "categoryId"));
            result.add("categoryList", category == null ? new JsonArray() : category.getAsJsonArray("subCategories"));
            return result;
        });
        server.route("GET api/v0.2/Home/GetAdvertList", r -> {
            String position = param(r, "position");
            int categoryId = num(r, "categoryId");
            return toArray(query("adverts", r, item -> item.get("position").getAsString().equals(position)
                    && item.get("categoryId").getAsInt() == categoryId));
        });
        server.route("POST api/v0.2/Member/AddBrowseRecord", r -> {
            JsonObject record = new JsonObject();
            record.addProperty("memberId", r.member == null ? 0 : r.member.get("id").getAsInt());
            record.addProperty("type", num(r, "Type"));
            record.addProperty("contentId", num(r, "ContentId"));
            server.db().getAsJsonArray("browseRecords").add(record);
            return null;
        });
    }

    /** The name a parameter was sent under, whatever its letter case, or null. */
    static String paramName(StubServer.Request r, String name) {
        for (String key : r.params.keySet()) {
            if (key.equalsIgnoreCase(name)) {
                return key;
            }
        }
        return null;
    }

    /** The value of a parameter whatever its letter case, or null. */
    static String param(StubServer.Request r, String name) {
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue();
            }
        }
        return null;
    }

    static int num(StubServer.Request r, String name) {
        String value = param(r, name);
        return value == null ? 0 : Integer.parseInt(value);
    }

    private static void sortsDefault(StubServer.Request r, String sorts) {
        if (param(r, "sorts") == null) {
            r.params.put("sorts", sorts);
        }
    }

    /** A field of an item whatever its letter case, or null. */
    static JsonElement field(JsonObject item, String name) {
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** One Filters term on one field: == equal, @= contains ("全国", the whole country, is everywhere). */
    private static boolean term(JsonObject item, String name, String op, String value) {
        JsonElement f = field(item, name);
        if (f == null || !f.isJsonPrimitive()) {
            return false;
        }
        String text = f.getAsString();
        return op.equals("==") ? text.equalsIgnoreCase(value)
                : value.equals("全国") || text.toLowerCase().contains(value.toLowerCase());
    }

    /** Whether the item passes every comma-separated term; "a|b" or "(a|b)" in a name or value is either. */
    static boolean matches(JsonObject item, String filters) {
        if (filters == null) {
            return true;
        }
        for (String t : filters.split(",")) {
            if (t.trim().isEmpty()) {
                continue;
            }
            int at = t.contains("@=") ? t.indexOf("@=") : t.indexOf("==");
            if (at < 0) {
                throw new StubServer.Failure(400, "Filters 有误: " + t);
            }
            boolean any = false;
            for (String name : t.substring(0, at).replaceAll("[()]", "").trim().split("\\|")) {
                for (String value : t.substring(at + 2).trim().split("\\|")) {
                    any |= term(item, name, t.substring(at, at + 2), value);
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** Orders by the comma-separated Sorts, "-" first for descending. */
    static void sort(List<JsonObject> items, String sorts) {
        if (sorts == null) {
            return;
        }
        Comparator<JsonObject> order = null;
        for (String key : sorts.split(",")) {
            boolean desc = key.trim().startsWith("-");
            String name = key.trim().replaceFirst("^-", "");
            Comparator<JsonObject> by = (a, b) -> compare(field(a, name), field(b, name));
            by = desc ? by.reversed() : by;
            order = order == null ? by : order.thenComparing(by);
        }
        items.sort(order);
    }

    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        JsonPrimitive x = a.getAsJsonPrimitive(), y = b.getAsJsonPrimitive();
        return x.isNumber() && y.isNumber() ? Double.compare(x.getAsDouble(), y.getAsDouble()) : x.getAsString().compareTo(y.getAsString());
    }

    private List<JsonObject> filter(String table, Predicate<JsonObject> keep) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : server.db().getAsJsonArray(table)) {
            if (keep.test(item.getAsJsonObject())) {
                found.add(item.getAsJsonObject());
            }
        }
        return found;
    }

    /** The table's items of the request's industry that pass keep and its Filters, in its Sorts order. */
    List<JsonObject> query(String table, StubServer.Request r, Predicate<JsonObject> keep) {
        String iteam = param(r, "categoryIteam");
        String filters = param(r, "filters");
        List<JsonObject> found = filter(table, item -> (iteam == null || field(item, "categoryIteam") == null
                || field(item, "categoryIteam").getAsString().equals(iteam)) && keep.test(item) && matches(item, filters));
        sort(found, param(r, "sorts"));
        return found;
    }

    /** The request's page (from 1, of PageSize items), or everything when it names no page. */
    static JsonArray page(List<JsonObject> items, StubServer.Request r) {
        int page = num(r, "page");
        int size = num(r, "pageSize");
        JsonArray found = new JsonArray();
        for (int i = page < 1 || size < 1 ? 0 : (page - 1) * size; i < items.size() && (page < 1 || size < 1 || i < page * size); i++) {
            found.add(items.get(i).deepCopy());
        }
        return found;
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** A type parameter (productType, companyType): 0 or none keeps every item, else those of that type. */
    private static Predicate<JsonObject> ofType(StubServer.Request r, String name) {
        int type = num(r, name);
        return item -> type == 0 || item.get(name).getAsInt() == type;
    }

    private JsonObject industryOf(StubServer.Request r) {
        return StubServer.find(server.db().getAsJsonArray("industries"), "id", num(r, "categoryIteam"));
    }

    private JsonArray industry(String table, StubServer.Request r) {
        return server.where(table, "categoryIteam", num(r, "categoryIteam"));
    }

    private JsonArray adverts(StubServer.Request r, String position) {
        return toArray(query("adverts", r, item -> item.get("position").getAsString().equals(position)));
    }

    /** The second-level category with this id, with its sub-categories, or null. */
    private JsonObject secondLevel(int id) {
        for (JsonElement industry : server.db().getAsJsonArray("industries")) {
            JsonObject found = StubServer.find(industry.getAsJsonObject().getAsJsonArray("subShortCategories"), "categoryId", id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The second-level category that holds this third-level one, or 0. */
    private int parentOf(int id) {
        for (JsonElement industry : server.db().getAsJsonArray("industries")) {
            for (JsonElement category : industry.getAsJsonObject().getAsJsonArray("subShortCategories")) {
                if (StubServer.find(category.getAsJsonObject().getAsJsonArray("subCategories"), "categoryId", id) != null) {
                    return category.getAsJsonObject().get("categoryId").getAsInt();
                }
            }
        }
        return 0;
    }

    private String categoryName(int id) {
        JsonObject category = secondLevel(id);
        return category == null ? "" : category.get("name").getAsString();
    }

    /**
     * Items of the category (0: of every category) or of one of its sub-categories (products by IteamClassId, or by their
     * finest kind, kindId; companies by categoryId).
     */
    private Predicate<JsonObject> inCategory(int id) {
        return item -> {
            JsonElement f = item.has("IteamClassId") ? item.get("IteamClassId") : item.get("categoryId");
            return id == 0 || f.getAsInt() == id || parentOf(f.getAsInt()) == id || item.has("kindId") && item.get("kindId").getAsInt() == id;
        };
    }

    /** The industry's categories for the mall and the category browser. */
    private JsonArray categories(StubServer.Request r) {
        JsonArray result = new JsonArray();
        for (JsonElement c : industryOf(r).getAsJsonArray("subShortCategories")) {
            JsonObject category = new JsonObject();
            category.add("name", c.getAsJsonObject().get("name"));
            category.add("parentId", c.getAsJsonObject().get("categoryId"));
            category.addProperty("picUrl", "");
            category.addProperty("type", 0);
            category.add("subCategories", c.getAsJsonObject().get("subCategories"));
            result.add(category);
        }
        return result;
    }

    private JsonObject byId(String table, int id) {
        JsonObject item = StubServer.find(server.db().getAsJsonArray(table), "id", id);
        if (item == null) {
            throw new StubServer.Failure(404, "内容不存在");
        }
        return item;
    }

    boolean isFavorite(StubServer.Request r, String type, int id) {
        return r.member != null && !filter("favorites", f -> f.get("memberId").getAsInt() == r.member.get("id").getAsInt()
                && f.get("type").getAsString().equals(type) && f.get("contentId").getAsInt() == id).isEmpty();
    }

    /** Collects the product, company or article for the member, or uncollects it when collected. */
    Object favorite(StubServer.Request r, String type, int id) {
        int memberId = r.member().get("id").getAsInt();
        byId(type.equals("news") ? "news" : type.equals("product") ? "products" : "companies", id);
        JsonArray favorites = server.db().getAsJsonArray("favorites");
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", 200);
        for (int i = 0; i < favorites.size(); i++) {
            JsonObject f = favorites.get(i).getAsJsonObject();
            if (f.get("memberId").getAsInt() == memberId && f.get("type").getAsString().equals(type) && f.get("contentId").getAsInt() == id) {
                favorites.remove(i);
                reply.addProperty("msg", "已取消收藏");
                return reply;
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", StubServer.nextId(favorites));
        f.addProperty("memberId", memberId);
        f.addProperty("type", type);
        f.addProperty("contentId", id);
        f.addProperty("time", System.currentTimeMillis());
        favorites.add(f);
        reply.addProperty("msg", "收藏成功");
        return reply;
    }

    /** Keeps the member's request to become an agent of the product or company. */
    private Object apply(StubServer.Request r, String type) {
        JsonObject application = new JsonObject();
        application.addProperty("memberId", r.member().get("id").getAsInt());
        application.addProperty("type", type);
        application.addProperty("contentId", byId(type.equals("product") ? "products" : "companies", num(r, "Id")).get("id").getAsInt());
        for (String name : new String[]{"Name", "Phone", "Content", "QQ", "WechatId", "Agree", "Area"}) {
            application.addProperty(name.toLowerCase(), param(r, name));
        }
        server.db().getAsJsonArray("agentApplications").add(application);
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", 200);
        reply.addProperty("msg", "申请已提交，厂家会尽快联系您");
        return reply;
    }

    private Object productDetail(StubServer.Request r) {
        JsonObject product = byId("products", num(r, "id")).deepCopy();
        JsonObject company = byId("companies", product.get("companyId").getAsInt());
        product.add("companyLogo", company.get("logo"));
        product.add("companyHits", company.get("hot"));
        product.add("memberId", company.get("memberId"));
        product.add("contact", company.get("contact"));
        product.addProperty("remoteCategoryName", categoryName(parentOf(product.get("IteamClassId").getAsInt())));
        product.addProperty("isFavorite", isFavorite(r, "product", product.get("id").getAsInt()));
        product.addProperty("shareUrl", "http://www.app.example/App/Product" + product.get("id").getAsInt() + ".html");
        product.add("shareDes", product.get("name"));
        product.addProperty("shareIma", "");
        return product;
    }

    private Object companyDetail(StubServer.Request r) {
        JsonObject company = byId("companies", num(r, "id")).deepCopy();
        for (JsonElement c : company.getAsJsonArray("proClass")) {
            int classId = c.getAsJsonObject().get("id").getAsInt();
            c.getAsJsonObject().add("products", toArray(filter("products", p -> p.get("classId").getAsInt() == classId)));
        }
        company.addProperty("isFavorite", isFavorite(r, "company", company.get("id").getAsInt()));
        return company;
    }
}
