package com.taldavia.myapplication.internet;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.google.gson.JsonParser;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.bean.LogInBean;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.util.UserInfoUtil;

import java.util.HashMap;

import io.reactivex.subscribers.DisposableSubscriber;
import retrofit2.HttpException;

/**
 * Hands a call's reply to success(), or its failure to failure(), which shows it. With an
 * activity and showLoading, a loading dialog shows while the call runs. When the token has
 * expired (401) and the caller can ask again (getDataAgainListener), the member is logged in
 * again with the stored account and the call is asked again.
 */
public abstract class DefaultDisposableSubscriber<T> extends DisposableSubscriber<T> {
    private Activity context;
    private Dialog loading;
    private getDataAgainListener dataAgainListener;

    public interface getDataAgainListener {
        void getDataAgain();
    }

    public DefaultDisposableSubscriber() {
    }

    public DefaultDisposableSubscriber(Activity context, boolean showLoading) {
        this.context = context;
        if (showLoading) {
            loading = BaseActivity.loadingDialog(context, null);
        }
    }

    public void setGetDataAgainListener(getDataAgainListener listener) {
        this.dataAgainListener = listener;
    }

    public abstract void success(T t);

    public void failure(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onNext(T t) {
        dismiss();
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        if (e instanceof HttpException && ((HttpException) e).code() == 401 && dataAgainListener != null && logInAgain()) {
            return;
        }
        if (e instanceof HttpException) {
            failure(serverMessage((HttpException) e));
        } else {
            failure("网络连接失败");
        }
    }

    private boolean logInAgain() {
        String account = SPUtil.getInstance().getString("USER_ACCOUNT");
        String password = SPUtil.getInstance().getString("USER_PSD");
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            return false;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("grant_type", "password");
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("username", account);
        map.put("password", password);
        RemoteRepository.getInstance().requestToken(map).subscribeWith(new DefaultDisposableSubscriber<LogInBean>() {
            @Override
            public void success(LogInBean bean) {
                UserInfoUtil.getInstance().saveUserToken(bean);
                dataAgainListener.getDataAgain();
            }
        });
        return true;
    }

    private void dismiss() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /** The msg of the server's reply envelope, or the HTTP status when it has none. */
    private static String serverMessage(HttpException e) {
        try {
            return JsonParser.parseString(e.response().errorBody().string()).getAsJsonObject().get("msg").getAsString();
        } catch (Exception notEnvelope) {
            return "请求失败(" + e.code() + ")";
        }
    }

    @Override
    public void onComplete() {
        dismiss();
    }
}
