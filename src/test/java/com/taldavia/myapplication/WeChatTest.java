/*
 * Robolectric tests drive the app's WeChat and deep-link entry points. They check which screen
 * each flow leads to and what it leaves in the SPUtil preferences and on the test server's
 * members. Each test starts screens with the base class's launch and moves on to the next started
 * screen with follow. WeChat auth requests are answered through respond, given a code and the
 * state the app sent. The preferences and the static fields of GlobalStaticVar and
 * ActivitySimpleData are read only after a flow has run, so each assertion depends on the steps
 * before it in that test.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.activity.BandPhoneActivity;
import com.taldavia.myapplication.view.activity.LogInPhoneActivity;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.RankChoseActivity;
import com.taldavia.myapplication.view.activity.SplashActivity;
import com.taldavia.myapplication.view.activity.WebSplashActivity;
import com.taldavia.myapplication.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The web-link start, and what WeChat hands back: login, bind, a card. */
public class WeChatTest extends AppTestBase {

    @Test
    public void webLinkStartLoadsTheMemberAndGoesOnToLogin() {
        signIn("13800000001");
        // The account and password are stored before the launch so that the splash has a member to
        // load. The CATEGORIES_ID of 2 checked below is expected to come from that member.
        SPUtil.getInstance().put("USER_ACCOUNT", "13800000001");
        SPUtil.getInstance().put("USER_PSD", "123456");
        WebSplashActivity splash = launch(WebSplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("taldavia://open?item=product")));
        // The link's item query parameter, product, comes back as the latest toast.
        assertEquals("product", ShadowToast.getTextOfLatestToast());
        PopupWindow[] terms = new PopupWindow[1];
        // The one-cell array lets the lambda keep the popup it finds, and waitUntil repeats the
        // check until the terms popup has been shown.
        waitUntil(() -> (terms[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        assertEquals(2, SPUtil.getInstance().getInt("CATEGORIES_ID"));
        TextView agree = terms[0].getContentView().findViewById(R.id.agree);
        assertEquals("我知道了", agree.getText().toString());
        // The splash moves on only once the terms are agreed, and follow then yields MainActivity.
        agree.performClick();
        assertEquals(MainActivity.class, follow(splash).getClass());
    }

    @Test
    public void weChatLoginOfAKnownAndAnUnknownUser() {
        LogInPhoneActivity login = launch(LogInPhoneActivity.class);
        // catchRequest is set up before the tap, since its array is filled when the app sends its
        // WeChat request.
        BaseReq[] sent = catchRequest();
        tap(login.findViewById(R.id.login_wechat));
        assertEquals("snsapi_userinfo", ((SendAuth.Req) sent[0]).scope);
        // The answer carries the state the app sent. The code wx-code-wang belongs to the known
        // member, as the USER_NAME of wangjl confirms.
        WXEntryActivity known = respond("wx-code-wang", ((SendAuth.Req) sent[0]).state);
        assertEquals(MainActivity.class, follow(known).getClass());
        assertTrue(SPUtil.getInstance().getString("ACCESS_TOKEN").startsWith("Bearer "));
        assertEquals("wangjl", SPUtil.getInstance().getString("USER_NAME"));
        assertEquals(2, SPUtil.getInstance().getInt("CATEGORIES_ID"));
        assertEquals(300, SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN"));

        // The token is removed here so that the empty value checked after the next login shows the
        // unknown user was given none.
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        WXEntryActivity unknown = respond("wx-code-new", "wxlog");
        // An unknown WeChat user is sent to BandPhoneActivity to bind a phone rather than being
        // logged in.
        assertEquals(BandPhoneActivity.class, follow(unknown).getClass());
        assertEquals("", SPUtil.getInstance().getString("ACCESS_TOKEN"));
    }

    @Test
    public void anUnknownWeChatUserLogsInWithAPhoneAndBindsWeChatToIt() {
        BandPhoneActivity band = (BandPhoneActivity) follow(respond("wx-code-new", "wxlog"));
        band.phone.setText("13800000002");
        tap(band.findViewById(R.id.login_button));
        // With only the phone filled in, the tap shows this toast and sends no WeChat request.
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        band.password.setText("123456");
        BaseReq[] sent = catchRequest();
        tap(band.findViewById(R.id.login_button));
        // The WeChat request follows the phone login, which runs asynchronously, so the test waits
        // for it.
        waitUntil(() -> sent[0] != null);
        assertEquals("snsapi_userinfo", ((SendAuth.Req) sent[0]).scope);
        WXEntryActivity bind = respond("wx-code-new-bind", ((SendAuth.Req) sent[0]).state);
        assertEquals(RankChoseActivity.class, follow(bind).getClass());
        // Member 2 on the server, the one with phone 13800000002, now holds the new WeChat union
        // id.
        assertEquals("wx-union-new", server.member(2).get("wxUnionId").getAsString());
        assertEquals("13800000002", SPUtil.getInstance().getString("USER_ACCOUNT"));
    }

    @Test
    public void bindingWeChatToTheMemberOrRefusingOneBoundElsewhere() {
        signIn("13800000002");
        // The state wxlog_bind_my binds WeChat to the signed-in member. Because wx-code-wang
        // belongs to another member, the bind is refused with a toast and member 2 keeps an empty
        // union id.
        WXEntryActivity taken = respond("wx-code-wang", "wxlog_bind_my");
        waitUntil(() -> "该微信已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", server.member(2).get("wxUnionId").getAsString());

        WXEntryActivity bind = respond("wx-code-new", "wxlog_bind_my");
        // This flag is waited on as the sign that the bind has finished.
        waitUntil(() -> GlobalStaticVar.ISUPDATEMYWIXIN);
        assertEquals("wx-union-new", server.member(2).get("wxUnionId").getAsString());
    }

    @Test
    public void aCardOpenedFromWeChatStartsTheAppWhoseMainScreenOpensItsProductOnce() {
        WXEntryActivity entry = launch(WXEntryActivity.class);
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // messageExt holds the card's JSON, here categoryIteam 2 and product id 2014.
        req.message.messageExt = "{\"categoryIteam\":\"2\",\"id\":\"2014\",\"type\":\"3\",\"newsType\":\"\",\"url\":\"\",\"categoryId\":\"2041\"}";
        entry.onReq(req);
        assertEquals(SplashActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        // The category is kept in GlobalStaticVar, where a later MainActivity can still find it.
        assertEquals("2", GlobalStaticVar.WXCategoryIteam);

        signIn("13800000001");
        // The home is marked as opened for the first time so that this MainActivity opens the
        // card's product.
        ActivitySimpleData.getInstance().setFistOpenHome(true);
        MainActivity main = launch(MainActivity.class);
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityProductDetail.class.getName(), product.getComponent().getClassName());
        assertEquals(2014, product.getIntExtra("PRODUCT_ID", 0));
        // A second MainActivity starts nothing, so the card's product opens only once.
        assertEquals(null, shadowOf(launch(MainActivity.class)).getNextStartedActivity());
    }

    @Test
    public void aLinkStartsTheSplashWhichOpensItsProductOnceAfterTheStart() {
        // These preferences are set directly, in place of signing in, so that the splash can reach
        // MainActivity.
        SPUtil.getInstance().put("yinsi_first", false);
        SPUtil.getInstance().put("USER_ACCOUNT", "13800000001");
        SPUtil.getInstance().put("USER_PSD", "123456");
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
        ActivitySimpleData.getInstance().setFistOpenHome(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://umeng.com/app?type=10&id=2007&categoryIteam=2"));
        // Resolving the https link through the package manager checks that the manifest routes it
        // to SplashActivity.
        ResolveInfo opener = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashActivity.class.getName(), opener.activityInfo.name);
        MainActivity main = (MainActivity) follow(launch(SplashActivity.class, link));
        // The link's id of 2007 reaches the product screen that MainActivity starts, as
        // PRODUCT_ID.
        assertEquals(2007, follow(main).getIntent().getIntExtra("PRODUCT_ID", 0));
        assertEquals(null, shadowOf(launch(MainActivity.class)).getNextStartedActivity());
    }
}
