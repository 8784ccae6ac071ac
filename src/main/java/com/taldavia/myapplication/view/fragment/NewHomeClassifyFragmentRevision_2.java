/*
 * Loads and shows one category page of a home screen as a single vertical list of typed rows. The
 * first load runs initView, requestTabs, requestAdvertising, addAdvertisingItems and then
 * buildAdapter, each request starting the next from its callback. Pull-to-refresh clears dataList
 * and calls fetchRecommendCategories first, which then enters the same chain. addMenuItems and the
 * template branches append NewHomeAllDataBean rows whose view type the adapter switches on, and
 * buildAdapter appends a subcategory tab row, fills the tab strip in line and creates the adapter
 * once over dataList. dataList, tabResults, selectedTabName and headerBean pass between these
 * steps, so each must be set by an earlier call before a later one reads it.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.GHomeAdverTisingBean;
import com.taldavia.myapplication.bean.HomeRecommentCategoryBean;
import com.taldavia.myapplication.bean.NewHomeAllDataBean;
import com.taldavia.myapplication.bean.NewHomeTabBean;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.taldavia.myapplication.popu.HomeclassificationPopu;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.taldavia.myapplication.adapter.NewHomeClassifyAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.callback.OnTabSelectListener;
import com.taldavia.myapplication.callback.OnViewClickListener;
import com.taldavia.myapplication.custom.ClassifyTabView;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.listener.OnMoreClickListener;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  新的首页分类
 */
public class NewHomeClassifyFragmentRevision_2 extends BaseFragment {

    /**
     * 分类名称
     */
    public String categoryName;

    /**
     * 分类id
     */
    public int categoryId;

    /**
     * 分类项id
     */
    public int categoryItem;

    /**
     * 是否正在刷新
     */
    public boolean refreshing;

    /**
     * Created once, by the first buildAdapter pass that sees a non-empty dataList. Later passes
     * only notify it, so it keeps the dataList instance, listeners and selectedIndex it was given
     * then.
     */
    public NewHomeClassifyAdapter adapter;

    /**
     * 推荐分类数据
     */
    public NewHomeAllDataBean headerBean;

    /**
     * 选中栏目名称
     */
    public String selectedTabName;

    /**
     * When tabList is null this returns a fresh empty list without storing it, so anything added
     * to that returned list is not kept.
     */
    public ArrayList<NewHomeTabBean> getTabList() {
        return tabList == null ? new ArrayList<>() : tabList;
    }

    public void setTabList(ArrayList<NewHomeTabBean> tabList) {
        this.tabList = tabList;
    }

    /**
     * A null name reads as the empty string, so addMenuItems always compares against a non-null
     * value. In that case it can match only a top-level category whose name is empty.
     */
    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Read only when buildAdapter first creates the adapter, so calling this afterwards does not
     * reach an adapter that already exists.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Sent as the categoryId request parameter by requestAdvertising. It must be set before the
     * view is built, as start does.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public ArrayList<NewHomeTabBean> tabList = new ArrayList<>();

    /**
     * Reused for every advertising request and cleared at its start, so it only ever carries the
     * two keys that requestAdvertising puts.
     */
    public HashMap<String, Object> requestParams = new HashMap<>();

    @BindView(R.id.product_text)
    public TextView productText;
    @BindView(R.id.view)
    public View view;

    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;

    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.main)
    public RelativeLayout main;

    @BindView(R.id.root_product_suspension)
    public LinearLayout rootProductSuspension;
    /**
     * The scroll listener shows this footer only while the first visible row is the last row of
     * dataList, and hides it otherwise.
     */
    @BindView(R.id.home_fenlei_foot)
    public LinearLayout homeFenleiFoot;
    /**
     * The list this fragment drives: buildAdapter gives it layoutManager and the adapter, and
     * initView's scroll listener watches it.
     */
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    /**
     * Host of the subcategory tab strip. Only buildTabLine changes its children, and the click
     * handlers here and in onTabSelect find each child's text view by id tv.
     */
    @BindView(R.id.line)
    public LinearLayout line;

    /**
     * The one list instance handed to the adapter. Every step clears it or appends to it in place
     * and never reassigns it, and notifyDataSetChanged is how a refresh tells the adapter about
     * the new contents.
     */
    public List<NewHomeAllDataBean> dataList = new ArrayList<>();

    //一级分类
    public List<NewHomeTabBean.ResultBean> tabResults = new ArrayList<>();
    public int selectedIndex;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home_classify;
    }

    /**
     * Leaves categoryId and categoryItem at 0. initView then takes categoryItem from the stored
     * CATEGORIES_ID value, and the advertising request sends categoryId 0.
     */
    public static NewHomeClassifyFragmentRevision_2 newInstance() {
        return new NewHomeClassifyFragmentRevision_2();
    }

    /** The page of one category of an industry's home. */
    public static NewHomeClassifyFragmentRevision_2 start(int categoryId, int categoryIteam) {
        // A categoryIteam of 0 is treated as absent. For example, start(5, 0) makes initView use
        // the stored CATEGORIES_ID, while start(5, 3) keeps 3 for both the category and
        // advertising requests.
        NewHomeClassifyFragmentRevision_2 fragment = new NewHomeClassifyFragmentRevision_2();
        fragment.setCategoryId(categoryId);
        fragment.setCategoryIteamId(categoryIteam);
        return fragment;
    }

    /** The industry of the category, when the home tab gives it. */
    public void setCategoryIteamId(int categoryIteam) {
        this.categoryItem = categoryIteam;
    }

    /**
     * Resolves categoryItem, wires pull-to-refresh and starts the first load through requestTabs.
     * Within this class fetchRecommendCategories runs only from onRefresh, so on this first load
     * headerBean still holds whatever value the field had when a banner row is built.
     */
    @Override
    public void initView() {
        // Zero means no industry id was passed in. Every later request reads categoryItem, so it
        // is resolved here before requestTabs starts.
        categoryItem = categoryItem != 0 ? categoryItem : SPUtil.getInstance().getInt("CATEGORIES_ID");

        //第一步,初始化刷新控件
        initRefresh();
        //第二步,请求数据
        requestTabs();
        // Both views start hidden. Afterwards only the scroll listener changes them.
        rootProductSuspension.setVisibility(View.GONE);
        homeFenleiFoot.setVisibility(View.GONE);

        // The listener reads layoutManager, which buildAdapter assigns together with the adapter.
        // Before that the list has no layout manager and so cannot scroll.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判定是滚动停止或者是滚动中

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The footer logic runs only when the first visible position changes, so a scroll
                // within one row does nothing. currentPosition starts at 0.
                if (currentPosition != layoutManager.findFirstVisibleItemPosition()) {
                    currentPosition = layoutManager.findFirstVisibleItemPosition();

                    //悬浮或者显示脚注
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    int firstItemPosition = lastItemPosition;
                    // With 9 rows in dataList the footer shows once row 8 is the first visible
                    // row. Any other first row hides it again.
                    if (currentPosition == dataList.size() - 1 && lastItemPosition == firstItemPosition) {
                        homeFenleiFoot.setVisibility(View.VISIBLE);
                        rootProductSuspension.setVisibility(View.GONE);
                    } else {
                        homeFenleiFoot.setVisibility(View.GONE);
                        rootProductSuspension.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    //以模板名称为标志,区别传过来的是什么模板数据,然后适配器根据类型来适配不同模板的ui
    // 请求数据在这里
    private void requestAdvertising() {
        // Clearing first drops the keys of the previous request. The two ids sent are the ones
        // this fragment was started with, after initView's fallback for categoryItem.
        requestParams.clear();
        requestParams.put("categoryId", categoryId);
        requestParams.put("categoryIteam", categoryItem);
        // Runs only after requestTabs has stored tabResults, which addAdvertisingItems needs for
        // the menu row and buildAdapter needs for the tab row. Only success is handled here, so a
        // failed request builds no rows.
        RemoteRepository.getInstance().getAdvertising(requestParams).subscribeWith(new DefaultDisposableSubscriber<GHomeAdverTisingBean>() {

            @Override
            public void success(GHomeAdverTisingBean t) {
                Logger.d(t);
                List<GHomeAdverTisingBean.ResultBean> resultBeans = t.getResult();

                // An empty result list ends in the else branch of addAdvertisingItems, which shows
                // a toast instead of building the adapter.
                addAdvertisingItems(resultBeans);


            }

        });
    }

    /**
     * Turns each advertising block into a row chosen by its template name, in response order, then
     * builds the adapter. With a matching category, a banner block and a today_hot1 block,
     * dataList becomes menu (35), banner (0), header (1), hot (15), and buildAdapter then appends
     * the tab row (38). A template name that no branch matches adds no row here; menu2 blocks are
     * read only by addMenuItems.
     */
    private void addAdvertisingItems(List<GHomeAdverTisingBean.ResultBean> resultBeans) {
        // Runs before the empty check, so with an empty result a menu row can already be in
        // dataList when the else branch skips buildAdapter.
        addMenuItems(tabResults, resultBeans);
        if (resultBeans != null && resultBeans.size() > 0) {
            for (int i = 0; i < resultBeans.size(); i++) {
                String tempName = resultBeans.get(i).getTemplateName();
                String typename = resultBeans.get(i).getName();
                // The heading fields are read for every block, including banner and default_type1
                // blocks whose rows don't get them. Every block therefore needs a non-null
                // template name and sub-name object.
                String subName = resultBeans.get(i).getSubName().getName();
                int type = resultBeans.get(i).getSubName().getType();
                String color = resultBeans.get(i).getSubName().getColor();
                String param = resultBeans.get(i).getSubName().getParam();
                // Template names are matched exactly and case-sensitively. This is the only branch
                // that adds two rows, so the recommended-category row always sits directly under a
                // banner.
                if (tempName.equals("cycle_banner1")) {
                    //轮播图,后面紧跟推荐分类数据
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    // Banner rows carry only their ad list and none of the heading fields.
                    item.setViewType(0);
                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    // Copies the eight display fields of each ad into a bean of the row's item
                    // type, keeping the response order. Each branch below repeats the same copy;
                    // only the item type and view type differ.
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                    // Each banner block adds the same headerBean object again. A refresh whose
                    // recommendation list comes back empty keeps the previous headerBean.
                    dataList.add(headerBean);
                } else if (tempName.equals("default_type1")) {
                    //默认模板1
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    // The only template stored as NewHomeSeasonProductBean items through
                    // setNewHomeSeasonProductBeans. Like the banner row, it gets no heading
                    // fields.
                    item.setViewType(11);
                    List<NewHomeAllDataBean.NewHomeSeasonProductBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeSeasonProductBean bannerBean = new NewHomeAllDataBean.NewHomeSeasonProductBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeSeasonProductBeans(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("brand_recommend1")) {
                    //品牌推荐
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(6);
                    // From this branch on, each row also carries the block heading: typename, the
                    // sub-name text, its color, param and type, all read at the top of the loop.
                    item.setTypename(typename);

                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("business_order1")) {
                    //业务板块1
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(12);
                    item.setTypename(typename);

                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("live_broadcast1")) {
                    //直播专场
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(18);

                    item.setTypename(typename);

                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);

                } else if (tempName.equals("live_broadcast1")) {
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(13);

                    item.setTypename(typename);

                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("default_type2")) {
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(14);

                    item.setTypename(typename);

                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("today_hot1")) {
                    //今日热卖
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(15);

                    item.setTypename(typename);

                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("business_selection2")) {
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(16);
                    item.setTypename(typename);

                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);

                } else if (tempName.equals("brand_recommend2")) {
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(17);

                    item.setTypename(typename);

                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("hot_sale_order1")) {
                    //热销专场
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(20);

                    item.setTypename(typename);

                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("brand_recommend3")) {
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(21);

                    item.setTypename(typename);

                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("brand_recommend4")) {
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(22);

                    item.setTypename(typename);

                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("business_order2")) {
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(23);

                    item.setTypename(typename);

                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("business_order3")) {
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(24);

                    item.setTypename(typename);

                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("business_order4")) {
                    //业务板块4
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(25);
                    item.setTypename(typename);
                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);

                } else if (tempName.equals("business_order5")) {
                    //业务板块5
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(26);
                    item.setTypename(typename);
                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("business_selection1")) {
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(27);
                    item.setTypename(typename);
                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("hot_product1")) {
                    //热销好货
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(28);
                    item.setTypename(typename);
                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);


                } else if (tempName.equals("live_broadcast2")) {
                    //直播
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(30);
                    item.setTypename(typename);
                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("live_broadcast3")) {
                    //直播
                    NewHomeAllDataBean item = new NewHomeAllDataBean();

                    item.setViewType(31);
                    item.setTypename(typename);
                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);

                } else if (tempName.equals("live_broadcast4")) {
                    //直播
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(32);
                    item.setTypename(typename);
                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("new_release1")) {
                    //新品发布
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(34);
                    item.setTypename(typename);
                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("hot_sale_order2")) {
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(36);
                    item.setTypename(typename);
                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                } else if (tempName.equals("default_type3")) {
                    NewHomeAllDataBean item = new NewHomeAllDataBean();
                    item.setViewType(37);
                    item.setTypename(typename);
                    item.setSubName(subName);
                    item.setColor(color);
                    item.setParam(param);
                    item.setType(type);

                    List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> list = resultBeans.get(i).getAdvertisings();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = list.get(i1);
                        NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(advertisingsBean.getCategoryId());
                        bannerBean.setDesc(advertisingsBean.getDesc());
                        bannerBean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        bannerBean.setIdInApp(advertisingsBean.getIdInApp());
                        bannerBean.setImageUrl(advertisingsBean.getImageUrl());
                        bannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                        bannerBean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        bannerBean.setType(advertisingsBean.getType());
                        bannerBeans.add(bannerBean);
                    }
                    item.setNewHomeBannerBean(bannerBeans);
                    dataList.add(item);
                }
            }
            // Called once after every block has been converted, so the tab row that buildAdapter
            // adds comes after all template rows.
            buildAdapter();
        } else {
            // An empty or null result only shows a toast. dataList keeps what it held, and
            // buildAdapter and dissmissLoading are not reached.
            ToastUtil.showToast("暂无数据");
        }
    }

    /**
     * The first load and every refresh both pass through here. Replacing tabResults before
     * requestAdvertising guarantees that the menu row and the tab row are built from this
     * response.
     */
    private void requestTabs() {
        // Only success continues the chain into requestAdvertising.
        RemoteRepository.getInstance().getGetAllCategoriesByIteam(categoryItem).subscribeWith(new DefaultDisposableSubscriber<NewHomeTabBean>() {

            @Override
            public void success(NewHomeTabBean data) {
                //拿到 一级分类
                tabResults = data.getResult();
                Logger.d((Object) "开始传递数据");
                // Posts the whole NewHomeTabBean to the default EventBus, so subscribers to that
                // type receive each category response, on the first load and on every refresh.
                EventBus.getDefault().post(data);
                requestAdvertising();


            }

        });
    }

    public LinearLayoutManager layoutManager;
    public int currentPosition = 0;

    /**
     * Built on the first more click and kept afterwards, so later clicks show the same popup again
     * instead of building a new one.
     */
    public BasePopupView popupView = null;

    /**
     * 构建分类栏并创建或刷新适配器
     */
    private void buildAdapter() {
        // Appends the tab row and wires the list. selectedTabName must already have been set by
        // addMenuItems in the same pass, because the tab row is matched against it.
        List<NewHomeAllDataBean> list = dataList;
        // Nothing happens on an empty dataList: no tab row, no adapter, and no dissmissLoading.
        if (list != null && list.size() > 0) {
            // A view type 38 row that lists every subcategory of the selected top-level category
            // with no cap. The menu row keeps only the first ten, so 14 subcategories give 10 menu
            // entries but 14 tabs.
            NewHomeAllDataBean tabItem = new NewHomeAllDataBean();
            tabItem.setViewType(38);
            List<NewHomeAllDataBean.NewHomeBannerBean> tabBeans = new ArrayList<>();
            for (int i = 0; i < tabResults.size(); i++) {
                // When addMenuItems found no category named after this fragment, selectedTabName
                // keeps its earlier value (null on a first load), and no tab row or tab strip is
                // built.
                if (tabResults.get(i).getName().equals(selectedTabName)) {
                    tabResults.get(i).getCategoryId();
                    // The row's id is the id of the matched top-level category. Each tab bean
                    // carries its own subcategory id, which a tap on the strip later passes to
                    // scrollToCategory.
                    tabItem.setId(tabResults.get(i).getCategoryId());
                    for (int j = 0; j < tabResults.get(i).getSubCategories().size(); j++) {
                        // Each getSubCategories() element is cast, so that list must hold
                        // SubCategoriesBean items.
                        NewHomeTabBean.SubCategoriesBean subCategoriesBean = (NewHomeTabBean.SubCategoriesBean) tabResults.get(i).getSubCategories().get(j);
                        NewHomeAllDataBean.NewHomeBannerBean tabBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        tabBean.setName(subCategoriesBean.getName());
                        tabBean.setId(subCategoriesBean.getCategoryId());
                        tabBeans.add(tabBean);
                    }
                    tabItem.setNewHomeBannerBean(tabBeans);
                    dataList.add(tabItem);
                }
            }
            // With no tabs, line keeps the children it already had, because buildTabLine is the
            // only code that clears it.
            if (tabBeans.size() > 0) {
                buildTabLine(tabBeans);
            }
            //右侧分类弹窗
            HomeclassificationPopu classificationPopu = new HomeclassificationPopu(getActivity(), tabResults, selectedTabName);
            // Later passes, for example after a refresh, do not create a new adapter; they only
            // notify the existing one that dataList changed.
            if (adapter == null) {
                adapter = new NewHomeClassifyAdapter(context, dataList, new OnMoreClickListener() {
                    @Override
                    public void onMoreClick(String name) {
                        if (popupView == null) {
                            // XPopup slides the popup in from the right edge with a status-bar
                            // shadow, and the view it builds is kept in popupView for reuse.
                            popupView = new XPopup.Builder(getActivity()).popupPosition(PopupPosition.Right).hasStatusBarShadow(true).asCustom(classificationPopu).show();
                        } else {
                            popupView.show();
                        }
                        // The listener is set again on every more click. Any click that the popup
                        // reports only dismisses it.
                        classificationPopu.setiBase_view_id(new OnViewClickListener() {
                            @Override
                            public void onViewClick(View clickedView, int position, String text) {
                                if (popupView != null) {
                                    popupView.dismiss();
                                }
                            }
                        });
                    }
                });
                // Keeps line's tab strip in step with the adapter: the tab at tabIndex gets the
                // selected background and state, and every other tab is reset. A tabIndex outside
                // line's children leaves every tab unselected.
                adapter.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int tabIndex, int itemPosition) {
                        for (int i = 0; i < line.getChildCount(); i++) {
                            if (i == tabIndex) {
                                TextView tab = line.getChildAt(i).findViewById(R.id.tv);
                                tab.setBackgroundResource(R.drawable.home_fenlei_view_true);
                                tab.setSelected(true);
                            } else {
                                TextView tab = line.getChildAt(i).findViewById(R.id.tv);
                                tab.setBackgroundResource(R.drawable.home_fenlei_view);
                                tab.setSelected(false);
                            }
                        }
                    }
                });
                layoutManager = new LinearLayoutManager(context);
                adapter.setSelectedIndex(selectedIndex);
                recycleView.setLayoutManager(layoutManager);
                recycleView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            dissmissLoading();
        }
    }

    /**
     * Sets only the given tab and leaves the other tabs as they are. index must be a valid child
     * index of line, because getChildAt returns null outside that range.
     */
    private void highlightTab(int index) {
        TextView tab = line.getChildAt(index).findViewById(R.id.tv);
        tab.setBackgroundResource(R.drawable.home_fenlei_view_true);
        tab.setSelected(true);
    }

    /**
     * This adds one ClassifyTabView per subcategory to line, in list order. Children already in
     * line are removed first, and child 0 of line is highlighted at the end.
     */
    private void buildTabLine(List<NewHomeAllDataBean.NewHomeBannerBean> newHomeAllDataBeans) {
        line.removeAllViews();
        for (int i = 0; i < newHomeAllDataBeans.size(); i++) {
            // Each ClassifyTabView must contain a TextView with id tv, since every tab lookup in
            // this class finds it that way.
            LinearLayout menuLayout = new ClassifyTabView(context, null);
            TextView tab = menuLayout.findViewById(R.id.tv);
            tab.setText(newHomeAllDataBeans.get(i).getName());
            // The loop variable changes on every pass, so the index is copied into a final local
            // that the click handler can capture.
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For example, tapping the third tab selects it, calls scrollToCategory with
                    // the third subcategory's id and position 2, and resets every other tab.
                    for (int i = 0; i < line.getChildCount(); i++) {
                        if (i == position) {
                            TextView tab = line.getChildAt(i).findViewById(R.id.tv);
                            tab.setBackgroundResource(R.drawable.home_fenlei_view_true);
                            tab.setSelected(true);
                            // adapter is read only when a tab is tapped. On the first pass
                            // buildTabLine runs before the adapter exists, but buildAdapter
                            // assigns the adapter before it returns.
                            int categoryId = newHomeAllDataBeans.get(i).getId();
                            //定位到对应分类
                            adapter.scrollToCategory(categoryId, position);

                        } else {
                            TextView tab = line.getChildAt(i).findViewById(R.id.tv);
                            tab.setBackgroundResource(R.drawable.home_fenlei_view);
                            tab.setSelected(false);
                        }
                    }
                }
            });
            // Tabs are added in list order, so child i of line pairs with element i of the list,
            // which both the click handler and onTabSelect depend on.
            line.addView(menuLayout);
        }

        // An empty list leaves line empty and highlights nothing, because there is no child 0.
        if (newHomeAllDataBeans.size() > 0) {
            highlightTab(0);
        }

    }


    /**
     * Builds the menu row (view type 35) for the top-level category whose name equals
     * getCategoryName(), and records that name in selectedTabName for buildAdapter. The row holds
     * the first ten subcategories (type 101, with their pictures), then every ad of each menu2
     * block (type 102, with an empty name and the ad's type as menutype), then one blank closing
     * item (type 103). For example, 14 subcategories and a menu2 block of 3 ads give 10 + 3 + 1 =
     * 14 items. With no matching name nothing is appended and selectedTabName keeps its earlier
     * value.
     */
    private void addMenuItems(List<NewHomeTabBean.ResultBean> tabResults, List<GHomeAdverTisingBean.ResultBean> resultBeans) {
        NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
        newHomeAllDataBean.setViewType(35);
        List<NewHomeAllDataBean.NewHomeBannerBean> newHomeBannerBeans = new ArrayList<>();
        if (tabResults.size() > 0) {
            for (int j = 0; j < tabResults.size(); j++) {
                NewHomeTabBean.ResultBean resultBean = tabResults.get(j);
                String tabName = resultBean.getName();
                // If two categories share the name, both add their items to the same list, and the
                // same row object is appended twice.
                if (getCategoryName().equals(tabName)) {
                    //拿到这个数据
                    selectedTabName = tabName;
                    //二级分类,最多取前10个
                    for (int i = 0; i < resultBean.getSubCategories().size(); i++) {
                        // i <= 9 keeps indices 0 to 9, the first ten. The loop still walks past
                        // them without adding anything.
                        if (i <= 9) {
                            //获取名称
                            NewHomeTabBean.SubCategoriesBean subCategoriesBean = (NewHomeTabBean.SubCategoriesBean) resultBean.getSubCategories().get(i);
                            NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                            newHomeBannerBean.setCategoryId(subCategoriesBean.getCategoryId());
                            newHomeBannerBean.setName(subCategoriesBean.getName());
                            newHomeBannerBean.setImageUrl(subCategoriesBean.getPicUrl());
                            newHomeBannerBean.setType(101);
                            newHomeBannerBeans.add(newHomeBannerBean);
                        }
                    }
                    //根据广告
                    for (GHomeAdverTisingBean.ResultBean resultBean1 : resultBeans) {
                        // equals is called on each block's template name, so every block needs
                        // one. Several menu2 blocks each add their ads in response order.
                        if (resultBean1.getTemplateName().equals("menu2")) {
                            List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> advertisingsBeans = resultBean1.getAdvertisings();
                            for (int i2 = 0; i2 < advertisingsBeans.size(); i2++) {
                                GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = advertisingsBeans.get(i2);
                                NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                                newHomeBannerBean.setCategoryId(advertisingsBean.getCategoryId());
                                newHomeBannerBean.setName("");
                                newHomeBannerBean.setIdInApp(advertisingsBean.getIdInApp());
                                newHomeBannerBean.setLinkUrl(advertisingsBean.getLinkUrl());
                                newHomeBannerBean.setImageUrl(advertisingsBean.getImageUrl());
                                newHomeBannerBean.setMenutype(advertisingsBean.getType());
                                newHomeBannerBean.setType(102);
                                newHomeBannerBeans.add(newHomeBannerBean);
                            }
                        }
                    }

                    //末尾占位条目
                    NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                    // Added after both groups, so the closing item is always the last entry of the
                    // row.
                    newHomeBannerBean.setCategoryId(0);
                    newHomeBannerBean.setName("");
                    newHomeBannerBean.setImageUrl("");
                    newHomeBannerBean.setType(103);
                    newHomeBannerBeans.add(newHomeBannerBean);
                    newHomeAllDataBean.setNewHomeBannerBean(newHomeBannerBeans);
                    dataList.add(newHomeAllDataBean);
                }
            }
        }
    }


    private void initRefresh() {
        // Only pull-to-refresh loads data. Load-more closes its indicator at once and requests
        // nothing.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //加载更多
                refreshlayout.finishLoadMore();
            }

            // On pull-to-refresh, dataList is cleared in place before the requests. Every row the
            // responses append then lands in an empty list, and the list instance already given to
            // the adapter stays the same.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //刷新
                refreshing = true;
                //通通刷新
                dataList.clear();
                // The check covers a refresh before the first non-empty load, when no adapter
                // exists yet. Notifying now makes the list drop its old rows before the new
                // responses arrive.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // fetchRecommendCategories ends in requestTabs on both success and failure, and
                // requestTabs ends in requestAdvertising. headerBean is filled before that call.
                fetchRecommendCategories();
                // Called right after the first request is started; this method does not wait for
                // any response.
                refreshlayout.finishRefresh();
            }
        });
    }


    /**
     * 获取推荐分类
     */
    private void fetchRecommendCategories() {

        // Requests the recommended categories for categoryItem. When the list is non-empty,
        // headerBean is replaced by a new view type 1 row that copies eight fields per entry in
        // response order. A null response or an empty list keeps the previous headerBean, so a
        // banner block on that refresh reuses the last header row.
        RemoteRepository.getInstance().getRecommendCategories(categoryItem).subscribeWith(new DefaultDisposableSubscriber<HomeRecommentCategoryBean>() {

            @Override
            public void success(HomeRecommentCategoryBean t) {
                if (t != null) {
                    List<HomeRecommentCategoryBean.ResultBean> list = t.getResult();
                    if (list != null && list.size() > 0) {
                        headerBean = new NewHomeAllDataBean();
                        headerBean.setViewType(1);

                        //推荐分类
                        List<NewHomeAllDataBean.HomeRecommentCategoryBean> homeRecommentCategoryBeanList = new ArrayList<>();
                        // The entries keep the server's order; sequence and position are copied as
                        // values and not used to sort here.
                        for (HomeRecommentCategoryBean.ResultBean bean : list) {
                            NewHomeAllDataBean.HomeRecommentCategoryBean homeRecommentCategoryBean = new NewHomeAllDataBean.HomeRecommentCategoryBean();
                            homeRecommentCategoryBean.setCategoryId(bean.getCategoryId());
                            homeRecommentCategoryBean.setCategoryIteam(bean.getCategoryIteam());
                            homeRecommentCategoryBean.setName(bean.getName());
                            homeRecommentCategoryBean.setPic(bean.getPic());
                            homeRecommentCategoryBean.setRecommendCategoryPosition(bean.getRecommendCategoryPosition());
                            homeRecommentCategoryBean.setRecommendCategoryType(bean.getRecommendCategoryType());
                            homeRecommentCategoryBean.setSequence(bean.getSequence());
                            homeRecommentCategoryBean.setUrl(bean.getUrl());
                            homeRecommentCategoryBeanList.add(homeRecommentCategoryBean);
                        }
                        headerBean.setHomeRecommentCategoryBean(homeRecommentCategoryBeanList);
                    }
                }
                //请求标签，再请求广告
                requestTabs();
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // Tabs and advertising are still requested on failure, so the page loads without
                // a fresh header row.
                requestTabs();
            }
        });
    }

    /**
     * Static, so one timestamp is shared by every instance of this fragment and every caller of
     * isQuickClick. It starts at 0, so the first call returns true.
     */
    public static long lastClickTime;

    /**
     * The number of milliseconds that must pass between two calls for isQuickClick to return true.
     */
    public static final int DOUBLE_CLICK_INTERVAL = 2000;

    /**
     * 防止快速多次点击按钮
     *
     * @return 距上次调用不少于间隔时返回true
     */
    public static boolean isQuickClick() {
        // lastClickTime is updated on every call, including calls that return false, so steady
        // taps keep resetting the wait. Calls at 0, 1500, 3000 and 5500 ms return true, false,
        // false and true.
        long time = System.currentTimeMillis();
        boolean f = time - lastClickTime >= DOUBLE_CLICK_INTERVAL;
        lastClickTime = time;
        return f;
    }

}
