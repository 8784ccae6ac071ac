/*
 * Drives the product detail screen and the company screen as a signed-in member, reaching them as
 * a user would: from a category list, then through the company entry. Each test checks the
 * screens' views against the test server's data and checks what the app wrote to the server's
 * store, such as browse records, favourites, agency applications and chat messages. The @Before
 * method signs in and waits for the member categories to be stored. juice() and companyHome() are
 * the shared routes that most tests start from, and pagesLoaded() fires the WebView finish
 * callbacks that the screen waits on.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.taldavia.myapplication.danli.ServiceDataSingleton;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.activity.AllImageActivity;
import com.taldavia.myapplication.view.activity.NewClassifyProductOrCompanyActivity;
import com.taldavia.myapplication.view.activity.NowAgencyActivity;
import com.taldavia.myapplication.view.fragment.CompanyHomeFragment;
import com.taldavia.myapplication.view.fragment.newcompany.ACompanyJoinInFragment;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The product page and the company page, their favourites, agency applications and chat. */
public class ProductPageTest extends AppTestBase {

    @Before
    public void signIn() {
        signIn("13800000001");
        // The category request completes asynchronously, so waiting for the stored width value to
        // turn positive makes sure it has finished before any screen reads those settings.
        ServiceDataSingleton.getInstance().getMemberCategories();
        waitUntil(() -> SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN") > 0);
    }

    /** The web pages of a screen have loaded, as a WebView tells its client. */
    private static void pagesLoaded(View view) {
        // Robolectric's WebView does not load pages, so the finish callback is invoked by hand on
        // each WebView that has a client set. Other ViewGroups are walked recursively, and plain
        // views are ignored.
        if (view instanceof WebView && shadowOf((WebView) view).getWebViewClient() != null) {
            shadowOf((WebView) view).getWebViewClient().onPageFinished((WebView) view, "about:blank");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pagesLoaded(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The first product of the juices list (云南橙汁, of 昆明饮品), opened as a member would. */
    private ActivityProductDetail juice() {
        // The category name extra selects which list the screen loads, and row 0 of that list must
        // be the product used by every test here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewClassifyProductOrCompanyActivity.class)
                .putExtra("categoryName", "饮料精品");
        NewClassifyProductOrCompanyActivity list = launch(NewClassifyProductOrCompanyActivity.class, intent);
        // Row views exist only once the adapter has bound them, so the test waits for position 0's
        // view holder before clicking it.
        waitUntil(() -> list.contentRecycle.findViewHolderForAdapterPosition(0) != null);
        list.contentRecycle.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityProductDetail page = (ActivityProductDetail) follow(list);
        // The description WebView gets either a URL or inline HTML, so either counts as loaded.
        // Only then are the page-finished callbacks fired, and the name check confirms that the
        // detail request has come back.
        waitUntil(() -> page.productShuomingWebview.getUrl() != null || shadowOf(page.productShuomingWebview).getLastLoadDataWithBaseURL() != null);
        pagesLoaded(page.main);
        waitUntil(() -> "云南橙汁".contentEquals(page.productNameText.getText()));
        return page;
    }

    @Test
    public void aProductShowsItsDetailsAndPagesItsCompanysOtherProducts() {
        ActivityProductDetail page = juice();
        assertEquals("昆明饮品有限公司", page.companyName.getText().toString());
        assertEquals("手 机: 13900000004", page.contactLianxiren.getText().toString());
        assertTrue(shadowOf(page.productShuomingWebview).getLastLoadDataWithBaseURL().data.contains("云南橙汁，厂家直供。"));
        // The company's other products arrive in pages: ten come first, and one load-more brings
        // the total to twelve.
        waitUntil(() -> page.companyProducts.size() == 10);
        page.refreshLayout.autoLoadMore();
        waitUntil(() -> page.companyProducts.size() == 12);
        // Opening the product must leave exactly one browse record on the server, with type 2 and
        // content id 2014.
        waitUntil(() -> server.db().getAsJsonArray("browseRecords").size() == 1);
        JsonObject visit = server.db().getAsJsonArray("browseRecords").get(0).getAsJsonObject();
        assertEquals(2, visit.get("type").getAsInt());
        assertEquals(2014, visit.get("contentId").getAsInt());

        // The call permission is granted first, so that the customer-service click can be read
        // back as an ACTION_CALL intent to the contact number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        page.kefuLine.performClick();
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000004", call.getDataString());
    }

    @Test
    public void aFavouriteTogglesOnAndOff() {
        ActivityProductDetail page = juice();
        // Counting before the first click keeps the test independent of the seeded favourites: the
        // first click must add exactly one and the second must remove it again.
        int before = server.db().getAsJsonArray("favorites").size();
        page.favoriteLine.performClick();
        waitUntil(() -> page.favoriteIma.isSelected());
        assertEquals(before + 1, server.db().getAsJsonArray("favorites").size());
        page.favoriteLine.performClick();
        waitUntil(() -> !page.favoriteIma.isSelected());
        assertEquals(before, server.db().getAsJsonArray("favorites").size());
    }

    /** The juice's company page, entered from its product page, on its home tab. */
    private CompanyHomeFragment companyHome() {
        ActivityProductDetail product = juice();
        product.findViewById(R.id.enter_company).performClick();
        ActivityCompanyBlog company = (ActivityCompanyBlog) follow(product);
        // The company screen adds its fragments after creation, so the test waits for the list to
        // fill and takes the first fragment, expected to be the home tab.
        waitUntil(() -> !company.getSupportFragmentManager().getFragments().isEmpty());
        return (CompanyHomeFragment) company.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void aSignedOutVisitorOpensAProductAndItsCompanyWithoutChat() {
        // Removing the stored access token makes the visitor signed out for the rest of this test.
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        ActivityProductDetail product = juice();
        product.findViewById(R.id.enter_company).performClick();
        // Toasts are cleared just before the company screen is followed, so the awaited message
        // must come from this visit. Neither screen may finish because chat is unavailable.
        ShadowToast.reset();
        ActivityCompanyBlog company = (ActivityCompanyBlog) follow(product);
        waitUntil(() -> "聊天暂未初始化".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(product.isFinishing() || company.isFinishing());
    }

    @Test
    public void theCompanyPageShowsItsTabsAndItsSeries() {
        CompanyHomeFragment home = companyHome();
        ActivityCompanyBlog company = (ActivityCompanyBlog) home.getActivity();
        // texts() must yield each tab label followed by a space, so this one string fixes both the
        // four tab names and their order.
        assertEquals("首页 产品 加盟 推荐 ", texts(company.findViewById(R.id.tab_indictor)));
        waitUntil(() -> withText(home.getView(), "果汁系列") != null);
        assertTrue(texts(home.getView()).contains("茶饮系列"));
        assertEquals("昆明饮品有限公司", ((android.widget.TextView) company.findViewById(R.id.bar_title)).getText().toString());
        assertFalse(company.isFinishing());
    }

    @Test
    public void aTappedCertificateOpensTheCompanysCertificatesAtIt() {
        CompanyHomeFragment home = companyHome();
        // The certificate list can still be null while the fragment loads, hence the null check
        // inside the same wait. Tapping position 1 must open the viewer with two pages, showing
        // the second.
        waitUntil(() -> home.zizhiIntorRecycle != null && home.zizhiIntorRecycle.findViewHolderForAdapterPosition(1) != null);
        home.zizhiIntorRecycle.findViewHolderForAdapterPosition(1).itemView.performClick();
        AllImageActivity certificates = (AllImageActivity) follow(home.getActivity());
        assertEquals(2, certificates.pager.getAdapter().getCount());
        assertEquals(1, certificates.pager.getCurrentItem());
        waitUntil(() -> withText(certificates.pager, "食品生产许可证") != null);
    }

    @Test
    public void anAgencyFormWithoutAPhoneIsRefusedAndAFullOneIsStored() {
        ActivityProductDetail product = juice();
        product.findViewById(R.id.enter_company).performClick();
        ActivityCompanyBlog company = (ActivityCompanyBlog) follow(product);
        // A one-element array lets the lambda store the fragment it found, since lambdas only
        // capture effectively final locals.
        ACompanyJoinInFragment[] join = new ACompanyJoinInFragment[1];
        // The wait also needs the fragment's view to exist before its button can be clicked.
        waitUntil(() -> (join[0] = (ACompanyJoinInFragment) company.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ACompanyJoinInFragment).findFirst().orElse(null)) != null && join[0].getView() != null);
        join[0].lijiliuyan_tv.performClick();
        // The tap opens a popup of choices, taken as the latest popup window Robolectric knows of.
        // Its agent entry opens the agency form.
        PopupWindow choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choices.getContentView().findViewById(R.id.zixun_agent).performClick();
        NowAgencyActivity form = (NowAgencyActivity) follow(company);

        form.nameEdit.setText("李四");
        tap(form.firstLine);
        // With a name but no phone, submitting is refused with a toast that asks for the phone
        // number.
        tap(form.submitBut);
        assertEquals("请输入您的电话号码", ShadowToast.getTextOfLatestToast());

        form.phoneEdit.setText("13900001111");
        // The region list must hold its three entries before the address picker is used.
        // Confirming the default choice then fills the address field.
        waitUntil(() -> form.regions.size() == 3);
        tap(form.addressEdit);
        tap(withText(form.mian, "确定"));
        assertEquals("云南昆明", form.addressEdit.getText().toString());
        tap(form.sameStoreCheck);
        tap(form.submitBut);
        // The stored application must carry type "company", the company's id 4, the typed phone,
        // area "11" and the same-store checkbox text as its content.
        waitUntil(() -> server.db().getAsJsonArray("agentApplications").size() == 1);
        JsonObject application = server.db().getAsJsonArray("agentApplications").get(0).getAsJsonObject();
        assertEquals("company", application.get("type").getAsString());
        assertEquals(4, application.get("contentId").getAsInt());
        assertEquals("13900001111", application.get("phone").getAsString());
        assertEquals("11", application.get("area").getAsString());
        assertEquals("有实体门店", application.get("content").getAsString());
    }

    @Test
    public void aChatMessageReachesTheHubAndComesBackInTheHistory() {
        ActivityProductDetail page = juice();
        // Chat is ready once its title shows the other member's nick. The message typed into the
        // chat popup must be stored on the server from member 1 to member 2.
        waitUntil(() -> page.chatTitleView != null && "新会员".contentEquals(page.chatTitleView.getText()));
        View chat = page.chatPopup.getContentView();
        ((android.widget.EditText) chat.findViewById(R.id.pro_edit)).setText("请问有货吗");
        chat.findViewById(R.id.send).performClick();
        waitUntil(() -> page.chatMessages.size() == 1);
        JsonObject stored = server.db().getAsJsonArray("messages").get(0).getAsJsonObject();
        assertEquals(1, stored.get("senderId").getAsInt());
        assertEquals(2, stored.get("receiverId").getAsInt());
        assertTrue(stored.get("content").getAsString().contains("请问有货吗"));

        // Opening the product page a second time loads the chat history, which must already
        // contain the message just sent.
        ActivityProductDetail again = juice();
        waitUntil(() -> again.chatMessages.size() == 1);
        assertTrue(again.chatMessages.get(0).content.contains("请问有货吗"));
    }
}
