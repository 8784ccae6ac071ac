/*
 * Robolectric tests of the products tab and the screens it leads to: the category browser, a
 * category's landing page, the filtered product list, rankings, the home's sub-category drawer and
 * the chat list. Setup signs in and requests the member categories, then waits until their display
 * settings appear in SPUtil. productsTab and browser open screens step by step and wait for their
 * data; choose taps a row in the latest popup. Some tests launch a screen directly from an Intent.
 * Others edit server.db() first, to make a request fail or to add chat messages.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.taldavia.myapplication.bean.CompanyListBean;
import com.taldavia.myapplication.bean.CompanyProductListBean;
import com.taldavia.myapplication.bean.HotProductsBean;
import com.taldavia.myapplication.bean.ProductDetailListBean;
import com.taldavia.myapplication.danli.ServiceDataSingleton;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.ChatListActivity;
import com.taldavia.myapplication.view.activity.ClassifyActivity;
import com.taldavia.myapplication.view.activity.CompanyProductListActivity;
import com.taldavia.myapplication.view.activity.HotProdutActivity;
import com.taldavia.myapplication.view.activity.NewClassifyProductOrCompanyActivity;
import com.taldavia.myapplication.view.fragment.CompanyClassifyProductFragment;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication.view.activity.ProductListActivity;
import com.taldavia.myapplication.view.fragment.NewHomeClassifyFragmentRevision_2;
import com.taldavia.myapplication.view.fragment.NewRevisionMainFragment;
import com.taldavia.myapplication.view.fragment.ProductDetailListFragment;
import com.taldavia.myapplication.view.fragment.ProductFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** The product mall: its tab, the category browser, a category's landing page and list, rankings. */
public class MallTest extends AppTestBase {

    @Before
    public void signIn() {
        // Kept true here so no campaign popup is expected over the tab.
        ActivitySimpleData.getInstance().setFistOpenHome(true);
        signIn("13800000001");
        // The industries' settings, as the splash stores them at the start.
        ServiceDataSingleton.getInstance().getMemberCategories();
        // A positive value under this key is the sign used here that the category settings have
        // been stored.
        waitUntil(() -> SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN") > 0);
    }

    /**
     * Launches a new MainActivity on each call and switches to the products tab.
     */
    private ProductFragment productsTab() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.tab_product).performClick();
        ProductFragment[] tab = new ProductFragment[1];
        // Waits until the recommended products, the company list and more than four menu
        // categories are present, because browser() taps menu entry 4.
        waitUntil(() -> (tab[0] = (ProductFragment) main.tabFragments[1]) != null && tab[0].recommendFragment != null
                && !tab[0].recommendFragment.productList.isEmpty() && !tab[0].allProductsFragment.companyList.isEmpty()
                && tab[0].categoryList.size() > 4);
        return tab[0];
    }

    @Test
    public void theProductsTabShowsItsFloorsAndListsAndLeadsToTheCategories() {
        ProductFragment tab = productsTab();
        // Eight views in the tab's parent view.
        assertEquals(8, tab.parentView.getChildCount());
        List<Integer> recommended = tab.recommendFragment.productList.stream().map(CompanyProductListBean.ResultBean::getId).collect(Collectors.toList());
        // Recommended product ids, in the order the tab holds them.
        assertEquals(List.of(2010, 2001, 2006, 2002, 2014, 2016, 2019, 2005), recommended);
        List<Integer> companies = tab.allProductsFragment.companyList.stream().map(CompanyListBean.ResultBean::getId).collect(Collectors.toList());
        assertEquals(List.of(6, 5, 4, 3, 2, 1), companies);
        // Entry 4 of the six is "分类", the entry browser() opens.
        assertEquals("分类", tab.categoryList.get(4).getName());
        assertEquals(6, tab.categoryList.size());
        // Expects the tab's text in this order: the "精品推荐" floor, then the category name, then
        // four products.
        waitUntil(() -> texts(tab.parentView).contains("精品推荐 休闲食品 麻辣牛肉干 五香牛肉干 手撕面包 北京桃酥 "));

        // Loading more shows a hint popup instead of a new page; confirming it with sure opens the
        // category browser.
        tab.refreshLayout.autoLoadMore();
        waitUntil(() -> tab.hintPopup != null && tab.hintPopup.isShowing());
        tab.hintPopup.getContentView().findViewById(R.id.sure).performClick();
        ClassifyActivity browser = (ClassifyActivity) follow(tab.getActivity());
        // Five categories, with "休闲食品" first in the second list.
        assertEquals(5, browser.categories.size());
        assertTrue(texts(browser.secondRecycleView).startsWith("休闲食品 "));
    }

    /** The category browser, from the products tab's 分类 entry. */
    private ClassifyActivity browser() {
        ProductFragment tab = productsTab();
        // Scrolls to entry 4 first so it has a view holder that can be clicked.
        RecyclerView menu = tab.menuRecycle;
        menu.scrollToPosition(4);
        waitUntil(() -> menu.findViewHolderForAdapterPosition(4) != null);
        menu.findViewHolderForAdapterPosition(4).itemView.performClick();
        ClassifyActivity browser = (ClassifyActivity) follow(tab.getActivity());
        // "休闲食品精品" in the second list is the sign used here that the browser has loaded.
        waitUntil(() -> withText(browser.secondRecycleView, "休闲食品精品") != null);
        return browser;
    }

    @Test
    public void aSubCategoryOfTheBrowserListsItsProductsRecommendedFirst() {
        ClassifyActivity browser = browser();
        ((View) withText(browser.secondRecycleView, "休闲食品精品").getParent()).performClick();
        // The sub-category opens a fragment in parent_view of the same activity, not a new screen.
        waitUntil(() -> browser.getSupportFragmentManager().findFragmentById(R.id.parent_view) != null);
        CompanyClassifyProductFragment products = (CompanyClassifyProductFragment) browser.getSupportFragmentManager().findFragmentById(R.id.parent_view);
        // Two products, the recommended one first.
        waitUntil(() -> products.productList.size() == 2);
        assertEquals("麻辣牛肉干", products.productList.get(0).getName());
        assertTrue(products.productList.get(0).isRecomment());
        assertEquals("五香牛肉干", products.productList.get(1).getName());
    }

    @Test
    public void aCategoryOfTheBrowserOpensItsLandingPage() {
        ClassifyActivity browser = browser();
        ((View) withText(browser.secondRecycleView, "休闲食品").getParent()).performClick();
        // A top category starts CompanyProductListActivity, the landing page.
        CompanyProductListActivity page = (CompanyProductListActivity) follow(browser);
        View content = page.findViewById(R.id.content_view);
        waitUntil(() -> texts(content).contains("产品推荐"));
        // Product recommendations list seven products in this order.
        assertTrue(texts(content).contains("产品推荐 麻辣牛肉干 五香牛肉干 手撕面包 北京桃酥 牛肉干礼盒 宫廷糕点礼盒 椰蓉面包 "));
        // The page starts with the category's three sub-categories: 精品, 新品 and 特价.
        assertTrue(texts(content).startsWith("休闲食品精品 休闲食品新品 休闲食品特价 "));
    }

    /**
     * Maps products to their names in list order.
     */
    private static List<String> names(List<HotProductsBean.ResultBean> products) {
        return products.stream().map(HotProductsBean.ResultBean::getName).collect(Collectors.toList());
    }

    /** Taps the row with this text in the latest popup's list. */
    private void choose(int listId, String text) {
        // Reads the latest popup again on each call, so a second call in a pair uses whatever
        // popup is latest after the first tap.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(listId);
        // Waits for the row text, then clicks its parent view.
        waitUntil(() -> withText(list, text) != null);
        ((View) withText(list, text).getParent()).performClick();
    }

    @Test
    public void aLandingPageCategoryListsItsProductsFilteredByRegionCategoryAndSort() {
        ClassifyActivity browser = browser();
        ((View) withText(browser.secondRecycleView, "休闲食品").getParent()).performClick();
        CompanyProductListActivity page = (CompanyProductListActivity) follow(browser);
        View content = page.findViewById(R.id.content_view);
        waitUntil(() -> withText(content, "休闲食品精品") != null);
        ((View) withText(content, "休闲食品精品").getParent()).performClick();
        NewClassifyProductOrCompanyActivity list = (NewClassifyProductOrCompanyActivity) follow(page);
        waitUntil(() -> list.products.size() == 2);
        assertEquals(List.of("麻辣牛肉干", "五香牛肉干"), names(list.products));

        // Sorting by "留言量" reverses the default order of the two products.
        list.paixuChoseLine.performClick();
        choose(R.id.recycle_view, "留言量");
        waitUntil(() -> names(list.products).equals(List.of("五香牛肉干", "麻辣牛肉干")));

        list.addressChoseLine.performClick();
        choose(R.id.shengqu_recycle_view, "四川");
        choose(R.id.shiqu_recycle_view, "成都市");
        // After the province and the city are picked, the address text reads "四川成都".
        waitUntil(() -> "四川成都".contentEquals(list.addressChoseText.getText()));
        // Both products remain under this region, still in the sorted order.
        assertEquals(List.of("五香牛肉干", "麻辣牛肉干"), names(list.products));

        list.addressChoseLine.performClick();
        choose(R.id.shengqu_recycle_view, "云南");
        choose(R.id.shiqu_recycle_view, "大理市");
        // Yunnan Dali matches no product: the empty view shows and the list is hidden.
        waitUntil(() -> list.noDataView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.contentRecycle.getVisibility());

        // The category chooser reuses the same two list ids; choosing the dairy sub-category
        // brings the list back with its two products.
        list.categoryChoseLine.performClick();
        choose(R.id.shengqu_recycle_view, "乳制品");
        choose(R.id.shiqu_recycle_view, "乳制品精品");
        waitUntil(() -> list.contentRecycle.getVisibility() == View.VISIBLE);
        assertEquals(List.of("高原纯牛奶", "低脂牛奶"), names(list.products));
    }

    @Test
    public void aCategoryListLoadsItsNextPage() {
        // An Intent with no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewClassifyProductOrCompanyActivity.class);
        NewClassifyProductOrCompanyActivity list = launch(NewClassifyProductOrCompanyActivity.class, intent);
        // The first page holds 15 products; the next page adds 13, giving 28, and page becomes 2.
        waitUntil(() -> list.products.size() == 15);
        list.refreshLayout.autoLoadMore();
        waitUntil(() -> list.products.size() == 28);
        assertEquals(2, list.page);
    }

    @Test
    public void aFailedNextPageOfRecommendedProductsIsAskedForAgain() {
        // Loads recommended products for category 2.
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
        ProductListActivity list = launch(ProductListActivity.class);
        waitUntil(() -> list.products.size() == 3);
        JsonArray industries = server.db().getAsJsonArray("industries");
        // Removing industry 1 from the store makes the next page request fail with the "网络连接失败"
        // toast. Adding it back lets a second attempt add two products, 3 then 5.
        JsonElement food = industries.remove(1);
        list.refreshLayout.autoLoadMore();
        waitUntil(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        industries.add(food);
        list.refreshLayout.autoLoadMore();
        waitUntil(() -> list.products.size() == 5);
    }

    @Test
    public void aRankingListsTheHottestFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewClassifyProductOrCompanyActivity.class);
        NewClassifyProductOrCompanyActivity list = launch(NewClassifyProductOrCompanyActivity.class, intent);
        // This line opens the product ranking.
        list.hotPaihangLine.performClick();
        HotProdutActivity ranking = (HotProdutActivity) follow(list);
        waitUntil(() -> ranking.products.size() == 15);
        // The top three names in ranking order.
        assertEquals(List.of("高原纯牛奶", "麻辣牛肉干", "东北大米"), names(ranking.products).subList(0, 3));
    }

    @Test
    public void aCompanyRankingByMessagesOrdersByTheirCount() {
        // formWhere 1 with productOrCompany true ranks companies; the test expects them ordered by
        // message count.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotProdutActivity.class)
                .putExtra("formWhere", 1).putExtra("productOrCompany", true);
        HotProdutActivity ranking = launch(HotProdutActivity.class, intent);
        waitUntil(() -> ranking.companies.size() == 6);
        List<Integer> ids = ranking.companies.stream().map(CompanyListBean.ResultBean::getId).collect(Collectors.toList());
        // All six companies in this order.
        assertEquals(List.of(1, 4, 2, 5, 6, 3), ids);
    }

    @Test
    public void aKindInTheHomeSubCategoryDrawerListsItsProducts() {
        MainActivity main = launch(MainActivity.class);
        NewRevisionMainFragment[] home = new NewRevisionMainFragment[1];
        waitUntil(() -> (home[0] = (NewRevisionMainFragment) main.tabFragments[0]) != null && home[0].titles != null);
        // Page 3 of the home pager is a NewHomeClassifyFragmentRevision_2 whose "更多" opens the
        // sub-category drawer in popupView.
        home[0].viewPager.setCurrentItem(3);
        NewHomeClassifyFragmentRevision_2 page = (NewHomeClassifyFragmentRevision_2) home[0].fragmentList.get(3);
        waitUntil(() -> page.getView() != null && withText(page.getView(), "更多") != null);
        ((View) withText(page.getView(), "更多").getParent()).performClick();
        // The click goes to the image of the "牛肉干" row, found through the text's parent view.
        waitUntil(() -> page.popupView != null && withText(page.popupView, "牛肉干") != null);
        ((View) withText(page.popupView, "牛肉干").getParent()).findViewById(R.id.image).performClick();

        NewCompanyProductListActivity list = (NewCompanyProductListActivity) follow(main);
        ProductDetailListFragment products = (ProductDetailListFragment) list.getSupportFragmentManager().findFragmentById(R.id.content_view);
        // The opened list's fragment holds its products in arrayList_3; three are expected.
        waitUntil(() -> products.arrayList_3.size() == 3);
        assertEquals(List.of("麻辣牛肉干", "五香牛肉干", "牛肉干礼盒"),
                products.arrayList_3.stream().map(ProductDetailListBean.ResultBean.ProductsBean::getName).collect(Collectors.toList()));
    }

    /** A message of the chat hub's store, a text from one member to another. */
    private void message(int from, int to, String text, boolean read) {
        // The id is the current message count plus one, so the chat test's two messages get ids 1
        // and 2.
        JsonObject message = new JsonObject();
        message.addProperty("id", server.db().getAsJsonArray("messages").size() + 1);
        message.addProperty("senderId", from);
        message.addProperty("receiverId", to);
        // The content is itself a JSON string with type 1 and the given text.
        message.addProperty("content", "{\"type\":1,\"content\":\"" + text + "\"}");
        message.addProperty("read", read);
        // Stamped with the current time in milliseconds.
        message.addProperty("time", System.currentTimeMillis());
        server.db().getAsJsonArray("messages").add(message);
    }

    @Test
    public void theMessagesOfTheProductsTabListTheConversationsWhoseRowOpensTheChat() {
        // Member 1's message to member 2 is already read; member 2's reply to member 1 is not.
        message(1, 2, "请问有货吗", true);
        message(2, 1, "有货", false);
        ProductFragment tab = productsTab();
        tap(tab.barMessageRela);
        ChatListActivity chats = (ChatListActivity) follow(tab.getActivity());
        waitUntil(() -> chats.list.getChildCount() == 1);
        // One conversation row, shown as "新会员" with the last message "有货", and its text ends with
        // " 1 " while the reply is unread.
        assertTrue(texts(chats.list).startsWith("新会员 有货 "));
        assertTrue(texts(chats.list).endsWith(" 1 "));

        chats.list.getChildAt(0).performClick();
        // Opening the row loads both messages and titles the chat "新会员".
        waitUntil(() -> chats.chatMessages.size() == 2 && "新会员".contentEquals(chats.chatTitleView.getText()));
        // Opening the chat marks the unread reply, store entry 1, as read on the server.
        waitUntil(() -> server.db().getAsJsonArray("messages").get(1).getAsJsonObject().get("read").getAsBoolean());
        // Once the chat popup is closed, the row no longer ends with " 1 ".
        chats.chatPopup.getContentView().findViewById(R.id.close).performClick();
        waitUntil(() -> !texts(chats.list).endsWith(" 1 "));
    }
}
