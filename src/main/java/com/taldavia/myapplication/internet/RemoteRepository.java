package com.taldavia.myapplication.internet;

import com.taldavia.myapplication.bean.Basebea;
import com.taldavia.myapplication.bean.DoubleFestivalBean;
import com.taldavia.myapplication.bean.GHomeAdverTisingBean;
import com.taldavia.myapplication.bean.HomeRecommentCategoryBean;
import com.taldavia.myapplication.bean.NewHomeTabBean;
import com.taldavia.myapplication.bean.PostReportBean;
import com.taldavia.myapplication.bean.ReportTypeBean;
import com.taldavia.myapplication.bean.UnReadMessageBean;
import com.taldavia.myapplication.bean.VideoListBean;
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

    public Flowable<UnReadMessageBean> getUnReadMsg() {
        return onMain(api.getUnReadMsg());
    }

    public Flowable<NewHomeTabBean> getGetAllCategoriesByIteam(int categoryIteam) {
        return onMain(api.getGetAllCategoriesByIteam(categoryIteam));
    }

    public Flowable<HomeRecommentCategoryBean> getRecommendCategories(int categoryIteam) {
        return onMain(api.getRecommendCategories(categoryIteam));
    }

    public Flowable<GHomeAdverTisingBean> getHomeAdvertising(int categoryIteam) {
        return onMain(api.getHomeAdvertising(categoryIteam));
    }

    public Flowable<GHomeAdverTisingBean> getAdvertising(HashMap<String, Object> map) {
        return onMain(api.getAdvertising(map));
    }

    public Flowable<VideoListBean> getHomeVideoList(HashMap<String, Object> map) {
        return onMain(api.getHomeVideoList(map));
    }

    public Flowable<ReportTypeBean> getReportType() {
        return onMain(api.getReportType());
    }

    public Flowable<PostReportBean> postReport(HashMap<String, Object> map) {
        return onMain(api.postReport(map));
    }

    public Flowable<SimpleResult> postShareCount(HashMap<String, Object> map) {
        return onMain(api.postShareCount(map));
    }

    public Flowable<DoubleFestivalBean> getHuodongConfig() {
        return onMain(api.getHuodongConfig());
    }
}
