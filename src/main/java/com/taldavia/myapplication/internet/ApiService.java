/*
 * Declares the app server's HTTP endpoints for Retrofit. RemoteRepository builds the
 * implementation against baseUrl and wraps each method to run on an io thread and answer on the
 * main thread. Each method returns a cold Flowable: it sends its request only on subscription,
 * then emits the decoded body once and completes. On a non-2xx status it signals HttpException,
 * which DefaultDisposableSubscriber turns into a message or, for 401, a new login. GET methods
 * carry their arguments as query parameters, @FormUrlEncoded POSTs as form fields, and postFile as
 * multipart parts. Every path is relative and resolves under baseUrl.
 */
package com.taldavia.myapplication.internet;

import com.google.gson.JsonObject;
import com.taldavia.myapplication.bean.ChatListBean;
import com.taldavia.myapplication.bean.Basebea;
import com.taldavia.myapplication.bean.EvenLogBean;
import com.taldavia.myapplication.bean.CrmHomeBean;
import com.taldavia.myapplication.bean.PostResultBean;
import com.taldavia.myapplication.bean.StaffPowerBean;
import com.taldavia.myapplication.bean.HeimingdanBean;
import com.taldavia.myapplication.bean.MineFootPrintBean;
import com.taldavia.myapplication.bean.CollecBean;
import com.taldavia.myapplication.bean.FavoriteBean;
import com.taldavia.myapplication.bean.LabelsBean;
import com.taldavia.myapplication.bean.UpAppBean;
import com.taldavia.myapplication.bean.FocusBean;
import com.taldavia.myapplication.bean.CompanySearchBean;
import com.taldavia.myapplication.bean.DynamicListBean;
import com.taldavia.myapplication.bean.FocusAndFensBean;
import com.taldavia.myapplication.bean.LiveListBean;
import com.taldavia.myapplication.bean.ProductsByIteamV4Bean;
import com.taldavia.myapplication.bean.SearchNewsListBean;
import com.taldavia.myapplication.bean.PostFileBean;
import com.taldavia.myapplication.bean.BusinessBean;
import com.taldavia.myapplication.bean.DynamicTabBean;
import com.taldavia.myapplication.bean.SendVideoResultInfo;
import com.taldavia.myapplication.bean.TopicListBean;
import com.taldavia.myapplication.bean.VideoCollecBean;
import com.taldavia.myapplication.bean.AtUserBean;
import com.taldavia.myapplication.bean.LikeNewsBean;
import com.taldavia.myapplication.bean.NewTuijianBean;
import com.taldavia.myapplication.bean.NewsCommenListBean;
import com.taldavia.myapplication.bean.NewsDetailBean;
import com.taldavia.myapplication.bean.NewsListBean;
import com.taldavia.myapplication.bean.NewsTabBean;
import com.taldavia.myapplication.bean.PostNewsReplaBean;
import com.taldavia.myapplication.bean.RegionBean;
import com.taldavia.myapplication.bean.CategoryWithProductBean;
import com.taldavia.myapplication.bean.ClassifyProductListBean;
import com.taldavia.myapplication.bean.CompanyDailiPostBean;
import com.taldavia.myapplication.bean.CompanyListBean;
import com.taldavia.myapplication.bean.CompanyProductListBean;
import com.taldavia.myapplication.bean.HomeFindProductBean;
import com.taldavia.myapplication.bean.HomeMoreRecommentBean;
import com.taldavia.myapplication.bean.HotProductsBean;
import com.taldavia.myapplication.bean.NewCompanyDetailsBean;
import com.taldavia.myapplication.bean.NewHomeBannerBean;
import com.taldavia.myapplication.bean.ProductAdBean;
import com.taldavia.myapplication.bean.ProductBannerBean;
import com.taldavia.myapplication.bean.ProductCategorBean;
import com.taldavia.myapplication.bean.ProductDailiPostBean;
import com.taldavia.myapplication.bean.ProductDetailBean;
import com.taldavia.myapplication.bean.ProductDetailListBean;
import com.taldavia.myapplication.bean.ProductHomeBean;
import com.taldavia.myapplication.bean.ProductRecommetCategoryBean;
import com.taldavia.myapplication.bean.ProductclassCompanyBean;
import com.taldavia.myapplication.bean.TwoLiveProductCategorBean;
import com.taldavia.myapplication.bean.DoubleFestivalBean;
import com.taldavia.myapplication.bean.GHomeAdverTisingBean;
import com.taldavia.myapplication.bean.HomeRecommentCategoryBean;
import com.taldavia.myapplication.bean.NewHomeTabBean;
import com.taldavia.myapplication.bean.PostReportBean;
import com.taldavia.myapplication.bean.ReportTypeBean;
import com.taldavia.myapplication.bean.UnReadMessageBean;
import com.taldavia.myapplication.bean.MineMessageBean;
import com.taldavia.myapplication.bean.LookUserBean;
import com.taldavia.myapplication.bean.VideoListBean;
import com.taldavia.myapplication.bean.IpInfoBean;
import com.taldavia.myapplication.bean.LogInBean;
import com.taldavia.myapplication.bean.MemberCategoriesBean;
import com.taldavia.myapplication.bean.RankChoseBean;
import com.taldavia.myapplication.bean.RegisteBean;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The app server's calls. The server is the system property api.baseUrl, or the app's host.
 */
public interface ApiService {
    /**
     * Interface fields are implicitly static and final, so the property is read once, when
     * ApiService is first initialized; setting api.baseUrl later has no effect. Retrofit throws
     * IllegalArgumentException when building with a base that does not end in '/', so any override
     * must keep the trailing slash.
     */
    String baseUrl = System.getProperty("api.baseUrl", "http://www.app.example/");

    /**
     * The token endpoint sits at the root of baseUrl, outside api/v0.2.
     * DefaultDisposableSubscriber posts grant_type, client_id, client_secret, username and
     * password here as form fields and hands the LogInBean to UserInfoUtil.saveUserToken.
     */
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

    /**
     * Despite the get prefix this is a form POST, and its map holds String values only, unlike the
     * Object maps of the other posts.
     */
    @FormUrlEncoded
    @POST("api/v0.2/Member/BindWeiXin")
    Flowable<Basebea> getBindWeiXin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/v0.2/Member/RegisterJpushId")
    Flowable<SimpleResult> registerJpushId(@Field("registrationId") String registrationId);

    /**
     * getUnReadMsg and getChatList take no parameters, so the request carries nothing but the path
     * and the headers RemoteRepository adds.
     */
    @GET("api/v0.2/Member/GetUnReadMsg")
    Flowable<UnReadMessageBean> getUnReadMsg();

    @GET("api/v0.2/Chat/GetChatList")
    Flowable<ChatListBean> getChatList();

    @FormUrlEncoded
    @POST("api/v0.2/Member/Register")
    Flowable<SimpleResult> register(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v0.2/Member/PostCertification")
    Flowable<SimpleResult> postCertification(@FieldMap Map<String, Object> map);

    @GET("api/v0.2/Member/GetMessageList")
    Flowable<MineMessageBean> getMessageList();

    @FormUrlEncoded
    @POST("api/v0.2/Member/PostUserInfo")
    Flowable<SimpleResult> postUserInfo(@FieldMap Map<String, Object> map);

    @GET("api/v0.2/Member/GetMemberInfo")
    Flowable<LookUserBean> getMemberInfo(@Query("memberId") int memberId);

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

    /**
     * A read with no parameters. Like every method here, its Flowable re-sends the request on each
     * new subscription, so a caller needing the value twice gets two requests unless it keeps the
     * first result.
     */
    @GET("api/v0.2/Config/GetHuodongConfig")
    Flowable<DoubleFestivalBean> getHuodongConfig();

    @GET("api/v0.2/Product/GetHomeFloors")
    Flowable<ProductHomeBean> getHomeFloors(@Query("categoryIteam") int categoryIteam);

    /**
     * Five reads decode into ProductBannerBean: getBanners, getSecondFloorAds,
     * getRecommendBanners, getFiveFloorBanners and getProductBanner. A field change in that bean
     * affects the replies of all five.
     */
    @GET("api/v0.2/Product/GetBanners")
    Flowable<ProductBannerBean> getBanners(@Query("categoryIteam") int categoryIteam);

    @GET("api/v0.2/Product/GetCategories")
    Flowable<ProductCategorBean> getCategories(@Query("categoryIteam") int categoryIteam);

    @GET("api/v0.2/Product/GetSecondFloorAds")
    Flowable<ProductBannerBean> getSecondFloorAds(@Query("categoryIteam") int categoryIteam);

    @GET("api/v0.2/Product/GetRecommendBanners")
    Flowable<ProductBannerBean> getRecommendBanners(@Query("categoryIteam") int categoryIteam);

    @GET("api/v0.2/Product/GetFiveFloorBanners")
    Flowable<ProductBannerBean> getFiveFloorBanners(@Query("categoryIteam") int categoryIteam);

    @GET("api/v0.2/Product/GetAdvertisement")
    Flowable<ProductAdBean> getAdvertisement(@Query("categoryIteam") int categoryIteam);

    @GET("api/v0.2/Product/GetRecommendCategory")
    Flowable<ProductRecommetCategoryBean> getRecommendCategory(@QueryMap Map<String, Object> map);

    /**
     * getProductList, getCompanyProducts and getProductsByCompany all decode into
     * CompanyProductListBean although they hit three different paths.
     */
    @GET("api/v0.2/Product/GetProductList")
    Flowable<CompanyProductListBean> getProductList(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Product/GetHotProducts")
    Flowable<HotProductsBean> getHotProducts(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Product/GetCategoryProducts")
    Flowable<CategoryWithProductBean> getProducts(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Product/GetClassifyProductList")
    Flowable<ClassifyProductListBean> getClassifyProductList(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Product/GetProductBanner")
    Flowable<ProductBannerBean> getProductBanner(@QueryMap Map<String, Object> map);

    /**
     * RemoteRepository exposes this endpoint only under the name getProCategoryAdOnNegativeOne2.
     */
    @GET("api/v0.2/Product/GetProductsByCategory")
    Flowable<ProductDetailListBean> getProductsByCategory(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Product/GetRecommendProducts")
    Flowable<HomeMoreRecommentBean> getRecommendProducts(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Product/GetCompanyProducts")
    Flowable<CompanyProductListBean> getCompanyProducts(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Product/GetProductsByCompany")
    Flowable<CompanyProductListBean> getProductsByCompany(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Product/GetProductDetail")
    Flowable<ProductDetailBean> getProductDetail(@Query("id") int id, @Query("categoryIteam") int categoryIteam);

    @FormUrlEncoded
    @POST("api/v0.2/Product/FavoriteProduct")
    Flowable<SimpleResult> favoriteProduct(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v0.2/Product/ApplyAgent")
    Flowable<ProductDailiPostBean> applyAgent(@FieldMap Map<String, Object> map);

    @GET("api/v0.2/Category/GetFindProductCategories")
    Flowable<HomeFindProductBean> getFindProductCategories(@QueryMap Map<String, Object> map);

    /**
     * Unlike the map-based category reads, this takes a single categoryId that is always sent,
     * including 0.
     */
    @GET("api/v0.2/Category/GetChildCategories")
    Flowable<TwoLiveProductCategorBean> getChildCategories(@Query("categoryId") int categoryId);

    /**
     * RemoteRepository wraps this endpoint twice, as getAdvertList and getHomeBanners, with
     * identical requests.
     */
    @GET("api/v0.2/Home/GetAdvertList")
    Flowable<NewHomeBannerBean> getAdvertList(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Company/GetCompanyList")
    Flowable<CompanyListBean> getCompanyList(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Company/GetCompanyListByCategoryId")
    Flowable<ProductclassCompanyBean> getCompanyListByCategoryId(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Company/GetCompanyDetail")
    Flowable<NewCompanyDetailsBean> getCompanyDetail(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v0.2/Company/FavoriteCompany")
    Flowable<SimpleResult> postFavorite(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v0.2/Company/ApplyAgent")
    Flowable<CompanyDailiPostBean> applyCompanyAgent(@FieldMap Map<String, Object> map);

    /**
     * RemoteRepository wraps this endpoint twice, as addBrowseRecord and getCompanyRelation, both
     * posting the given map unchanged.
     */
    @FormUrlEncoded
    @POST("api/v0.2/Member/AddBrowseRecord")
    Flowable<SimpleResult> addBrowseRecord(@FieldMap Map<String, Object> map);

    @GET("api/v0.2/Region/GetRegionList")
    Flowable<RegionBean> getRegionList();

    /**
     * postProductAgency decodes into the same bean as applyAgent, and postCompanyAgency into the
     * same bean as applyCompanyAgent, though each pair posts to different paths.
     */
    @FormUrlEncoded
    @POST("api/v0.2/Product/PostAgency")
    Flowable<ProductDailiPostBean> postProductAgency(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v0.2/Company/PostAgency")
    Flowable<CompanyDailiPostBean> postCompanyAgency(@FieldMap Map<String, Object> map);

    /**
     * Reached from RemoteRepository only through getPostNewsMessage.
     */
    @FormUrlEncoded
    @POST("api/v0.2/Member/PostIntention")
    Flowable<Basebea> postIntention(@FieldMap Map<String, Object> map);

    @GET("api/v0.2/News/GetNewsTab")
    Flowable<NewsTabBean> getNewsTab(@Query("categoryIteam") int categoryIteam);

    @GET("api/v0.2/News/GetRecommendList")
    Flowable<NewTuijianBean> getNewsRecommentList(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/News/GetNewsList")
    Flowable<NewsListBean> getNewsList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v0.2/News/AddSeeCount")
    Flowable<SimpleResult> addNewsSeeCount(@FieldMap Map<String, Object> map);

    @GET("api/v0.2/News/GetRelatedNews")
    Flowable<NewsListBean> getRelatedNews(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/News/GetComments")
    Flowable<NewsCommenListBean> getNewsComments(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/News/GetNewsDetail")
    Flowable<NewsDetailBean> getNewsDetail(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v0.2/News/FavoriteNews")
    Flowable<LikeNewsBean> favoriteNews(@FieldMap Map<String, Object> map);

    /**
     * postNewsReply and postCommentReply post to different paths but share PostNewsReplaBean as
     * their reply type.
     */
    @FormUrlEncoded
    @POST("api/v0.2/News/PostComment")
    Flowable<PostNewsReplaBean> postNewsReply(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v0.2/News/PostCommentReply")
    Flowable<PostNewsReplaBean> postCommentReply(@FieldMap Map<String, Object> map);

    @GET("api/v0.2/Member/GetAtUsers")
    Flowable<AtUserBean> getAtUsers();

    /**
     * Gson decodes the body into a generic JsonObject tree rather than a bean, so callers read its
     * members by name. A missing member yields null from get() instead of a decoding error.
     */
    @GET("api/v0.2/Video/GetUploadSignature")
    Flowable<JsonObject> getUploadSignature();

    @FormUrlEncoded
    @POST("api/v0.2/Video/SubmitVideo")
    Flowable<SendVideoResultInfo> submitVideo(@FieldMap Map<String, Object> map);

    @GET("api/v0.2/Video/GetCollectVideoList")
    Flowable<VideoCollecBean> getVideoCollectList(@QueryMap Map<String, Object> map);

    /**
     * deleteFavorites and deleteFavorite further down are the same request: same path, form
     * encoding and SimpleResult reply.
     */
    @FormUrlEncoded
    @POST("api/v0.2/Favorite/DeleteFavorites")
    Flowable<SimpleResult> deleteFavorites(@FieldMap Map<String, Object> map);

    @GET("api/v0.2/Video/GetTopicList")
    Flowable<TopicListBean> getTopicList();

    @GET("api/v0.2/ShortMsg/GetDynamicTab")
    Flowable<DynamicTabBean> getDynamicTab(@Query("categoryIteam") int categoryIteam);

    @FormUrlEncoded
    @POST("api/v0.2/ShortMsg/PostShortMsg")
    Flowable<BusinessBean> postShortMsg(@FieldMap Map<String, Object> map);

    @Multipart
    @POST("api/v0.2/File/PostFile")
    Flowable<PostFileBean> postFile(@PartMap Map<String, RequestBody> map);

    @GET("api/v0.2/Live/GetLiverList")
    Flowable<LiveListBean> getLiverList(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/News/GetSearchNews")
    Flowable<SearchNewsListBean> getSearchNews(@QueryMap Map<String, Object> map);

    /**
     * The search and list reads in this group take their paging and filter keys entirely from the
     * caller's map; nothing here adds defaults.
     */
    @GET("api/v0.2/ShortMsg/GetDynamicList")
    Flowable<DynamicListBean> getDynamicList(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Product/GetProductsByIteamV4")
    Flowable<ProductsByIteamV4Bean> getProductsByIteamV4(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Company/GetCompany4")
    Flowable<CompanySearchBean> getCompany4(@QueryMap Map<String, Object> map);

    /**
     * getMember and getFocusList hit different paths but both decode into FocusAndFensBean.
     */
    @GET("api/v0.2/Member/GetMember")
    Flowable<FocusAndFensBean> getMember(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v0.2/Member/FocuseUser")
    Flowable<FocusBean> focuseUser(@FieldMap Map<String, Object> map);

    /**
     * Despite its name, upApp only reads Version/GetNewVersion, with whatever query map the caller
     * supplies.
     */
    @GET("api/v0.2/Version/GetNewVersion")
    Flowable<UpAppBean> upApp(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Member/GetLabels")
    Flowable<LabelsBean> getLabels(@Query("categoryIteam") int categoryIteam);

    @FormUrlEncoded
    @POST("api/v0.2/Member/PostMemberLables")
    Flowable<SimpleResult> postMemberLables(@FieldMap Map<String, Object> map);

    /**
     * getCollec2 and getFavoriteList below request the same GetFavoriteList path with the same
     * encoding. They differ only in the bean the reply is decoded into, FavoriteBean or
     * CollecBean.
     */
    @GET("api/v0.2/Favorite/GetFavoriteList")
    Flowable<FavoriteBean> getCollec2(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Favorite/GetFavoriteList")
    Flowable<CollecBean> getFavoriteList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v0.2/Favorite/DeleteFavorites")
    Flowable<SimpleResult> deleteFavorite(@FieldMap Map<String, Object> map);

    @GET("api/v0.2/Member/GetFocusList")
    Flowable<FocusAndFensBean> getFocusList(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Member/GetBlackList")
    Flowable<HeimingdanBean> getBlackList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v0.2/Member/PostLahei")
    Flowable<SimpleResult> postLahei(@FieldMap Map<String, Object> map);

    @GET("api/v0.2/Member/GetFootPrint")
    Flowable<MineFootPrintBean> getFootPrint(@QueryMap Map<String, Object> map);

    @GET("api/v0.2/Crm/GetCrmHome")
    Flowable<CrmHomeBean> getCrmHome();

    @GET("api/v0.2/Crm/GetStaffPower")
    Flowable<StaffPowerBean> getStaffPower(@Query("staffId") Integer staffId);

    @FormUrlEncoded
    @POST("api/v0.2/Crm/PostCustomerToStaff")
    Flowable<PostResultBean> postCustomerToStaff(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v0.2/Crm/PostPcSeePhone")
    Flowable<Basebea> postPcSeePhone(@FieldMap Map<String, Object> map);

    /**
     * Sends its id as categoryId, not the categoryIteam that getHomeAdvertising and
     * getRecommendCategories use, so the server reads it under that name.
     */
    @GET("api/v0.2/Home/GetEvenLogs")
    Flowable<EvenLogBean> getEvenLogs(@Query("categoryId") int categoryId);
}
