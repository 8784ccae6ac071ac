/*
 * Searches from the home tab's box as a signed-in member and checks each result kind on the search
 * screen, including empty results, opening a result, and a chosen sort kept across a reload. The
 * @Before method signs in, waits for the member categories to be stored, then sets industry 2.
 * search() types the word into the home fragment's box and sends the IME search action. results()
 * switches the result tab only when needed, then waits until the fragment is resumed and the
 * caller's own loaded condition holds.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication.bean.CompanyListBean;
import com.taldavia.myapplication.bean.CompanyProductListBean;
import com.taldavia.myapplication.custom.SingletonDbDao;
import com.taldavia.myapplication.danli.ServiceDataSingleton;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.activity.DynamicDetailsActivity;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.SearchActivity;
import com.taldavia.myapplication.view.fragment.NewRevisionMainFragment;
import com.taldavia.myapplication.view.fragment.SearchResultFragment;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Search from the home tab's box: each kind of result for the word, and a product opened. */
public class SearchTest extends AppTestBase {

    @Before
    public void member() {
        ActivitySimpleData.getInstance().setFistOpenHome(true);
        signIn("13800000001");
        ServiceDataSingleton.getInstance().getMemberCategories();
        waitUntil(() -> SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN") > 0);
        // This is set after the wait, so it overrides whatever the category request stored and is
        // the value in place when the home screen opens.
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
    }

    /** The word searched in the home tab's box: the search screen it opens. */
    private SearchActivity search(String word) {
        MainActivity main = launch(MainActivity.class);
        NewRevisionMainFragment[] home = new NewRevisionMainFragment[1];
        // The home fragment and its titles appear only once the main screen has set up its tabs,
        // so both are awaited. The array lets the lambda keep the fragment it saw.
        waitUntil(() -> (home[0] = (NewRevisionMainFragment) main.tabFragments[0]) != null && home[0].titles != null);
        home[0].edit_search_et.setText(word);
        // IME_ACTION_SEARCH is the action a keyboard's search key sends, and the screen it starts
        // is returned.
        home[0].edit_search_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return (SearchActivity) follow(main);
    }

    /** The results of the kind tapped on the search screen, once loaded. */
    private SearchResultFragment results(SearchActivity search, int type, java.util.function.Predicate<SearchResultFragment> loaded) {
        // The type serves both as the fragment's index and as the child position in the tab strip,
        // and tapping the tab already shown is skipped.
        if (search.resultFragment.index != type) {
            tap(search.typeTabs.getChildAt(type));
        }
        SearchResultFragment[] shown = new SearchResultFragment[1];
        // resultFragment is re-read inside the wait, because a tab tap can replace it before the
        // new one is loaded.
        waitUntil(() -> (shown[0] = search.resultFragment).isResumed() && loaded.test(shown[0]));
        return shown[0];
    }

    @Test
    public void aWordListsTheProductsAndCompaniesThatHoldIt() {
        SearchActivity search = search("米");
        // The searched word must have been saved in the local search history.
        assertTrue(SingletonDbDao.getInstance().getWords().contains("米"));
        SearchResultFragment products = results(search, 3, f -> !f.productList.isEmpty());
        List<String> names = new ArrayList<>();
        for (CompanyProductListBean.ResultBean product : products.productList) {
            names.add(product.getName());
        }
        // The products tab must list exactly these two names in this order and show its product
        // list view.
        assertEquals(List.of("东北大米", "有机糙米"), names);
        assertEquals(View.VISIBLE, products.line_recycview.getVisibility());

        SearchResultFragment companies = results(search, 4, f -> !f.companyList.isEmpty());
        List<String> companyNames = new ArrayList<>();
        for (CompanyListBean.ResultBean company : companies.companyList) {
            companyNames.add(company.getName());
        }
        assertEquals(List.of("济南米业有限公司"), companyNames);

        assertEquals("求购新米二十吨，长期合作", results(search, 2, f -> !f.dynamicList.isEmpty()).dynamicList.get(0).getContent());
        assertEquals(1, results(search, 0, f -> !f.liveDataList.isEmpty()).liveDataList.size());
    }

    @Test
    public void aWordThatMatchesNothingShowsTheEmptyView() {
        SearchActivity search = search("火星");
        // With no match, the news tab shows its empty view and hides its list. The products tab
        // shows a message that names the word.
        SearchResultFragment news = results(search, 1, f -> f.noDataView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, news.recycleView.getVisibility());
        SearchResultFragment products = results(search, 3, f -> f.null_tv.getVisibility() == View.VISIBLE);
        assertEquals("抱歉，没有找到与\"火星\"相关的产品信息", products.null_tv.getText().toString());
    }

    @Test
    public void aMemberIsFoundByNickOrPhone() {
        SearchActivity search = search("13800000002");
        assertEquals("新会员", results(search, 5, f -> !f.memeberList.isEmpty()).memeberList.get(0).getNick());
    }

    @Test
    public void aProductResultOpensItsPage() {
        SearchResultFragment products = results(search("米"), 3, f -> !f.productList.isEmpty());
        waitUntil(() -> products.recycleView.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder second = products.recycleView.findViewHolderForAdapterPosition(1);
        second.itemView.performClick();
        ActivityProductDetail page = (ActivityProductDetail) follow(products.getActivity());
        // The second product result must open the product page with 2007 as its product id extra.
        assertEquals(2007, page.getIntent().getIntExtra("PRODUCT_ID", 0));
    }

    @Test
    public void aPostResultOpensItsNotice() {
        SearchResultFragment posts = results(search("米"), 2, f -> !f.dynamicList.isEmpty());
        waitUntil(() -> posts.recycleView.findViewHolderForAdapterPosition(0) != null);
        posts.recycleView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A post result passes through one screen before the notice, hence the two follow calls.
        // The notice must open with id 1.
        DynamicDetailsActivity notice = (DynamicDetailsActivity) follow(follow(posts.getActivity()));
        assertEquals(1, notice.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void aNewsWordIsFoundAndACompanyResultOpensItsPage() {
        SearchActivity search = search("食品");
        assertTrue(results(search, 1, f -> !f.newsList.isEmpty()).newsList.get(0).getTitle().contains("食品"));
        SearchResultFragment companies = results(search, 4, f -> !f.companyList.isEmpty());
        waitUntil(() -> companies.recycleView.findViewHolderForAdapterPosition(0) != null);
        companies.recycleView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityCompanyBlog page = (ActivityCompanyBlog) follow(companies.getActivity());
        // The company screen must receive the first result's id as its companyId extra.
        assertEquals(companies.companyList.get(0).getId(), page.getIntent().getIntExtra("companyId", 0));
    }

    @Test
    public void aChosenSortHoldsWhenTheResultsReload() {
        SearchResultFragment products = results(search("米"), 3, f -> !f.productList.isEmpty());
        // The sort bar's second child opens a popup of sort choices. The click listener sits on
        // the parent of the "最早发布" label, hence the getParent call, and the reordered list must
        // then start with the older product.
        tap(products.parentView.getChildAt(1).findViewById(R.id.tab_line));
        View sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> withText(sorts, "最早发布") != null);
        ((View) withText(sorts, "最早发布").getParent()).performClick();
        waitUntil(() -> !products.productList.isEmpty() && products.productList.get(0).getName().equals("有机糙米"));
        // A copy of the product at index 6 is added under a new id, name and update time. After a
        // refresh the list must hold three rows with the new one first, which shows that the
        // chosen sort was sent again with the reload.
        JsonObject older = server.db().getAsJsonArray("products").get(6).getAsJsonObject().deepCopy();
        older.addProperty("id", 2099);
        older.addProperty("name", "陈年香米");
        older.addProperty("updatetime", 20250101);
        server.db().getAsJsonArray("products").add(older);
        products.refreshLayout.autoRefresh();
        waitUntil(() -> products.productList.size() == 3);
        assertEquals("陈年香米", products.productList.get(0).getName());
    }
}
