/*
 * Tests for posting business notices. Each test signs a member in, opens a post form from the news
 * tab's sheet (or launches the form directly), fills it in, and checks what the server stored. The
 * helpers run in a fixed order: member loads the sign-in and industry data, postSheet opens the
 * form, and pick supplies photos through the album and the system picker. pick hands the activity
 * results back by hand, because Robolectric does not run activities that were started. postSheet
 * leaves the main screen in main, and the certification test reuses it to reach the mine tab.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.taldavia.myapplication.album.ui.SelectImageActivity;
import com.taldavia.myapplication.danli.ServiceDataSingleton;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.kotlin.view.BusinessActivity;
import com.taldavia.myapplication.kotlin.view.BusinessProductActivity;
import com.taldavia.myapplication.kotlin.view.BusinessVIPActivity;
import com.taldavia.myapplication.kotlin.view.ComPanyAuthenticationActivity;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.fragment.MineFragment;
import com.taldavia.myapplication.view.fragment.NewsFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Business notices: the post sheet, a purchase request with a photo, certification, a certified company's notice. */
public class BusinessTest extends AppTestBase {
    /**
     * Set only by postSheet, so it stays null in tests that launch a form directly.
     */
    private MainActivity main;

    @Before
    public void industry() {
        ActivitySimpleData.getInstance().setFistOpenHome(true);
        // Industry id 2 is the one whose stored keys carry the SHIPIN suffix, which member waits
        // on.
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
        // Granting these up front keeps the camera and album paths free of permission dialogs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void member(String phone) {
        signIn(phone);
        SPUtil.getInstance().put("USER_ACCOUNT", phone);
        // The member's categories arrive asynchronously; the positive SHIPIN product width shows
        // they have been stored.
        ServiceDataSingleton.getInstance().getMemberCategories();
        waitUntil(() -> SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN") > 0);
    }

    /** The news tab's post button opens the sheet; the button with this id is tapped there. */
    private Activity postSheet(int button) {
        main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_news));
        NewsFragment[] news = new NewsFragment[1];
        // tabFragments[2] is created only once the news tab is shown, and its bar button works
        // only while the fragment is resumed.
        waitUntil(() -> (news[0] = (NewsFragment) main.tabFragments[2]) != null && news[0].isResumed());
        tap(news[0].barMessageRelativeLayout);
        // The sheet attaches to the activity's decor view, so the button is looked up there and is
        // absent until the sheet opens.
        waitUntil(() -> main.getWindow().getDecorView().findViewById(button) != null);
        tap(main.getWindow().getDecorView().findViewById(button));
        return follow(main);
    }

    /** The list, laid out so that its rows can be tapped. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Without a measure and a layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    private static RecyclerView grid(Activity form) {
        return laidOut(form.findViewById(R.id.photo_recycle_view));
    }

    /** The album the form opened: photos picked in the system's picker go back to the form. */
    private ByteArrayOutputStream pick(Activity form, int photos) {
        // The form started the album for a result; the same intent is reused below to address the
        // reply back to the form.
        Intent album = shadowOf(form).getNextStartedActivityForResult().intent;
        SelectImageActivity select = (SelectImageActivity) launch(SelectImageActivity.class, album);
        Intent picker = shadowOf(select).getNextStartedActivityForResult().intent;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // One 40x30 JPEG is shared by every photo and returned, so tests can compare the uploaded
        // size with it.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ClipData picked = null;
        for (int i = 0; i < photos; i++) {
            // The Uris run 7, 8, and so on; each gets its own stream over the same bytes, because
            // a stream can be read only once.
            Uri photo = Uri.parse("content://media/external/images/" + (7 + i));
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg.toByteArray()));
            if (picked == null) {
                // The first photo creates the ClipData and later ones are added to it; with 0
                // photos the result carries no clip.
                picked = new ClipData("", new String[]{"image/jpeg"}, new ClipData.Item(photo));
            } else {
                picked.addItem(new ClipData.Item(photo));
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // The picker's result goes to the album screen first, and that screen's own result code
        // and intent are then relayed to the form.
        shadowOf(select).receiveResult(picker, Activity.RESULT_OK, result);
        shadowOf(form).receiveResult(album, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        return jpeg;
    }

    /** The one notice posted, after the data file's one. */
    private JsonObject onlyPost() {
        // The data file holds one notice before the test, so a single post makes two and index 1
        // is the new one.
        JsonArray posts = server.db().getAsJsonArray("shortMsgs");
        assertEquals(2, posts.size());
        return posts.get(1).getAsJsonObject();
    }

    @Test
    public void aPurchaseRequestWithAPhotoAndEnoughTextIsUploadedAndStored() throws Exception {
        member("13800000001");
        BusinessActivity form = (BusinessActivity) postSheet(R.id.qiugou_rela);
        // The purchase button opens the form with title id 3, and the stored post carries
        // shortMsgType "3".
        assertEquals(3, form.getTitleid());
        // The grid's first cell opens a popup; its chose_photo entry starts the album.
        tap(grid(form).findViewHolderForAdapterPosition(0).itemView);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.chose_photo));
        ByteArrayOutputStream jpeg = pick(form, 1);
        // The tests expect 2 entries after one photo and 9 after nine.
        assertEquals(2, form.getShowPhotoList().size());

        ((EditText) form.findViewById(R.id.dynamic_edit)).setText("求购一批休闲零食");
        // This button sends the form, and the form finishes only when the upload and post succeed.
        tap(form.findViewById(R.id.log_out_but));
        waitUntil(form::isFinishing);
        JsonObject post = onlyPost();
        assertEquals("求购一批休闲零食", post.get("content").getAsString());
        assertEquals("3", post.get("shortMsgType").getAsString());
        assertEquals("13800000001", post.get("contact").getAsString());
        String picture = post.get("picture").getAsString();
        assertTrue(picture.startsWith("/upload/"));
        // substring(1) drops the leading slash of the stored path, which relies on baseUrl ending
        // with one.
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + picture.substring(1)).build()).execute()) {
            // An equal byte count shows the picked JPEG was stored with its size unchanged.
            assertEquals(jpeg.size(), stored.body().bytes().length);
        }
    }

    @Test
    public void nineAlbumPhotosFillTheGrid() {
        member("13800000001");
        BusinessActivity form = (BusinessActivity) postSheet(R.id.qiugou_rela);
        tap(grid(form).findViewHolderForAdapterPosition(0).itemView);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.chose_photo));
        pick(form, 9);
        assertEquals(9, form.getShowPhotoList().size());
    }

    @Test
    public void textUnderSixCharactersIsRefused() {
        member("13800000001");
        // Launched with its extras directly, bypassing the main screen and the sheet.
        BusinessActivity form = launch(BusinessActivity.class, new Intent(RuntimeEnvironment.getApplication(), BusinessActivity.class)
                .putExtra("TITLE_ID", 3).putExtra("CATEGORYITEAM", 2));
        ((EditText) form.findViewById(R.id.dynamic_edit)).setText("五个字而已");
        tap(form.findViewById(R.id.log_out_but));
        waitUntil(() -> "内容至少6个字".equals(ShadowToast.getTextOfLatestToast()));
        // Only the data file's notice remains, so nothing was posted.
        assertEquals(1, server.db().getAsJsonArray("shortMsgs").size());
        assertTrue(!form.isFinishing());
    }

    /** The certification form with this company name and a picked licence, sent. */
    private void certify(ComPanyAuthenticationActivity form) {
        // Sets the company name, taps the licence to open the album, picks one photo, then
        // submits.
        form.name.setText("北京糕点食品厂");
        tap(form.licence);
        pick(form, 1);
        tap(form.submit);
    }

    @Test
    public void anUncertifiedMembersInvestmentNoticeAsksForCertificationThenPending() {
        member("13800000001");
        ActivitySimpleData.getInstance().setFistOpenMine(true);
        ComPanyAuthenticationActivity form = (ComPanyAuthenticationActivity) postSheet(R.id.zhaoshang_rela);
        // An empty name is refused first, before any licence is checked.
        tap(form.submit);
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        certify(form);
        waitUntil(form::isFinishing);
        // After submission the member's role is stored with checkState 1 together with the name
        // and the uploaded licence path.
        JsonObject role = server.member(1).getAsJsonObject("memberRoleInfo");
        assertEquals(1, role.get("checkState").getAsInt());
        assertEquals("北京糕点食品厂", role.get("name").getAsString());
        assertTrue(role.get("license").getAsString().startsWith("/upload/"));
        tap(main.findViewById(R.id.tab_mine));
        // tabFragments[4] is the mine tab's fragment; its nameStyle shows the pending status once
        // it has reloaded.
        waitUntil(() -> main.tabFragments[4] != null && "审核中".contentEquals(((MineFragment) main.tabFragments[4]).nameStyle.getText()));

        // A second submission with the same intent is refused while the first is still pending.
        certify(launch(ComPanyAuthenticationActivity.class, form.getIntent()));
        waitUntil(() -> "认证正在审核中，请勿重复提交".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCertifiedCompanysNoticeCarriesTheProductsPicked() {
        // This member belongs to a certified company, so the same sheet button opens the VIP form
        // instead of the certification form.
        member("13800000002");
        BusinessVIPActivity form = (BusinessVIPActivity) postSheet(R.id.zhaoshang_rela);
        tap(grid(form).findViewHolderForAdapterPosition(0).itemView);
        BusinessProductActivity picker = (BusinessProductActivity) follow(form);
        View[] list = new View[1];
        // More than two rows are required so that positions 0 and 2 both exist.
        waitUntil(() -> (list[0] = picker.getWindow().getDecorView().findViewById(R.id.recycle_view_kt)) != null
                && ((RecyclerView) list[0]).getAdapter().getItemCount() > 2);
        RecyclerView products = laidOut((RecyclerView) list[0]);
        tap(products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rootView));
        // The list is laid out again before position 2's holder is read, so the holder reflects
        // the state after the first tap.
        tap(laidOut(products).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rootView));
        View popup = products;
        // Climbs the parents from the list to the popup that hosts it; tapping that view ends the
        // picking and the picker finishes.
        while (!(popup instanceof BasePopupView)) {
            popup = (View) popup.getParent();
        }
        tap(popup);
        waitUntil(picker::isFinishing);
        // The two picked products each add a grid entry, giving 3.
        assertEquals(3, grid(form).getAdapter().getItemCount());

        ((EditText) form.findViewById(R.id.dynamic_edit)).setText("昆明饮品诚招各地代理");
        tap(form.findViewById(R.id.log_out_but));
        waitUntil(form::isFinishing);
        JsonObject post = onlyPost();
        assertEquals("2", post.get("shortMsgType").getAsString());
        // The certified member's company id is 4, and each picked product's image appears in the
        // picture field, joined by a semicolon.
        assertEquals("4", post.get("companyId").getAsString());
        assertTrue(post.get("picture").getAsString().matches("/img/\\d+\\.jpg;/img/\\d+\\.jpg"));
    }
}
