/*
 * Part of the stand-in for the app's backend server (see StubServer): the news calls over its
 * channels, articles and comments, with the request's Filters, Sorts and page applied as the
 * Catalogue does; views are counted, favourites toggled and comments and replies stored (listed
 * with their article's title).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class News {
    private final StubServer server;
    private final Catalogue catalogue;

    News(StubServer server, Catalogue catalogue) {
        this.server = server;
        this.catalogue = catalogue;
        String n = "api/v0.2/News/";
        server.route("GET " + n + "GetNewsTab", r -> server.where("newsTabs", "categoryIteam", r.getInt("categoryIteam")));
        server.route("GET " + n + "GetRecommendList", r -> {
            r.params.put("sorts", "-addTime");
            JsonObject result = new JsonObject();
            result.add("recommendList", Catalogue.page(news(r, item -> item.get("recommend").getAsBoolean()), r));
            return result;
        });
        server.route("GET " + n + "GetNewsList", r -> Catalogue.page(news(r, item -> true), r));
        server.route("GET " + n + "GetRelatedNews", r -> {
            JsonObject article = article(r);
            JsonArray related = new JsonArray();
            for (JsonObject item : news(r, i -> i != article && i.get("remoteCategoryId").equals(article.get("remoteCategoryId")))) {
                if (related.size() < 5) {
                    related.add(item);
                }
            }
            return related;
        });
        server.route("POST " + n + "AddSeeCount", r -> {
            JsonObject article = article(r);
            article.addProperty("hits", article.get("hits").getAsInt() + 1);
            return null;
        });
        server.route("GET " + n + "GetNewsDetail", this::detail);
        server.route("POST " + n + "FavoriteNews", r -> {
            JsonObject reply = (JsonObject) catalogue.favorite(r, "news", Catalogue.num(r, "NewsId"));
            JsonObject result = new JsonObject();
            result.addProperty("state", reply.get("msg").getAsString().equals("收藏成功") ? 1 : 0);
            reply.add("result", result);
            return reply;
        });
        server.route("GET " + n + "GetComments", r -> {
            JsonArray comments = Catalogue.page(catalogue.query("newsComments", r, item -> true), r);
            for (JsonElement c : comments) {
                JsonObject comment = c.getAsJsonObject();
                comment.add("newsTitle", StubServer.find(server.db().getAsJsonArray("news"), "id", comment.get("newsId").getAsInt()).get("title"));
            }
            return comments;
        });
        server.route("POST " + n + "PostComment", r -> {
            JsonObject comment = said(r);
            JsonObject article = article(r);
            comment.addProperty("id", server.db().getAsJsonArray("newsComments").size() + 1);
            comment.add("newsId", article.get("id"));
            comment.add("categoryIteam", article.get("categoryIteam"));
            comment.add("categoryId", article.get("remoteCategoryId"));
            comment.add("replies", new JsonArray());
            server.db().getAsJsonArray("newsComments").add(comment);
            return null;
        });
        server.route("POST " + n + "PostCommentReply", r -> {
            JsonObject comment = StubServer.find(server.db().getAsJsonArray("newsComments"), "id", Catalogue.num(r, "CommentId"));
            if (comment == null) {
                throw new StubServer.Failure(404, "评论不存在");
            }
            comment.getAsJsonArray("replies").add(said(r));
            return null;
        });
        server.route("GET api/v0.2/Member/GetAtUsers", r -> {
            JsonArray users = new JsonArray();
            for (JsonElement m : server.db().getAsJsonArray("members")) {
                JsonObject member = m.getAsJsonObject();
                if (member != r.member()) {
                    JsonObject user = new JsonObject();
                    user.add("memberId", member.get("id"));
                    user.add("nick", member.get("nick"));
                    user.add("photo", member.get("photo"));
                    users.add(user);
                }
            }
            return users;
        });
    }

    /** The articles of the request's industry (CategoryIteamID) that keep passes, with its Filters and Sorts. */
    private List<JsonObject> news(StubServer.Request r, java.util.function.Predicate<JsonObject> keep) {
        String industry = Catalogue.param(r, "CategoryIteamID");
        return catalogue.query("news", r, item -> (industry == null || item.get("categoryIteam").getAsString().equals(industry)) && keep.test(item));
    }

    private JsonObject article(StubServer.Request r) {
        int id = Catalogue.num(r, "Id") != 0 ? Catalogue.num(r, "Id") : Catalogue.num(r, "NewsId");
        JsonObject article = StubServer.find(server.db().getAsJsonArray("news"), "id", id);
        if (article == null) {
            throw new StubServer.Failure(404, "资讯不存在");
        }
        return article;
    }

    /** What the member wrote, refused when empty; mentions keep their "id,nick;" list. */
    private JsonObject said(StubServer.Request r) {
        String content = Catalogue.param(r, "Content");
        if (content == null || content.trim().isEmpty()) {
            throw new StubServer.Failure(400, "评论内容不能为空");
        }
        JsonObject member = r.member();
        JsonObject said = new JsonObject();
        said.add("memberId", member.get("id"));
        said.add("nick", member.get("nick"));
        said.add("photo", member.get("photo"));
        said.addProperty("content", content);
        said.addProperty("callMemberIds", Catalogue.param(r, "callMemberIds"));
        said.addProperty("addTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        return said;
    }

    private Object detail(StubServer.Request r) {
        JsonObject article = article(r).deepCopy();
        int id = article.get("id").getAsInt();
        article.addProperty("replyCnt", server.where("newsComments", "newsId", id).size());
        article.addProperty("favorite", catalogue.isFavorite(r, "news", id));
        article.addProperty("shareUrl", "http://www.app.example/App/News" + id + ".html");
        article.add("shareDes", article.get("title"));
        article.addProperty("shareIma", "");
        JsonObject company = StubServer.find(server.db().getAsJsonArray("companies"), "id", article.get("companyId").getAsInt());
        if (company != null) {
            JsonObject card = new JsonObject();
            card.add("id", company.get("id"));
            card.add("logo", company.get("logo"));
            card.add("name", company.get("name"));
            card.add("desc", company.get("description"));
            JsonArray products = new JsonArray();
            for (JsonElement p : server.db().getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("companyId").equals(company.get("id")) && products.size() < 4) {
                    products.add(p);
                }
            }
            card.add("productList", products);
            article.add("companyListInNews", card);
        }
        return article;
    }
}
