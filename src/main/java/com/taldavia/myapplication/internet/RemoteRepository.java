/*
 * Builds one Retrofit implementation of ApiService and exposes each endpoint as a method. Each
 * method returns the same call, moved onto an io thread for the request and onto the Android main
 * thread for delivery. An OkHttp interceptor adds the stored access token as the Authorization
 * header to every request, including the token request itself. It reads the token afresh each
 * time, so a newly stored token applies to the next call. Callers get the shared instance from
 * getInstance and subscribe, usually with a DefaultDisposableSubscriber, which handles errors and
 * the 401 re-login. Nothing is cached: each subscription performs a new request.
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
import com.taldavia.myapplication.util.SPUtil;

import java.util.HashMap;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app server's calls, signed with the member's token, answered on the main thread.
 */
public class RemoteRepository {
    /**
     * Created lazily by getInstance and kept for the life of the process, so the OkHttp client,
     * interceptor and Retrofit service are built only once.
     */
    private static RemoteRepository instance;
    /**
     * The Retrofit-generated implementation. Every public method below delegates to it, so the
     * ApiService annotations remain the one place where paths and parameter encoding are defined.
     */
    private final ApiService api;

    /**
     * Private so that getInstance is the only way to construct it; a second instance would also
     * build a second OkHttpClient with its own connection pool.
     */
    private RemoteRepository() {
        // An application interceptor, so it runs once per call before OkHttp's own retry and
        // redirect handling, and sees the request exactly as Retrofit produced it.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            // Read from SPUtil on each request rather than once at construction. A token stored
            // under ACCESS_TOKEN after this instance is built is sent by the very next request,
            // without rebuilding the client.
            String token = SPUtil.getInstance().getString("ACCESS_TOKEN");
            // When the stored token is empty, the request goes out with no Authorization header at
            // all rather than an empty one.
            if (!token.isEmpty()) {
                // header() replaces any Authorization header already on the request. The stored
                // string is sent unchanged, with no scheme prefix added here.
                request.header("Authorization", token);
            }
            // Proceeds with the rebuilt request. The original chain.request() is left as it was,
            // because Request objects are immutable and newBuilder() builds a separate one.
            return chain.proceed(request.build());
        }).build();
        // Gson decodes each response body into the method's declared type. The RxJava2 adapter
        // turns each call into a Flowable that emits that body once, or signals HttpException on a
        // non-2xx status. ApiService.baseUrl is read here, so the server is fixed from the first
        // getInstance call on.
        api = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * synchronized so that two threads calling it together cannot both see null and build two
     * instances. The lock is taken on every call, which costs little next to the network request
     * that follows.
     */
    public static synchronized RemoteRepository getInstance() {
        // The null check and the assignment both run under the class lock, so the constructor runs
        // at most once per process.
        if (instance == null) {
            instance = new RemoteRepository();
        }
        return instance;
    }

    /**
     * subscribeOn(io) runs the blocking OkHttp call on RxJava's io pool. observeOn(mainThread)
     * posts onNext, onError and onComplete to the main looper, which is what lets
     * DefaultDisposableSubscriber dismiss its dialog and show toasts. Without subscribeOn, the
     * synchronous adapter would make the request on whichever thread subscribes, including the
     * main thread.
     */
    private static <T> Flowable<T> onMain(Flowable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This request also passes through the interceptor, so whatever token is stored, possibly the
     * expired one that caused a 401, is attached. DefaultDisposableSubscriber calls this with the
     * stored account after a 401.
     */
    public Flowable<LogInBean> requestToken(HashMap<String, String> map) {
        return onMain(api.requestToken(map));
    }

    /**
     * Like every wrapper below, returns a new Flowable on each call; the request is sent only when
     * that Flowable is subscribed.
     */
    public Flowable<IpInfoBean> getIpInfo() {
        return onMain(api.getIpInfo());
    }

    public Flowable<RankChoseBean> getRank() {
        return onMain(api.getRank());
    }

    public Flowable<MemberCategoriesBean> getMemberCategories() {
        return onMain(api.getMemberCategories());
    }

    /**
     * Takes a HashMap, narrower than the Map the interface accepts. The same holds for every
     * map-taking wrapper, so a TreeMap or other Map must be copied into a HashMap first.
     */
    public Flowable<Basebea> postMemberCategories(HashMap<String, Object> map) {
        return onMain(api.postMemberCategories(map));
    }

    public Flowable<RegisteBean> getUserInfo(int categoryIteam) {
        return onMain(api.getUserInfo(categoryIteam));
    }

    /**
     * Takes string-valued fields, matching ApiService.getBindWeiXin's Map<String, String>. Despite
     * the get prefix, it is a form POST to Member/BindWeiXin.
     */
    public Flowable<Basebea> getBindWeiXin(HashMap<String, String> map) {
        return onMain(api.getBindWeiXin(map));
    }

    /**
     * Passes the id through unchanged; if it is null, Retrofit leaves the registrationId field out
     * of the posted form.
     */
    public Flowable<SimpleResult> registerJpushId(String registrationId) {
        return onMain(api.registerJpushId(registrationId));
    }

    public Flowable<UnReadMessageBean> getUnReadMsg() {
        return onMain(api.getUnReadMsg());
    }

    public Flowable<ChatListBean> getChatList() {
        return onMain(api.getChatList());
    }

    /**
     * register and postCertification post Object-valued maps, so numbers and booleans in them are
     * sent as their toString() text.
     */
    public Flowable<SimpleResult> register(HashMap<String, Object> map) {
        return onMain(api.register(map));
    }

    public Flowable<SimpleResult> postCertification(HashMap<String, Object> map) {
        return onMain(api.postCertification(map));
    }

    public Flowable<MineMessageBean> getMessageList() {
        return onMain(api.getMessageList());
    }

    public Flowable<SimpleResult> postUserInfo(HashMap<String, Object> map) {
        return onMain(api.postUserInfo(map));
    }

    public Flowable<LookUserBean> getMemberInfo(int memberId) {
        return onMain(api.getMemberInfo(memberId));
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

    public Flowable<ProductHomeBean> getHomeFloors(int categoryIteam) {
        return onMain(api.getHomeFloors(categoryIteam));
    }

    public Flowable<ProductBannerBean> getBanners(int categoryIteam) {
        return onMain(api.getBanners(categoryIteam));
    }

    public Flowable<ProductCategorBean> getCategories(int categoryIteam) {
        return onMain(api.getCategories(categoryIteam));
    }

    public Flowable<ProductBannerBean> getSecondFloorAds(int categoryIteam) {
        return onMain(api.getSecondFloorAds(categoryIteam));
    }

    public Flowable<ProductBannerBean> getRecommendBanners(int categoryIteam) {
        return onMain(api.getRecommendBanners(categoryIteam));
    }

    public Flowable<ProductBannerBean> getFiveFloorBanners(int categoryIteam) {
        return onMain(api.getFiveFloorBanners(categoryIteam));
    }

    public Flowable<ProductAdBean> getAdvertisement(int categoryIteam) {
        return onMain(api.getAdvertisement(categoryIteam));
    }

    public Flowable<ProductRecommetCategoryBean> getRecommendCategory(HashMap<String, Object> map) {
        return onMain(api.getRecommendCategory(map));
    }

    public Flowable<CompanyProductListBean> getProductList(HashMap<String, Object> map) {
        return onMain(api.getProductList(map));
    }

    public Flowable<HotProductsBean> getHotProducts(HashMap<String, Object> map) {
        return onMain(api.getHotProducts(map));
    }

    public Flowable<CategoryWithProductBean> getProducts(HashMap<String, Object> map) {
        return onMain(api.getProducts(map));
    }

    public Flowable<ClassifyProductListBean> getClassifyProductList(HashMap<String, Object> map) {
        return onMain(api.getClassifyProductList(map));
    }

    public Flowable<ProductBannerBean> getProductBanner(HashMap<String, Object> map) {
        return onMain(api.getProductBanner(map));
    }

    /**
     * Despite its name, this requests the GetProductsByCategory endpoint and returns
     * ProductDetailListBean. It is the only wrapper for that endpoint.
     */
    public Flowable<ProductDetailListBean> getProCategoryAdOnNegativeOne2(HashMap<String, Object> map) {
        return onMain(api.getProductsByCategory(map));
    }

    public Flowable<HomeMoreRecommentBean> getRecommendProducts(HashMap<String, Object> map) {
        return onMain(api.getRecommendProducts(map));
    }

    public Flowable<CompanyProductListBean> getCompanyProducts(HashMap<String, Object> map) {
        return onMain(api.getCompanyProducts(map));
    }

    public Flowable<CompanyProductListBean> getProductsByCompany(HashMap<String, Object> map) {
        return onMain(api.getProductsByCompany(map));
    }

    /**
     * Both ints are always sent, appended as id and then categoryIteam query parameters.
     */
    public Flowable<ProductDetailBean> getProductDetail(int id, int categoryIteam) {
        return onMain(api.getProductDetail(id, categoryIteam));
    }

    public Flowable<SimpleResult> favoriteProduct(HashMap<String, Object> map) {
        return onMain(api.favoriteProduct(map));
    }

    public Flowable<ProductDailiPostBean> applyAgent(HashMap<String, Object> map) {
        return onMain(api.applyAgent(map));
    }

    public Flowable<HomeFindProductBean> getFindProductCategories(HashMap<String, Object> map) {
        return onMain(api.getFindProductCategories(map));
    }

    public Flowable<TwoLiveProductCategorBean> getChildCategories(int categoryId) {
        return onMain(api.getChildCategories(categoryId));
    }

    public Flowable<NewHomeBannerBean> getAdvertList(HashMap<String, Object> map) {
        return onMain(api.getAdvertList(map));
    }

    /**
     * Same request as getAdvertList: GetAdvertList with the given query map. The two names share
     * one endpoint and one result type.
     */
    public Flowable<NewHomeBannerBean> getHomeBanners(HashMap<String, Object> map) {
        return onMain(api.getAdvertList(map));
    }

    public Flowable<CompanyListBean> getCompanyList(HashMap<String, Object> map) {
        return onMain(api.getCompanyList(map));
    }

    public Flowable<ProductclassCompanyBean> getCompanyListByCategoryId(HashMap<String, Object> map) {
        return onMain(api.getCompanyListByCategoryId(map));
    }

    public Flowable<NewCompanyDetailsBean> getCompanyDetail(HashMap<String, Object> map) {
        return onMain(api.getCompanyDetail(map));
    }

    public Flowable<SimpleResult> postFavorite(HashMap<String, Object> map) {
        return onMain(api.postFavorite(map));
    }

    public Flowable<CompanyDailiPostBean> applyCompanyAgent(HashMap<String, Object> map) {
        return onMain(api.applyCompanyAgent(map));
    }

    public Flowable<SimpleResult> addBrowseRecord(HashMap<String, Object> map) {
        return onMain(api.addBrowseRecord(map));
    }

    /**
     * Posts to AddBrowseRecord exactly as addBrowseRecord does and returns SimpleResult, so the
     * map is sent as that endpoint's form fields.
     */
    public Flowable<SimpleResult> getCompanyRelation(HashMap<String, Object> map) {
        return onMain(api.addBrowseRecord(map));
    }

    public Flowable<RegionBean> getRegionList() {
        return onMain(api.getRegionList());
    }

    public Flowable<ProductDailiPostBean> postProductAgency(HashMap<String, Object> map) {
        return onMain(api.postProductAgency(map));
    }

    public Flowable<CompanyDailiPostBean> postCompanyAgency(HashMap<String, Object> map) {
        return onMain(api.postCompanyAgency(map));
    }

    /**
     * Posts the map as form fields to Member/PostIntention and returns Basebea. It is the only
     * wrapper for ApiService.postIntention.
     */
    public Flowable<Basebea> getPostNewsMessage(HashMap<String, Object> map) {
        return onMain(api.postIntention(map));
    }

    public Flowable<NewsTabBean> getNewsTab(int categoryIteam) {
        return onMain(api.getNewsTab(categoryIteam));
    }

    public Flowable<NewTuijianBean> getNewsRecommentList(HashMap<String, Object> map) {
        return onMain(api.getNewsRecommentList(map));
    }

    public Flowable<NewsListBean> getNewsList(HashMap<String, Object> map) {
        return onMain(api.getNewsList(map));
    }

    public Flowable<SimpleResult> addNewsSeeCount(HashMap<String, Object> map) {
        return onMain(api.addNewsSeeCount(map));
    }

    public Flowable<NewsListBean> getRelatedNews(HashMap<String, Object> map) {
        return onMain(api.getRelatedNews(map));
    }

    public Flowable<NewsCommenListBean> getNewsComments(HashMap<String, Object> map) {
        return onMain(api.getNewsComments(map));
    }

    public Flowable<NewsDetailBean> getNewsDetail(HashMap<String, Object> map) {
        return onMain(api.getNewsDetail(map));
    }

    public Flowable<LikeNewsBean> favoriteNews(HashMap<String, Object> map) {
        return onMain(api.favoriteNews(map));
    }

    public Flowable<PostNewsReplaBean> postNewsReply(HashMap<String, Object> map) {
        return onMain(api.postNewsReply(map));
    }

    public Flowable<PostNewsReplaBean> postCommentReply(HashMap<String, Object> map) {
        return onMain(api.postCommentReply(map));
    }

    public Flowable<AtUserBean> getAtUsers() {
        return onMain(api.getAtUsers());
    }

    /**
     * Returns the raw JsonObject tree. It passes through onMain like the typed calls, so
     * subscribers read it on the main thread.
     */
    public Flowable<JsonObject> getUploadSignature() {
        return onMain(api.getUploadSignature());
    }

    public Flowable<SendVideoResultInfo> submitVideo(HashMap<String, Object> map) {
        return onMain(api.submitVideo(map));
    }

    public Flowable<VideoCollecBean> getVideoCollectList(HashMap<String, Object> map) {
        return onMain(api.getVideoCollectList(map));
    }

    public Flowable<SimpleResult> deleteFavorites(HashMap<String, Object> map) {
        return onMain(api.deleteFavorites(map));
    }

    public Flowable<TopicListBean> getTopicList() {
        return onMain(api.getTopicList());
    }

    public Flowable<DynamicTabBean> getDynamicTab(int categoryIteam) {
        return onMain(api.getDynamicTab(categoryIteam));
    }

    public Flowable<BusinessBean> postShortMsg(HashMap<String, Object> map) {
        return onMain(api.postShortMsg(map));
    }

    /**
     * The map's RequestBody values become multipart parts named by their keys; unlike the other
     * wrappers, nothing here is form- or query-encoded.
     */
    public Flowable<PostFileBean> postFile(HashMap<String, RequestBody> map) {
        return onMain(api.postFile(map));
    }

    public Flowable<LiveListBean> getLiverList(HashMap<String, Object> map) {
        return onMain(api.getLiverList(map));
    }

    public Flowable<SearchNewsListBean> getSearchNews(HashMap<String, Object> map) {
        return onMain(api.getSearchNews(map));
    }

    public Flowable<DynamicListBean> getDynamicList(HashMap<String, Object> map) {
        return onMain(api.getDynamicList(map));
    }

    public Flowable<ProductsByIteamV4Bean> getProductsByIteamV4(HashMap<String, Object> map) {
        return onMain(api.getProductsByIteamV4(map));
    }

    public Flowable<CompanySearchBean> getCompany4(HashMap<String, Object> map) {
        return onMain(api.getCompany4(map));
    }

    public Flowable<FocusAndFensBean> getMember(HashMap<String, Object> map) {
        return onMain(api.getMember(map));
    }

    public Flowable<FocusBean> focuseUser(HashMap<String, Object> map) {
        return onMain(api.focuseUser(map));
    }

    public Flowable<LabelsBean> getLabels(int categoryIteam) {
        return onMain(api.getLabels(categoryIteam));
    }

    public Flowable<SimpleResult> postMemberLables(HashMap<String, Object> map) {
        return onMain(api.postMemberLables(map));
    }

    /**
     * getCollec2 and getFavoriteList fetch the same GetFavoriteList path with the same query map
     * and differ only in the bean the reply is decoded into.
     */
    public Flowable<FavoriteBean> getCollec2(HashMap<String, Object> map) {
        return onMain(api.getCollec2(map));
    }

    public Flowable<CollecBean> getFavoriteList(HashMap<String, Object> map) {
        return onMain(api.getFavoriteList(map));
    }

    /**
     * Identical request to deleteFavorites above: both post the map to Favorite/DeleteFavorites.
     */
    public Flowable<SimpleResult> deleteFavorite(HashMap<String, Object> map) {
        return onMain(api.deleteFavorite(map));
    }

    public Flowable<FocusAndFensBean> getFocusList(HashMap<String, Object> map) {
        return onMain(api.getFocusList(map));
    }

    public Flowable<HeimingdanBean> getBlackList(HashMap<String, Object> map) {
        return onMain(api.getBlackList(map));
    }

    public Flowable<SimpleResult> postLahei(HashMap<String, Object> map) {
        return onMain(api.postLahei(map));
    }

    public Flowable<MineFootPrintBean> getFootPrint(HashMap<String, Object> map) {
        return onMain(api.getFootPrint(map));
    }

    public Flowable<CrmHomeBean> getCrmHome() {
        return onMain(api.getCrmHome());
    }

    /**
     * A null staffId is left out of the query string by Retrofit, so the server receives
     * GetStaffPower with no staffId.
     */
    public Flowable<StaffPowerBean> getStaffPower(Integer staffId) {
        return onMain(api.getStaffPower(staffId));
    }

    /**
     * postCustomerToStaff decodes into PostResultBean and postPcSeePhone below into Basebea.
     * Neither result is inspected here, so judging success is left to the subscriber.
     */
    public Flowable<PostResultBean> postCustomerToStaff(HashMap<String, Object> map) {
        return onMain(api.postCustomerToStaff(map));
    }

    public Flowable<Basebea> postPcSeePhone(HashMap<String, Object> map) {
        return onMain(api.postPcSeePhone(map));
    }

    /**
     * The last wrapper, for Home/GetEvenLogs; its int is always sent as the categoryId query
     * parameter.
     */
    public Flowable<EvenLogBean> getEvenLogs(int categoryId) {
        return onMain(api.getEvenLogs(categoryId));
    }
}
