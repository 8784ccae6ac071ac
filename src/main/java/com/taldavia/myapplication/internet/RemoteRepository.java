package com.taldavia.myapplication.internet;

import com.taldavia.myapplication.bean.Basebea;
import com.taldavia.myapplication.bean.DoubleFestivalBean;
import com.taldavia.myapplication.bean.IpInfoBean;
import com.taldavia.myapplication.bean.LogInBean;
import com.taldavia.myapplication.bean.MemberCategoriesBean;
import com.taldavia.myapplication.bean.RankChoseBean;
import com.taldavia.myapplication.bean.RegisteBean;
import com.taldavia.myapplication.util.SPUtil;

import java.util.HashMap;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app server's calls, signed with the member's token, answered on the main thread.
 */
public class RemoteRepository {
    private static RemoteRepository instance;
    private final ApiService api;

    private RemoteRepository() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            String token = SPUtil.getInstance().getString("ACCESS_TOKEN");
            if (!token.isEmpty()) {
                request.header("Authorization", token);
            }
            return chain.proceed(request.build());
        }).build();
        api = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized RemoteRepository getInstance() {
        if (instance == null) {
            instance = new RemoteRepository();
        }
        return instance;
    }

    private static <T> Flowable<T> onMain(Flowable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<LogInBean> requestToken(HashMap<String, String> map) {
        return onMain(api.requestToken(map));
    }

    public Flowable<IpInfoBean> getIpInfo() {
        return onMain(api.getIpInfo());
    }

    public Flowable<RankChoseBean> getRank() {
        return onMain(api.getRank());
    }

    public Flowable<MemberCategoriesBean> getMemberCategories() {
        return onMain(api.getMemberCategories());
    }

    public Flowable<Basebea> postMemberCategories(HashMap<String, Object> map) {
        return onMain(api.postMemberCategories(map));
    }

    public Flowable<RegisteBean> getUserInfo(int categoryIteam) {
        return onMain(api.getUserInfo(categoryIteam));
    }

    public Flowable<Basebea> getBindWeiXin(HashMap<String, String> map) {
        return onMain(api.getBindWeiXin(map));
    }

    public Flowable<SimpleResult> registerJpushId(String registrationId) {
        return onMain(api.registerJpushId(registrationId));
    }

    public Flowable<DoubleFestivalBean> getHuodongConfig() {
        return onMain(api.getHuodongConfig());
    }
}
