/*
 * Runs the launch screen: it shows the "item" query value when opened from a VIEW link, asks for
 * storage permission, then fetches member categories and the category ranking and caches the
 * ranking's settings in SPUtil. Both requests also post their beans on EventBus for other screens
 * to receive. Success and failure of either request lead to Notice_To_Users, which either shows
 * the privacy page (while the "yinsi_first" flag is unset or true) or goes straight to
 * refreshToken. refreshToken logs in with the stored account and password through a token request
 * and routes to MainActivity, RankChoseActivity or LogInPhoneActivity. SPUtil keys are the state
 * shared between these steps and the rest of the app.
 */
package com.taldavia.myapplication.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.LogInBean;
import com.taldavia.myapplication.bean.MemberCategoriesBean;
import com.taldavia.myapplication.bean.RankChoseBean;
import com.taldavia.myapplication.custom.CommonPopupWindow;
import com.taldavia.myapplication.custom.MyWebView;
import com.taldavia.myapplication.internet.ApiService;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.LogUtil;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.util.UserInfoUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Splash activity whose methods are chained by callbacks rather than called in sequence: each
 * network result decides the next step. Most steps run on callback threads after onCreate has
 * returned.
 */
public class WebSplashActivity extends BaseActivity {
    /**
     * Request code passed with the storage permission request; it identifies that request in any
     * permission-result callback.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are requested together, though verifyStoragePermissions only checks the
     * write permission before asking.
     */
    public static final String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    public CommonPopupWindow commonPopupWindow;
    /**
     * Root layout of activity_splash; yuanshengpopu uses it as the parent view when it centres the
     * privacy popup.
     */
    @BindView(R.id.main_splash)
    public LinearLayout main;
    /**
     * Handle of the drawer popup built by pop(); PopClass's agree button dismisses the drawer
     * through this field.
     */
    public BasePopupView show;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only VIEW intents (opened from a link) are inspected; any other launch skips straight to
        // the setup below.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                // Reads the "item" query parameter of the link URI and shows it as a toast; a link
                // without that parameter yields null here.
                String opt = uri.getQueryParameter("item");
                ToastUtil.showToast(opt);
            }
        }
        MyStatusBarUtil.setStatusBarTrans(this, true);
        verifyStoragePermissions(this);
        getMemberCategories();
    }

    public void verifyStoragePermissions(Activity activity) {
        // When write permission is already granted nothing is requested; otherwise both storage
        // permissions are requested with code 1.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /*
    获取用户的公司ID
    */
    private void getMemberCategories() {
        // On success the member's categories are posted on EventBus and passed to getRank, so the
        // rank list can be matched against the member's first category. On failure startup still
        // continues through Notice_To_Users, just without cached category data.
        RemoteRepository.getInstance().getMemberCategories().subscribeWith(new DefaultDisposableSubscriber<MemberCategoriesBean>() {
            @Override
            public void failure(String message) {
                super.failure(message);
                Notice_To_Users();
            }

            @Override
            public void success(MemberCategoriesBean data) {

                // Posted before the rank request starts, so subscribers get the member categories
                // ahead of the rank bean.
                EventBus.getDefault().post(data);
                getRank(data);
            }

        });
    }

    @SuppressLint("CheckResult")
    private void getInfo() {
        String hbKefu = SPUtil.getInstance().getString("TALDAVIA_KEFU");
        String logo =SPUtil.getInstance().getString("LOGO");
        String categoriesWeChatUrl =SPUtil.getInstance().getString("CATEGORIES_WE_CHAT_URL");
        int id = SPUtil.getInstance().getInt("CATEGORIES_ID");
        if(TextUtils.isEmpty(hbKefu) || TextUtils.isEmpty(logo) || TextUtils.isEmpty(categoriesWeChatUrl)){
            // The rank request is asynchronous, so the values are written some time after getInfo
            // returns; a failure writes nothing.
            RemoteRepository.getInstance().getRank().subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {
                @Override
                public void failure(String message) {
                    super.failure(message);
                }

                @Override
                public void success(RankChoseBean rankChoseBean) {

                    List<RankChoseBean.ResultBean> result1 = rankChoseBean.getResult();
                    // A null or empty result list leaves every cached value unchanged.
                    if (result1 != null && result1.size() > 0) {
                        for (RankChoseBean.ResultBean resultBean1 : result1) {

                            // Compared against the id read before the request was sent; an id with
                            // no matching entry writes nothing.
                            if (resultBean1.getId() == id) {
                                // The logo size keys are written only when company info is
                                // present, but the URL and logo keys are written either way.
                                if (resultBean1.getCompanyInfo() != null) {
                                    SPUtil.getInstance().put("COMPANY_LOGO_WIDTH", resultBean1.getCompanyInfo().getWidth());
                                    SPUtil.getInstance().put("COMPANY_LOGO_HEIGHT", resultBean1.getCompanyInfo().getHeight());
                                }
                                SPUtil.getInstance().put("CATEGOR_ITEM_URL", resultBean1.getCategoryIteamUrl());
                                SPUtil.getInstance().put("LOGO", resultBean1.getSearchLogo());
                                SPUtil.getInstance().put("CATEGORIES_WE_CHAT_URL", resultBean1.getWeChatNewsUrl());
                            }
                        }
                    }



                }
            });
        }


    }
    /*
    获取具体的行业信息
    */
    private void getRank(MemberCategoriesBean data) {
        // Caches rank data in two forms: generic keys for the entry that matches the member's
        // first category, and a suffixed copy of every entry whose id is 1 to 7. Notice_To_Users
        // runs after the success path and after failure, so startup moves on in both cases.
        RemoteRepository.getInstance().getRank().subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {
            @Override
            public void failure(String message) {
                super.failure(message);
                Notice_To_Users();
            }

            @Override
            public void success(RankChoseBean rankChoseBean) {
                // A null bean skips all caching and EventBus posting, but the call to
                // Notice_To_Users below still runs.
                if (rankChoseBean != null) {
                    EventBus.getDefault().post(rankChoseBean);
                    List<RankChoseBean.ResultBean> result = rankChoseBean.getResult();
                    // The service URL is taken from the first entry, so this line requires a
                    // non-empty result list.
                    SPUtil.getInstance().put("TALDAVIA_KEFU", result.get(0).getKefuUrl());
                    for (RankChoseBean.ResultBean resultBean : result) {
                        // The member's first category item is re-read for every entry. Example: if
                        // it is 4, only the entry with id 4 writes the generic keys, and entries
                        // 1, 2, 3, 5… skip this block.
                        if (data.getResult().size() > 0) {
                            int categoryIteam = data.getResult().get(0).getCategoryIteam();
                            if (resultBean.getId() == categoryIteam) {
                                // CATEGORIES_ID written here is what logIn later reads to decide
                                // whether a category is already chosen.
                                SPUtil.getInstance().put("CATEGORIES_ID", resultBean.getId());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME", resultBean.getServiceName());
                                // Banner info, product info and web contact are dereferenced
                                // without checks, so the matching entry must carry all three.
                                int width = resultBean.getCompanyBannerInfo().getWidth();
                                int height = resultBean.getCompanyBannerInfo().getHeight();
                                int width1 = resultBean.getProductInfo().getWidth();
                                int height1 = resultBean.getProductInfo().getHeight();
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH", width1);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT", height1);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH", width);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT", height);
                                SPUtil.getInstance().put("LOGO", resultBean.getSearchLogo());
                                SPUtil.getInstance().put("CATEGOR_ITEM_URL", resultBean.getCategoryIteamUrl());
                                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC", resultBean.getRecommendNewsProBGPic());
                                SPUtil.getInstance().put("CATEGORIES_NAME", resultBean.getSubFirstShortCategoryName());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL", resultBean.getServiceUrl());
                                SPUtil.getInstance().put("WEBCONTACT_PHONE", resultBean.getWebContact().getPhone());
                            }
                        }

                        SPUtil.getInstance().getBoolean("IS_INDUSTURY");

                        // Each id from 1 to 7 gets its own set of suffixed keys, so settings for
                        // all seven categories are cached whatever the member picked. An entry
                        // with another id, for example 9, writes only the generic keys, and only
                        // if it matches the member's category. A matching entry with an id from 1
                        // to 7 is stored under both forms.
                        if (resultBean.getId() == 1) {

                            int id = resultBean.getId();
                            SPUtil.getInstance().put("CATEGORIES_ID_BAIJIU", id);
                            // Every branch also reads banner and product info without null checks,
                            // so each entry with id 1 to 7 must include them.
                            int width = resultBean.getCompanyBannerInfo().getWidth();
                            int height = resultBean.getCompanyBannerInfo().getHeight();
                            int width1 = resultBean.getProductInfo().getWidth();
                            int height1 = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_BAIJIU", width);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_BAIJIU", height);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_BAIJIU", width1);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_BAIJIU", height1);
                            String logo = resultBean.getSearchLogo();
                            SPUtil.getInstance().put("LOGO_BAIJIU", logo);
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_BAIJIU", resultBean.getCategoryIteamUrl());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_BAIJIU", resultBean.getServiceName());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_BAIJIU", resultBean.getRecommendNewsProBGPic());
                            SPUtil.getInstance().put("CATEGORIES_NAME_BAIJIU", resultBean.getSubFirstShortCategoryName());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_BAIJIU", resultBean.getServiceUrl());
                        } else if (resultBean.getId() == 2) {
                            int id = resultBean.getId();
                            // The same field set is stored with the SHIPIN suffix; readers must
                            // use these key strings exactly.
                            SPUtil.getInstance().put("CATEGORIES_ID_SHIPIN", id);

                            int width = resultBean.getCompanyBannerInfo().getWidth();
                            int height = resultBean.getCompanyBannerInfo().getHeight();
                            int width1 = resultBean.getProductInfo().getWidth();
                            int height1 = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_SHIPIN", width);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_SHIPIN", height);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN", width1);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_SHIPIN", height1);
                            String logo = resultBean.getSearchLogo();
                            SPUtil.getInstance().put("LOGO_SHIPIN", logo);
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_SHIPIN", resultBean.getCategoryIteamUrl());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_SHIPIN", resultBean.getServiceName());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_SHIPIN", resultBean.getRecommendNewsProBGPic());
                            SPUtil.getInstance().put("CATEGORIES_NAME_SHIPIN", resultBean.getSubFirstShortCategoryName());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_SHIPIN", resultBean.getServiceUrl());
                        } else if (resultBean.getId() == 3) {
                            int id = resultBean.getId();
                            // Readers must match these keys letter for letter, since the suffix is
                            // not spelled the same in every key of this branch.
                            SPUtil.getInstance().put("CATEGORIES_ID_NONGZI", id);

                            int width = resultBean.getCompanyBannerInfo().getWidth();
                            int height = resultBean.getCompanyBannerInfo().getHeight();
                            int width1 = resultBean.getProductInfo().getWidth();
                            int height1 = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGZI", width);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGZI", height);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGZI", width1);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGZI", height1);
                            String logo = resultBean.getSearchLogo();
                            SPUtil.getInstance().put("LOGO_NONGZI", logo);
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_NONGZI", resultBean.getCategoryIteamUrl());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_NONGZI", resultBean.getServiceName());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_NONGZI", resultBean.getRecommendNewsProBGPic());
                            SPUtil.getInstance().put("CATEGORIES_NAME_NINGZI", resultBean.getSubFirstShortCategoryName());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_NONGZI", resultBean.getServiceUrl());
                        } else if (resultBean.getId() == 4) {
                            int id = resultBean.getId();
                            // Same pattern as the other branches; note the item URL key below is
                            // spelled with its own suffix.
                            SPUtil.getInstance().put("CATEGORIES_ID_NONGHUA", id);

                            int width = resultBean.getCompanyBannerInfo().getWidth();
                            int height = resultBean.getCompanyBannerInfo().getHeight();
                            int width1 = resultBean.getProductInfo().getWidth();
                            int height1 = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGHUA", width);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGHUA", height);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGHUA", width1);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGHUA", height1);
                            String logo = resultBean.getSearchLogo();
                            SPUtil.getInstance().put("LOGO_NONGHUA", logo);
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_NONGAHUA", resultBean.getCategoryIteamUrl());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_NONGHUA", resultBean.getServiceName());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_NONGHUA", resultBean.getRecommendNewsProBGPic());
                            SPUtil.getInstance().put("CATEGORIES_NAME_NONGHUA", resultBean.getSubFirstShortCategoryName());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_NONGHUA", resultBean.getServiceUrl());
                        } else if (resultBean.getId() == 5) {
                            int id = resultBean.getId();
                            // Key spellings in this branch vary from key to key, so any code
                            // reading them back must copy each string exactly as written here.
                            SPUtil.getInstance().put("CATEGORIES_ID_HUANGZHUANGPIN", id);

                            int width = resultBean.getCompanyBannerInfo().getWidth();
                            int height = resultBean.getCompanyBannerInfo().getHeight();
                            int width1 = resultBean.getProductInfo().getWidth();
                            int height1 = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_HUZHUANGPIN", width);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_HUZHUANGPIN", height);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_HUAZHUANGPIN", width1);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_HUAZHUNAGPIN", height1);
                            String logo = resultBean.getSearchLogo();
                            SPUtil.getInstance().put("LOGO_HUAZHUANGPIN", logo);
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_HUANGZHUANGPIN", resultBean.getCategoryIteamUrl());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_HUANGZHUNAGPIN", resultBean.getServiceName());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_HUAZUANGPIN", resultBean.getRecommendNewsProBGPic());
                            SPUtil.getInstance().put("CATEGORIES_NAME_HUANGZHUANGPIN", resultBean.getSubFirstShortCategoryName());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_HUAZHUANGPING", resultBean.getServiceUrl());
                        } else if (resultBean.getId() == 6) {
                            int id = resultBean.getId();
                            // Same fields as the other branches, written in a different order;
                            // order does not matter because each key is separate.
                            SPUtil.getInstance().put("CATEGORIES_ID_XUMU", id);

                            int width = resultBean.getCompanyBannerInfo().getWidth();
                            int height = resultBean.getCompanyBannerInfo().getHeight();
                            int width1 = resultBean.getProductInfo().getWidth();
                            int height1 = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_XUMU", width);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_XUMU", height);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_XUMU", width1);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_XUMU", height1);
                            String logo = resultBean.getSearchLogo();
                            SPUtil.getInstance().put("LOGO_XUMU", logo);
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_XUMU", resultBean.getCategoryIteamUrl());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_XUMU", resultBean.getServiceName());
                            SPUtil.getInstance().put("CATEGORIES_NAME_XUMU", resultBean.getSubFirstShortCategoryName());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_XUMU", resultBean.getServiceUrl());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_XUMU", resultBean.getRecommendNewsProBGPic());

                        } else if (resultBean.getId() == 7) {
                            int id = resultBean.getId();
                            // As in the id 5 branch, suffix spellings differ between keys and must
                            // be matched exactly when read.
                            SPUtil.getInstance().put("CATEGORIES_ID_TIAOWEIPIN", id);

                            int width = resultBean.getCompanyBannerInfo().getWidth();
                            int height = resultBean.getCompanyBannerInfo().getHeight();
                            int width1 = resultBean.getProductInfo().getWidth();
                            int height1 = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_TIOAWEIPIN", width);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_TIOAWEIPIN", height);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_TIAOWEIPIN", width1);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_TIAOWEIPIN", height1);
                            String logo = resultBean.getSearchLogo();
                            SPUtil.getInstance().put("LOGO_TIAOWEIPIN", logo);
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_TIAOWEIPIN", resultBean.getCategoryIteamUrl());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_TAIWEIPIN", resultBean.getServiceName());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_TIAOWEIPIN", resultBean.getRecommendNewsProBGPic());
                            SPUtil.getInstance().put("CATEGORIES_NAME_TAIWEIPIN", resultBean.getSubFirstShortCategoryName());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_TAOWEIPIN", resultBean.getServiceUrl());
                        }

                        // Set on every pass through the loop, so the flag becomes true once any
                        // entry has been processed.
                        SPUtil.getInstance().put("IS_INDUSTURY", true);

                    }


                }
                // Outside the null check, so the next step runs even when the bean was null.
                Notice_To_Users();
            }

        });
    }

    /**
     * The flag defaults to true, so a fresh install shows the privacy page. Once the user
     * acknowledges it the flag is false, and later launches go straight to refreshToken.
     */
    private void Notice_To_Users() {
        if (SPUtil.getInstance().getBoolean("yinsi_first", true)) {
            Is_frist_Entry();
        } else {

            refreshToken();

        }

    }

    /*
    *设置隐私协议
    *
     */
    private void Is_frist_Entry() {
        // Checks the same flag again, so calling this after acknowledgement does nothing.
        if (SPUtil.getInstance().getBoolean("yinsi_first", true)) {
            yuanshengpopu();
        }
    }

    /**
     * Builds a full-screen PopupWindow from the agreement layout and loads the privacy page into
     * it. onPageFinished centres the popup over main, and the agree button persists the
     * acknowledgement and continues to auto-login. Startup pauses here until that button is
     * pressed.
     */
    private void yuanshengpopu() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_agree_cotofition, null);
        PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Shown straight away; the page-finished callback below positions it again over the
        // activity's root view.
        popupWindow.showAsDropDown(contentView, 0, 0);
        popupWindow.setClippingEnabled(true);
        MyWebView myWebView = contentView.findViewById(R.id.content_view);
        TextView disagree = contentView.findViewById(R.id.dis_agree);
        TextView agree = contentView.findViewById(R.id.agree);
        // Only the first page loads inside the popup; navigation from it is intercepted below.
        myWebView.loadUrl("http://www.app-host.example/App/RegistrationPrivacyProtection.html");
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // onPageFinished can fire more than once (for example on redirects), and each time
                // it repeats the centring call.
                if (popupWindow != null) {
                    popupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);

                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                LogUtil.e("url", url);
                XieyiWebTextActivity.start(WebSplashActivity.this, url);
                return true;

            }
        });
        // The disagree button is hidden, so acknowledging is the only way forward from this popup.
        disagree.setVisibility(View.GONE);
        agree.setText("我知道了");
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    // The flag is stored before the dismiss and login, so the popup does not
                    // return on the next launch even if login then fails.
                    SPUtil.getInstance().put("yinsi_first", false);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        refreshToken();
                    }

                }
            }
        });
    }

    /*
    *
    * 调用自动登录
    * */
    private void refreshToken() {

//自动登录的时候，去判断是否有之前的用户名
        String account = SPUtil.getInstance().getString("USER_ACCOUNT");
        String psd = SPUtil.getInstance().getString("USER_PSD");
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(psd)) {
            // Both values were stored by a previous successful logIn.
            logIn(account, psd);
        } else {
            LogInPhoneActivity.start(WebSplashActivity.this, 0);

        }

    }

    /*
   * 登录请求的具体走向
   * */
    private void logIn(String accout, String psd) {
        // A new client per call with connection retry switched off, so a failed connection goes
        // straight to onFailure instead of being retried.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .build();
        // The token endpoint lives under the same base URL as the other API calls.
        String url = ApiService.baseUrl + "connect/token";
        // Form fields for an OAuth 2.0 password grant: client identity plus the user's account and
        // password.
        FormBody body = new FormBody.Builder()
                .add("grant_type", "password")
                .add("client_id", "YOUR_CLIENT_ID")
                .add("client_secret", "YOUR_CLIENT_SECRET")
                .add("username", accout)
                .add("password", psd)
                .build();
        // enqueue is asynchronous, and both callbacks run on an OkHttp background thread rather
        // than the main thread.
        client.newCall(new Request.Builder()
                .url(url)
                .post(body)
                .build())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // Any exception while reading or parsing the body, for example malformed
                        // JSON, falls through to the phone login screen.
                        try {
                            // A response body can be read only once; the whole string is read here
                            // before Gson parses it.
                            String string = response.body().string();
                            Gson gson = new Gson();
                            LogInBean logInBean = gson.fromJson(string, LogInBean.class);
                            if (logInBean != null) {
                                // Success is judged by the statusCode field inside the JSON body,
                                // not by the HTTP status of the response.
                                if (logInBean.getStatusCode() == 200) {
                                    // The token, credentials, expiry and refresh token are saved
                                    // so that the next launch can log in again through
                                    // refreshToken.
                                    UserInfoUtil.getInstance().saveUserToken(logInBean);
                                    SPUtil.getInstance().put("USER_PSD", psd);
                                    SPUtil.getInstance().put("USER_ACCOUNT", accout);
                                    SPUtil.getInstance().put("TOKEN_LOS_TIME", logInBean.getExpires_in());
                                    SPUtil.getInstance().put("REFRESH_TOKEN", logInBean.getRefresh_token());
                                    // A value of 0 means getRank found no match, so no category is
                                    // cached. Example: with 3 stored, the flow goes straight to
                                    // MainActivity.start with 0, 0.
                                    int id = SPUtil.getInstance().getInt("CATEGORIES_ID", 0);

                                    if (id == 0) {
                                        // With no cached category, a non-empty WXCategoryIteam
                                        // still leads to MainActivity. Otherwise RankChoseActivity
                                        // opens so the user can pick a category.
                                        if (GlobalStaticVar.WXCategoryIteam != null && GlobalStaticVar.WXCategoryIteam.length() > 0) {
                                            Intent intent1 = new Intent(WebSplashActivity.this, MainActivity.class);
                                            startActivity(intent1);
                                            finish();
                                        } else {
                                            RankChoseActivity.start(WebSplashActivity.this, 0);
                                            finish();
                                        }
                                    } else {
                                        MainActivity.start(WebSplashActivity.this, 0, 0);
                                        finish();
                                    }

                                } else {
                                    // A body whose statusCode is not 200 leads to the phone login
                                    // screen. The splash is not finished in this branch or the
                                    // ones below.
                                    LogInPhoneActivity.start(WebSplashActivity.this, 0);

                                }
                            } else {
                                LogInPhoneActivity.start(WebSplashActivity.this, 0);
                            }


                        } catch (Exception e) {
                            LogInPhoneActivity.start(WebSplashActivity.this, 0);
                        }


                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network or connection errors, with no retries as configured above, also
                        // go to the phone login screen.
                        LogInPhoneActivity.start(WebSplashActivity.this, 0);
                    }
                });
    }


    /**
     *
     * pop 隐私协议
     *
     * **/
    private void pop() {

        PopClass popClass = new PopClass(this);

        show = new XPopup.Builder(this)
                .dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .popupPosition(PopupPosition.Bottom)
                .hasStatusBarShadow(true)
                .asCustom(popClass)
                .show();
    }

    /*
     * 自定义弹窗
     *
     * */
    private class PopClass extends DrawerPopupView {
        /**
         * Context is passed straight to the XPopup drawer base class.
         */
        public PopClass(@NonNull Context context) {
            super(context);
        }

        @Override
        public void onCreate() {
            super.onCreate();

            WebView contentView = findViewById(R.id.content_view);
            TextView disagree = findViewById(R.id.dis_agree);
            TextView agree = findViewById(R.id.agree);

            // Loads the same privacy page as yuanshengpopu; here onPageFinished does nothing
            // extra.
            contentView.loadUrl("http://www.app-host.example/App/RegistrationPrivacyProtection.html");
            contentView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);


                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    LogUtil.e("url", url);
                    XieyiWebTextActivity.start(WebSplashActivity.this, url);
                    return true;

                }
            });
            // As in the PopupWindow version, only the acknowledge button stays visible.
            disagree.setVisibility(View.GONE);
            agree.setText("我知道了");
            agree.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // show is assigned only after show() returns in pop(), so the check covers a
                    // tap that comes before that assignment.
                    if (show != null) {
                        show.dismiss();

                    }
                    // Saves the acknowledgement first and then starts auto-login, matching the
                    // PopupWindow path.
                    SPUtil.getInstance().put("yinsi_first", false);
                    refreshToken();
                }
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.view_agree_cotofition;
        }
    }


}
