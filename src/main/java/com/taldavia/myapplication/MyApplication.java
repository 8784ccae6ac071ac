package com.taldavia.myapplication;

import android.app.Application;
import android.content.Context;

import com.taldavia.myapplication.danli.CommonInterface;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: keeps the application context for the singletons (preferences, network) and
 * the app's WeChat handle.
 */
public class MyApplication extends Application {
    public static Context myApplicationContext;
    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplicationContext = this;
        api = WXAPIFactory.createWXAPI(this, CommonInterface.WEIXIN_APPID, true);
        api.registerApp(CommonInterface.WEIXIN_APPID);
    }
}
