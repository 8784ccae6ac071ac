package com.taldavia.myapplication;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication.custom.ClassicsHeader;
import com.taldavia.myapplication.danli.CommonInterface;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: keeps the application context for the singletons (preferences, network) and
 * the app's WeChat handle. Pull-to-refresh lists get the classic header and footer.
 */
public class MyApplication extends Application {
    public static Context myApplicationContext;
    public static IWXAPI api;

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplicationContext = this;
        api = WXAPIFactory.createWXAPI(this, CommonInterface.WEIXIN_APPID, true);
        api.registerApp(CommonInterface.WEIXIN_APPID);
    }

    /** Asks WeChat for the user's authorization; state says what WXEntryActivity does with it (log in, bind). */
    public static void sendAuth(String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }
}
