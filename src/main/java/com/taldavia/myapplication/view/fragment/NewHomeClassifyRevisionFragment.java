/*
 * Loads a category's home page into one scrolling list and keeps a floating product/company tab
 * bar in step with it. initView reads categoryId, wires pull-to-refresh and starts loadCategories,
 * which hands on to loadAdvertising whether it succeeds or fails. That request's success calls
 * buildHomeItems, which appends one row per known template to dataList; refreshAdapter then
 * appends the footer row, creates or notifies the adapter and calls loadData. dataList, adapter
 * and layoutManager are shared by the scroll listener, the tab handlers and the reload path, and a
 * reload clears dataList before the chain runs again. An EventBus subscription, registered in
 * initView and removed in onDestroy, lets a "getdata" message call loadData without rebuilding the
 * list.
 */
package com.taldavia.myapplication.view.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.NewHomeClassifyAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.callback.CategoryCallback;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.listener.OnBottomListener;
import com.taldavia.myapplication.listener.OnItemClickListener;
import com.taldavia.myapplication.listener.OnTabSelectListener;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.bean.GHomeAdverTisingBean;
import com.taldavia.myapplication.bean.HomeRecommentCategoryBean;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.NewHomeAllDataBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home category page. It builds one flat list of NewHomeAllDataBean rows from two requests:
 * recommended categories first, then advertising templates. Each row is tagged with a view type
 * for NewHomeClassifyAdapter, and the list always ends with a view type 7 row. A floating copy of the
 * product/company tabs (rootProductSuspension) is shown only while that last row is the only one
 * on screen.
 */
public class NewHomeClassifyRevisionFragment extends BaseFragment {
    /**
     * Bound by ButterKnife to R.id.head_view. initView sets its text once, and nothing else in
     * this class changes it.
     */
    @BindView(R.id.head_view)
    public TextView tvStickyHeaderView;
    /**
     * The pull-to-refresh container. initRefresh gives it the listener that clears dataList and
     * runs the whole request chain again.
     */
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Shows dataList. It gets its layout manager and adapter only in the first refreshAdapter call
     * that has rows, and until then it has neither.
     */
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.main)
    public RelativeLayout main;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    /**
     * The floating tab bar. initView hides it, the scroll listener shows it only while the footer
     * row alone is on screen, and setUserVisibleHint hides it when the page stops being visible.
     */
    @BindView(R.id.root_product_suspension)
    public LinearLayout rootProductSuspension;
    /**
     * productText, companyText and their two small copies are always switched as a set, in
     * initView and in highlightTab, so the large and small labels never show different tabs.
     */
    @BindView(R.id.product_text)
    public TextView productText;
    @BindView(R.id.company_text)
    public TextView companyText;
    @BindView(R.id.product_text_small)
    public TextView productTextSmall;
    @BindView(R.id.company_text_small)
    public TextView companyTextSmall;
    /**
     * productLine and companyLine are the tap targets of the floating bar. setupClickListeners
     * gives each one a handler that selects its tab and refreshes the footer row.
     */
    @BindView(R.id.product_line)
    public LinearLayout productLine;
    @BindView(R.id.company_line)
    public LinearLayout companyLine;
    /**
     * Hidden in initView. No code in this class makes it visible again.
     */
    @BindView(R.id.home_fenlei_foot)
    public LinearLayout homeFenleiFoot;
    /**
     * Created once, in the first refreshAdapter call that has data. It stays null until then, so
     * anything that touches it earlier must check for null.
     */
    public NewHomeClassifyAdapter adapter;
    /**
     * Sent with both requests. It is assigned only in initView, so calling setCategoryIteamId
     * after initView has run changes neither request until initView runs again.
     */
    public int categoryId;
    /**
     * Also created only in refreshAdapter. The scroll listener from initView reads it, so it has
     * to exist before the list can scroll.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Null until setItemClickListener is called. While it is null, the wrapper that refreshAdapter
     * installs on the adapter swallows row clicks.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Rows are kept in server order. The category header follows the banner, and after
     * refreshAdapter the last row is the view type 7 entry. The list is handed to the adapter once
     * and then only mutated and notified, never replaced. Every "dataList.size() - 1" in this
     * class means that last row.
     */
    public List<NewHomeAllDataBean> dataList = new ArrayList<>();
    /**
     * Written only by onMessageEvent from the product_click and company_click strings. The tab
     * highlight on screen is kept separately, through the views' selected state set by
     * highlightTab.
     */
    public boolean companyTabSelected = false;
    /**
     * First visible index seen on the previous scroll callback. It starts at 0, so scrolling that
     * keeps row 0 first never re-checks the floating bar.
     */
    public int lastPosition = 0;
    /**
     * Built by loadCategories before loadAdvertising runs. If the category call fails or returns
     * no items, it keeps its earlier value, which is null on the first load.
     */
    public NewHomeAllDataBean headerData;
    /**
     * Tracks the floating bar's visibility as last set by the scroll listener. setUserVisibleHint
     * hides the bar without changing this flag.
     */
    public Boolean suspensionShown = false;
    /**
     * Starts true. It is set true by both tab clicks and whenever the footer alone fills the
     * screen, and is otherwise written by the adapter through the OnBottomListener that
     * refreshAdapter installs.
     */
    public Boolean atBottom = true;
    /**
     * Set when a reload starts and cleared by the first dialog dismiss after it, so the dismiss
     * listener acts once per reload.
     */
    public boolean loading;
    /**
     * Null unless setCallback is called. Both places that use it, the adapter wrapper and the
     * banner color in buildHomeItems, check for null first.
     */
    public CategoryCallback callback;

    /**
     * Gives the two floating tab containers their click handlers. Called from initView, after the
     * views are bound, so productLine and companyLine are non-null here.
     */
    private void setupClickListeners() {
        productLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any data has loaded, adapter is null and dataList.size() - 1 is -1, so a
                // click does nothing here.
                if (adapter != null) {
                    // highlightTab(0) also scrolls to the last row, so one tap on the floating
                    // product tab both selects the tab and jumps down to the footer.
                    highlightTab(0);
                    // The adapter learns the new tab before notifyItemChanged runs, so the rebind
                    // of the last row happens after setTabPosition(0) has taken effect.
                    adapter.setTabPosition(0);
                    // Redraws only the last (view type 7) row so it picks up the new tab position.
                    // The other rows are not rebound.
                    adapter.notifyItemChanged(dataList.size() - 1);
                    // Marks the list as being at the footer after the jump that highlightTab
                    // started. The adapter's OnBottomListener may set it back later.
                    atBottom = true;
                }
            }
        });
        companyLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the product tab with position 1, but this handler reads adapter
                // without first checking it.
                highlightTab(1);
                adapter.setTabPosition(1);
                adapter.notifyItemChanged(dataList.size() - 1);
                atBottom = true;
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Every @BindView id above has to exist in this layout with a matching view type, because
        // ButterKnife's required bindings throw when a view is missing.
        return R.layout.fragment_new_home_classify;
    }

    /**
     * Uses the bound views directly, so it must run after binding. It hides both floating bars,
     * subscribes to EventBus, picks categoryId, wires pull-to-refresh, starts the first load, sets
     * the initial tab state, and adds the scroll listener last.
     */
    @Override
    public void initView() {
        // Stays hidden until the scroll listener finds that the footer row alone fills the
        // viewport.
        rootProductSuspension.setVisibility(View.GONE);
        homeFenleiFoot.setVisibility(View.GONE);
        // Guarded so that a second initView call on the same instance does not register twice,
        // which EventBus rejects by throwing an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read before both requests because loadCategories and loadAdvertising each send
        // categoryId.
        categoryId = categoryIteamId != 0 ? categoryIteamId : SPUtil.getInstance().getInt("CATEGORIES_ID");
        // loadCategories starts the chain loadCategories, then loadAdvertising, then
        // buildHomeItems, then refreshAdapter.
        initRefresh();
        // Starts the first load with the categoryId chosen above. Pull-to-refresh later runs the
        // same method again with the same categoryId.
        loadCategories();
        tvStickyHeaderView.setText("火爆产品");
        setupClickListeners();
        // Initial state matches highlightTab(0): the product tab starts selected in both the large
        // and the small text views.
        productText.setSelected(true);
        productTextSmall.setSelected(true);
        companyText.setSelected(false);
        companyTextSmall.setSelected(false);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only forwards to the superclass. Scroll state changes are not tracked, and all
                // of the floating bar logic is in onScrolled.
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The check only runs when the first visible row changes. Small scrolls inside one
                // row do nothing here.
                if (lastPosition != layoutManager.findFirstVisibleItemPosition()) {
                    // lastPosition is updated before the checks, so the bar is evaluated once per
                    // change of first visible row, not on every scroll pixel.
                    lastPosition = layoutManager.findFirstVisibleItemPosition();
                    // The last visible position is read only when the first one has changed, and
                    // it is used only in the test below.
                    int last = layoutManager.findLastVisibleItemPosition();
                    // Both ends of the visible range must sit on the last index, so only the
                    // footer row fills the viewport. Example: with 9 section rows plus the footer
                    // (size 10), the bar shows once the first and last visible positions are both
                    // 9.
                    if (lastPosition == dataList.size() - 1 && last == dataList.size() - 1) {
                        // Forced true whenever the footer alone is on screen, whatever value the
                        // adapter last reported through OnBottomListener.
                        atBottom = true;
                        //增加悬浮部分
                        suspensionShown = true;
                        rootProductSuspension.setVisibility(View.VISIBLE);
                    } else {
                        // Any other pair hides the bar. Example: in a list of size 10, first 8 and
                        // last 9 means part of row 8 is still visible, so the bar is hidden.
                        suspensionShown = false;
                        rootProductSuspension.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Takes no arguments. categoryId comes from the industry the home tab gives (setCategoryIteamId),
     * else from SPUtil, in initView.
     */
    public static NewHomeClassifyRevisionFragment newInstance() {
        return new NewHomeClassifyRevisionFragment();
    }

    /**
     * Same as newInstance: a plain instance whose categoryIteamId is still 0 until
     * setCategoryIteamId is called, so initView would fall back to the CATEGORIES_ID value in
     * SPUtil.
     */
    public static NewHomeClassifyRevisionFragment start() {
        return new NewHomeClassifyRevisionFragment();
    }

    /** The industry this page shows. */
    public int categoryIteamId;

    /**
     * Has an effect on the requests only if it is called before initView. A value of 0 counts as
     * unset there and triggers the SPUtil fallback. Example: 0 uses the stored CATEGORIES_ID,
     * while 5 sends 5 with both requests.
     */
    public void setCategoryIteamId(int categoryIteamId) {
        this.categoryIteamId = categoryIteamId;
    }

    /**
     * The adapter's item-click wrapper reads this field at click time. It must be set before the
     * first row click, but it may be set after the adapter exists.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Must be set before data arrives. buildHomeItems passes the first banner's background color
     * through it, and the adapter's category callback forwards category names through it. The
     * receiver therefore gets both kinds of strings.
     */
    public void setCallback(CategoryCallback callback) {
        this.callback = callback;
    }

    /**
     * Delivered on the main thread. Only three strings matter. Null messages, empty strings and
     * other strings do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                // The tab strings only set companyTabSelected. They change neither the highlighted
                // views nor the adapter's tab position.
                if (str.equals("product_click")) {
                    companyTabSelected = false;
                } else if (str.equals("company_click")) {
                    companyTabSelected = true;
                } else if (str.equals("getdata")) {
                    // Calls loadData on the list as it stands. Unlike pull-to-refresh, it neither
                    // clears dataList nor runs the request chain again.
                    loadData();
                }
            }
        }
    }

    /**
     * Turns the built dataList into the adapter's content and then calls loadData. With an empty
     * list it returns early: no footer row is added and loadData is not called.
     */
    private void refreshAdapter() {
        // dataList starts as an empty ArrayList, so the null test only matters if outside code
        // reassigns the public field. The size test stops a build with no rows from getting a lone
        // footer.
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        // The view type 7 row is appended after all sections, so it is always last. The list is
        // cleared before a reload, which keeps it to a single footer per build.
        NewHomeAllDataBean dataBean = new NewHomeAllDataBean();
        dataBean.setViewType(7);
        dataList.add(dataBean);
        // The adapter, the layout manager and the three listeners are created together on the
        // first build only. Later builds reuse all of them.
        if (adapter == null) {
            // Wrappers are used instead of passing callback and itemClickListener directly. They
            // read the fields when invoked, so later setter calls still take effect.
            adapter = new NewHomeClassifyAdapter(context, dataList, new CategoryCallback() {
                @Override
                public void onCategory(String category) {
                    // The home tab's host hands neither; the older home sets both.
                    if (callback != null) {
                        callback.onCategory(category);
                    }
                }
            });
            // LinearLayoutManager(context) lays rows out vertically, which is the layout the
            // first-and-last visible position test in initView relies on.
            layoutManager = new LinearLayoutManager(context);
            recycleView.setLayoutManager(layoutManager);
            recycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position, String nianfen) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position, nianfen);
                    }
                }
            });
            // Taps on the tabs inside the list come back here, and highlightTab updates the
            // floating bar's labels and scrolls to the last row, so both sets of tabs show the
            // same choice.
            adapter.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    highlightTab(position);
                }
            });
            // The adapter reports through this listener whether the list is at its bottom. The
            // value is only stored in atBottom and triggers nothing else here.
            adapter.setOnBottomListener(new OnBottomListener() {
                @Override
                public void onBottomChanged(Boolean flag) {
                    atBottom = flag;
                }
            });
        } else {
            // On later builds the adapter already holds this same list, so notifying is enough.
            adapter.notifyDataSetChanged();
        }

        // Runs last, so dataList already ends with the footer row when loadData is called, on both
        // the first build and later ones.
        loadData();
    }

    /**
     * Position 0 selects the product tab. Any other value selects the company tab. Both branches
     * scroll to the last row, where the in-list tabs live.
     */
    private void highlightTab(int position) {
        if (position == 0) {
            productText.setSelected(true);
            productTextSmall.setSelected(true);
            companyText.setSelected(false);
            companyTextSmall.setSelected(false);
            // Scrolls so that the footer, at index dataList.size() - 1, comes into view. Example:
            // with 6 rows, including the footer, the target is index 5. The company branch below
            // scrolls to the same index.
            recycleView.scrollToPosition(dataList.size() - 1);
        } else {
            productText.setSelected(false);
            productTextSmall.setSelected(false);
            companyText.setSelected(true);
            companyTextSmall.setSelected(true);
            recycleView.scrollToPosition(dataList.size() - 1);
        }
    }

    /**
     * Whether it succeeds or fails, this always continues to loadAdvertising, so the advertising
     * sections still build without a category header.
     */
    private void loadCategories() {
        // Both subscriber methods end by starting the advertising request, so the two requests run
        // one after the other and never at the same time.
        RemoteRepository.getInstance().getRecommendCategories(categoryId).subscribeWith(new DefaultDisposableSubscriber<HomeRecommentCategoryBean>() {
            @Override
            public void success(HomeRecommentCategoryBean response) {
                // A null response or an empty result leaves headerData unchanged, so a reload with
                // no categories can reuse the header from an earlier load.
                if (response != null) {
                    // getResult may be null. The next test covers that case as well as an empty
                    // list, and both leave headerData as it was.
                    List<HomeRecommentCategoryBean.ResultBean> list = response.getResult();
                    if (list != null && list.size() > 0) {
                        headerData = new NewHomeAllDataBean();
                        // View type 1 marks the header row. buildHomeItems places it directly
                        // after the banner row, so with one banner it sits at index 1.
                        headerData.setViewType(1);
                        List<NewHomeAllDataBean.HomeRecommentCategoryBean> categories = new ArrayList<>();
                        HomeRecommentCategoryBean.ResultBean bean;
                        NewHomeAllDataBean.HomeRecommentCategoryBean category;
                        // Each server category is copied field by field into the list's own nested
                        // type, in server order.
                        for (int i = 0; i < list.size(); i++) {
                            bean = list.get(i);
                            category = new NewHomeAllDataBean.HomeRecommentCategoryBean();
                            category.setCategoryId(bean.getCategoryId());
                            category.setCategoryIteam(bean.getCategoryIteam());
                            category.setName(bean.getName());
                            category.setPic(bean.getPic());
                            category.setRecommendCategoryPosition(bean.getRecommendCategoryPosition());
                            category.setRecommendCategoryType(bean.getRecommendCategoryType());
                            category.setSequence(bean.getSequence());
                            category.setUrl(bean.getUrl());
                            category.setParam(bean.getParam());

                            categories.add(category);
                        }

                        // The list is attached only after the loop has finished, so headerData
                        // holds every category before loadAdvertising can read it.
                        headerData.setHomeRecommentCategoryBean(categories);
                    }
                }

                // Called after headerData has been set, which is what lets buildHomeItems place
                // this load's header instead of the one from an earlier load.
                loadAdvertising();
            }

            @Override
            public void failure(String error) {
                // super.failure runs the subscriber's default handling first. The chain then goes
                // on with headerData unchanged.
                super.failure(error);
                loadAdvertising();
            }
        });
    }

    /**
     * Shows the loading state and requests the advertising templates for categoryId. Only success
     * is overridden, so on failure the subscriber's default handling runs, buildHomeItems is not
     * reached, and dataList stays as it was, which is empty after a pull-to-refresh.
     */
    private void loadAdvertising() {
        // Called before the request. The reload handler in initRefresh attaches its dismiss
        // listener to the base class's dialog.
        showLoading();
        RemoteRepository.getInstance().getHomeAdvertising(categoryId).subscribeWith(new DefaultDisposableSubscriber<GHomeAdverTisingBean>() {
            @Override
            public void success(GHomeAdverTisingBean response) {
                // Logs the whole response through Logger before it is used.
                Logger.d(response);
                // The whole result goes to buildHomeItems, which ignores a null or empty list.
                List<GHomeAdverTisingBean.ResultBean> list = response.getResult();
                buildHomeItems(list);
            }
        });
    }

    /**
     * Maps each server template to one row by getTemplateName(), in server order, and skips
     * unknown names. Mapping: cycle_banner1 → 0 (followed by header 1), default_type1 → 11,
     * brand_recommend1 → 6, business_order1 → 12, live_broadcast1 → 18, default_type2 → 14,
     * today_hot1 → 15, business_selection2 → 16, brand_recommend2 → 17, hot_sale_order1 → 20,
     * brand_recommend3 → 21, brand_recommend4 → 22, business_order2 → 23, business_order3 → 24,
     * business_order4 → 25, business_order5 → 26, business_selection1 → 27, hot_product1 → 28,
     * live_broadcast2 → 30, live_broadcast3 → 31, live_broadcast4 → 32, new_release1 → 34,
     * hot_sale_order2 → 36, default_type3 → 37. Example: [cycle_banner1, brand_recommend1] yields
     * view types 0, 1 and 6, and refreshAdapter then adds 7.
     */
    private void buildHomeItems(List<GHomeAdverTisingBean.ResultBean> list) {
        // With a null or empty list, nothing is added and refreshAdapter is not called, so the
        // adapter keeps its previous state.
        if (list != null && list.size() > 0) {
            //按照条目数循环
            for (int i = 0; i < list.size(); i++) {
                // These title fields are read for every entry before branching, so getSubName() is
                // dereferenced even for banner and default_type1 entries that never use the
                // values.
                String categoryName = list.get(i).getTemplateName();
                // name, plus subName's name, type, color and param, form the section title data.
                // Every titled branch below copies all five onto its row.
                String typeName = list.get(i).getName();
                String subName = list.get(i).getSubName().getName();
                int type = list.get(i).getSubName().getType();
                String color = list.get(i).getSubName().getColor();
                String param = list.get(i).getSubName().getParam();
                //0：轮播图
                if (categoryName.equals("cycle_banner1")) {
                    // The banner row gets view type 0. Each advertising is copied into
                    // NewHomeBannerBean, and the row is added together with the header.
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    bean.setViewType(0);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    //轮播图数据列表
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        //首张轮播图的背景色通过回调传出
                        if (b == 0) {
                            // Only the first banner's color is sent, and only if it is non-empty.
                            // A banner template with no advertisings sends nothing.
                            String backGroundColor = arr.get(0).getBackGroundColor();
                            if (callback != null && backGroundColor != null && backGroundColor.length() > 0) {
                                callback.onCategory(backGroundColor);
                            }
                        }
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        // Banner rows are the only rows that carry backGroundColor. The other
                        // branches do not copy it.
                        _bean.setBackGroundColor(advertisingsBean.getBackGroundColor());
                        advertisingsDataList.add(_bean);
                    }
                    //设置轮播图数据、
                    bean.setNewHomeBannerBean(advertisingsDataList);
                    // The category header goes directly after the banner. Without a cycle_banner1
                    // entry the header is never added. With two such entries the same headerData
                    // object is added twice.
                    dataList.add(bean);
                    dataList.add(headerData);
                }
                else if (categoryName.equals("default_type1")) {
                    // Unlike every other section, default_type1 uses NewHomeSeasonProductBean and
                    // sets no title fields.
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // Example: the templates [cycle_banner1, default_type1] give rows with view
                    // types 0, 1 and 11. refreshAdapter then appends 7, so the size is 4 and the
                    // footer index is 3.
                    bean.setViewType(11);
                    List<NewHomeAllDataBean.NewHomeSeasonProductBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeSeasonProductBean _bean = new NewHomeAllDataBean.NewHomeSeasonProductBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }
                    bean.setNewHomeSeasonProductBeans(advertisingsDataList);
                    dataList.add(bean);
                }
                //6：品牌推荐条目
                else if (categoryName.equals("brand_recommend1")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // Example: [cycle_banner1, brand_recommend1, today_hot1] gives rows 0, 1, 6
                    // and 15, and then 7. The footer sits at index 4, which is the index the
                    // scroll listener compares against.
                    bean.setViewType(6);
                    // typeName, subName, color, param and type come from the entry's title data
                    // read at the top of the loop.
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    // The nested list is attached before the row goes into dataList, so the row is
                    // complete by the time the adapter is created or notified.
                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                }
                else if (categoryName.equals("business_order1")) {
                    // From here on, each branch repeats the brand_recommend1 mapping into
                    // NewHomeBannerBean. Only the view type differs, so a field change has to be
                    // made in every branch.
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // Each business_order variant gets its own view type here: business_order1 12,
                    // business_order2 23, business_order3 24, business_order4 25 and
                    // business_order5 26.
                    bean.setViewType(12);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                }
                //18：直播
                else if (categoryName.equals("live_broadcast1")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // live_broadcast1 gives view type 18. The later live_broadcast variants use
                    // 30, 31 and 32.
                    bean.setViewType(18);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                }
                else if (categoryName.equals("live_broadcast1")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    bean.setViewType(13);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }
                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("default_type2")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // default_type2, unlike default_type1, copies the five title values and stores
                    // its advertisings as NewHomeBannerBean.
                    bean.setViewType(14);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("today_hot1")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // Rows are appended in the order in which the templates arrive. Two today_hot1
                    // entries would give two separate rows of view type 15.
                    bean.setViewType(15);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }
                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("business_selection2")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // business_selection2 maps to 16, while business_selection1, tested later in
                    // the chain, maps to 27. The number follows the template name, not the
                    // branch's place in the chain.
                    bean.setViewType(16);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("brand_recommend2")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // The brand_recommend variants map to 6, 17, 21 and 22. This branch handles
                    // brand_recommend2.
                    bean.setViewType(17);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }
                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("hot_sale_order1")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // hot_sale_order1 maps to 20. Its counterpart hot_sale_order2 maps to 36
                    // further down.
                    bean.setViewType(20);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("brand_recommend3")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // Example: a response holding only [brand_recommend3] gives dataList [21], and
                    // refreshAdapter appends 7, so the size is 2 and the footer index is 1. No
                    // header row appears, because there is no banner.
                    bean.setViewType(21);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }
                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("brand_recommend4")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // Names are matched with String.equals, so a name differing only in case, such
                    // as Brand_recommend4, matches no branch and adds no row.
                    bean.setViewType(22);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("business_order2")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // The title values copied here belong to this entry only. They are read again
                    // at the top of every pass of the loop.
                    bean.setViewType(23);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("business_order3")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // An entry whose advertisings list is empty still adds a row, carrying an
                    // empty nested list.
                    bean.setViewType(24);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("business_order4")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // Advertisings are copied in the order the server sends them. displaySequence
                    // is copied as a value but is not used for sorting here.
                    bean.setViewType(25);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }
                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("business_order5")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // Each section adds exactly one row to dataList, however many advertisings it
                    // holds, so the advertising count never moves the footer index.
                    bean.setViewType(26);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }
                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("business_selection1")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // business_selection1 gives view type 27 and copies the same eight advertising
                    // fields and five title values as the other titled branches.
                    bean.setViewType(27);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("hot_product1")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // hot_product1 gives view type 28. Like every branch from brand_recommend1 on,
                    // it copies the entry's title data and its advertisings.
                    bean.setViewType(28);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }
                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("live_broadcast2")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // live_broadcast2 gives view type 30. Each advertising becomes a
                    // NewHomeBannerBean without backGroundColor.
                    bean.setViewType(30);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }
                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("live_broadcast3")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // live_broadcast3 gives view type 31, and it is reached only when every
                    // earlier name comparison has failed.
                    bean.setViewType(31);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("live_broadcast4")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // live_broadcast4 gives view type 32. Its row goes wherever the template falls
                    // in the server's list.
                    bean.setViewType(32);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }
                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("new_release1")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // new_release1 gives view type 34. The row carries the title values read at
                    // the top of this pass.
                    bean.setViewType(34);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("hot_sale_order2")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // hot_sale_order2 gives view type 36, which is distinct from hot_sale_order1's
                    // 20.
                    bean.setViewType(36);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                } else if (categoryName.equals("default_type3")) {
                    NewHomeAllDataBean bean = new NewHomeAllDataBean();
                    // default_type3 is the last branch. A template name that matches none of the
                    // branches adds no row, and the loop goes on to the next entry.
                    bean.setViewType(37);
                    bean.setTypename(typeName);
                    bean.setSubName(subName);
                    bean.setColor(color);
                    bean.setParam(param);
                    bean.setType(type);
                    List<NewHomeAllDataBean.NewHomeBannerBean> advertisingsDataList = new ArrayList<>();
                    List<GHomeAdverTisingBean.ResultBean.AdvertisingsBean> arr = list.get(i).getAdvertisings();
                    for (int b = 0; b < arr.size(); b++) {
                        GHomeAdverTisingBean.ResultBean.AdvertisingsBean advertisingsBean = arr.get(b);
                        NewHomeAllDataBean.NewHomeBannerBean _bean = new NewHomeAllDataBean.NewHomeBannerBean();
                        _bean.setCategoryId(advertisingsBean.getCategoryId());
                        _bean.setDesc(advertisingsBean.getDesc());
                        _bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                        _bean.setIdInApp(advertisingsBean.getIdInApp());
                        _bean.setImageUrl(advertisingsBean.getImageUrl());
                        _bean.setLinkUrl(advertisingsBean.getLinkUrl());
                        _bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                        _bean.setType(advertisingsBean.getType());
                        advertisingsDataList.add(_bean);
                    }

                    bean.setNewHomeBannerBean(advertisingsDataList);
                    dataList.add(bean);
                }
            }
            //刷新
            refreshAdapter();
        }
    }

    /**
     * Wires two handlers on refreshLayout. onLoadMore only calls refreshlayout.finishLoadMore().
     * onRefresh rebuilds the whole list.
     */
    private void initRefresh() {
        // Registered once from initView, before the first load starts. Load-more and refresh share
        // this one listener object.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                // Only ends the load-more indicator. No data is requested and dataList is not
                // changed.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                // Set before the request so the dismiss listener below acts for this reload.
                loading = true;
                // Cleared first so the rebuild does not keep the old rows or add a second footer
                // row.
                dataList.clear();
                // The notify keeps the RecyclerView in step with the now empty list until new rows
                // arrive. Before the first build there is no adapter to notify.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Runs the whole chain again with the unchanged categoryId, so the same category
                // is reloaded and the footer is added afresh by refreshAdapter.
                loadCategories();
                // The listener is attached only if the base class's dialog already exists at this
                // moment.
                if (dialog != null) {
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Only the first dismiss after a reload acts. Later dismisses see
                            // loading == false and do nothing.
                            if (loading) {
                                refreshlayout.finishRefresh();
                                loading = false;
                            }
                        }
                    });
                }
                // Called right after the requests start, so the refresh indicator ends at once.
                // The dismiss listener above may then call finishRefresh a second time.
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first. The unregister below undoes the register done in initView.
        super.onDestroy();
        // After this call, Message events no longer reach onMessageEvent, so a later "getdata"
        // message does not start loadData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * NewHomeClassifyRevisionAreaFragment overrides this method, calls it first, and then posts
     * its province event.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Fragment's setUserVisibleHint stores the value, so getUserVisibleHint() below returns
        // isVisibleToUser.
        super.setUserVisibleHint(isVisibleToUser);
        if (!getUserVisibleHint()) {
            // rootProductSuspension is null until the views are bound, so it is checked before
            // use.
            if (rootProductSuspension != null) {
                rootProductSuspension.setVisibility(View.GONE);
            }
        }
    }
}
