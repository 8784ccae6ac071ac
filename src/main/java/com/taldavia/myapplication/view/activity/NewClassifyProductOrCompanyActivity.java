/*
 * Shows a paged, pull-to-refresh list of companies or products for one category, with a banner
 * grid and address, category and sort popups above it. onCreate reads productOrCompany and
 * categoryName from the launching intent and the category id from SPUtil, then loads banners and
 * the category tree. Once the tree arrives or fails, requestList loads page 1. The popups and
 * their listener classes change the shared fields filters, categoryFilter, sorts and page and then
 * call requestList, whose responses go to showCompanies or showProducts. Those methods replace the
 * list on page 1 and append on later pages, and address picks saved in SPUtil let a reopened
 * address popup show the last choice.
 */
package com.taldavia.myapplication.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.Address;
import com.taldavia.myapplication.bean.CompanyListBean;
import com.taldavia.myapplication.bean.HomeFindProductBean;
import com.taldavia.myapplication.bean.HotProductsBean;
import com.taldavia.myapplication.bean.KeyValueBean;
import com.taldavia.myapplication.bean.NewHomeBannerBean;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.taldavia.myapplication.adapter.HomeClassifyMarketOrientionAdapter;
import com.taldavia.myapplication.adapter.CategoryAdapter;
import com.taldavia.myapplication.adapter.CityAdapter;
import com.taldavia.myapplication.adapter.CompanyListAdapter;
import com.taldavia.myapplication.adapter.HotProductListAdapter;
import com.taldavia.myapplication.adapter.SecondCategoryAdapter;

import com.taldavia.myapplication.base.BaseActivity;

import com.taldavia.myapplication.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication.custom.CommonPopupWindow;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.AddressUtils;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分类下的产品或公司列表
 */
public class NewClassifyProductOrCompanyActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.search_edit)
    public TextView searchEdit;
    @BindView(R.id.start_product_line)
    public LinearLayout startProductLine;
    @BindView(R.id.start_product_ima)
    public ImageView startProductIma;
    @BindView(R.id.hot_paihang_line)
    public LinearLayout hotPaihangLine;
    @BindView(R.id.hot_paihang_ima)
    public ImageView hotPaihangIma;
    @BindView(R.id.want_paihang_line)
    public LinearLayout wantPaihangLine;
    @BindView(R.id.want_paihang_ima)
    public ImageView wantPaihangIma;
    @BindView(R.id.address_chose_line)
    public LinearLayout addressChoseLine;
    @BindView(R.id.category_chose_line)
    public LinearLayout categoryChoseLine;
    @BindView(R.id.paixu_chose_line)
    public LinearLayout paixuChoseLine;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.address_chose_text)
    public TextView addressChoseText;
    @BindView(R.id.address_chose_arror)
    public ImageView addressChoseArror;
    @BindView(R.id.category_chose_text)
    public TextView categoryChoseText;
    @BindView(R.id.category_chose_arror)
    public ImageView categoryChoseArror;
    @BindView(R.id.paixu_chose_text)
    public TextView paixuChoseText;
    @BindView(R.id.paixu_chose_arror)
    public ImageView paixuChoseArror;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.content_recycle)
    public RecyclerView contentRecycle;
    @BindView(R.id.ad_recycle)
    public MyRecycleView adRecycle;

    //地址选择popup
    public CommonPopupWindow addressPopup;
    //分类选择popup
    public CommonPopupWindow categoryPopup;
    //箭头旋转动画
    public ObjectAnimator rotateAnimator;
    //地址选择箭头是否展开
    public boolean addressOpened = false;
    //分类选择箭头是否展开
    public boolean categoryOpened = false;
    //排序选择箭头是否展开
    public boolean sortOpened = false;
    //true请求公司列表,false请求产品列表
    public boolean productOrCompany;
    /**
     * Shared by every requestList call, which clears it first so that no key from an earlier
     * request is sent again.
     */
    public HashMap<String, Object> params = new HashMap<>();
    //分类id
    public int categoryId;
    //分类名字
    public String categoryName;
    //基础过滤参数
    public String baseFilter = "";
    //分类过滤参数
    public String categoryFilter = "";
    //综合过滤参数
    public String filters = "";
    //排序过滤参数
    public String sorts = "";
    //分页数量
    public int page = 1;
    /**
     * Set by onLoadMore; the response handlers then call finishLoadMore, and on failure they step
     * page back by one.
     */
    public boolean refreshing;
    /**
     * Set by onRefresh; the response handlers then call finishRefresh.
     */
    public boolean loadingMore;
    //公司列表
    public List<CompanyListBean.ResultBean> companies = new ArrayList<>();
    //产品列表
    public List<HotProductsBean.ResultBean> products = new ArrayList<>();
    /**
     * Created with the first non-empty page and kept, so later pages only call
     * notifyDataSetChanged.
     */
    public CompanyListAdapter companyAdapter;
    public HotProductListAdapter productAdapter;
    //地址文本
    public String addressText;
    /**
     * Rebuilt each time the sort popup opens.
     */
    public CommonPopupWindow sortPopup;
    /**
     * Category tree from requestCategories, which stays null until it arrives. While it is null or
     * empty, the category popup does not open.
     */
    public List<HomeFindProductBean.ResultBean> categories;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_classify_product_or_company;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.statusBarTintColor(this, R.color.app_blue);
        // Removing both saved indexes makes the first address popup on this screen start with
        // nothing marked, whatever was stored before.
        SPUtil.getInstance().remove("home_privnceIndex");
        SPUtil.getInstance().remove("home_cityIndex");
        //搜索
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(NewClassifyProductOrCompanyActivity.this, 0);
            }
        });
        //接受依附的活动传参
        Intent intent = getIntent();
        // When the extra is missing, the value false is used, so products are listed.
        productOrCompany = intent.getBooleanExtra("productOrCompany", false);
        // A missing extra leaves this null. No category name then matches in requestCategories or
        // showCategoryPopup, and the first list carries no category filter.
        categoryName = intent.getStringExtra("categoryName");
        // The category id comes from SPUtil rather than from the intent.
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        //网络请求
        requestCategories();
        // requestCategories, called just before, issues the first requestList itself when it
        // finishes, so the first list request already has categoryFilter set.
        requestBanners();
        initRefresh();
    }

    /**
     * Each listed id is routed to one case below, and any other id throws IllegalStateException.
     */
    @OnClick({2131230952, 2131231642, 2131233071, 2131232682, 2131230855, 2131230878, 2131231111, 2131232208})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.start_product_line:
                HotProdutActivity.start(this, 2, productOrCompany);
                break;
            case R.id.hot_paihang_line:
                HotProdutActivity.start(this, 0, productOrCompany);
                break;
            case R.id.want_paihang_line:
                HotProdutActivity.start(this, 1, productOrCompany);
                break;
            case R.id.address_chose_line:
                // Opening turns the arrow from 0 to 180 and closing turns it from 180 to 360, so
                // after a full cycle it points the way it started.
                if (addressOpened) {
                    //收起
                    rotateAnimator = ObjectAnimator.ofFloat(addressChoseArror, "rotation", 180, 360);
                    rotateAnimator.setDuration(1000);
                    rotateAnimator.start();
                } else {
                    //展开
                    rotateAnimator = ObjectAnimator.ofFloat(addressChoseArror, "rotation", 0, 180);
                    rotateAnimator.setDuration(1000);
                    rotateAnimator.start();
                }
                // The flag flips on every click, whether or not the show method actually put a
                // popup on screen.
                showAddressPopup();
                addressOpened = !addressOpened;
                break;
            case R.id.category_chose_line:
                if (categoryOpened) {
                    //收起
                    rotateAnimator = ObjectAnimator.ofFloat(categoryChoseArror, "rotation", 180, 360);
                    rotateAnimator.setDuration(1000);
                    rotateAnimator.start();
                } else {
                    //展开
                    rotateAnimator = ObjectAnimator.ofFloat(categoryChoseArror, "rotation", 0, 180);
                    rotateAnimator.setDuration(1000);
                    rotateAnimator.start();
                }
                showCategoryPopup();
                categoryOpened = !categoryOpened;
                break;
            case R.id.paixu_chose_line:
                if (sortOpened) {
                    //收起
                    rotateAnimator = ObjectAnimator.ofFloat(paixuChoseArror, "rotation", 180, 360);
                    rotateAnimator.setDuration(1000);
                    rotateAnimator.start();
                } else {
                    //展开
                    rotateAnimator = ObjectAnimator.ofFloat(paixuChoseArror, "rotation", 0, 180);
                    rotateAnimator.setDuration(1000);
                    rotateAnimator.start();
                }
                showSortPopup();
                sortOpened = !sortOpened;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
        //popup消失监听
        setPopupDismissListeners();
    }

    /**
     * Attaches, to each popup built so far, a dismiss listener that turns its arrow from 180 to
     * 360. It is called after every handled click, so popups rebuilt by that click get a listener
     * as well.
     */
    private void setPopupDismissListeners() {
        if (addressPopup != null) {
            addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator rotate = ObjectAnimator.ofFloat(addressChoseArror, "rotation", 180, 360);
                    rotate.setDuration(1000);
                    rotate.start();
                }
            });
        }
        if (categoryPopup != null) {
            categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator rotate = ObjectAnimator.ofFloat(categoryChoseArror, "rotation", 180, 360);
                    rotate.setDuration(1000);
                    rotate.start();
                }
            });
        }
        if (sortPopup != null) {
            sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator rotate = ObjectAnimator.ofFloat(paixuChoseArror, "rotation", 180, 360);
                    rotate.setDuration(1000);
                    rotate.start();
                }
            });
        }
    }

    private void initRefresh() {
        // Both gestures go through requestList; they differ only in page and in which flag the
        // response handlers will clear.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                // For example, after page 2 has loaded, a pull-up asks for page 3, and if that
                // request fails the failure handler moves page back to 2.
                page++;
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                // Restarting at page 1 makes showCompanies or showProducts replace the list
                // instead of appending to it.
                page = 1;
                requestList();
            }
        });
    }

    private void requestBanners() {
        // A local map, separate from the params field that requestList clears and fills.
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", categoryId);
        // The banner position is 24 when productOrCompany is true and 23 otherwise.
        params.put("position", productOrCompany ? 24 : 23);
        RemoteRepository.getInstance().getHomeBanners(params).subscribeWith(new DefaultDisposableSubscriber<NewHomeBannerBean>() {
            @Override
            public void success(NewHomeBannerBean data) {
                if (data != null) {
                    List<NewHomeBannerBean.ResultBean> result = data.getResult();
                    // A null response leaves the grid as it is; a null or empty result hides it in
                    // showBanners.
                    showBanners(result);
                }
            }
        });
    }

    /**
     * Sends one page request built from page, filters and sorts, after closing any open address
     * popup. When productOrCompany is true the company list is requested; otherwise the product
     * list is requested. Both branches end the refresh or load-more state that started the call,
     * and it is called from this activity and from the popup listener classes after they change
     * filters, sorts or page.
     */
    void requestList() {
        //每次重新请求的时候关掉地址popup
        if (addressPopup != null && addressPopup.isShowing()) {
            addressPopup.dismiss();
        }
        // Because the map is shared, clearing it keeps a filter or sort that is now empty from
        // being sent with its old value.
        params.clear();
        params.put("categoryIteam", categoryId);
        params.put("page", page);
        // Each page holds 15 rows, and page is 1-based.
        params.put("pageSize", 15);
        if (!TextUtils.isEmpty(filters)) {
            // This removes the trailing comma that every filter piece ends with; for example,
            // "address@=云南,categoryId==5," is sent as "address@=云南,categoryId==5".
            String substring = filters.substring(0, filters.length() - 1);
            params.put("filters", substring);
        }
        // The chosen sort value is sent under the key "Sorts" only after one has been picked in
        // the sort popup.
        if (!TextUtils.isEmpty(sorts)) {
            params.put("Sorts", sorts);
        }
        if (productOrCompany) {
            params.put("companyType", 0);
            //请求公司列表
            RemoteRepository.getInstance().getCompanyList(params).subscribeWith(new DefaultDisposableSubscriber<CompanyListBean>(NewClassifyProductOrCompanyActivity.this, page == 1) {
                @Override
                public void success(CompanyListBean data) {
                    if (data != null) {
                        List<CompanyListBean.ResultBean> result = data.getResult();
                        showCompanies(result);
                        // Only the flag of the gesture that started this request is set, so only
                        // that indicator is finished.
                        if (refreshing) {
                            refreshLayout.finishLoadMore();
                            refreshing = false;
                        }
                        if (loadingMore) {
                            refreshLayout.finishRefresh();
                            loadingMore = false;
                        }
                    }
                }

                @Override
                public void failure(String errCode) {
                    // The base handler runs first, and then the pending gesture is ended.
                    super.failure(errCode);
                    if (refreshing) {
                        refreshLayout.finishLoadMore();
                        refreshing = false;
                        // Stepping page back makes the next pull-up ask for the same page again
                        // instead of skipping it.
                        page--;
                    }
                    if (loadingMore) {
                        refreshLayout.finishRefresh();
                        loadingMore = false;
                    }
                }
            });
        } else {
            //请求产品列表
            params.put("productType", 0);
            // Same flow as the company branch, but with the product endpoint and showProducts.
            RemoteRepository.getInstance().getHotProducts(params).subscribeWith(new DefaultDisposableSubscriber<HotProductsBean>(NewClassifyProductOrCompanyActivity.this, page == 1) {
                @Override
                public void success(HotProductsBean data) {
                    if (data != null) {
                        List<HotProductsBean.ResultBean> result = data.getResult();
                        showProducts(result);
                        if (refreshing) {
                            refreshLayout.finishLoadMore();
                            refreshing = false;
                        }
                        if (loadingMore) {
                            refreshLayout.finishRefresh();
                            loadingMore = false;
                        }
                    }
                }

                @Override
                public void failure(String errCode) {
                    super.failure(errCode);
                    if (refreshing) {
                        refreshLayout.finishLoadMore();
                        refreshing = false;
                        page--;
                    }
                    if (loadingMore) {
                        refreshLayout.finishRefresh();
                        loadingMore = false;
                    }
                }
            });
        }
    }


    private void showSortPopup() {
        // The three options are rebuilt on every open, and the value of the picked option is what
        // requestList later sends as "Sorts".
        List<KeyValueBean> sorts = new ArrayList<>();
        KeyValueBean sort1 = new KeyValueBean();
        sort1.setName("访问量");
        sort1.setValue("-updatetime");
        sorts.add(sort1);
        KeyValueBean sort2 = new KeyValueBean();
        sort2.setName("意向热度");
        sort2.setValue("-Hot");
        sorts.add(sort2);
        KeyValueBean sort3 = new KeyValueBean();
        sort3.setName("留言量");
        sort3.setValue("-messagecount");
        sorts.add(sort3);
        // Each open replaces the popup in this field, which is why setPopupDismissListeners
        // attaches its listener again after the click.
        sortPopup = new CommonPopupWindow.Builder(NewClassifyProductOrCompanyActivity.this)
                .setView(R.layout.pop_recycle_wrap_view)//布局文件
                .setWidthAndHeight(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)//宽、高
                .setOutsideTouchable(true)//外部是否可点击
                .setViewOnclickListener(new SortPopupCallback(NewClassifyProductOrCompanyActivity.this, sorts))//设置回调
                .create();
        // The popup is shown just below the sort bar.
        if (sortPopup != null && !sortPopup.isShowing()) {
            sortPopup.showAsDropDown(paixuChoseLine);
        }
    }

    private void showCategoryPopup() {
        // Until requestCategories returns a non-empty list, clicking the category bar only turns
        // the arrow.
        if (categories != null && categories.size() > 0) {
            // Reuses the two-column address layout, with categories on the left and sub-categories
            // on the right.
            categoryPopup = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_crm_address_chose)//布局文件
                    .setOutsideTouchable(true)//外部是否可点击
                    .setWidthAndHeight(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)//宽、高
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            RecyclerView provinceRecycler = view.findViewById(R.id.shengqu_recycle_view);
                            RecyclerView cityRecycler = view.findViewById(R.id.shiqu_recycle_view);
                            CategoryAdapter categoryAdapter = new CategoryAdapter(NewClassifyProductOrCompanyActivity.this, categories);
                            provinceRecycler.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this));
                            provinceRecycler.setAdapter(categoryAdapter);
                            // Marks the category whose own name, or one of whose sub-category
                            // names, equals categoryName. The loop does not stop at a match, so if
                            // several entries match, the last one in list order stays marked.
                            for (int i = 0; i < categories.size(); i++) {
                                if (categories.get(i).getName().equals(categoryName)) {
                                    categoryAdapter.setSelectedPosition(i);
                                    // -1 means no sub-category is marked.
                                    showSubCategories(i, cityRecycler, -1);
                                } else {
                                    List<HomeFindProductBean.ResultBean.SubCategoriesBean> subCategories = categories.get(i).getSubCategories();
                                    if (subCategories != null && subCategories.size() > 0) {
                                        for (int j = 0; j < subCategories.size(); j++) {
                                            if (subCategories.get(j).getName().equals(categoryName)) {
                                                categoryAdapter.setSelectedPosition(i);
                                                showSubCategories(i, cityRecycler, j);
                                            }
                                        }
                                    }
                                }
                            }
                            // Clicking a category only shows its sub-categories; the list filter
                            // changes when a sub-category is picked in showSubCategories.
                            categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    categoryAdapter.setSelectedPosition(position);
                                    showSubCategories(position, cityRecycler, -1);
                                }
                            });
                        }
                    }).create();
            if (categoryPopup != null && !categoryPopup.isShowing()) {
                categoryPopup.showAsDropDown(categoryChoseLine);
            }
        }
    }

    private void showBanners(List<NewHomeBannerBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            // Banners are shown in a two-column grid, and when there are none the grid is hidden.
            HomeClassifyMarketOrientionAdapter bannerAdapter = new HomeClassifyMarketOrientionAdapter(this, result, 3, 2);
            adRecycle.addItemDecoration(new SpaceGridItemDecoration(3));
            adRecycle.setLayoutManager(new GridLayoutManager(this, 2));
            adRecycle.setAdapter(bannerAdapter);
            adRecycle.setVisibility(View.VISIBLE);
        } else {
            adRecycle.setVisibility(View.GONE);
        }
    }


    private void showAddressPopup() {
        // The province list is read again on every open, and the "全国" entry is put first. Every
        // province index stored in SPUtil counts that entry, so index 1 is the first province from
        // AddressUtils.
        List<Address.Prievnce> provinces = AddressUtils.getProvinces(this);
        Address.Prievnce prievnce = new Address.Prievnce();
        prievnce.setAddressName("全国");
        prievnce.setCityAddress(null);
        // The "全国" entry has a null city list, and ProvinceItemClickListener recognises it by its
        // name.
        provinces.add(0, prievnce);
        // A popup already on screen is kept; otherwise a new one is built with the fresh list.
        if (addressPopup == null || !addressPopup.isShowing()) {
            addressPopup = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_crm_address_chose)//布局文件
                    .setOutsideTouchable(true)//外部是否可点击
                    .setWidthAndHeight(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)//宽、高
                    .setViewOnclickListener(new AddressPopupCallback(NewClassifyProductOrCompanyActivity.this, provinces))//设置回调
                    .create();
        }
        if (addressPopup != null && !addressPopup.isShowing()) {
            addressPopup.showAsDropDown(addressChoseLine);
        }
    }

    /**
     * 市列表
     */
    void showCities(Address.Prievnce province, List<Address.Prievnce.CityAddress> cities, RecyclerView cityRecycler) {
        // Fills the right column for the chosen province and sets what a pick there does. A null
        // list changes nothing. When the first city's name is one of the seven names checked
        // below, that first city's towns are listed in place of the cities; otherwise the cities
        // are listed as given.
        if (cities != null) {
            //部分城市没有市列表
            if (!cities.get(0).getAddressName().equals("北京") && !cities.get(0).getAddressName().equals("上海") && !cities.get(0).getAddressName().equals("天津") &&
                    !cities.get(0).getAddressName().equals("重庆") && !cities.get(0).getAddressName().equals("香港") && !cities.get(0).getAddressName().equals("澳门") && !cities.get(0).getAddressName().equals("台湾")) {
                if (cities != null && cities.size() > 0) {
                    CityAdapter cityAdapter = new CityAdapter(NewClassifyProductOrCompanyActivity.this, cities);
                    cityRecycler.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this));
                    cityRecycler.setAdapter(cityAdapter);
                    // A city index saved for this province is marked again, and
                    // ProvinceItemClickListener removes the saved index whenever a province is
                    // picked.
                    int home_cityIndex = SPUtil.getInstance().getInt("home_cityIndex", -1);
                    if (home_cityIndex != -1) {
                        cityAdapter.setSelectedPosition(home_cityIndex);
                    }
                    //城市点击
                    cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        // Rebuilt on each click, and only the latest value goes into filters.
                        public String addressFilter = "";

                        @Override
                        public void onItemClick(View view, int position) {
                            cityAdapter.setSelectedPosition(position);
                            SPUtil.getInstance().put("home_cityIndex", position);
                            //每次重新分页请求的时候都要回到第一页
                            page = 1;
                            // For example, province "云南" and row "大理市" give addressText "云南大理",
                            // and with productOrCompany false they give
                            // "CompanyAddress@=云南,CompanyAddress@=大理,". The row "全部" gives only
                            // the province part.
                            String addressName = province.getAddressName();
                            String addressName1 = cities.get(position).getAddressName();
                            if (addressName1.equals("全部")) {
                                //列表品牌或制造工厂显示云南
                                addressText = addressName;
                                addressFilter = productOrCompany ? "address@=" + addressName + "," : "CompanyAddress@=" + addressName + ",";
                            } else {
                                //列表品牌或制造工厂显示云南大理
                                addressText = addressName + (addressName1.endsWith("市") ? addressName1.substring(0, addressName1.length() - 1) : addressName1);
                                addressFilter = productOrCompany ? "address@=" + addressName + "," + "address@=" + (addressName1.endsWith("市") ? addressName1.substring(0, addressName1.length() - 1) : addressName1) + "," :
                                        "CompanyAddress@=" + addressName + "," + "CompanyAddress@=" + (addressName1.endsWith("市") ? addressName1.substring(0, addressName1.length() - 1) : addressName1) + ",";
                            }
                            addressChoseText.setText(addressText);
                            addressChoseText.setSelected(true);
                            // The address part goes first and categoryFilter last, and
                            // showSubCategories relies on this order to split them apart again.
                            filters = addressFilter + categoryFilter;
                            requestList();
                            if (addressPopup != null && addressPopup.isShowing()) {
                                addressPopup.dismiss();
                            }
                        }
                    });
                }
            } else {
                //镇街等二级列表当成市列表
                List<Address.Prievnce.CityAddress.TownAddress> townAddress = cities.get(0).getTownAddress();
                // Each town is wrapped in a CityAddress with the same name and id so that the same
                // adapter and click code can list it.
                List<Address.Prievnce.CityAddress> towns = new ArrayList<>();
                for (Address.Prievnce.CityAddress.TownAddress town : townAddress) {
                    Address.Prievnce.CityAddress cityAddress = new Address.Prievnce.CityAddress();
                    cityAddress.setAddressName(town.getAddressName());
                    cityAddress.setId(town.getId());
                    towns.add(cityAddress);
                }
                CityAdapter cityAdapter = new CityAdapter(NewClassifyProductOrCompanyActivity.this, towns);
                cityRecycler.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this));
                cityRecycler.setAdapter(cityAdapter);
                // The saved city index here counts rows of the town list.
                int home_cityIndex = SPUtil.getInstance().getInt("home_cityIndex", -1);
                if (home_cityIndex != -1) {
                    cityAdapter.setSelectedPosition(home_cityIndex);
                }
                //城市点击
                cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    public String addressFilter = "";

                    @Override
                    public void onItemClick(View view, int position) {
                        cityAdapter.setSelectedPosition(position);
                        SPUtil.getInstance().put("home_cityIndex", position);
                        //每次重新分页请求的时候都要回到第一页
                        page = 1;
                        String addressName = province.getAddressName();
                        // The text and filter rules of the city branch apply, with the town name
                        // in place of the city name.
                        String addressName1 = towns.get(position).getAddressName();
                        if (addressName1.equals("全部")) {
                            //列表品牌或制造工厂显示云南
                            addressText = addressName;
                            addressFilter = productOrCompany ? "address@=" + addressName + "," : "CompanyAddress@=" + addressName + ",";
                        } else {
                            //列表品牌或制造工厂显示云南大理
                            addressText = addressName + (addressName1.endsWith("市") ? addressName1.substring(0, addressName1.length() - 1) : addressName1);
                            addressFilter = productOrCompany ? "address@=" + addressName + "," + "address@=" + (addressName1.endsWith("市") ? addressName1.substring(0, addressName1.length() - 1) : addressName1) + "," :
                                    "CompanyAddress@=" + addressName + "," + "CompanyAddress@=" + (addressName1.endsWith("市") ? addressName1.substring(0, addressName1.length() - 1) : addressName1) + ",";
                        }
                        addressChoseText.setText(addressText);
                        addressChoseText.setSelected(true);
                        filters = addressFilter + categoryFilter;
                        requestList();
                        if (addressPopup != null && addressPopup.isShowing()) {
                            addressPopup.dismiss();
                        }
                    }
                });
            }
        }
    }

    /**
     * Page 1 with data replaces the product list and later pages append to it. A null or empty
     * result shows the no-data view on page 1, or shows a toast on later pages while keeping the
     * rows already shown.
     */
    private void showProducts(List<HotProductsBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            contentRecycle.setVisibility(View.VISIBLE);
            // The check uses page as it was when the request was sent, since the request handlers
            // only change page on failure.
            if (page == 1) {
                //重新加载
                products.clear();
                products.addAll(result);
            } else {
                //加载更多
                products.addAll(result);
            }
            //显示数据
            if (products != null && products.size() > 0) {
                // The adapter is created with the first data; later pages only change products and
                // then notify.
                if (productAdapter == null) {
                    productAdapter = new HotProductListAdapter(this, products);
                    contentRecycle.setLayoutManager(new LinearLayoutManager(this));
                    contentRecycle.setAdapter(productAdapter);
                } else {
                    productAdapter.notifyDataSetChanged();
                }

            }
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                contentRecycle.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }


    /**
     * 公司列表
     */
    private void showCompanies(List<CompanyListBean.ResultBean> result) {
        // Follows the same page rules as showProducts, applied to the company list.
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            contentRecycle.setVisibility(View.VISIBLE);
            if (page == 1) {
                //重新加载
                companies.clear();
                companies.addAll(result);
            } else {
                //加载更多
                companies.addAll(result);
            }
            //显示数据
            if (companies != null && companies.size() > 0) {
                if (companyAdapter == null) {
                    companyAdapter = new CompanyListAdapter(this, companies, true);
                    contentRecycle.setLayoutManager(new LinearLayoutManager(this));
                    contentRecycle.setAdapter(companyAdapter);
                } else {
                    companyAdapter.notifyDataSetChanged();
                }
                // Set again after every page. A click reads the row's id from companies at click
                // time and opens that company's page.
                companyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ActivityCompanyBlog.start(NewClassifyProductOrCompanyActivity.this, companies.get(position).getId());
                    }
                });
            }
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                contentRecycle.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Shows, in the right column, the sub-categories of the category at position and marks index
     * sub, where -1 marks none. A pick closes the popup, turns the arrow back, and updates
     * categoryName and categoryFilter while keeping the address part of filters. It then reloads
     * page 1.
     */
    private void showSubCategories(int position, RecyclerView cityRecycler, int sub) {
        List<HomeFindProductBean.ResultBean.SubCategoriesBean> subCategories = categories.get(position).getSubCategories();
        if (subCategories != null && subCategories.size() > 0) {
            SecondCategoryAdapter subAdapter = new SecondCategoryAdapter(NewClassifyProductOrCompanyActivity.this, subCategories);
            cityRecycler.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this));
            cityRecycler.setAdapter(subAdapter);
            // Categories without sub-categories leave the right column unchanged.
            subAdapter.setSelect(sub);
            //子分类点击
            subAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (categoryPopup != null && categoryPopup.isShowing()) {
                        categoryPopup.dismiss();
                        //收起
                        ObjectAnimator rotate = ObjectAnimator.ofFloat(categoryChoseArror, "rotation", 180, 360);
                        rotate.setDuration(1000);
                        rotate.start();
                    }
                    // The picked name becomes categoryName, so the next popup opening marks this
                    // entry.
                    categoryName = subCategories.get(position).getName();
                    categoryChoseText.setText(categoryName);
                    // The address part currently in filters comes before the old category part.
                    String addressPart = filters.endsWith(categoryFilter) ? filters.substring(0, filters.length() - categoryFilter.length()) : baseFilter;
                    // For example, filters "address@=云南,categoryId==5," with old categoryFilter
                    // "categoryId==5," leaves "address@=云南,", and picking id 8 gives
                    // "address@=云南,categoryId==8,". If filters does not end with the old
                    // categoryFilter, baseFilter is used as the address part.
                    categoryFilter = productOrCompany ? "categoryId==" + subCategories.get(position).getCategoryId() + "," :
                            "IteamClassId==" + subCategories.get(position).getCategoryId() + ",";
                    // The selected address part is kept ahead of the new category part.
                    filters = addressPart + categoryFilter;
                    //每次重新分页请求的时候都要回到第一页
                    page = 1;
                    // Paging restarts, so the response replaces the list.
                    requestList();
                }
            });
        }
    }

    //请求二级分类
    private void requestCategories() {
        // Uses the same SPUtil id that onCreate stored in categoryId.
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        RemoteRepository.getInstance().getFindProductCategories(params).subscribeWith(new DefaultDisposableSubscriber<HomeFindProductBean>() {
            @Override
            public void success(HomeFindProductBean data) {
                if (data != null) {
                    // A null response body leaves categories unchanged, and the list is still
                    // requested below.
                    categories = data.getResult();
                    if (categories != null && categories.size() > 0) {
                        for (HomeFindProductBean.ResultBean resultBean : categories) {
                            // categoryName is looked for both among the top-level names and among
                            // each entry's sub-category names.
                            if (resultBean.getName().equals(categoryName)) {
                                //顶级分类选中
                                categoryChoseText.setText(categoryName);
                                // When productOrCompany is true the key is "categoryId==",
                                // otherwise "IteamClassId=="; both pieces end with the comma that
                                // requestList trims.
                                categoryFilter = productOrCompany ? "categoryId==" + resultBean.getCategoryId() + "," :
                                        "IteamClassId==" + resultBean.getCategoryId() + ",";
                                // filters is replaced, not appended to, so at start it holds only
                                // the category part.
                                filters = categoryFilter;
                            } else {
                                //二级分类选中
                                List<HomeFindProductBean.ResultBean.SubCategoriesBean> subCategories = resultBean.getSubCategories();
                                if (subCategories != null && subCategories.size() > 0) {
                                    for (HomeFindProductBean.ResultBean.SubCategoriesBean subCategoriesBean : subCategories) {
                                        if (subCategoriesBean.getName().equals(categoryName)) {
                                            //二级分类选中
                                            categoryChoseText.setText(categoryName);
                                            categoryFilter = productOrCompany ? "categoryId==" + subCategoriesBean.getCategoryId() + "," :
                                                    "IteamClassId==" + subCategoriesBean.getCategoryId() + ",";
                                            filters = categoryFilter;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                //二级分类请求完请求列表
                requestList();
            }

            // After a failure the list is still loaded, just without a category filter.
            @Override
            public void failure(String errCode) {
                super.failure(errCode);
                //二级分类请求完请求列表
                requestList();
            }
        });
    }

    /**
     * Opens this screen. productOrCompany chooses companies when true and products when false, and
     * categoryName sets the category that is marked and filtered at start.
     */
    public static void start(Context context, boolean productOrCompany, String categoryName) {
        Intent intent = new Intent(context, NewClassifyProductOrCompanyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("productOrCompany", productOrCompany);
        bundle.putString("categoryName", categoryName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
