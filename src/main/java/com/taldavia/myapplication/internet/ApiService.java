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

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The app server's calls. The server is the system property api.baseUrl, or the app's host.
 */
public interface ApiService {
    String baseUrl = System.getProperty("api.baseUrl", "http://www.app.example/");

    @FormUrlEncoded
    @POST("connect/token")
    Flowable<LogInBean> requestToken(@FieldMap Map<String, String> map);

    @GET("api/v0.2/Common/GetIpInfo")
    Flowable<IpInfoBean> getIpInfo();

    @GET("api/v0.2/Category/GetRank")
    Flowable<RankChoseBean> getRank();

    @GET("api/v0.2/Member/GetMemberCategories")
    Flowable<MemberCategoriesBean> getMemberCategories();

    @FormUrlEncoded
    @POST("api/v0.2/Member/PostMemberCategories")
    Flowable<Basebea> postMemberCategories(@FieldMap Map<String, Object> map);

    @GET("api/v0.2/Member/GetUserInfo")
    Flowable<RegisteBean> getUserInfo(@Query("categoryIteam") int categoryIteam);

    @FormUrlEncoded
    @POST("api/v0.2/Member/BindWeiXin")
    Flowable<Basebea> getBindWeiXin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/v0.2/Member/RegisterJpushId")
    Flowable<SimpleResult> registerJpushId(@Field("registrationId") String registrationId);

    @GET("api/v0.2/Member/GetUnReadMsg")
    Flowable<UnReadMessageBean> getUnReadMsg();

    @GET("api/v0.2/Category/GetAllCategoriesByIteam")
    Flowable<NewHomeTabBean> getGetAllCategoriesByIteam(@Query("categoryIteam") int categoryIteam);

    @GET("api/v0.2/Home/GetRecommendCategories")
    Flowable<HomeRecommentCategoryBean> getRecommendCategories(@Query("categoryIteam") int categoryIteam);

    @GET("api/v0.2/Home/GetHomeAdvertising")
    Flowable<GHomeAdverTisingBean> getHomeAdvertising(@Query("categoryIteam") int categoryIteam);

    @GET("api/v0.2/Home/GetAdvertising")
    Flowable<GHomeAdverTisingBean> getAdvertising(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Video/GetHomeVideoList")
    Flowable<VideoListBean> getHomeVideoList(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Report/GetReportType")
    Flowable<ReportTypeBean> getReportType();

    @FormUrlEncoded
    @POST("api/v0.2/Report/PostReport")
    Flowable<PostReportBean> postReport(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v0.2/Share/PostShareCount")
    Flowable<SimpleResult> postShareCount(@FieldMap Map<String, Object> map);

    @GET("api/v0.2/Config/GetHuodongConfig")
    Flowable<DoubleFestivalBean> getHuodongConfig();
}
