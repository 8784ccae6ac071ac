/*
 * Robolectric tests that drive the Mine tab of MainActivity and the screens it opens, checking
 * what each screen shows and what the test server stores. Most tests sign in a phone number, open
 * the tab through mineTab, tap a row and take the screen started from it with follow before
 * asserting on its fields. The @Before method stores the first-open flags and category id 2 before
 * any screen is launched. Server answers are awaited with waitUntil, and server.db() is read or
 * seeded directly to set up a case or confirm a change.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldavia.myapplication.bean.VideoListBean;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.AboutUsActivity;
import com.taldavia.myapplication.view.activity.DynamicDetailsActivity;
import com.taldavia.myapplication.view.activity.FensAndFocusActivity;
import com.taldavia.myapplication.view.activity.HeimingdanActivity;
import com.taldavia.myapplication.view.activity.HelpCenterActivity;
import com.taldavia.myapplication.view.activity.LogInPhoneActivity;
import com.taldavia.myapplication.view.activity.LookUserActivity;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.MineCollectActivity;
import com.taldavia.myapplication.view.activity.MineCommentActivity;
import com.taldavia.myapplication.view.activity.MineFootPrintActivity;
import com.taldavia.myapplication.view.activity.MineMessageActivity;
import com.taldavia.myapplication.view.activity.MineSendActivity;
import com.taldavia.myapplication.view.activity.MineVideoActivity;
import com.taldavia.myapplication.view.activity.RankChoseActivity;
import com.taldavia.myapplication.view.activity.RegisterActivity;
import com.taldavia.myapplication.view.activity.SettingActivity;
import com.taldavia.myapplication.view.activity.UserCenterActivity;
import com.taldavia.myapplication.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication.view.fragment.ColleFragment;
import com.taldavia.myapplication.view.fragment.MineFragment;
import com.taldavia.myapplication.view.fragment.MineVideoZuopinFragment;
import com.taldavia.myapplication.view.fragment.home.XieyiWebNullpictureActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The Mine tab: the member's hub, settings and log out, favourites, follows, blacklist, update. */
public class MineTest extends AppTestBase {
    /**
     * Kept as a field so tests can follow screens started from MainActivity after mineTab returns
     * and later check whether it is finishing.
     */
    private MainActivity main;

    /**
     * Runs before each test and so before any launch, which puts the flags and the stored category
     * id in place before MainActivity exists.
     */
    @Before
    public void industry() {
        ActivitySimpleData.getInstance().setFistOpenHome(true);
        ActivitySimpleData.getInstance().setFistOpenMine(true);
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
    }

    /**
     * Launches MainActivity, taps the Mine tab and returns its fragment once slot 4 of
     * tabFragments holds it and memberId has moved off -1, which the tests take as the member
     * being loaded. A caller must signIn first: without a token the tab opens login instead, as
     * withoutATokenTheMineTabOpensLogin shows.
     */
    private MineFragment mineTab() {
        main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_mine));
        // A one-element array lets the lambda below hand the fragment out, since a lambda cannot
        // assign a local variable.
        MineFragment[] mine = new MineFragment[1];
        waitUntil(() -> (mine[0] = (MineFragment) main.tabFragments[4]) != null && mine[0].memberId != -1);
        return mine[0];
    }

    @Test
    public void theHubShowsTheMembersNameCountsAndCertification() {
        signIn("13800000001");
        MineFragment mine = mineTab();
        assertEquals("王经理", mine.newUserName.getText().toString());
        // The three count fields are expected to read 1, 0 and 2 for member 1, as plain strings.
        assertEquals("1", mine.newNumFens.getText().toString());
        assertEquals("0", mine.newNumFocus.getText().toString());
        assertEquals("2", mine.newNumHuozan.getText().toString());
        assertEquals("未认证", mine.nameStyle.getText().toString());
    }

    @Test
    public void aNickChangedInTheProfileIsSavedAndShownOnTheMineTab() {
        signIn("13800000001");
        MineFragment mine = mineTab();
        tap(mine.newUserLine);
        UserCenterActivity profile = (UserCenterActivity) follow(main);
        // The profile's fields arrive asynchronously, so the test waits for the stored nick before
        // editing it.
        waitUntil(() -> "王经理".contentEquals(profile.nick.getText()));
        // For member 1 the WeChat bind button stays hidden, while member 2 in the next test sees
        // it.
        assertEquals(View.GONE, profile.bindWechat.getVisibility());
        // An empty nick must be refused with a toast, and the second save below only goes through
        // once both fields are filled.
        profile.nick.setText("");
        tap(profile.findViewById(R.id.save_button));
        waitUntil(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        profile.nick.setText("王总");
        profile.intro.setText("专做休闲食品");
        tap(profile.findViewById(R.id.save_button));
        // The Mine fragment obtained before the profile opened must show the new name and intro,
        // and the profile must be finishing after the save.
        waitUntil(() -> "王总".contentEquals(mine.newUserName.getText()));
        assertEquals("专做休闲食品", mine.newUserIntor.getText().toString());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void bindingWeChatFromTheProfileSendsItsStateAndBinds() {
        signIn("13800000002");
        tap(mineTab().newUserLine);
        UserCenterActivity profile = (UserCenterActivity) follow(main);
        waitUntil(() -> profile.bindWechat.getVisibility() == View.VISIBLE);
        // The catcher is taken before the tap so the SendAuth request the button sends is found in
        // sent[0].
        BaseReq[] sent = catchRequest();
        tap(profile.bindWechat);
        assertEquals("wxlog_bind_set", ((SendAuth.Req) sent[0]).state);
        // respond answers with the same state the request carried, and the screen started from it
        // must be the profile again; member 2 on the server then holds the new union id.
        assertTrue(follow(respond("wx-code-new", "wxlog_bind_set")) instanceof UserCenterActivity);
        assertEquals("wx-union-new", server.member(2).get("wxUnionId").getAsString());
    }

    @Test
    public void aMemberFollowedFromHisPageIsStoredOnTheServer() {
        signIn("13800000001");
        tap(mineTab().newFensLine);
        FensAndFocusActivity fans = (FensAndFocusActivity) follow(main);
        // Row 0 is bound only after the fans list comes back, so the view holder is awaited before
        // it is tapped.
        waitUntil(() -> fans.list.findViewHolderForAdapterPosition(0) != null);
        tap(fans.list.findViewHolderForAdapterPosition(0).itemView);
        LookUserActivity page = (LookUserActivity) follow(fans);
        waitUntil(() -> "关注".contentEquals(page.focusText.getText()));
        // The expected string holds the page's texts in order, each followed by a space, so it
        // checks the name, company, both counts and the buttons in one go.
        assertEquals("返回 会员主页 新会员 昆明饮品有限公司 粉丝 0 关注 1 关注 取消拉黑 ", texts(page.getWindow().getDecorView()));
        tap(page.focusText);
        waitUntil(() -> "已关注".contentEquals(page.focusText.getText()));
        // Following raises the shown fan count from 0 to 1, and the follows table gains the pair
        // member 1 to member 2.
        assertEquals("粉丝 1", page.fens.getText().toString());
        assertTrue(server.db().getAsJsonArray("follows").toString().contains("{\"memberId\":1,\"followMemberId\":2}"));
    }

    @Test
    public void messagesListedNewestFirstAreReadAndTheUnreadNumberDrops() {
        signIn("13800000001");
        // Two unread messages from member 2 to member 1 are added before the tab opens, so the
        // unread badge should read 2; each content field is itself a JSON string holding a type
        // and the text.
        for (String text : new String[]{"你好", "新米到了"}) {
            JsonObject message = new JsonObject();
            message.addProperty("senderId", 2);
            message.addProperty("receiverId", 1);
            message.addProperty("content", "{\"type\":1,\"content\":\"" + text + "\"}");
            message.addProperty("read", false);
            server.db().getAsJsonArray("messages").add(message);
        }
        MineFragment mine = mineTab();
        waitUntil(() -> "2".contentEquals(mine.unreadMessageLb.getText()));
        tap(mine.mineMessage);
        MineMessageActivity messages = (MineMessageActivity) follow(main);
        waitUntil(() -> messages.list.findViewHolderForAdapterPosition(1) != null);
        // Row 0 holds the message added last, so the list is newest first; having opened the list,
        // the badge on the Mine tab must disappear.
        assertEquals("新会员: 新米到了 ", texts(messages.list.findViewHolderForAdapterPosition(0).itemView));
        waitUntil(() -> mine.unreadMessageLb.getVisibility() == View.GONE);
    }

    @Test
    public void aNoticeListedInMyPostsOpensItsPage() {
        signIn("13800000002");
        tap(mineTab().fabuLine);
        MineSendActivity posts = (MineSendActivity) follow(main);
        waitUntil(() -> posts.list.findViewHolderForAdapterPosition(0) != null);
        // Member 2 has exactly one notice among its posts, and tapping it must open
        // DynamicDetailsActivity with that notice's id 1 in the intent.
        assertEquals(1, posts.notices.size());
        tap(posts.list.findViewHolderForAdapterPosition(0).itemView);
        Activity notice = follow(posts);
        assertTrue(notice instanceof DynamicDetailsActivity);
        assertEquals(1, notice.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void withoutATokenTheMineTabOpensLogin() {
        // No signIn here, so no token: tapping Mine must open login and finish MainActivity.
        main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_mine));
        assertTrue(follow(main) instanceof LogInPhoneActivity);
        assertTrue(main.isFinishing());
    }

    @Test
    public void logOutInTheSettingsClearsTheTokenAndGoesToLogin() {
        signIn("13800000001");
        tap(mineTab().settingIma);
        SettingActivity settings = (SettingActivity) follow(main);
        tap(settings.findViewById(R.id.log_out));
        // Log out asks first; the positive button of the latest AlertDialog confirms it, and only
        // then are the token and screens checked.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // The token must be left as an empty string, login opened from the settings, and
        // MainActivity finishing.
        assertEquals("", SPUtil.getInstance().getString("ACCESS_TOKEN"));
        assertTrue(follow(settings) instanceof LogInPhoneActivity);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aFavouriteListedInMineCollectIsDeleted() {
        signIn("13800000001");
        tap(mineTab().mineShoucangRela);
        MineCollectActivity collect = (MineCollectActivity) follow(main);
        waitUntil(() -> collect.dataList.size() == 1 && collect.dataList.get(0).getTitle().equals("北京糕点食品厂"));
        // product_tv switches the collect screen to another tab, whose single favourite is
        // expected to be the product.
        tap(collect.product_tv);
        waitUntil(() -> collect.dataList.size() == 1 && collect.dataList.get(0).getTitle().equals("高原纯牛奶"));
        // barEdit turns on edit mode; the row tapped there is the one deleteSome removes, and the
        // confirm dialog must be accepted before anything is sent.
        tap(collect.barEdit);
        waitUntil(() -> collect.recycleView.findViewHolderForAdapterPosition(0) != null);
        tap(collect.recycleView.findViewHolderForAdapterPosition(0).itemView);
        tap(collect.deleteSome);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> collect.dataList.isEmpty());
        // Favourite 9003 must be gone while 9004 stays, so only the chosen row was deleted.
        assertFalse(server.db().getAsJsonArray("favorites").toString().contains("\"id\":9003"));
        assertTrue(server.db().getAsJsonArray("favorites").toString().contains("\"id\":9004"));
    }

    @Test
    public void clearingAnEmptyFavouritesTabKeepsTheOtherTabs() {
        signIn("13800000001");
        tap(mineTab().mineShoucangRela);
        MineCollectActivity collect = (MineCollectActivity) follow(main);
        waitUntil(() -> collect.dataList.size() == 1);
        // The news tab has no favourites, so its empty view shows; deleteAll there must not touch
        // other tabs, hence 9004 must survive.
        tap(collect.news_tv);
        waitUntil(() -> collect.noDataView.getVisibility() == View.VISIBLE);
        tap(collect.barEdit);
        tap(collect.deleteAll);
        // The toast count is read before confirming so that any new toast, whatever its text, ends
        // the wait.
        int toasts = ShadowToast.shownToastCount();
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(server.db().getAsJsonArray("favorites").toString().contains("\"id\":9004"));
    }

    @Test
    public void aNoticeInTheFavouritesOpensWithItsKindTextRegionContactAndTime() {
        signIn("13800000001");
        // Nothing in the app hosts the favourites fragment: a bare screen does.
        FragmentActivity host = launch(FragmentActivity.class);
        ColleFragment favourites = ColleFragment.newInstance(1);
        // commitNow adds the fragment synchronously, so its recycleView exists when the wait below
        // starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, favourites).commitNow();
        waitUntil(() -> favourites.recycleView.findViewHolderForAdapterPosition(0) != null);
        tap(favourites.recycleView.findViewHolderForAdapterPosition(0).itemView);
        DynamicDetailsActivity notice = (DynamicDetailsActivity) follow(host);
        waitUntil(() -> notice.details.getChildCount() > 0);
        // startsWith checks only a prefix, so the time text needs only to begin with the digits
        // given; the details joins kind, body, region, phone and time.
        assertTrue(texts(notice.details).startsWith("求购 求购新米二十吨，长期合作 地区:河南 联系电话:13800000002 2023-11-1"));
    }

    @Test
    public void mobileLoginRegistersANewMemberWhoIsThenLoggedIn() {
        signIn("13800000001");
        tap(mineTab().mobileText);
        RegisterActivity register = (RegisterActivity) follow(main);
        // With both fields empty the toast appears at once, without waiting for the server.
        tap(register.findViewById(R.id.login_button));
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        register.phone.setText("13800000002");
        register.password.setText("abc123");
        tap(register.findViewById(R.id.login_button));
        // Member 2's phone is already registered, so the server refuses it with a toast.
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        register.phone.setText("13900000009");
        tap(register.findViewById(R.id.login_button));
        // A new phone registers and moves on to RankChoseActivity; the server holds the phone with
        // its password and USER_ACCOUNT keeps the new number.
        assertTrue(follow(register) instanceof RankChoseActivity);
        assertTrue(server.db().getAsJsonArray("members").toString().contains("\"phone\":\"13900000009\",\"password\":\"abc123\""));
        assertEquals("13900000009", SPUtil.getInstance().getString("USER_ACCOUNT"));
    }

    @Test
    public void aFollowAndABlockToggleAsTheServerAnswers() {
        signIn("13800000001");
        MineFragment mine = mineTab();
        tap(mine.newFensLine);
        FensAndFocusActivity fans = (FensAndFocusActivity) follow(main);
        waitUntil(() -> fans.list.findViewHolderForAdapterPosition(0) != null);
        // The follow button inside row 0 is kept so its text can be watched after the server
        // answers.
        TextView follow = fans.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.focus_text);
        tap(follow);
        waitUntil(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.db().getAsJsonArray("follows").toString().contains("{\"memberId\":1,\"followMemberId\":2}"));

        // The same Mine fragment is reused after the fans screen, and main is still the screen the
        // blacklist starts from.
        tap(mine.heimingdanRela);
        HeimingdanActivity blacklist = (HeimingdanActivity) follow(main);
        waitUntil(() -> blacklist.list.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder row = blacklist.list.findViewHolderForAdapterPosition(0);
        assertEquals("取消拉黑", ((TextView) row.itemView.findViewById(R.id.lahei_text)).getText().toString());
        // The row offers unblocking, and tapping it must empty the server's blacks table.
        tap(row.itemView.findViewById(R.id.lahei_text));
        waitUntil(() -> "取消拉黑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.db().getAsJsonArray("blacks").size());
    }

    @Test
    public void anUpdateTheServerOffersShowsThePopupAndDownloadsWithProgress() {
        signIn("13800000001");
        // Storage permissions are granted up front so the download path runs without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineFragment mine = mineTab();
        tap(mine.updataRela);
        waitUntil(() -> mine.upAppCommonPopupWindow != null && mine.upAppCommonPopupWindow.isShowing());
        View popup = mine.upAppCommonPopupWindow.getContentView();
        // The message joins the version and the notes with a carriage return and line feed.
        assertEquals("3.7.0:\r\n修复已知问题", ((TextView) popup.findViewById(R.id.up_msg)).getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.up_next).getVisibility());
        tap(popup.findViewById(R.id.up_now));
        // The dialog is taken right after tapping up_now, while the download runs.
        ProgressDialog progress = mine.updateApk.dialog;
        Intent[] install = new Intent[1];
        // The install intent is awaited through the same one-element array trick; by then the
        // progress must read 100.
        waitUntil(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(100, progress.getProgress());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // 204800 bytes is 200 × 1024, the size the downloaded file must have on disk.
        assertEquals(204800, new File(mine.updateApk.apk.getPath()).length());
    }

    @Test
    public void myVideosListTheMembersOwnVideos() {
        signIn("13800000001");
        tap(mineTab().mineVideoRela);
        MineVideoActivity videos = (MineVideoActivity) follow(main);
        MineVideoZuopinFragment works = (MineVideoZuopinFragment) videos.fragments.get(0);
        // fragments.get(0) is the works page, and every video it lists must carry member 1's name.
        waitUntil(() -> !works.dataList.isEmpty());
        for (VideoListBean.ResultBean.ListBean video : works.dataList) {
            assertEquals("王经理", video.getUserName());
        }
    }

    @Test
    public void myCommentsListTheMembersOwnNewestFirstAndOpenTheirArticle() {
        signIn("13800000001");
        // JsonParser reads single-quoted JSON leniently. Of the three comments, ids 1 and 3 belong
        // to member 1 and id 2 to member 2.
        server.db().getAsJsonArray("newsComments").addAll(JsonParser.parseString("["
                + "{'id':1,'memberId':1,'newsId':305,'categoryIteam':2,'categoryId':'12','content':'早评','addTime':'2026-12-02 09:00'},"
                + "{'id':2,'memberId':2,'newsId':301,'categoryIteam':2,'categoryId':'11','content':'他评','addTime':'2026-12-04 09:00'},"
                + "{'id':3,'memberId':1,'newsId':310,'categoryIteam':2,'categoryId':'11','content':'新评','addTime':'2026-12-03 09:00'}]").getAsJsonArray());
        tap(mineTab().commentLine);
        MineCommentActivity mine = (MineCommentActivity) follow(main);
        waitUntil(() -> mine.list.getAdapter() != null);
        // Only member 1's two comments are listed, ordered by addTime newest first, so comment 3
        // comes before comment 1.
        assertEquals(2, mine.list.getAdapter().getCount());
        assertEquals("新评\n《乳制品行业新规（第10期）》 2026-12-03 09:00", mine.list.getAdapter().getItem(0));
        assertEquals("早评\n《食品安全抽检结果（第5期）》 2026-12-02 09:00", mine.list.getAdapter().getItem(1));
        // Clicking position 0 opens comment 3's article: newsId 310, with its categoryId '11'
        // passed as the string extra remoteCategoryId.
        mine.list.performItemClick(null, 0, 0);
        ConsultingDetailActivity page = (ConsultingDetailActivity) follow(mine);
        assertEquals(310, page.getIntent().getIntExtra("newsId", 0));
        assertEquals("11", page.getIntent().getStringExtra("remoteCategoryId"));
    }

    @Test
    public void whatIViewedIsTheFootprintList() {
        signIn("13800000001");
        // One browse record of type 2 for content 2014 should give exactly one footprint.
        server.db().getAsJsonArray("browseRecords").add(JsonParser.parseString("{'memberId':1,'type':2,'contentId':2014}"));
        tap(mineTab().lookThinkRela);
        MineFootPrintActivity viewed = (MineFootPrintActivity) follow(main);
        // An exact class check, so a subclass of MineFootPrintActivity would fail it.
        assertEquals(MineFootPrintActivity.class, viewed.getClass());
        waitUntil(() -> viewed.footPrints.size() == 1);
        assertEquals("云南橙汁", viewed.footPrints.get(0).getName());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheAgreement() {
        signIn("13800000001");
        tap(mineTab().maboutUsRela);
        AboutUsActivity about = (AboutUsActivity) follow(main);
        assertEquals("行业目录\n版本 3.6.2", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        tap(about.findViewById(R.id.about_agreement));
        XieyiWebNullpictureActivity page = (XieyiWebNullpictureActivity) follow(about);
        // The agreement page gets its address through the "url" extra.
        assertEquals("http://www.portal.example/App/AppService.html", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void theHelpCentresHotlineDialsTheServicePhone() {
        signIn("13800000001");
        // The hotline number is stored before the help screen opens, and the call intent must
        // carry it as a tel: address.
        SPUtil.getInstance().put("WEBCONTACT_PHONE", "400-800-0002");
        tap(mineTab().helpCenterRela);
        HelpCenterActivity help = (HelpCenterActivity) follow(main);
        // CALL_PHONE is granted before the tap so the call intent is started rather than a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(help.findViewById(R.id.help_hotline));
        Intent call = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-0002", call.getDataString());
    }
}
