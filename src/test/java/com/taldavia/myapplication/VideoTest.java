/*
 * Drives the main screen's video tab, the publish flow from choosing a file through mention, topic
 * and cover picks to upload, the leave confirmation, and a member's videos screen with its
 * collected list and delete. The @Before method signs in and fixes industry 2. videoTab() opens
 * the tab and stores the main screen in the main field, which chooseVideo() and the publish test
 * later use to follow screens and find the tab. page() finds a list page by its fragment tag and
 * waits for its row count. pick() drives a mention or topic picker and hands the picker's result
 * back to the publish screen.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taldavia.myapplication.bean.VideoListBean;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.txcloud.videochose.TCVideoChooseActivity;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.ChoseCoverImaActivity;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.MineVideoActivity;
import com.taldavia.myapplication.view.activity.SendVideoActivity;
import com.taldavia.myapplication.view.fragment.HomeFragment;
import com.taldavia.myapplication.view.fragment.MineVideoDynamicFragment;
import com.taldavia.myapplication.view.fragment.NewsVideoFragment;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The video tab, publishing a video, and my collected videos. */
public class VideoTest extends AppTestBase {
    /**
     * Set only by videoTab(), so a test must call it before reading this field.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        ActivitySimpleData.getInstance().setFistOpenHome(true);
        signIn("13800000001");
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
    }

    private HomeFragment videoTab() {
        main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_video));
        HomeFragment[] tab = new HomeFragment[1];
        // tabFragments[3] is the video tab, and it is awaited until resumed so its child pages
        // exist.
        waitUntil(() -> (tab[0] = (HomeFragment) main.tabFragments[3]) != null && tab[0].isResumed());
        return tab[0];
    }

    private static List<String> titles(NewsVideoFragment page) {
        List<String> titles = new ArrayList<>();
        for (VideoListBean.ResultBean.ListBean video : page.dataList) {
            titles.add(video.getTitle());
        }
        return titles;
    }

    private NewsVideoFragment page(HomeFragment tab, String tag, int count) {
        NewsVideoFragment[] page = new NewsVideoFragment[1];
        // Pages are found by tag: "0" holds the industry's videos and "1" the nearby ones. Lookup
        // and row count share one wait because the fragment can exist before its data arrives.
        waitUntil(() -> (page[0] = (NewsVideoFragment) tab.getChildFragmentManager().findFragmentByTag(tag)) != null
                && page[0].dataList.size() == count);
        return page[0];
    }

    @Test
    public void theVideoTabListsTheIndustrysVideosAndNearbyThoseOfTheProvince() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The device position is set to the province before the tab opens and is cleared at the
        // end. Nearby must then list only two of the four industry videos.
        AMapLocationClient.setDevicePosition(new AMapLocation("河南", 0));
        HomeFragment tab = videoTab();
        assertEquals(List.of("食品展会现场", "乳制品生产线", "粮油米面仓储", "休闲零食工厂实拍"), titles(page(tab, "0", 4)));
        waitUntil(() -> "河南".equals(SPUtil.getInstance().getString("PROVIENCE")));
        tap(tab.fujin);
        assertEquals(List.of("食品展会现场", "粮油米面仓储"), titles(page(tab, "1", 2)));
        AMapLocationClient.setDevicePosition(null);
    }

    /** The video tab's publish popup, the choose entry, and the picked file handed on. */
    private SendVideoActivity chooseVideo() throws IOException {
        HomeFragment tab = videoTab();
        page(tab, "0", 4);
        tap(tab.sendIma);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.chose));
        TCVideoChooseActivity choose = (TCVideoChooseActivity) follow(main);
        // The choose screen asks for a file through ACTION_GET_CONTENT. Bytes registered for a
        // content URI are returned as the result, so the publish screen gets a file on disk, which
        // the publish test checks.
        Intent picker = shadowOf(choose).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Uri picked = Uri.parse("content://media/external/video/1");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream("a short video".getBytes()));
        shadowOf(choose).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        return (SendVideoActivity) follow(choose);
    }

    /** Types the character into the title; its picker opens, and the row tapped there goes back. */
    private void pick(SendVideoActivity send, String typed, String row) {
        // Inserting at the cursor fires the title's watcher, which starts the picker for a result.
        // The tapped text can sit inside a row, so the loop climbs to the nearest ancestor with a
        // click listener. The picker's result code and intent are then handed back by hand.
        send.titleEdit.getText().insert(send.titleEdit.getSelectionStart(), typed);
        Intent asked = shadowOf(send).getNextStartedActivityForResult().intent;
        Activity picker = follow(send);
        waitUntil(() -> withText(picker.getWindow().getDecorView(), row) != null);
        View tapped = withText(picker.getWindow().getDecorView(), row);
        while (!tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        tap(tapped);
        shadowOf(send).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aPublishedVideoIsUploadedSubmittedWithItsTitleMentionsAndTopicsAndListed() throws IOException {
        SendVideoActivity send = chooseVideo();
        assertTrue(new File(send.videoFilePath).isFile());
        send.titleEdit.setText("新品试吃");
        // The cursor is moved to the end so the inserted "@" and "#" follow the typed title.
        send.titleEdit.setSelection(send.titleEdit.length());
        pick(send, "@", "新会员");
        pick(send, "#", "#工厂探访#");
        assertEquals("新品试吃@新会员 #工厂探访#", send.titleEdit.getText().toString());
        tap(send.send);
        waitUntil(send::isFinishing);
        JsonObject stored = null;
        for (JsonElement video : server.db().getAsJsonArray("videos")) {
            if (video.getAsJsonObject().get("title").getAsString().startsWith("新品试吃")) {
                stored = video.getAsJsonObject();
            }
        }
        assertNotNull(stored);
        assertEquals(2, stored.get("categoryIteamId").getAsInt());
        // The mention and the topic are stored apart from the title: the mention as "2,新会员" and
        // the topic as "2". The video URL must point into the server's upload area.
        assertEquals("2,新会员", stored.get("callMemberIds").getAsString());
        assertEquals("2", stored.get("topic").getAsString());
        assertTrue(stored.get("videoUrl").getAsString().startsWith(server.baseUrl() + "vod/files/"));
        HomeFragment tab = (HomeFragment) main.tabFragments[3];
        // The new video must head the industry list, which now has five rows.
        assertEquals("新品试吃@新会员 #工厂探访#", titles(page(tab, "0", 5)).get(0));
    }

    @Test
    public void leavingThePublishScreenAsksOnceATitleIsTyped() throws IOException {
        SendVideoActivity send = launch(SendVideoActivity.class);
        send.titleEdit.setText("新品试吃");
        // With a title typed, back first asks in a dialog: the negative button keeps the screen
        // and the positive one closes it.
        tap(send.barBack);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertFalse(send.isFinishing());
        tap(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(send.isFinishing());
        tap(send.barBack);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(send.isFinishing());

        SendVideoActivity empty = launch(SendVideoActivity.class);
        // The dialog record is reset before the empty-title tap, so an earlier dialog cannot
        // satisfy the check that none appears.
        ShadowAlertDialog.reset();
        tap(empty.barBack);
        assertTrue(empty.isFinishing());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void leavingMyVideosBeforeAnEmptyListArrivesIsQuiet() throws InterruptedException {
        SPUtil.getInstance().put("CATEGORIES_ID", 1);
        // The server answers once the screen is gone: it serves one request at a time, under its own lock.
        synchronized (server) {
            Robolectric.buildActivity(MineVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    MineVideoActivity.class).putExtra("memberId", 2)).setup().pause().stop().destroy();
        }
        // What a callback throws reaches RxJava's handler, which on a phone ends the app.
        List<Throwable> thrown = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            // Twenty rounds of a 50 ms sleep followed by idling the main looper, about one second,
            // let the late answer arrive and its callbacks run. The reset in finally restores the
            // default handler for later tests.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of(), thrown);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void myCollectedVideosAreListedAndOneIsDeleted() {
        MineVideoActivity mine = launch(MineVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineVideoActivity.class).putExtra("memberId", 1).putExtra("index", 1));
        // The index extra of 1 selects the collected page, which is fragments.get(1).
        MineVideoDynamicFragment collected = (MineVideoDynamicFragment) mine.fragments.get(1);
        waitUntil(() -> collected.videoList.size() == 2);
        assertEquals("食品展会现场", collected.videoList.get(0).getTitle());
        // In edit mode a row tap selects the row and the delete button counts the selection.
        // Confirming leaves one video and removes favourite 9002 from the server.
        tap(mine.barEdit);
        waitUntil(() -> collected.recycleView.findViewHolderForAdapterPosition(0) != null);
        tap(collected.recycleView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("删除( 1 )", mine.deleteSome.getText().toString());
        tap(mine.deleteSome);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> collected.videoList.size() == 1);
        assertEquals("粮油米面仓储", collected.videoList.get(0).getTitle());
        assertFalse(server.db().getAsJsonArray("favorites").toString().contains("9002"));
    }

    @Test
    public void aPickedCoverIsTheOnePublished() throws IOException {
        SendVideoActivity send = chooseVideo();
        tap(send.coverRela);
        Intent asked = shadowOf(send).getNextStartedActivityForResult().intent;
        assertEquals(ChoseCoverImaActivity.class.getName(), asked.getComponent().getClassName());
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // An 8×8 JPEG is written to the cache directory, and its path is returned as the cover
            // picker's result.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(send).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("bitmapPath", cover.getPath()));
        send.titleEdit.setText("封面试拍");
        tap(send.send);
        waitUntil(send::isFinishing);
        String coverUrl = null;
        for (JsonElement video : server.db().getAsJsonArray("videos")) {
            if (video.getAsJsonObject().get("title").getAsString().equals("封面试拍")) {
                coverUrl = video.getAsJsonObject().get("coverPictureUrl").getAsString();
            }
        }
        // The stored cover URL is fetched, and its bytes must equal the file written, so the
        // picked cover is the one that was uploaded.
        try (InputStream posted = new URL(coverUrl).openStream()) {
            assertArrayEquals(Files.readAllBytes(cover.toPath()), posted.readAllBytes());
        }
    }
}
