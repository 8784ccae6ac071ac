package com.taldavia.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.taldavia.myapplication.bean.VideoListBean;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.AboutUsActivity;
import com.taldavia.myapplication.view.activity.FensAndFocusActivity;
import com.taldavia.myapplication.view.activity.HeimingdanActivity;
import com.taldavia.myapplication.view.activity.HelpCenterActivity;
import com.taldavia.myapplication.view.activity.LogInPhoneActivity;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.MineCollectActivity;
import com.taldavia.myapplication.view.activity.MineCommentActivity;
import com.taldavia.myapplication.view.activity.MineFootPrintActivity;
import com.taldavia.myapplication.view.activity.MineVideoActivity;
import com.taldavia.myapplication.view.activity.SettingActivity;
import com.taldavia.myapplication.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication.view.fragment.home.XieyiWebNullpictureActivity;
import com.taldavia.myapplication.view.fragment.MineFragment;
import com.taldavia.myapplication.view.fragment.MineVideoZuopinFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The Mine tab: the member's hub, settings and log out, favourites, follows, blacklist, update. */
public class MineTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void industry() {
        ActivitySimpleData.getInstance().setFistOpenHome(true);
        ActivitySimpleData.getInstance().setFistOpenMine(true);
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
    }

    private MineFragment mineTab() {
        main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_mine));
        MineFragment[] mine = new MineFragment[1];
        waitUntil(() -> (mine[0] = (MineFragment) main.tabFragments[4]) != null && mine[0].memberId != -1);
        return mine[0];
    }

    @Test
    public void theHubShowsTheMembersNameCountsAndCertification() {
        signIn("13800000001");
        MineFragment mine = mineTab();
        assertEquals("王经理", mine.newUserName.getText().toString());
        assertEquals("1", mine.newNumFens.getText().toString());
        assertEquals("0", mine.newNumFocus.getText().toString());
        assertEquals("2", mine.newNumHuozan.getText().toString());
        assertEquals("未认证", mine.nameStyle.getText().toString());
    }

    @Test
    public void withoutATokenTheMineTabOpensLogin() {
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
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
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
        tap(collect.product_tv);
        waitUntil(() -> collect.dataList.size() == 1 && collect.dataList.get(0).getTitle().equals("高原纯牛奶"));
        tap(collect.barEdit);
        waitUntil(() -> collect.recycleView.findViewHolderForAdapterPosition(0) != null);
        tap(collect.recycleView.findViewHolderForAdapterPosition(0).itemView);
        tap(collect.deleteSome);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> collect.dataList.isEmpty());
        assertFalse(server.db().getAsJsonArray("favorites").toString().contains("\"id\":9003"));
        assertTrue(server.db().getAsJsonArray("favorites").toString().contains("\"id\":9004"));
    }

    @Test
    public void aFollowAndABlockToggleAsTheServerAnswers() {
        signIn("13800000001");
        MineFragment mine = mineTab();
        tap(mine.newFensLine);
        FensAndFocusActivity fans = (FensAndFocusActivity) follow(main);
        waitUntil(() -> fans.list.findViewHolderForAdapterPosition(0) != null);
        TextView follow = fans.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.focus_text);
        tap(follow);
        waitUntil(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.db().getAsJsonArray("follows").toString().contains("{\"memberId\":1,\"followMemberId\":2}"));

        tap(mine.heimingdanRela);
        HeimingdanActivity blacklist = (HeimingdanActivity) follow(main);
        waitUntil(() -> blacklist.list.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder row = blacklist.list.findViewHolderForAdapterPosition(0);
        assertEquals("取消拉黑", ((TextView) row.itemView.findViewById(R.id.lahei_text)).getText().toString());
        tap(row.itemView.findViewById(R.id.lahei_text));
        waitUntil(() -> "取消拉黑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.db().getAsJsonArray("blacks").size());
    }

    @Test
    public void anUpdateTheServerOffersShowsThePopupAndDownloadsWithProgress() {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineFragment mine = mineTab();
        tap(mine.updataRela);
        waitUntil(() -> mine.upAppCommonPopupWindow != null && mine.upAppCommonPopupWindow.isShowing());
        View popup = mine.upAppCommonPopupWindow.getContentView();
        assertEquals("3.7.0:\r\n修复已知问题", ((TextView) popup.findViewById(R.id.up_msg)).getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.up_next).getVisibility());
        tap(popup.findViewById(R.id.up_now));
        ProgressDialog progress = mine.updateApk.dialog;
        Intent[] install = new Intent[1];
        waitUntil(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(100, progress.getProgress());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(204800, new File(mine.updateApk.apk.getPath()).length());
    }

    @Test
    public void myVideosListTheMembersOwnVideos() {
        signIn("13800000001");
        tap(mineTab().mineVideoRela);
        MineVideoActivity videos = (MineVideoActivity) follow(main);
        MineVideoZuopinFragment works = (MineVideoZuopinFragment) videos.fragments.get(0);
        waitUntil(() -> !works.dataList.isEmpty());
        for (VideoListBean.ResultBean.ListBean video : works.dataList) {
            assertEquals("王经理", video.getUserName());
        }
    }

    @Test
    public void myCommentsListTheMembersOwnNewestFirstAndOpenTheirArticle() {
        signIn("13800000001");
        server.db().getAsJsonArray("newsComments").addAll(JsonParser.parseString("["
                + "{'id':1,'memberId':1,'newsId':305,'categoryIteam':2,'categoryId':'12','content':'早评','addTime':'2026-12-02 09:00'},"
                + "{'id':2,'memberId':2,'newsId':301,'categoryIteam':2,'categoryId':'11','content':'他评','addTime':'2026-12-04 09:00'},"
                + "{'id':3,'memberId':1,'newsId':310,'categoryIteam':2,'categoryId':'11','content':'新评','addTime':'2026-12-03 09:00'}]").getAsJsonArray());
        tap(mineTab().commentLine);
        MineCommentActivity mine = (MineCommentActivity) follow(main);
        waitUntil(() -> mine.list.getAdapter() != null);
        assertEquals(2, mine.list.getAdapter().getCount());
        assertEquals("新评\n《乳制品行业新规（第10期）》 2026-12-03 09:00", mine.list.getAdapter().getItem(0));
        assertEquals("早评\n《食品安全抽检结果（第5期）》 2026-12-02 09:00", mine.list.getAdapter().getItem(1));
        mine.list.performItemClick(null, 0, 0);
        ConsultingDetailActivity page = (ConsultingDetailActivity) follow(mine);
        assertEquals(310, page.getIntent().getIntExtra("newsId", 0));
        assertEquals("11", page.getIntent().getStringExtra("remoteCategoryId"));
    }

    @Test
    public void whatIViewedIsTheFootprintList() {
        signIn("13800000001");
        server.db().getAsJsonArray("browseRecords").add(JsonParser.parseString("{'memberId':1,'type':2,'contentId':2014}"));
        tap(mineTab().lookThinkRela);
        MineFootPrintActivity viewed = (MineFootPrintActivity) follow(main);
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
        assertEquals("http://www.portal.example/App/AppService.html", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void theHelpCentresHotlineDialsTheServicePhone() {
        signIn("13800000001");
        SPUtil.getInstance().put("WEBCONTACT_PHONE", "400-800-0002");
        tap(mineTab().helpCenterRela);
        HelpCenterActivity help = (HelpCenterActivity) follow(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(help.findViewById(R.id.help_hotline));
        Intent call = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-0002", call.getDataString());
    }
}
