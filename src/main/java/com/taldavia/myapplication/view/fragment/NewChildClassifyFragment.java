/*
 * Shows one product category's page as a vertical stack of sections, each built from a list
 * fetched by its own request. initView reads the category id and, unless it is -1, starts a chain
 * of requests: loadBanner, loadCategories, loadAds, loadTrendList, loadHotList, then
 * loadRecommendList. Each step starts the next one on success and on failure alike, so the chain
 * always reaches the last step, and a failed request just leaves its list as it was. Only that
 * last step calls renderSections, which clears parentView and inflates one section per non-empty
 * list. Pull-to-refresh reruns the whole chain from page 1, while load-more fetches only the next
 * page of recommended products and appends it; the refreshing and loadingMore flags tell the last
 * step which of these cases it is in.
 */
package com.taldavia.myapplication.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.HomeMoreRecommentBean;
import com.taldavia.myapplication.bean.NewHomeBannerBean;
import com.taldavia.myapplication.bean.ProductCategorBean;
import com.taldavia.myapplication.bean.TwoLiveProductCategorBean;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.taldavia.myapplication.view.activity.NewClassifyProductOrCompanyActivity;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.activity.WebActivity;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.taldavia.myapplication.adapter.HomeClassifyMarketOrientionAdapter;
import com.taldavia.myapplication.adapter.HomeClassifyCategoryAdapter;
import com.taldavia.myapplication.adapter.RecommendGoodsAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.view.BannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewChildClassifyFragment extends BaseFragment{
    @BindView(R.id.parent_view)
    LinearLayout parentView;
    /**
     * Each of these lists is null until its request succeeds. renderSections skips the section of
     * any list that is null or empty.
     */
    List<NewHomeBannerBean.ResultBean> bannerList;
    List<ProductCategorBean.ResultBean.SubCategoriesBean> categoryList;
    List<NewHomeBannerBean.ResultBean> adList;
    List<NewHomeBannerBean.ResultBean> trendList;
    List<NewHomeBannerBean.ResultBean> hotList;
    /**
     * A full load replaces this list. Load-more appends to it in place with addAll.
     */
    List<HomeMoreRecommentBean.ResultBean> recommendList;
    /**
     * This field is reassigned by renderCategoryMenu and by every page that CategoryMenuFactory
     * creates, so it only holds the adapter that was built last.
     */
    HomeClassifyCategoryAdapter categoryAdapter;
    /**
     * The trend and hot sections share this field. Hot renders after trend, so after a full render
     * the field holds the hot section's adapter.
     */
    HomeClassifyMarketOrientionAdapter todayAdapter;
    /**
     * This adapter is kept across load-more so appended items can be redrawn with
     * notifyDataSetChanged. A full load sets it back to null so that a new one gets built.
     */
    RecommendGoodsAdapter recommendAdapter;
    HomeClassifyMarketOrientionAdapter adAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * This is the 1-based page of recommended products. Refresh resets it to 1, load-more adds
     * one, and a failed load-more takes that one back off so the next attempt asks for the same
     * page.
     */
    private int page = 1;
    private int pageSize = 16;
    /**
     * onRefresh sets this flag. renderSections clears it once it has finished the refresh
     * animation.
     */
    private boolean refreshing = false;
    /**
     * While this flag is set, the result of loadRecommendList is appended to the list instead of
     * rebuilding every section.
     */
    private boolean loadingMore = false;
    /**
     * Read from SPUtil under "CATEGORIES_ID" and sent with every request under the key
     * "categoryIteam".
     */
    private int categoryItemId;

    /**
     * Splits the categories into pages of at most 10 for a swipeable banner, where each page is a
     * 5-column grid. For example, 23 items give 2 full pages plus a remainder of 3, so 3 pages:
     * [0,10), [10,20) and [20,23). 20 items give exactly 2 pages. The list must not be empty,
     * because dataList.get(0) is read below; renderSections only calls this with a non-empty list.
     */
    private void renderCategoryBanner(List<ProductCategorBean.ResultBean.SubCategoriesBean> list, View view) {
        BannerView bannerView = view.findViewById(R.id.banner);
        bannerView.setBarPadding(0.0F, 0.0F, 10.0F, 10.0F);
        List<List<ProductCategorBean.ResultBean.SubCategoriesBean>> dataList = new ArrayList<>();
        // This local page hides the paging field of the same name and only counts banner pages.
        int page = list.size() / 10;
        if (list.size() % 10 > 0) page++;
        boolean isAverage = list.size() % 10 > 0 ? false : true;
        for (int i = 0; i < page; i++) {
            List<ProductCategorBean.ResultBean.SubCategoriesBean> subList = null;
            //获取平均值
            if (isAverage) {
                // List.subList returns a view backed by list, not a copy.
                subList = list.subList(i * 10, i * 10 + 10);
            } else {
                if (i == page - 1) {
                    subList = list.subList(i * 10, i * 10 + list.size() % 10);
                } else {
                    subList = list.subList(i * 10, i * 10 + 10);
                }
            }
            dataList.add(subList);
        }

        ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
        // The banner is the screen width less 10dp wide.
        layoutParams.width = ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(10);
        // With more than one page, the height is fixed at two 82dp rows plus 20dp. A single page
        // gets one 82dp row per started group of 5. For example, 7 items give 7/5 = 1, plus 1 for
        // the remainder of 2, so 2 rows and 164dp.
        if (page > 1) {
            layoutParams.height = ScreenTools.instance(context).dip2px(82) * 2 + ScreenTools.instance(context).dip2px(20);
            bannerView.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = ScreenTools.instance(context).dip2px(82) * (dataList.get(0).size() / 5 + (dataList.get(0).size() % 5 > 0 ? 1 : 0));
            bannerView.setLayoutParams(layoutParams);
        }

        bannerView.setViewFactory(new CategoryMenuFactory(dataList));
        bannerView.setDataList(dataList);
        bannerView.setTitleVisible(false);
        bannerView.start();
        // The indicator's layout is requested again after start, once the banner has its pages.
        bannerView.getIndicator().requestLayout();

    }

    /**
     * Lays out every category in a single 5-column grid. Tapping an item opens
     * NewClassifyProductOrCompanyActivity with that item's name and false.
     */
    private void renderCategoryMenu(List<ProductCategorBean.ResultBean.SubCategoriesBean> list, View view) {
        MyRecycleView categoryRecycle = view.findViewById(R.id.category_recycle);
        categoryAdapter = new HomeClassifyCategoryAdapter(context, list, 5);
        categoryRecycle.setLayoutManager(new GridLayoutManager(context, 5));
        categoryRecycle.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position2) {
                NewClassifyProductOrCompanyActivity.start(context, false, list.get(position2).getName());
            }
        });
    }

    private void renderBanner(List<NewHomeBannerBean.ResultBean> list, View view) {
        final BannerView bannerView = view.findViewById(R.id.banner2);
        bannerView.setBarPadding(0.0F, 0.0F, 10.0F, 10.0F);
        // The factory is also given the banner itself so it can resize the banner to match the
        // image it loads.
        bannerView.setViewFactory(new BannerImageFactory(list, bannerView));
        bannerView.setDataList(list);
        bannerView.setTitleVisible(false);
        bannerView.start();
    }

    private void renderAdList(List<NewHomeBannerBean.ResultBean> adList, View view) {
        MyRecycleView adRecycle = view.findViewById(R.id.view_classify_ad);
        // A single-column list of advert images.
        adAdapter = new HomeClassifyMarketOrientionAdapter(context, adList, 0, 1);
        adRecycle.setLayoutManager(new GridLayoutManager(context, 1));
        adRecycle.setAdapter(adAdapter);
        adAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    /**
     * Fills the shared item_today_hot layout as a 3-column grid with a fixed title, and hides its
     * "more" link.
     */
    private void renderTrendSection(List<NewHomeBannerBean.ResultBean> list, View view) {
        TextView moreText = view.findViewById(R.id.more_text);
        TextView titleText = view.findViewById(R.id.title_text);
        MyRecycleView todayRecycle = view.findViewById(R.id.today_recycle);
        moreText.setVisibility(View.GONE);
        titleText.setText("市场风向标");
        todayAdapter = new HomeClassifyMarketOrientionAdapter(context, list, 3, 3);
        todayRecycle.setLayoutManager(new GridLayoutManager(context, 3));
        todayRecycle.setAdapter(todayAdapter);
    }

    /**
     * Uses the same layout as the trend section, but with a 4-column grid and its own title.
     */
    private void renderHotSection(List<NewHomeBannerBean.ResultBean> list, View view) {
        TextView moreText = view.findViewById(R.id.more_text);
        TextView titleText = view.findViewById(R.id.title_text);
        MyRecycleView todayRecycle = view.findViewById(R.id.today_recycle);
        moreText.setVisibility(View.GONE);
        titleText.setText("爆款推荐");
        todayAdapter = new HomeClassifyMarketOrientionAdapter(context, list, 3, 4);
        todayRecycle.setLayoutManager(new GridLayoutManager(context, 4));
        todayRecycle.setAdapter(todayAdapter);
    }

    /**
     * An adapter is only built when the field is null. A full reload clears the field first, so
     * the freshly inflated RecyclerView gets a new adapter. Otherwise the existing adapter is bound
     * to the new view, which redraws it.
     */
    private void renderRecommendSection(List<HomeMoreRecommentBean.ResultBean> list, View view) {
        MyRecycleView moreRecycle = view.findViewById(R.id.more_recycle);
        if (recommendAdapter == null) {
            recommendAdapter = new RecommendGoodsAdapter(context, list);
        }
        // Recommended products are shown in a 2-column grid.
        moreRecycle.setLayoutManager(new GridLayoutManager(context, 2));
        moreRecycle.setAdapter(recommendAdapter);

    }

    /**
     * Rebuilds the whole page in a fixed order: banner, category pages, ads, trend, hot, then
     * recommended. It runs at the end of every full load, including failed ones, so it is also
     * where a pending refresh gets finished.
     */
    private void renderSections() {
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
        }
        // Old sections are removed first, so a second render does not stack a duplicate copy of
        // each section.
        parentView.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (bannerList != null && bannerList.size() > 0) {
            // Each section is inflated with parentView as the parent for its layout params, but is
            // not attached until addView is called after it has been filled.
            View sectionView = inflater.inflate(R.layout.item_new_home_banner, parentView, false);
            renderBanner(bannerList, sectionView);
            parentView.addView(sectionView);
        }
        if (categoryList != null && categoryList.size() > 0) {
            View sectionView2 = inflater.inflate(R.layout.item_home_category_banner, parentView, false);
            renderCategoryBanner(categoryList, sectionView2);
            parentView.addView(sectionView2);
        }
        if (adList != null && adList.size() > 0) {
            View sectionView2 = inflater.inflate(R.layout.view_classify_ad, parentView, false);
            renderAdList(adList, sectionView2);
            parentView.addView(sectionView2);
        }
        if (trendList != null && trendList.size() > 0) {
            View sectionView2 = inflater.inflate(R.layout.item_today_hot, parentView, false);
            renderTrendSection(trendList, sectionView2);
            parentView.addView(sectionView2);
        }
        if (hotList != null && hotList.size() > 0) {
            View sectionView2 = inflater.inflate(R.layout.item_today_hot, parentView, false);
            renderHotSection(hotList, sectionView2);
            parentView.addView(sectionView2);
        }
        if (recommendList != null && recommendList.size() > 0) {
            View sectionView2 = inflater.inflate(R.layout.view_home_classify_morerecomment, parentView, false);
            renderRecommendSection(recommendList, sectionView2);
            parentView.addView(sectionView2);
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_child_classify;
    }

    /**
     * -1 marks "no category", and initView then skips loading. Bundle.getInt returns 0 when the
     * key is missing, so -1 only appears when a caller passes it in explicitly.
     */
    int categoryId = -1;

    @Override
    public void initView() {
        // This needs the arguments that newInstance sets.
        categoryId = getArguments().getInt("categoryId");
        categoryItemId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // The refresh listener is registered even when no load starts below.
        setupRefresh();
        if (categoryId != -1)
            loadBanner();
    }

    /*
     * 轮播图列表
     */
    private void loadBanner() {

        // The advert requests differ only in their position value. This one fills bannerList.
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", categoryItemId);
        params.put("position", 25);
        params.put("categoryId", categoryId);
        RemoteRepository.getInstance().getAdvertList(params).subscribeWith(new DefaultDisposableSubscriber<NewHomeBannerBean>() {
            @Override
            public void success(NewHomeBannerBean response) {
                // The next request is started whatever the response holds, and failure does the
                // same, so the chain cannot stop partway through. A null response leaves
                // bannerList unchanged.
                loadCategories();
                if (response != null) {
                    bannerList = response.getResult();
                }
            }

            @Override
            public void failure(String s) {
                super.failure(s);
                loadCategories();
            }
        });
    }

    /*
     * 分类菜单列表
     */
    private void loadCategories() {
        // Fetches the child categories of categoryId. categoryList is set only when both the
        // response and its result are non-null.
        RemoteRepository.getInstance().getChildCategories(categoryId).subscribeWith(new DefaultDisposableSubscriber<TwoLiveProductCategorBean>() {
            @Override
            public void success(TwoLiveProductCategorBean response) {
                loadAds();
                if (response != null) {
                    TwoLiveProductCategorBean.ResultBean result = response.getResult();
                    if (result != null)
                        categoryList = result.getCategoryList();
                }
            }

            @Override
            public void failure(String s) {
                super.failure(s);
                loadAds();
            }
        });
    }

    /*
     * 广告图列表
     */
    private void loadAds() {

        // Same advert request as loadBanner with a different position value. It fills adList and
        // then moves on to the trend list.
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", categoryItemId);
        params.put("position", 28);
        params.put("categoryId", categoryId);

        RemoteRepository.getInstance().getAdvertList(params).subscribeWith(new DefaultDisposableSubscriber<NewHomeBannerBean>() {
            @Override
            public void success(NewHomeBannerBean response) {
                loadTrendList();
                if (response != null)
                    adList = response.getResult();
            }

            @Override
            public void failure(String s) {
                super.failure(s);
                loadTrendList();
            }
        });
    }

    /*
     * 市场风向标列表
     */
    private void loadTrendList() {

        // Fills trendList and then moves on to the hot list, whether or not the request succeeds.
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", categoryItemId);
        params.put("position", 27);
        params.put("categoryId", categoryId);

        RemoteRepository.getInstance().getAdvertList(params).subscribeWith(new DefaultDisposableSubscriber<NewHomeBannerBean>() {
            @Override
            public void success(NewHomeBannerBean response) {
                loadHotList();
                if (response != null)
                    trendList = response.getResult();
            }

            @Override
            public void failure(String s) {
                super.failure(s);
                loadHotList();
            }
        });
    }

    /*
     * 爆款推荐列表
     */
    private void loadHotList() {

        // Fills hotList and then moves on to the last step, the recommended products.
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", categoryItemId);
        params.put("position", 29);
        params.put("categoryId", categoryId);

        RemoteRepository.getInstance().getAdvertList(params).subscribeWith(new DefaultDisposableSubscriber<NewHomeBannerBean>() {
            @Override
            public void success(NewHomeBannerBean response) {
                loadRecommendList();
                if (response != null)
                    hotList = response.getResult();
            }

            @Override
            public void failure(String s) {
                super.failure(s);
                loadRecommendList();
            }
        });
    }

    /*
     * 产品推荐列表
     */
    private void loadRecommendList() {
        // This is the only paged request, and it is the last step of the chain. It runs both at
        // the end of a full load and on its own for load-more, and loadingMore decides which of
        // the two applies.
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", categoryItemId);
        params.put("position", 7);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("categoryId", categoryId);
        RemoteRepository.getInstance().getRecommendProducts(params).subscribeWith(new DefaultDisposableSubscriber<HomeMoreRecommentBean>() {
            @Override
            public void success(HomeMoreRecommentBean response) {
                // When appending, a null list or null result adds nothing, but the load-more
                // animation is still finished and the flag is cleared.
                if (loadingMore) {
                    if (recommendList != null && response.getResult() != null)
                        recommendList.addAll(response.getResult());
                    if (recommendAdapter != null)
                        recommendAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                    loadingMore = false;
                } else {
                    // A full load replaces the list and drops the adapter, so
                    // renderRecommendSection builds a new one for the new list. A null response
                    // keeps the old list and adapter.
                    if (response != null) {
                        recommendList = response.getResult();
                        recommendAdapter = null;
                    }
                    // The page is rebuilt even when the response was null, using whatever lists
                    // are held.
                    renderSections();
                }
            }

            @Override
            public void failure(String s) {
                super.failure(s);
                // A failed full load still renders the lists that did arrive, and that render also
                // ends a pending refresh.
                if (!loadingMore) {
                    renderSections();
                } else {
                    // Undoes the increment from onLoadMore.
                    page--;
                    refreshLayout.finishLoadMore();
                    loadingMore = false;
                }
            }
        });
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flag is set before the request so its callback appends instead of
                // rebuilding.
                loadingMore = true;
                page++;
                loadRecommendList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts the whole chain at page 1. The lists are not cleared, so any
                // step that fails keeps the data it had before.
                refreshing = true;
                page = 1;
                loadBanner();
            }
        });
    }

    /**
     * Creates the fragment with categoryId in its arguments, which initView reads.
     */
    public static NewChildClassifyFragment newInstance(int categoryId) {
        NewChildClassifyFragment classifyFragment = new NewChildClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        classifyFragment.setArguments(bundle);
        return classifyFragment;
    }

    /**
     * Builds one image view per banner entry, and sends a tap to a screen chosen by the entry's
     * type.
     */
    class BannerImageFactory implements BannerView.ViewFactory {
        List<NewHomeBannerBean.ResultBean> bannerList;
        BannerView bannerView;

        public BannerImageFactory(List<NewHomeBannerBean.ResultBean> bannerList, BannerView bannerView) {
            this.bannerList = bannerList;
            this.bannerView = bannerView;
        }

        @Override
        public View create(Object item, int position, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, parent, false);
            ImageView imageView = view.findViewById(R.id.remote_item_image);
            // The image is sized and loaded only when imageUrl is non-empty. Otherwise the view
            // stays blank, but it still gets the click handler.
            if (!TextUtils.isEmpty(bannerList.get(position).getImageUrl())) {
                LinearLayout.LayoutParams laid = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                laid.width = ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(10);
                // The image keeps a 414:143 shape using integer division. For example, a width of
                // 1060px gives 1060*143/414 = 366px.
                laid.height = laid.width * 143 / 414;
                imageView.setLayoutParams(laid);
                // The banner is given the same params object, so it takes the image's size.
                bannerView.setLayoutParams(laid);
                Glide.with(context).load(bannerList.get(position).getImageUrl()).into(imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 9 opens ActivityCompanyBlog and type 10 opens the product detail, each
                    // with idInApp. Any other type opens linkUrl in WebActivity, or does nothing
                    // when linkUrl is empty.
                    if (bannerList.get(position).getType() == 9) {
                        ActivityCompanyBlog.start(context, bannerList.get(position).getIdInApp());
                        return;
                    } else if (bannerList.get(position).getType() == 10) {
                        ActivityProductDetail.openProductDetail(context, bannerList.get(position).getIdInApp());
                        return;
                    }
                    if (!TextUtils.isEmpty(bannerList.get(position).getLinkUrl())) {
                        WebActivity.start(context, bannerList.get(position).getLinkUrl());
                    }
                }
            });
            return view;
        }
    }

    /**
     * Builds one 5-column category grid for each page of up to 10 made by renderCategoryBanner.
     */
    class CategoryMenuFactory implements BannerView.ViewFactory {
        List<List<ProductCategorBean.ResultBean.SubCategoriesBean>> dataList;

        public CategoryMenuFactory(List<List<ProductCategorBean.ResultBean.SubCategoriesBean>> dataList) {
            this.dataList = dataList;
        }

        @Override
        public View create(Object item, final int position, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.new_classify_menu_recycle, parent, false);
            MyRecycleView categoryRecycle = view.findViewById(R.id.category_recycle);
            // Every page created here replaces categoryAdapter, so the field ends up with the most
            // recently created page's adapter.
            categoryAdapter = new HomeClassifyCategoryAdapter(context, dataList.get(position), 5);
            categoryRecycle.setLayoutManager(new GridLayoutManager(context, 5));
            categoryRecycle.setAdapter(categoryAdapter);
            categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // position is the page index and i is the index within that page. For example,
                    // page 1, item 3 is item 13 of the full list.
                    NewClassifyProductOrCompanyActivity.start(context, false, dataList.get(position).get(i).getName());
                }
            });
            return view;
        }

    }
}
