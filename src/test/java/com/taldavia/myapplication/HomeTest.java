/*
 * Robolectric tests that drive the home tab of MainActivity against a test server whose JSON
 * store, server.db(), they read and sometimes edit before the screen loads. Each test signs in one
 * member and stores category id 2 in SPUtil. home() launches MainActivity once and returns its
 * first tab fragment once that fragment has titles. shownPage, list and tile then reach the
 * current pager page and the RecyclerViews nested in its rows. Results are checked through started
 * intents, popups, SPUtil, the local word store and the server store.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taldavia.myapplication.adapter.CompanyListAdapter;
import com.taldavia.myapplication.bean.CompanyListBean;
import com.taldavia.myapplication.bean.NewHomeAllDataBean;
import com.taldavia.myapplication.custom.SingletonDbDao;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.SearchActivity;
import com.taldavia.myapplication.view.activity.VipWebActivity;
import com.taldavia.myapplication.view.fragment.NewHomeClassifyRevisionFragment;
import com.taldavia.myapplication.view.fragment.NewRevisionMainFragment;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The home tab: the member's industries as tabs, the industry drawer, search history, report. */
public class HomeTest extends AppTestBase {
    /**
     * Stays null until the first home() call launches the activity; later calls reuse it, so after
     * the drawer reload home() reads the new tab fragment of the same activity.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        // Every test starts with this flag true; only the campaign test sets it false before
        // opening home, and only that test expects the campaign popup.
        ActivitySimpleData.getInstance().setFistOpenHome(true);
        signIn("13800000001");
        // Category 2 is the industry the first page loads (page.categoryId is asserted as 2); the
        // drawer test changes it to 1.
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
    }

    private NewRevisionMainFragment home() {
        if (main == null) {
            main = launch(MainActivity.class);
        }
        // One-element array, because the lambda passed to waitUntil cannot assign a local variable
        // but can fill an array slot.
        NewRevisionMainFragment[] home = new NewRevisionMainFragment[1];
        // Re-reads tabFragments[0] on each check and requires titles as well, so a fragment still
        // building its tabs is not returned.
        waitUntil(() -> (home[0] = (NewRevisionMainFragment) main.tabFragments[0]) != null && home[0].titles != null);
        return home[0];
    }

    /** The page shown on the home tab, once its rows have loaded. */
    private NewHomeClassifyRevisionFragment shownPage(NewRevisionMainFragment home) {
        // Takes the fragment at the pager's current index, which is 0 on a fresh home.
        NewHomeClassifyRevisionFragment page = (NewHomeClassifyRevisionFragment) home.fragmentList.get(home.viewPager.getCurrentItem());
        // A non-null adapter is the sign used here that the page's rows have loaded.
        waitUntil(() -> page.adapter != null);
        return page;
    }

    /**
     * Joins the desc of every banner item of every row, each followed by a space, skipping null
     * rows and rows without banner items; items "A" and "B" give "A B ".
     */
    private static String texts(NewHomeClassifyRevisionFragment page) {
        StringBuilder text = new StringBuilder();
        for (NewHomeAllDataBean row : page.dataList) {
            if (row != null && row.getNewHomeBannerBean() != null) {
                for (NewHomeAllDataBean.NewHomeBannerBean item : row.getNewHomeBannerBean()) {
                    text.append(item.getDesc()).append(' ');
                }
            }
        }
        return text.toString();
    }

    @Test
    public void homeShowsTheMemberIndustriesAsTabsAndTheFirstPage() {
        NewRevisionMainFragment home = home();
        // Nine tabs in this order; "本地" and "视频" appear twice.
        assertArrayEquals(new String[]{"推荐", "本地", "视频", "休闲食品", "粮油米面", "白酒", "本地", "视频", "酱香型"}, home.titles);
        NewHomeClassifyRevisionFragment page = shownPage(home);
        assertEquals(0, home.viewPager.getCurrentItem());
        assertEquals(2, page.categoryId);
        // Null rows map to -1, so a null row shows up in the array instead of throwing.
        int[] types = page.dataList.stream().mapToInt(row -> row == null ? -1 : row.getViewType()).toArray();
        // Five rows. Row 2 has view type 6 and row 3 has view type 28, and the tile test clicks
        // into these rows.
        assertArrayEquals(new int[]{0, 1, 6, 28, 7}, types);
        assertTrue(texts(page).contains("食品品牌1"));
    }

    @Test
    public void aBannerWithItsOwnColourStillShowsThePage() {
        // Finds the template for categoryIteam 2 and categoryId 0, then sets backGroundColor on
        // the first advertising of its first template before the home loads.
        for (JsonElement page : server.db().getAsJsonArray("homeTemplates")) {
            JsonObject template = page.getAsJsonObject();
            if (template.get("categoryIteam").getAsInt() == 2 && template.get("categoryId").getAsInt() == 0) {
                template.getAsJsonArray("templates").get(0).getAsJsonObject().getAsJsonArray("advertisings").get(0)
                        .getAsJsonObject().addProperty("backGroundColor", "#FF0000");
            }
        }
        NewHomeClassifyRevisionFragment page = shownPage(home());
        // The page still has the same five rows as the home without a banner colour.
        assertEquals(5, page.dataList.size());
    }

    @Test
    public void theCampaignPopupShowsOnTheFirstHomeAndOpensItsPage() {
        // Loads the campaign data and waits for it, so the popup has something to show when the
        // home opens.
        ActivitySimpleData.getInstance().getData();
        waitUntil(() -> ActivitySimpleData.getInstance().getDoubleFestivalBean() != null);
        // With the flag false, opening home shows the popup. The final assertion expects the flag
        // to be true again afterwards.
        ActivitySimpleData.getInstance().setFistOpenHome(false);
        home();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.radiusImageView_popu).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(VipWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.app.example/App/Sales2.html", page.getStringExtra("url"));
        assertTrue(ActivitySimpleData.getInstance().isFistOpenHome());
    }

    @Test
    public void choosingAnotherIndustryInTheDrawerReloadsTheHome() {
        NewRevisionMainFragment home = home();
        // This view opens the industry drawer held in home.show.
        home.fenleiLinearLayout.performClick();
        waitUntil(() -> home.show != null && home.show.isShow());
        ViewGroup industries = home.show.findViewById(R.id.drawer_list);
        assertEquals(2, industries.getChildCount());
        // Picks the second of the two industries.
        industries.getChildAt(1).findViewById(R.id.industry_name).performClick();

        // Reuses the same activity; the assertion below expects a different tab fragment than
        // before the choice.
        NewRevisionMainFragment reloaded = home();
        assertTrue(reloaded != home);
        // The chosen industry replaces category 2 with 1 in SPUtil, and the reloaded page loads
        // category 1.
        assertEquals(1, SPUtil.getInstance().getInt("CATEGORIES_ID"));
        assertEquals("白酒", reloaded.titles[reloaded.viewPager.getCurrentItem()]);
        NewHomeClassifyRevisionFragment page = shownPage(reloaded);
        assertEquals(1, page.categoryId);
        assertTrue(texts(page).contains("白酒品牌1"));
    }

    @Test
    public void aSearchIsSavedAndListedInTheHistory() {
        NewRevisionMainFragment home = home();
        home.edit_search_et.setText("酱油");
        // Runs the keyboard's search action on the field, which starts SearchActivity with the
        // word.
        home.edit_search_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("酱油", search.getStringExtra("word"));

        // Clicking the field opens the history list popup, with the newest word first.
        home.edit_search_et.performClick();
        android.widget.ListPopupWindow history = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        assertTrue(history.isShowing());
        assertEquals("酱油", history.getListView().getAdapter().getItem(0));
        // The word is also kept locally through SingletonDbDao, at index 0.
        assertEquals("酱油", SingletonDbDao.getInstance().getWords().get(0));
    }

    @Test
    public void aReportFromTheShareSheetIsPostedToTheServer() {
        NewRevisionMainFragment home = home();
        // Opens the share sheet; its share_custom entry leads to the report reasons.
        home.sharerela.performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(R.id.share_custom).performClick();

        PopupWindow[] reasons = new PopupWindow[1];
        // The reasons popup is whichever popup is latest once it is no longer the share sheet.
        waitUntil(() -> (reasons[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != sheet);
        RecyclerView list = reasons[0].getContentView().findViewById(R.id.dynamic_rategor_rv);
        // Waits for the reason at position 1 to be laid out before tapping it.
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The report reaches the server as the first entry of the store's "reports" array.
        waitUntil(() -> server.db().getAsJsonArray("reports").size() == 1);
        JsonObject report = server.db().getAsJsonArray("reports").get(0).getAsJsonObject();
        // With the second reason chosen, ReportType and Column are both stored as the string "2",
        // and memberId is stored as 1.
        assertEquals("2", report.get("ReportType").getAsString());
        assertEquals("2", report.get("Column").getAsString());
        assertEquals(1, report.get("memberId").getAsInt());
    }

    /** The list of this row of the page, once laid out. */
    private RecyclerView list(NewHomeClassifyRevisionFragment page, int row) {
        // Scrolls first, because a row off screen has no view holder and
        // findViewHolderForAdapterPosition would return null.
        page.recycleView.scrollToPosition(row);
        waitUntil(() -> page.recycleView.findViewHolderForAdapterPosition(row) != null);
        // Each row keeps its horizontal list under the id section_list.
        return page.recycleView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.section_list);
    }

    /** The view at this place in the list of this row of the page, once laid out. */
    private View tile(NewHomeClassifyRevisionFragment page, int row, int place) {
        RecyclerView list = list(page, row);
        // The same wait, one level down, for the tile inside the row's own list.
        waitUntil(() -> list.findViewHolderForAdapterPosition(place) != null);
        return list.findViewHolderForAdapterPosition(place).itemView;
    }

    @Test
    public void tilesOpenTheirProductOrCompanyAndTheLastRowListsTheIndustrysCompanies() {
        NewHomeClassifyRevisionFragment page = shownPage(home());
        // Row 3, the view-type-28 row, opens product 2001 from its first tile; row 2, the
        // view-type-6 row, opens company 6 from its third tile.
        tile(page, 3, 0).performClick();
        assertEquals(2001, follow(main).getIntent().getIntExtra("PRODUCT_ID", 0));
        tile(page, 2, 2).performClick();
        assertEquals(6, follow(main).getIntent().getIntExtra("companyId", 0));

        // With five rows, last is 4, the row of view type 7.
        int last = page.dataList.size() - 1;
        // The company_tab switch sits in the parent of the row's list, not in the list itself.
        tap(((View) list(page, last).getParent()).findViewById(R.id.company_tab));
        // Called only to wait until the company list has laid out its first tile.
        tile(page, last, 0);
        List<String> names = new ArrayList<>();
        // Reads the company adapter's data, not the views, so all six names count even if some are
        // off screen.
        for (CompanyListBean.ResultBean company : ((CompanyListAdapter) list(page, last).getAdapter()).data) {
            names.add(company.getName());
        }
        assertEquals(6, names.size());
        assertTrue(names.contains("北京糕点食品厂"));
        // The first company tile opens ActivityCompanyBlog.
        tile(page, last, 0).performClick();
        assertTrue(follow(main) instanceof ActivityCompanyBlog);
    }
}
