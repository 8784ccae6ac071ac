/*
 * Robolectric tests for the news tab of MainActivity: the channel titles, the recommended feed and
 * its paging, and an article page with its body, view count, comments, mentions and favourite.
 * feed opens the tab and returns the first channel's fragment once 30 items are in, and article
 * then opens one row and completes its page load by hand. The @Before method signs member 1 in and
 * stores category id 2, so each test runs as that member. news and server.db() read the server's
 * records to check what the screens sent.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.AtUserActivity;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication.view.fragment.NewsFragment;
import com.taldavia.myapplication.view.fragment.NewsTuijianFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The news tab: channels, the recommended feed, an article, its comments and favourite. */
public class NewsTest extends AppTestBase {
    /**
     * Kept so article can follow the detail screen started from MainActivity.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        ActivitySimpleData.getInstance().setFistOpenHome(true);
        signIn("13800000001");
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
    }

    private JsonObject news(int id) {
        // Indexes the news array by id minus 301, e.g. news(327) reads element 26, so ids must run
        // from 301 in order without gaps up to the one asked for.
        return server.db().getAsJsonArray("news").get(id - 301).getAsJsonObject();
    }

    private NewsTuijianFragment feed() {
        main = launch(MainActivity.class);
        main.findViewById(R.id.tab_news).performClick();
        NewsFragment[] news = new NewsFragment[1];
        // titles stays null until the channels load, which is what the wait watches.
        waitUntil(() -> (news[0] = (NewsFragment) main.tabFragments[2]) != null && news[0].titles != null);
        assertArrayEquals(new String[]{"推荐", "行业资讯", "政策法规", "视频", "展会"}, news[0].titles);
        NewsTuijianFragment feed = (NewsTuijianFragment) news[0].fragmentList.get(0);
        // The first page of the feed holds 30 items.
        waitUntil(() -> feed.dataList.size() == 30);
        return feed;
    }

    /** The article at this place of the feed, its page loaded as a WebView tells its client. */
    private ConsultingDetailActivity article(NewsTuijianFragment feed, int position) {
        // Scrolling first makes the row at this position bound, so its view holder can be found.
        feed.recycleView.scrollToPosition(position);
        waitUntil(() -> feed.recycleView.findViewHolderForAdapterPosition(position) != null);
        feed.recycleView.findViewHolderForAdapterPosition(position).itemView.performClick();
        ConsultingDetailActivity page = (ConsultingDetailActivity) follow(main);
        // The shadow WebView only records the load, so once HTML and a client are set,
        // onPageFinished is called by hand to run the page's finish handling.
        waitUntil(() -> shadowOf(page.contentText).getLastLoadDataWithBaseURL() != null && shadowOf(page.contentText).getWebViewClient() != null);
        shadowOf(page.contentText).getWebViewClient().onPageFinished(page.contentText, "about:blank");
        return page;
    }

    @Test
    public void theNewsTabListsItsChannelsAndTheFeedAndLoadsItsNextPage() {
        NewsTuijianFragment feed = feed();
        assertEquals("饮料新品上市（第28期）", feed.dataList.get(0).getTitle());
        feed.refreshLayout.autoLoadMore();
        // Loading more adds 5 items, 30 to 35.
        waitUntil(() -> feed.dataList.size() == 35);
    }

    @Test
    public void anArticleShowsItsTitleBodyAndCompanyAndCountsTheView() {
        // The view count is read before the article opens, so the +1 below shows that opening it
        // counted one view.
        int hits = news(327).get("hits").getAsInt();
        ConsultingDetailActivity page = article(feed(), 1);
        waitUntil(() -> "粮油价格走势（第27期）".contentEquals(page.newsTitle.getText()));
        String body = shadowOf(page.contentText).getLastLoadDataWithBaseURL().data;
        assertTrue(body.contains("<p>粮油价格走势。</p>"));
        assertFalse(body.contains("display:none"));
        assertEquals(hits + 1, news(327).get("hits").getAsInt());
        assertEquals("昆明饮品有限公司", page.companyName.getText().toString());
        // The company block is expected to list four products.
        assertEquals(4, page.companyProductRecycle.getAdapter().getItemCount());
    }

    @Test
    public void anArticleFromBeforeAugust2019HidesItsImages() {
        NewsTuijianFragment feed = feed();
        feed.refreshLayout.autoLoadMore();
        waitUntil(() -> feed.dataList.size() == 35);
        // Position 34 is the last of the 35 items, reached only after loading the second page.
        ConsultingDetailActivity page = article(feed, 34);
        assertTrue(shadowOf(page.contentText).getLastLoadDataWithBaseURL().data.contains("display:none"));
    }

    @Test
    public void anEmptyCommentIsRefusedAndAPostedOneAppearsInTheList() {
        ConsultingDetailActivity page = article(feed(), 0);
        // Sending through the editor's IME action with empty text must be refused with a toast.
        page.commentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
        page.commentEdit.setText("这篇写得好");
        page.commentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> page.comments.size() == 1);
        assertEquals("这篇写得好", page.comments.get(0).getContent());
        JsonObject stored = server.db().getAsJsonArray("newsComments").get(0).getAsJsonObject();
        // Position 0 of the feed is news 328, and the stored comment carries member 1's nick.
        assertEquals(328, stored.get("newsId").getAsInt());
        assertEquals("王经理", stored.get("nick").getAsString());
    }

    @Test
    public void theFavouriteTogglesOnAndOff() {
        ConsultingDetailActivity page = article(feed(), 0);
        int before = server.db().getAsJsonArray("favorites").size();
        tap(page.likeIma);
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, server.db().getAsJsonArray("favorites").size());
        tap(page.likeIma);
        waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.db().getAsJsonArray("favorites").size());
    }

    @Test
    public void aCommentMentionsAMemberPickedFromTheList() {
        ConsultingDetailActivity page = article(feed(), 0);
        tap(page.atText);
        // The request intent is read before follow so it can be handed back with the picker's
        // result below.
        Intent request = shadowOf(page).peekNextStartedActivityForResult().intent;
        AtUserActivity picker = (AtUserActivity) follow(page);
        waitUntil(() -> withText(picker.findViewById(R.id.content_view), "新会员") != null);
        withText(picker.findViewById(R.id.content_view), "新会员").performClick();
        // The picker's result is delivered to the article by hand, which puts the mention into the
        // comment box.
        shadowOf(page).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("@新会员 ", page.commentEdit.getText().toString());
        page.commentEdit.getText().append("请看");
        page.commentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> server.db().getAsJsonArray("newsComments").size() == 1);
        JsonObject stored = server.db().getAsJsonArray("newsComments").get(0).getAsJsonObject();
        assertEquals("@新会员 请看", stored.get("content").getAsString());
        // callMemberIds pairs the mentioned member's id 2 with the nick.
        assertEquals("2,新会员", stored.get("callMemberIds").getAsString());
    }
}
