/*
 * Builds one Retrofit client for the app server, which parses replies with Gson and returns RxJava
 * 2 Flowables, and keeps it in a singleton that is created lazily. upApp passes the request map to
 * the API. The call runs on the IO scheduler, and the reply arrives on the Android main thread, so
 * subscribers may touch views directly.
 */
package com.taldavia.myapplication.internet;

import com.taldavia.myapplication.bean.UpAppBean;

import java.util.HashMap;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app server's calls that go without the member's token, answered on the main thread. */
public class RemoteRepositoryNoToken {
    private static RemoteRepositoryNoToken instance;
    private final ApiService api;

    private RemoteRepositoryNoToken() {
        api = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * This method is synchronized so that two threads making the first call at once cannot build
     * two clients. The first call creates the instance, and every later call returns that same
     * instance.
     */
    public static synchronized RemoteRepositoryNoToken getInstance() {
        if (instance == null) {
            instance = new RemoteRepositoryNoToken();
        }
        return instance;
    }

    /** The newest version of this kind of app (versionType 2: Android). */
    public Flowable<UpAppBean> upApp(HashMap<String, Object> map) {
        // Without observeOn, the reply would reach subscribers on an IO thread instead of the main
        // thread.
        return api.upApp(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
