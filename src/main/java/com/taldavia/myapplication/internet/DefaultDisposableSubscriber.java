package com.taldavia.myapplication.internet;

import com.google.gson.JsonParser;
import com.taldavia.myapplication.util.ToastUtil;

import io.reactivex.subscribers.DisposableSubscriber;
import retrofit2.HttpException;

/**
 * Hands a call's reply to success(), or its failure to failure(), which shows it.
 */
public abstract class DefaultDisposableSubscriber<T> extends DisposableSubscriber<T> {

    public abstract void success(T t);

    public void failure(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onNext(T t) {
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            failure(serverMessage((HttpException) e));
        } else {
            failure("网络连接失败");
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
    }
}
