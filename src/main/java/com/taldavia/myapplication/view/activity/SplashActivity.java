/*
 * Runs the launch screen: it plays a frame animation and holds the user there until EventBus
 * messages move things forward. A type-3 message with id 71 stops the animation and, through
 * myhandler, requests member categories. A type-4 message either shows the privacy popup, while
 * the "yinsi_first" preference is true, or goes on to refreshToken(). refreshToken() initialises
 * the push, analytics and link SDKs, then tries a password-grant login with the stored credentials
 * and opens the main, rank-choosing or phone-login screen. Link data captured by umlinkAdapter is
 * stored in GlobalStaticVar and read by that login routing, and most other state is shared through
 * SPUtil preferences.
 */
package com.taldavia.myapplication.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.maps.MapsInitializer;
import com.google.gson.Gson;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.LogInBean;
import com.taldavia.myapplication.bean.RankChoseBean;
import com.taldavia.myapplication.custom.FrameAnimationDrawable;
import com.taldavia.myapplication.danli.EGlobalConfigType;
import com.taldavia.myapplication.danli.ServiceDataSingleton;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.internet.ApiService;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.kotlin.Utils.ActivityDestroy;
import com.taldavia.myapplication.util.LogUtil;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.util.UserInfoUtil;
import com.taldavia.myapplication.view.fragment.home.XieyiWebNullpictureActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import com.baidu.mobstat.StatService;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity {

    public static final String TAG = "222SplashActivity";
    /**
     * Static, so the URI from the most recent launch stays readable after this activity instance
     * is gone; onCreate overwrites it on every launch.
     */
    public static Uri data;
    public LinearLayout main;
    public ImageView image;
    /**
     * Filled by UMVerifyLogin() to read the channel meta-data.
     */
    public ApplicationInfo applicationInfo = null;
    public FrameAnimationDrawable frameAnimationDrawable;
    /**
     * Null until PrivacyPolicyPoupu() creates it; the what=2 message and the agree button both act
     * on it.
     */
    public PopupWindow popupWindow;

    public Context mContext;
    /**
     * A no-argument Handler binds to the looper of the thread that creates it, which for an
     * activity field is the main thread, so handleMessage runs on the UI thread.
     */
    public Handler myhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Posted when the privacy page has finished loading; the popup is re-shown centred
                // over main. The destroyed check avoids showing a window for an activity that is
                // gone, which would throw.
                case 2:
                    if (!ActivityDestroy.isDestroy(SplashActivity.this)) {
                        if (popupWindow != null) {
                            popupWindow.showAtLocation(main, Gravity.CENTER,
                                    0, 0);
                        }
                    }

                    break;
                // Posted once the splash animation has been stopped (see onMessage).
                case 1:
                    ServiceDataSingleton.getInstance().getMemberCategories();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivitySimpleData.getInstance().getData();
        EventBus.getDefault().register(this);
        MyStatusBarUtil.statusBarTintColor(this, R.color.f9);
        data = getIntent().getData();
        ServiceDataSingleton.getIpInfo();

        main = findViewById(R.id.main_splash);
        image = findViewById(R.id.image);
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        // Keeps the image at a 1080:1619 aspect ratio: a 720 px wide screen gives 720*1619/1080 =
        // 1079 px. Multiplying before dividing keeps integer precision.
        lp.height = ScreenTools.instance(this).getScreenWidth() * 1619 / 1080;
        image.setLayoutParams(lp);
        // Starts the animation and keeps the drawable in frameAnimationDrawable so onMessage can
        // stop it later.
        load(image);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus must be unregistered to match the register in onCreate; otherwise the bus keeps
        // delivering events to, and holding, a destroyed activity.
        if (frameAnimationDrawable != null) {
            frameAnimationDrawable = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    private void load(ImageView animationImageView) {
        // 获取实例，需要播放的动画的xml文件进行传参
        frameAnimationDrawable = FrameAnimationDrawable.create();

        // 逐帧播放
        frameAnimationDrawable.animateRawManuallyFromXML(R.drawable.animation_qd, animationImageView);

    }

    /**
     * 刷新token
     */
    private void refreshToken() {

        // SDK setup runs here, after the privacy step has passed, and before the login request is
        // sent.
        initJpush();
        UMVerifyLogin();
        UM_Link();
        baidutongji();
        String userAcc = SPUtil.getInstance().getString("USER_ACCOUNT");
        String userPsd = SPUtil.getInstance().getString("USER_PSD");
        // Both stored values must be non-empty to attempt a login; otherwise the user goes
        // straight to phone login.
        if (!TextUtils.isEmpty(userAcc) && !TextUtils.isEmpty(userPsd)) {
            logIn(userAcc, userPsd);
        } else {
            LogInPhoneActivity.start(SplashActivity.this, 0);
            finish();
        }
    }

    /**
     * 登录
     */
    private void logIn(String userAcc, String userPsd) {
        // With retries off, a dropped connection reaches onFailure after one attempt instead of
        // being retried.
        OkHttpClient client = new OkHttpClient.Builder().retryOnConnectionFailure(false).build();
        String url = ApiService.baseUrl + "connect/token";
        FormBody requestBody = new FormBody.Builder()
                .add("grant_type", "password")
                .add("client_id", "YOUR_CLIENT_ID")
                .add("client_secret", "YOUR_CLIENT_SECRET")
                .add("username", userAcc)
                .add("password", userPsd)
                .build();
        Request request = new Request.Builder().url(url).post(requestBody).build();
        // The callbacks below run on an OkHttp worker thread, not the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any network failure falls back to the phone-login screen.
                LogInPhoneActivity.start(SplashActivity.this, 0);
                finish();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                try {
                    String result = response.body().string();
                    LogInBean bean = new Gson().fromJson(result, LogInBean.class);
                    // Gson returns null for an empty body, which leads to the same login-screen
                    // fallback.
                    if (bean != null) {
                        // The status code comes from the JSON body, not the HTTP status, so an
                        // HTTP 200 carrying another statusCode still counts as a failed login.
                        if (bean.getStatusCode() == 200) {
                            UserInfoUtil.getInstance().saveUserToken(bean);
                            SPUtil.getInstance().put("USER_PSD", userPsd);
                            SPUtil.getInstance().put("USER_ACCOUNT", userAcc);
                            SPUtil.getInstance().put("TOKEN_LOS_TIME", bean.getExpires_in());
                            SPUtil.getInstance().put("REFRESH_TOKEN", bean.getRefresh_token());

                            // A CATEGORIES_ID of 0 means no category has been chosen yet. In that
                            // case a category taken from a link skips the rank chooser; otherwise
                            // the chooser is shown.
                            if (SPUtil.getInstance().getInt("CATEGORIES_ID", 0) == 0) {
                                //如果用户新注册或者用户第一次进app
                                //是否为友盟和极光链接进入的app 是的直接跳转首页（榜单是友盟榜单），不是则跳转选择榜单界面
                                if (GlobalStaticVar.WXCategoryIteam != null && GlobalStaticVar.WXCategoryIteam.length() > 0) {
                                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    RankChoseActivity.start(SplashActivity.this, 0);
                                    finish();
                                }
                            } else {
                                MainActivity.start(SplashActivity.this, 0, 0);
                                finish();
                            }
                        } else {
                            LogInPhoneActivity.start(SplashActivity.this, 0);
                            finish();
                        }
                    } else {
                        LogInPhoneActivity.start(SplashActivity.this, 0);
                        finish();
                    }
                } catch (Exception e) {
                    LogInPhoneActivity.start(SplashActivity.this, 0);
                    finish();
                }
            }
        });
    }


    /**
     * 初始化jpush
     */
    private void initJpush() {
        //极光推送
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true);
        // 初始化 JPush
        JPushInterface.init(this);
        // 极光网页跳转
        JMLinkAPI.getInstance().init(this);
    }

    /***
     * 接收事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(com.taldavia.myapplication.bean.Message message) {
        if (message == null) {
            return;
        }

        // Only type 3 with id 71 ends the animation. If frameAnimationDrawable is null, nothing is
        // posted and member categories are not requested.
        if (message.getType() == 3) {
            if (message.getId() == 71) {
                try {
                    if (frameAnimationDrawable != null) {
                        frameAnimationDrawable.stopAnimation(true);
                        Message mess = new Message();
                        mess.what = 1;
                        myhandler.sendMessage(mess);
                    }
                } catch (Exception e) {
                    Message mess = new Message();
                    mess.what = 1;
                    myhandler.sendMessage(mess);
                }
            }
        }
        // A type-4 message starts the consent-or-login step.
        if (message.getType() == 4) {
            Notice_To_Users();
        }
    }

    /**
     * 第一次告知用户
     */
    private void Is_frist_Entry() {
        // Defaults to true, so a fresh install shows the privacy popup.
        boolean aBoolean = SPUtil.getInstance().getBoolean("yinsi_first", true);
        if (aBoolean) {
            PrivacyPolicyPoupu();
        }
    }

    @SuppressLint("CheckResult")
    private void getInfo() {
        // Hits the network only when any of the three cached values is empty.
        String url = SPUtil.getInstance().getString("TALDAVIA_KEFU");
        String logo = SPUtil.getInstance().getString("LOGO");

        String weChatNewsUrl = SPUtil.getInstance().getString("CATEGORIES_WE_CHAT_URL");
        int anInt = SPUtil.getInstance().getInt("CATEGORIES_ID");
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(logo) || TextUtils.isEmpty(weChatNewsUrl)) {
            RemoteRepository.getInstance().getRank().subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {
                @Override
                public void success(RankChoseBean bean) {
                    List<RankChoseBean.ResultBean> result = bean.getResult();
                    if (result != null && result.size() > 0) {
                        for (RankChoseBean.ResultBean resultBean : result) {


                            // Only the entry whose id equals the stored CATEGORIES_ID updates the
                            // cached values; if none matches, nothing is written.
                            if (resultBean.getId() == anInt) {

                                // Logo size is saved only when company info is present; the other
                                // three values are written regardless.
                                if (resultBean.getCompanyInfo() != null) {
                                    SPUtil.getInstance().put("COMPANY_LOGO_WIDTH", resultBean.getCompanyInfo().getWidth());
                                    SPUtil.getInstance().put("COMPANY_LOGO_HEIGHT", resultBean.getCompanyInfo().getHeight());
                                }
                                SPUtil.getInstance().put("CATEGOR_ITEM_URL", resultBean.getCategoryIteamUrl());
                                SPUtil.getInstance().put("LOGO", resultBean.getSearchLogo());
                                SPUtil.getInstance().put("CATEGORIES_WE_CHAT_URL", resultBean.getWeChatNewsUrl());


                            }
                        }
                    }
                }

                @Override
                public void failure(String msg) {
                    super.failure(msg);

                }
            });

        }
    }

    /**
     * 百度统计
     */
    private void baidutongji() {
        // Authorization is set before start() so collection begins already authorized.
        StatService.setAuthorizedState(this, true);
        StatService.autoTrace(this, true, true);
        StatService.start(this);
    }

    /**
     * 按渠道初始化友盟
     */
    private void UMVerifyLogin() {
        try {
            // The GET_META_DATA flag is what populates metaData; without it the channel cannot be
            // read.
            applicationInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(),
                    PackageManager.GET_META_DATA);

            if (applicationInfo == null) {
                return;
            }
            String CHANNEL_NAME = applicationInfo.metaData.getString("UMENG_CHANNEL");
            Logger.d((Object) ("友盟渠道名称" + "----" + CHANNEL_NAME));
            System.out.println("CHANNEL_NAME:" + CHANNEL_NAME);
            // The channel name is passed to UMConfigure.init unchanged. A channel not listed here
            // leaves the SDK uninitialised by this method.
            switch (CHANNEL_NAME) {
                case "huawei":
                    UMConfigure.init(this, EGlobalConfigType.UM_Verfy.getDesc(), "huawei", UMConfigure.DEVICE_TYPE_PHONE, "");
                    break;
                case "vivo":
                    UMConfigure.init(this, EGlobalConfigType.UM_Verfy.getDesc(), "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
                    break;
                case "oppo":
                    UMConfigure.init(this, EGlobalConfigType.UM_Verfy.getDesc(), "oppo", UMConfigure.DEVICE_TYPE_PHONE, "");
                    break;
                case "yingyongbao":
                    UMConfigure.init(this, EGlobalConfigType.UM_Verfy.getDesc(), "yingyongbao", UMConfigure.DEVICE_TYPE_PHONE, "");
                    break;
                case "baidu":
                    UMConfigure.init(this, EGlobalConfigType.UM_Verfy.getDesc(), "baidu", UMConfigure.DEVICE_TYPE_PHONE, "");
                    break;
                case "meizu":
                    UMConfigure.init(this, EGlobalConfigType.UM_Verfy.getDesc(), "meizu", UMConfigure.DEVICE_TYPE_PHONE, "");
                    break;
                case "qh360":
                    UMConfigure.init(this, EGlobalConfigType.UM_Verfy.getDesc(), "qh360", UMConfigure.DEVICE_TYPE_PHONE, "");
                    break;
                case "taldavia":
                    UMConfigure.init(this, EGlobalConfigType.UM_Verfy.getDesc(), "taldavia", UMConfigure.DEVICE_TYPE_PHONE, "");
                    break;
                case "xiaomi":
                    UMConfigure.init(this, EGlobalConfigType.UM_Verfy.getDesc(), "xiaomi", UMConfigure.DEVICE_TYPE_PHONE, "");
                    break;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * 友盟链接处理
     */
    private void UM_Link() {
        //友盟linkdata-------start
        Uri intentUri = getIntent().getData();
        // Only a launch URI whose host is umeng.com is rewritten and handed to MobclickLink.
        if (intentUri != null) {
            try {
                String host = intentUri.getHost();
                if (host.equals("umeng.com")) {
                    Log.e("友盟scheme----", "UM_Link: ");
                    // Query parameters with empty values are dropped before the URI is rebuilt.
                    Map<String, String> map = new HashMap<String, String>();
                    Set<String> set = intentUri.getQueryParameterNames();
                    for (String key : set) {
                        String value = intentUri.getQueryParameter(key);
                        if (value != null && value.length() > 0) {
                            map.put(key, value);
                        }
                    }
                    String uriStr = URLDecoder.decode(intentUri.toString(), "GBK");
                    StringBuffer sb = new StringBuffer();
                    String q = intentUri.getQuery();
                    String b = q == null ? uriStr : uriStr.substring(0, uriStr.length()
                            - q.length());
                    Iterator<?> it = map.keySet().iterator();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        System.out.println("key=" + key
                                + " value=" + map.get(key));
                        sb.append(key + "=" + map.get(key) + "&");
                    }
                    // Strips the trailing "&", or leaves the string empty when no parameters
                    // survived.
                    String g = sb.length() == 0 ? "" : sb.substring(0, sb.length()
                            - 1);
                    String jumpUrlStr = b + g;
                    Uri uri = Uri.parse(jumpUrlStr);
                    MobclickLink.handleUMLinkURI(this, uri, umlinkAdapter);
                }
            } catch (Exception e) {
            }
        }
        // Install parameters are requested only until onInstall sets this flag, normally once per
        // install.
        SharedPreferences shareInfo = mContext.getSharedPreferences("MY_PREFERENCE", MODE_PRIVATE);
        boolean hasgetInstallParams = shareInfo.getBoolean("key_Has_Get_InstallParams", false);
        if (!hasgetInstallParams) {
            // The request is delayed 2000 ms on the main thread's handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MobclickLink.getInstallParams(mContext, umlinkAdapter);
                }
            }, 2000);

        }
    }

    /***
     * 第一次告知用户选择隐私协议
     */
    private void Notice_To_Users() {
        // Routes by the consent flag: while it is true, the popup is shown; after consent, the app
        // goes straight to login.
        boolean aBoolean = SPUtil.getInstance().getBoolean("yinsi_first", true);
        if (aBoolean) {
            Is_frist_Entry();
        } else {
            refreshToken();
        }

    }

    /**
     * 初次隐私协议弹框
     */
    private void PrivacyPolicyPoupu() {
        View layout = null;
        try {
            // The map SDK's privacy display state is set before the dialog appears.
            MapsInitializer.updatePrivacyShow(SplashActivity.this, true, true);
            LayoutInflater inflater = LayoutInflater.from(this);
            layout = inflater.inflate(R.layout.view_agree_cotofition, null);
            popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            // The popup fills the screen; it is shown again, centred, once the page loads
            // (what=2).
            popupWindow.showAsDropDown(layout, 0, 0);
            popupWindow.setClippingEnabled(true);
            WebView mContentView = layout.findViewById(R.id.content_view);
            TextView not_agree = layout.findViewById(R.id.dis_agree);
            TextView agree = layout.findViewById(R.id.agree);
            TextView call_tel = layout.findViewById(R.id.call_tv);
            mContentView.loadUrl("http://www.app.example/App/RegistrationPrivacyProtection.html");
            // Once the page loads, the what=2 message re-shows the popup. Every link tapped inside
            // the page opens in a separate activity, and returning true keeps this WebView on the
            // policy page.
            mContentView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    Message msg = new Message();
                    msg.what = 2;
                    myhandler.sendMessage(msg);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtil.e("url", url);
                    XieyiWebNullpictureActivity.start(SplashActivity.this, url);
                    return true;
                }
            });

            // With the decline button hidden, the only choices are agree and the call_tv action.
            not_agree.setVisibility(View.GONE);
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Persisting false first means the next launch skips the popup and goes
                    // directly to refreshToken().
                    if (popupWindow != null) {
                        SPUtil.getInstance().put("yinsi_first", false);
                        popupWindow.dismiss();
                        refreshToken();
                        MapsInitializer.updatePrivacyAgree(SplashActivity.this, true);
                    }
                }
            });

            call_tel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining records refusal with the map SDK, then ends the activity and the
                    // process.
                    MapsInitializer.updatePrivacyAgree(SplashActivity.this, false);
                    finish();
                    System.exit(0);
                }
            });
        } catch (Exception ignored) {

        }

    }


    /*********************  友盟分析 start  ****************************/

    public UMLinkListener umlinkAdapter = new UMLinkListener() {

        // Copies link query values into GlobalStaticVar for the login routing. Most missing values
        // become "", but WXCategoryIteam and WXType may stay null.
        @Override
        public void onLink(String path, HashMap<String, String> query) {
            Log.i("mob", "-----onLink-----");
            try {
                GlobalStaticVar.WXCategoryIteam = query.get("categoryIteam");
                String id = query.get("id");
                GlobalStaticVar.WXId = id == null ? "" : id;
                GlobalStaticVar.WXType = query.get("type");
                String WXcategoryId = query.get("categoryId");
                GlobalStaticVar.WXcategoryId = WXcategoryId == null ? "" : WXcategoryId;
                String newsType = query.get("newsType");
                GlobalStaticVar.WXNewsType = newsType == null ? "" : newsType;
                String u_r = query.get("webPage");
                GlobalStaticVar.WXUrl = u_r == null ? "" : u_r;
            } catch (Exception e) {
            }
        }

        @Override
        public void onInstall(HashMap<String, String> installData, Uri uri) {
            // Unlike onLink, this copies empty values too.
            HashMap<String, String> map = new HashMap<String, String>();
            Set<String> set = uri.getQueryParameterNames();
            for (String key : set) {
                String value = uri.getQueryParameter(key);
                map.put(key, value);
            }
            if (map.size() > 0) {
                try {
                    GlobalStaticVar.WXCategoryIteam = map.get("categoryIteam");
                    GlobalStaticVar.WXId = map.get("id");
                    GlobalStaticVar.WXType = map.get("type");
                    GlobalStaticVar.WXcategoryId = map.get("categoryId");
                    GlobalStaticVar.WXNewsType = map.get("newsType");
                    GlobalStaticVar.WXUrl = map.get("webPage");
                    // parseInt throws on a missing or non-numeric value. Since it runs last, the
                    // string fields above are already set when that happens.
                    GlobalStaticVar.JMLinkCategoryIteam = Integer.parseInt(map
                            .get("categoryIteam"));
                } catch (Exception e) {
                }
            }
            // The flag is set even when no parameters arrived, so install parameters are not
            // requested again.
            SharedPreferences shareInfo = mContext.getSharedPreferences("MY_PREFERENCE", MODE_PRIVATE);
            SharedPreferences.Editor editor = shareInfo.edit();
            editor.putBoolean("key_Has_Get_InstallParams", true);
            editor.commit();


        }

        // Errors are ignored; the launch flow continues without link data.
        @Override
        public void onError(String code) {
        }
    };

}
