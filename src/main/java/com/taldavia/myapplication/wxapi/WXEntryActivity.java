/*
 * Receives WeChat SDK callbacks. onCreate passes the launch intent to MyApplication.api, which
 * calls onReq for messages opened from WeChat and onResp for login, share and mini-program
 * results. A successful login code either signs in through a direct OkHttp call or binds the
 * account through bingWeChat, depending on the auth state string. After sign-in, getUserInfo,
 * getMemberCategories, getRank and registerJpush run in turn: they load the profile, save it and
 * the layout settings in SPUtil, and open the next screen. GlobalStaticVar carries values between
 * this activity and the rest of the app, and onResume finishes the activity each time it resumes.
 */
package com.taldavia.myapplication.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.taldavia.myapplication.MyApplication;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.Basebea;
import com.taldavia.myapplication.bean.LogInBean;
import com.taldavia.myapplication.bean.MemberCategoriesBean;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.RankChoseBean;
import com.taldavia.myapplication.custom.SetHangYeBaseDate;
import com.taldavia.myapplication.bean.RegisteBean;
import com.taldavia.myapplication.bean.WXLoginBean;
import com.taldavia.myapplication.internet.ApiService;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.util.LogUtil;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.util.UserInfoUtil;
import com.taldavia.myapplication.view.activity.BandPhoneActivity;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.RankChoseActivity;
import com.taldavia.myapplication.view.activity.SplashActivity;
import com.taldavia.myapplication.view.activity.UserCenterActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity {
    public IWXAPI api;

    /**
     * Compared with resp.getType() in onResp; the literal 2 in the failure branch has the same
     * value as RETURN_MSG_TYPE_SHARE.
     */
    public static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
    public static final int RETURN_MSG_TYPE_SHARE = 2; // 分享

    /**
     * The first onError of a bind request sets this, so its toast appears at most once per
     * activity instance; nothing resets it.
     */
    public boolean firstInpit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this as the handler makes the SDK call onReq or onResp on this activity for the
        // intent WeChat delivered.
        MyApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only show-message requests are handled; other request types are ignored.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX
                && baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req wxShowContent = (ShowMessageFromWX.Req) baseReq;
            String extmsg = wxShowContent.message.messageExt;
            try {
                // All six keys are read before any is stored. A missing key therefore throws
                // JSONException, leaves GlobalStaticVar unchanged and does not start
                // SplashActivity.
                JSONObject jsonObject = new JSONObject(extmsg);
                String categoryIteam = jsonObject.getString("categoryIteam");
                String id = jsonObject.getString("id");
                String type = jsonObject.getString("type");
                String newsType = jsonObject.getString("newsType");
                String url = jsonObject.getString("url");
                String categoryId = jsonObject.getString("categoryId");
                // These become globals; getMemberCategories below checks WXCategoryIteam to decide
                // whether category selection is skipped.
                GlobalStaticVar.WXCategoryIteam = categoryIteam;
                GlobalStaticVar.WXId = id;
                GlobalStaticVar.WXType = type;
                GlobalStaticVar.WXNewsType = newsType;
                GlobalStaticVar.WXUrl = url;
                GlobalStaticVar.WXcategoryId = categoryId;

                Intent intent = new Intent(MyApplication.myApplicationContext, SplashActivity.class);
                startActivity(intent);
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity finishes on every resume. Work started in onResp goes on in its callbacks,
        // which may call finish again or start other activities with this activity as context.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Denied, banned and cancelled results share one branch; any other error code falls to
        // default and is ignored.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_BAN:
            case BaseResp.ErrCode.ERR_USER_CANCEL: // 取消
                // Share failures and login failures get different toasts, with 2 standing for
                // RETURN_MSG_TYPE_SHARE.
                if (2 == resp.getType()) {
                    LogUtil.e("weixin=====", "11111111111");
                    ToastUtil.showToast("分享失败");
                } else {
                    ToastUtil.showToast("微信登录失败");
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                int rtnType = resp.getType();
                switch (rtnType) {
                    case RETURN_MSG_TYPE_LOGIN:
                        SendAuth.Resp sendAuthResp = ((SendAuth.Resp) resp);
                        String code = sendAuthResp.code;
                        // The last auth code is kept under WeiXinBind so a response carrying the
                        // same code is dropped. With stored code A, a second delivery of A
                        // finishes and returns, while a new code B overwrites A and continues. An
                        // empty or absent value stores the code and continues.
                        String WeiXinBind = SPUtil.getInstance().getString("WeiXinBind");
                        if (WeiXinBind == null || WeiXinBind.length() <= 0) {
                            SPUtil.getInstance().put("WeiXinBind", code);
                        } else {
                            if (WeiXinBind.equals(code)) {
                                finish();
                                return;
                            } else {
                                SPUtil.getInstance().put("WeiXinBind", code);
                            }
                        }

                        // The state string picks the action. wxlog signs in, and the three
                        // wxlog_bind variants bind with types 0, 1 and 2. Any other state does
                        // nothing more.
                        if (sendAuthResp.state.equals("wxlog")) {
                            //微信登录
                            OkHttpClient client = new OkHttpClient.Builder().build();
                            String url = "api/v0.2/Member/GetWXUserLogin?code=" + sendAuthResp.code;
                            LogUtil.e("url===", ApiService.baseUrl + "api/v0.2/Member/GetWXUserLogin");
                            // This path skips RemoteRepository and calls the server with a fresh
                            // OkHttp client, appending the auth code to ApiService.baseUrl.
                            client.newCall(new Request.Builder()
                                    .url(ApiService.baseUrl + url)
                                    .build())
                                    .enqueue(new Callback() {
                                        @Override
                                        public void onFailure(Call call, IOException e) {
                                            // A failed call only logs; no toast is shown and
                                            // nothing is opened.
                                            LogUtil.e("url===", "请求异常");
                                        }

                                        // Runs on an OkHttp worker thread. StateCode 200 with an
                                        // access token saves the token and goes on to getUserInfo.
                                        // 200 without a token falls through and does nothing. 400
                                        // opens BandPhoneActivity with the WeChat user info and
                                        // finishes. Any exception, such as a body that does not
                                        // parse, finishes the activity.
                                        @Override
                                        public void onResponse(Call call, Response response) throws IOException {
                                            try {
                                                String string = response.body().string();
                                                Gson gson = new Gson();
                                                WXLoginBean bean = gson.fromJson(string, WXLoginBean.class);
                                                int StateCode = bean.getResult().getStateCode();
                                                if (StateCode == 200) {
                                                    WXLoginBean.ResultBean.LoginTokenBean loginToken = bean.getResult().getLoginToken();
                                                    if (loginToken != null && loginToken.getAccess_token() != null) {
                                                        // Only the access token and its type are copied into
                                                        // a new LogInBean before it is saved.
                                                        LogInBean logInBean = new LogInBean();
                                                        logInBean.setAccess_token(loginToken.getAccess_token());
                                                        logInBean.setToken_type(loginToken.getToken_type());
                                                        UserInfoUtil.getInstance().saveUserToken(logInBean);
                                                        getUserInfo();
                                                        return;
                                                    }
                                                } else if (StateCode == 400) {
                                                    WXLoginBean.ResultBean.WxUserInfoBean wxUserInfo = bean.getResult().getWxUserInfo();
                                                    BandPhoneActivity.start(WXEntryActivity.this, wxUserInfo);
                                                    finish();
                                                }
                                            } catch (Exception e) {
                                                finish();
                                            }
                                        }
                                    });
                        } else if (sendAuthResp.state.equals("wxlog_bind")) {
                            //微信绑定
                            HashMap<String, String> map = new HashMap<>();
                            // The bind request carries the auth code under the key Code; the three
                            // bind states differ only in the type passed.
                            map.put("Code", code);
                            bingWeChat(map, 0);
                        } else if (sendAuthResp.state.equals("wxlog_bind_set")) {
                            //微信绑定
                            HashMap<String, String> map = new HashMap<>();
                            map.put("Code", code);
                            bingWeChat(map, 1);
                        } else if (sendAuthResp.state.equals("wxlog_bind_my")) {
                            //微信绑定
                            HashMap<String, String> map = new HashMap<>();
                            map.put("Code", code);
                            bingWeChat(map, 2);
                        }
                        //登录回调
                        break;

                    case RETURN_MSG_TYPE_SHARE:
                        // Posts a Message tagged weixinShare on EventBus for subscribers that
                        // react to a finished share, then shows a toast.
                        Message message = new Message();
                        message.setStr("weixinShare");
                        EventBus.getDefault().post(message);
                        ToastUtil.showToast("分享成功");
                        LogUtil.e("weixin=====", "22222");
                        //分享回调
                        break;
                    case 19:
                        WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
                        String extraData = launchMiniProgramResp.extMsg;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 微信绑定
     */
    private void bingWeChat(HashMap map, int type) {
        // type picks what follows a successful bind. 0 reloads user info and the category flow, 1
        // opens UserCenterActivity, and 2 posts an empty Basebea on the EventBus. Types 1 and 2 also
        // set ISUPDATEMYWIXIN and finish. A 500 status only shows the server message.
        DefaultDisposableSubscriber<Basebea> subscriber = new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void success(Basebea basebea) {
                try {
                    // Any status besides 200 and 500 does nothing. An exception thrown while
                    // handling the result finishes the activity.
                    if (basebea.getStatusCode() == 200) {
                        if (type == 0) {
                            // Type 0 does not finish here; the getUserInfo chain opens the next
                            // screen and finishes later.
                            getUserInfo();
                        } else if (type == 1) {
                            GlobalStaticVar.ISUPDATEMYWIXIN = true;
                            UserCenterActivity.start(WXEntryActivity.this);
                            finish();
                        } else if (type == 2) {
                            GlobalStaticVar.ISUPDATEMYWIXIN = true;
                            Basebea basebea1 = new Basebea();
                            EventBus.getDefault().post(basebea1);
                            finish();
                        }

                    } else if (basebea.getStatusCode() == 500) {
                        ToastUtil.showToast(basebea.getMsg());
                    }
                } catch (Exception e) {
                    finish();
                }
            }

            // Every failure reports the account as already bound, whatever msg says.
            @Override
            public void failure(String msg) {
                super.failure(msg);
                ToastUtil.showToast("该微信已绑定其他账号");
            }

            @Override
            public void onError(Throwable t) {
                // Replaces the inherited onError without calling super. An IOException shows a
                // request-error toast and anything else the already-bound toast, but only the
                // first error of this activity shows anything.
                if (!firstInpit){
                    firstInpit = true;
                    ToastUtil.showToast(t instanceof IOException ? "请求异常" : "该微信已绑定其他账号");
                }
            }
        };
        RemoteRepository.getInstance().getBindWeiXin(map)
                .subscribeWith(subscriber);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        DefaultDisposableSubscriber<RegisteBean> subscriber = new DefaultDisposableSubscriber<RegisteBean>() {
            @Override
            public void success(RegisteBean registeBean) {
                // The user data is passed on, and saved only after the category request succeeds.
                getMemberCategories(registeBean);
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                ToastUtil.showToast(msg);
            }

            // Transport errors are dropped: nothing is shown and the sign-in chain stops here.
            @Override
            public void onError(Throwable t) {
            }
        };
        // Uses the category id stored under CATEGORIES_ID, or 3 when none is stored. getRank
        // writes that key after a match, so a later sign-in uses the saved category.
        RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID", 3))
                .subscribeWith(subscriber);
    }

    /**
     * 获取栏目
     */
    private void getMemberCategories(RegisteBean data) {
        RemoteRepository.getInstance().getMemberCategories()
                .subscribeWith(new DefaultDisposableSubscriber<MemberCategoriesBean>() {
                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                    }

                    @Override
                    public void success(MemberCategoriesBean bean) {
                        // Nothing is saved or opened unless the user data has a result, and in
                        // that case this callback does not finish the activity.
                        if (data != null && data.getResult() != null) {
                            UserInfoUtil.getInstance().saveUserInfo(data);
                            // Sends the push registration id once the user info is saved; its
                            // result is not awaited.
                            registerJpush();
                            // A non-empty category list goes on to getRank, which opens
                            // MainActivity when its own request succeeds.
                            if (bean.getResult() != null && bean.getResult().size() > 0) {
                                //保存在本地
                                getRank(bean);
                            } else {
                                //用户没有选中栏目
                                String wxCategoryIteam = GlobalStaticVar.WXCategoryIteam;
                                if (wxCategoryIteam != null && wxCategoryIteam.length() > 0) { //微信推送有栏目参数,直接进入主页  没有进行栏目选择
                                    Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    //获取全部栏目
                                    RankChoseActivity.start(WXEntryActivity.this, 0);
                                }
                            }
                            // Runs in each branch that reaches it, including right after getRank
                            // is only started, so getRank's result arrives after finish has been
                            // requested.
                            finish();
                        }
                    }
                });
    }

    /**
     * Loads the rank list, broadcasts it, stores the service settings for the user's first
     * category, then opens MainActivity.
     */
    private void getRank(MemberCategoriesBean mymemberCategoriesBean) {
        RemoteRepository.getInstance().getRank()
                .subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {
                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                    }

                    @Override
                    public void success(RankChoseBean rankChoseBean) {
                        if (rankChoseBean != null) {
                            // Subscribers receive the whole bean before any setting is stored.
                            EventBus.getDefault().post(rankChoseBean);
                            List<RankChoseBean.ResultBean> result = rankChoseBean.getResult();
                            // The first entry's getKefuUrl value is stored under TALDAVIA_KEFU
                            // whatever the user's category.
                            SPUtil.getInstance().put("TALDAVIA_KEFU", result.get(0).getKefuUrl());
                            new SetHangYeBaseDate(mymemberCategoriesBean, rankChoseBean).setBaseData();
                            // Each rank entry is compared with the first member category's
                            // categoryIteam, and only a match is stored. For example,
                            // categoryIteam 5 checked against entries with ids 3, 5 and 7 stores
                            // only the values of id 5. With no match none of these keys change,
                            // and MainActivity still opens.
                            for (RankChoseBean.ResultBean resultBean:result) {
                                if (mymemberCategoriesBean.getResult().size()>0){
                                    int categoryIteam = mymemberCategoriesBean.getResult().get(0).getCategoryIteam();
                                    if (resultBean.getId()==categoryIteam){
                                        SPUtil.getInstance().put("CATEGORIES_ID", resultBean.getId());
                                        SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME", resultBean.getServiceName());
                                        // The banner and product sizes come from the matched entry
                                        // and are stored as separate width and height keys.
                                        int CompanyBannerInfoWidth = resultBean.getCompanyBannerInfo().getWidth();
                                        int CompanyBannerInfoHeight = resultBean.getCompanyBannerInfo().getHeight();
                                        int ProductInfoWidth = resultBean.getProductInfo().getWidth();
                                        int ProductInfoHeight = resultBean.getProductInfo().getHeight();

                                        SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH", ProductInfoWidth);
                                        SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT", ProductInfoHeight);
                                        SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH", CompanyBannerInfoWidth);
                                        SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT", CompanyBannerInfoHeight);
                                        SPUtil.getInstance().put("LOGO", resultBean.getSearchLogo());
                                        SPUtil.getInstance().put("CATEGOR_ITEM_URL", resultBean.getCategoryIteamUrl());
                                        SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC", resultBean.getRecommendNewsProBGPic());
                                        SPUtil.getInstance().put("CATEGORIES_NAME", resultBean.getSubFirstShortCategoryName());
                                        SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL", resultBean.getServiceUrl());
                                        SPUtil.getInstance().put("WEBCONTACT_PHONE", resultBean.getWebContact().getPhone());
                                    }
                                }
                            }
                            // Opens the main screen whether or not an entry matched.
                            Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    private void registerJpush() {
        // Reads the push registration id stored under JUPSH_REGISTERID and sends it. A successful
        // result is ignored, and failures go to the base subscriber.
        String registerId = SPUtil.getInstance().getString("JUPSH_REGISTERID");
        RemoteRepository.getInstance().registerJpushId(registerId).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
            }
        });
    }
}
