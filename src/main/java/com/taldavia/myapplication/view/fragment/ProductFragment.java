package com.taldavia.myapplication.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.BannerBean;
import com.taldavia.myapplication.bean.CompanyProductListBean;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.ProductAdBean;
import com.taldavia.myapplication.bean.ProductBannerBean;
import com.taldavia.myapplication.bean.ProductCategorBean;
import com.taldavia.myapplication.bean.ProductDetailBean;
import com.taldavia.myapplication.bean.ProductHomeBean;
import com.taldavia.myapplication.bean.ProductRecommetCategoryBean;
import com.taldavia.myapplication.bean.UnReadMessageBean;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.taldavia.myapplication.view.activity.ChatListActivity;
import com.taldavia.myapplication.view.activity.ClassifyActivity;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.activity.SearchActivity;
import com.taldavia.myapplication.view.activity.VipWebActivity;
import com.taldavia.myapplication.view.activity.WebActivity;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import com.taldavia.myapplication.adapter.ProductJingpinAdapter;
import com.taldavia.myapplication.adapter.ProductMenuAdapter;
import com.taldavia.myapplication.adapter.ProductRecommenAdapter;
import com.taldavia.myapplication.adapter.ProductSecondAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.custom.CommonPopupWindow;
import com.taldavia.myapplication.util.DebugUtils;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.album.widget.recyclerview.SpaceGridItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Home screen of product floors. The server returns the floors (banner, categories, ad rows,
 * recommendations, tabbed product lists), and each one is inflated, added to parentView and filled
 * by its own request keyed on categoriesId.
 */
public class ProductFragment extends BaseFragment {

    @BindView(R.id.bar_logo)
    public ImageView barLogo;

    @BindView(R.id.bar_message_rela)
    public RelativeLayout barMessageRela;

    @BindView(R.id.bar_message_red)
    public TextView messageRedIma;


    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;

    @BindView(R.id.mian)
    public LinearLayout main;

    @BindView(R.id.parent_view)
    public LinearLayout parentView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;

    // 第一层的布局
    public View bannerLayout;

    //    分类布局
    public View categoryLayout;

    //    第二层布局，3个图片
    public View secondAdLayout;
    //    第3层布局
    public View thirdAdLayout;
    //    第4层布局
    public View recommendLayout;
    //    第5层布局
    public View fiveFloorLayout;
    //    第6层布局，带个tab界面
    public View allTuijianLayout;

    //    推荐分类布局
    public View recommendCategoryView;

    public LinearLayout floorLayout;
    public MZBannerView bannerView;
    public ViewPager viewPager;
    public MyRecycleView menuRecycle;
    public ImageView firstAdImage;
    public ImageView secondAdImage;
    public ImageView thirdAdImage;
    public ImageView adImage;
    public MyRecycleView recommendRecycle;
    public MyRecycleView recycleView;
    public MyRecycleView productRecycle;


    public TextView allTab;
    public View allIndicator;
    public TextView recommendTab;
    public View recommendIndicator;
    public MyRecycleView fiveFloorRecycle;
    public RecyclerView allRecommendRecycle;


    public ProductMenuAdapter categoryAdapter;
    public ProductSecondAdapter otherRecommendAdapter;
    public ProductSecondAdapter recommendAdapter;

    public ProductJingpinAdapter fiveFloorAdapter;
    public ArrayList<Integer> bannerIds = new ArrayList<>();

    public HashMap<Integer, String> idNames = new HashMap<>();

    public List<ProductCategorBean.ResultBean> categoryList = new ArrayList<>();


    public int defaultPage = 1;
    public int allPage = 1;
    public int recommendPage = 1;

    public int categoriesId;

    public LinearLayout allLine;
    public LinearLayout recommendLine;

    public ArrayList<BannerBean.ResultBean> bannerList = new ArrayList<>();

    public HashMap<String, Object> recommendParams = new HashMap<>();

    public HashMap<String, Object> allParams = new HashMap<>();

    public int selectedTab = 0;

    public CommonPopupWindow hintPopup;
    public ProductCategorBean categoryBean;

    public List<CompanyProductListBean.ResultBean> productList = new ArrayList<>();


    public ImageView logoView;

    public int selectedFloor;

    public LinearLayout bottomLayout;

    public List<Fragment> fragmentList = new ArrayList<>();

    public ProductAllFragment allProductsFragment;
    public ProductAllFragment recommendFragment;
    public HashMap<String, Object> recommendQueryParams = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_view;
    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        searchEdit.setVisibility(View.VISIBLE);

        searchEdit.setOnClickListener(v ->
                SearchActivity.start(context, 3));
        // The logo only loads when a LOGO URL is stored. The cast requires the host context to be
        // an Activity.
        String logoUrl = SPUtil.getInstance().getString("LOGO");
        if (!TextUtils.isEmpty(logoUrl)) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // No image request is started for a finishing Activity.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(logoUrl).apply(options).into(barLogo);
            }
        }

        String categoryUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL");


        // The logo is clickable only when CATEGOR_ITEM_URL is stored.
        if (!TextUtils.isEmpty(categoryUrl)) {
            barLogo.setOnClickListener(v -> VipWebActivity.start(context,
                     categoryUrl));
        }

        barMessageRela.setOnClickListener(v ->
                ChatListActivity.start(context));
        refreshUnreadMessage();

        loadHomeData();

        initRefreshLayout();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The popup offers to open the classify screen with the loaded categories.
                hintPopup = new CommonPopupWindow.Builder(context)
                        .setOutsideTouchable(true)
                        .setView(R.layout.view_new_hint_double)
                        .setDimAmount(0.4f)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int position) {
                                TextView cacle = view.findViewById(R.id.cacle);
                                TextView sure = view.findViewById(R.id.sure);
                                TextView msg = view.findViewById(R.id.hint_msg_text);
                                msg.setText("进入分类查看更多产品");
                                cacle.setOnClickListener(v -> {
                                    if (hintPopup != null && hintPopup.isShowing()) {
                                        hintPopup.dismiss();
                                    }
                                });
                                sure.setOnClickListener(v -> {
                                    if (hintPopup != null && hintPopup.isShowing()) {
                                        hintPopup.dismiss();
                                    }
                                    // Before categories have loaded, categoryBean is null and
                                    // confirming only closes the popup.
                                    if (categoryBean != null && categoryBean.getResult() != null && categoryBean.getResult().size() > 0) {
                                        for (Iterator<ProductCategorBean.ResultBean>
                                             iterator = categoryBean.getResult().iterator();
                                             iterator.hasNext(); ) {
                                            ProductCategorBean.ResultBean bean = iterator.next();
                                            // The inserted "分类" entry must be removed before the
                                            // list reaches ClassifyActivity. Every category here
                                            // needs a non-null picUrl.
                                            if (bean.getPicUrl().equals("self")) {
                                                iterator.remove();
                                            }
                                        }
                                        ClassifyActivity.start(context, categoryBean.getResult(), 0);
                                    }
                                });
                            }
                        }).create();
                hintPopup.showAtLocation(main, Gravity.CENTER, 0, 0);
                refreshLayout.finishLoadMore();

            }
        });

    }


    @SuppressLint("CheckResult")
    public void loadHomeData() {


        // When CATEGORIES_ID is not stored, 3 is used. Every floor request below reads this field,
        // so it must be set before buildFloors runs.
        categoriesId = SPUtil.getInstance().getInt("CATEGORIES_ID", 3);

        RemoteRepository.getInstance().getHomeFloors(categoriesId).subscribeWith(new DefaultDisposableSubscriber<ProductHomeBean>((Activity) context, true) {
                    @Override
                    public void success(ProductHomeBean response) {
                        if (response != null) {
                            List<ProductHomeBean.ResultBean> result = response.getResult();
                            if (result != null) {
                                // Floors are laid out in ascending displaySequence.
                                // Collections.sort is stable, so floors with equal sequence keep
                                // the server's order.
                                Collections.sort(result, new Comparator<ProductHomeBean.ResultBean>() {
                                    @Override
                                    public int compare(ProductHomeBean.ResultBean u1, ProductHomeBean.ResultBean u2) {
                                        return u1.getDisplaySequence() - u2.getDisplaySequence(); // 升序
                                    }
                                });

                                buildFloors(result);


                            }

                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DebugUtils.log("product==", "onStart");
        if (bannerView != null && !isHidden()) {
            bannerView.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        DebugUtils.log("product==", "onStop");

        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Subscribe
    public void onMessageEvent(Message message) {
        if (message != null) {
            String str = message.getStr();
            // Only a message whose text is "im_message_refresh", ignoring case, reloads the unread
            // count.
            if (!TextUtils.isEmpty(str) && str.equalsIgnoreCase("im_message_refresh")) {
                refreshUnreadMessage();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DebugUtils.log("product==", "" + hidden);
        if (isHidden()) {
            if (bannerView != null) {
                bannerView.pause();
            }
        } else if (bannerView != null) {
            bannerView.start();
        }
    }

    /**
     * Switch to the specified tab
     */
    private void switchTab(int tabIndex) {
        //获得fragment管理类对象
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        //需要切换成的fragment如果存在的话就直接显示，不存在的话就添加
        hideFragments(transaction);
        //需要切换的fragment
        if (recommendFragment == null) {
            recommendFragment = ProductAllFragment.newInstance(1, "-hot", recommendPage);
            transaction.add(R.id.content_view, recommendFragment, "tuijian");
        }

        if (allProductsFragment == null) {
            allProductsFragment = ProductAllFragment.newInstance(0, "-sorts", allPage);
            transaction.add(R.id.content_view, allProductsFragment, "all");
        }

        switch (tabIndex) {
            case 1:
                //设置自定义tabbar的选择状态
                recommendTab.setSelected(true);
                recommendIndicator.setVisibility(View.VISIBLE);
                if (recommendFragment == null) {
                    recommendFragment = ProductAllFragment.newInstance(1, "-hot", recommendPage);
                    transaction.add(R.id.content_view, recommendFragment, "tuijian");
                } else {
                    transaction.show(recommendFragment);
                }
                break;

            case 0:
                allTab.setSelected(true);
                allIndicator.setVisibility(View.VISIBLE);
                if (allProductsFragment == null) {
                    allProductsFragment = ProductAllFragment.newInstance(0, "-sorts", allPage);
                    transaction.add(R.id.content_view, allProductsFragment, "all");
                } else {
                    transaction.show(allProductsFragment);
                }
                break;

        }
        if (allProductsFragment != null) {
            // Each tab's line is visible while its fragment reports true and INVISIBLE otherwise.
            // The listeners are attached again on every switch.
            allProductsFragment.setLoadStateListener(state -> {
                if (state) {
                    allLine.setVisibility(View.VISIBLE);
                } else {
                    allLine.setVisibility(View.INVISIBLE);
                }
            });

        }
        if (recommendFragment != null) {
            recommendFragment.setLoadStateListener(state -> {
                if (state) {
                    recommendLine.setVisibility(View.VISIBLE);
                } else {
                    recommendLine.setVisibility(View.INVISIBLE);
                }
            });

        }
        transaction.commit();
    }


    /**
     * 隐藏FragMent
     */
    public void hideFragments(FragmentTransaction transaction) {
        // All tab selection and indicators are cleared here, so after the switch in switchTab
        // exactly one tab (or none) is marked.
        allTab.setSelected(false);
        allIndicator.setVisibility(View.GONE);
        recommendTab.setSelected(false);
        recommendIndicator.setVisibility(View.GONE);

        //隐藏当前的fragment
        if (allProductsFragment != null) {
            transaction.hide(allProductsFragment);
        }
        //隐藏当前的fragment
        if (recommendFragment != null) {
            transaction.hide(recommendFragment);
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This drops the adapters and tab fragments so the reload builds new ones instead
                // of notifying adapters that hold the previous response's lists.
                loadHomeData();
                categoryAdapter = null;
                recommendAdapter = null;
                fiveFloorAdapter = null;
                if (allProductsFragment != null || recommendFragment != null) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    if (allProductsFragment != null) {
                        transaction.remove(allProductsFragment);
                    }
                    if (recommendFragment != null) {
                        transaction.remove(recommendFragment);
                    }
                    transaction.commit();
                }
                allProductsFragment = null;
                recommendFragment = null;
                refreshLayout.finishRefresh();
            }
        });

    }

    //    第二层布局
    private void bindSecondFloor(final ProductBannerBean bannerNew) {
        if (bannerNew.getResult() != null && bannerNew.getResult().size() > 0) {
            secondAdLayout.setVisibility(View.VISIBLE);
            // Only 1 to 3 items are handled. With more, the layout is shown but no image or click
            // is bound.
            switch (bannerNew.getResult().size()) {
                case 1:
                    // INVISIBLE rather than GONE keeps the unused slots' space in the row.
                    secondAdImage.setVisibility(View.INVISIBLE);
                    thirdAdImage.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(bannerNew.getResult().get(0).getImageUrl()))
                        GlideUtil.loadImage(context, bannerNew.getResult().get(0).getImageUrl(), firstAdImage);
                    firstAdImage.setOnClickListener(view -> {
                        // Shared click routing: type 9 opens the company blog and type 10 opens
                        // the product detail, both with idInApp. Any other type opens linkUrl in
                        // WebActivity, and only when linkUrl is non-empty.
                        if (bannerNew.getResult().get(0).getType() == 9) {
                            ActivityCompanyBlog.start(context, bannerNew.getResult().get(0).getIdInApp());
                        } else if (bannerNew.getResult().get(0).getType() == 10) {
                            ActivityProductDetail.openProductDetail(context, bannerNew.getResult().get(0).getIdInApp());
                        } else {
                            if (!TextUtils.isEmpty(bannerNew.getResult().get(0).getLinkUrl()))
                                WebActivity.start(context, bannerNew.getResult().get(0).getLinkUrl());
                        }
                    });

                    break;
                case 2:
                    thirdAdImage.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(bannerNew.getResult().get(0).getImageUrl()))
                        GlideUtil.loadImage(context, bannerNew.getResult().get(0).getImageUrl(), firstAdImage);
                    if (!TextUtils.isEmpty(bannerNew.getResult().get(1).getImageUrl()))
                        GlideUtil.loadImage(context, bannerNew.getResult().get(1).getImageUrl(), secondAdImage);
                    firstAdImage.setOnClickListener(view -> {
                        if (bannerNew.getResult().get(0).getType() == 9) {
                            ActivityCompanyBlog.start(context, bannerNew.getResult().get(0).getIdInApp());
                        } else if (bannerNew.getResult().get(0).getType() == 10) {
                            ActivityProductDetail.openProductDetail(context, bannerNew.getResult().get(0).getIdInApp());
                        } else {
                            if (!TextUtils.isEmpty(bannerNew.getResult().get(0).getLinkUrl()))
                                WebActivity.start(context, bannerNew.getResult().get(0).getLinkUrl());
                        }
                    });
                    secondAdImage.setOnClickListener(view -> {
                        if (bannerNew.getResult().get(1).getType() == 9) {
                            ActivityCompanyBlog.start(context, bannerNew.getResult().get(1).getIdInApp());
                        } else if (bannerNew.getResult().get(1).getType() == 10) {
                            ActivityProductDetail.openProductDetail(context, bannerNew.getResult().get(1).getIdInApp());
                        } else {
                            if (!TextUtils.isEmpty(bannerNew.getResult().get(1).getLinkUrl()))
                                WebActivity.start(context, bannerNew.getResult().get(1).getLinkUrl());
                        }
                    });
                    break;
                case 3:
                    if (!TextUtils.isEmpty(bannerNew.getResult().get(0).getImageUrl()))
                        GlideUtil.loadImage(context, bannerNew.getResult().get(0).getImageUrl(), firstAdImage);
                    if (!TextUtils.isEmpty(bannerNew.getResult().get(1).getImageUrl()))
                        GlideUtil.loadImage(context, bannerNew.getResult().get(1).getImageUrl(), secondAdImage);
                    if (!TextUtils.isEmpty(bannerNew.getResult().get(2).getImageUrl()))
                        GlideUtil.loadImage(context, bannerNew.getResult().get(2).getImageUrl(), thirdAdImage);
                    firstAdImage.setOnClickListener(view -> {
                        if (bannerNew.getResult().get(0).getType() == 9) {
                            ActivityCompanyBlog.start(context, bannerNew.getResult().get(0).getIdInApp());
                        } else if (bannerNew.getResult().get(0).getType() == 10) {
                            ActivityProductDetail.openProductDetail(context, bannerNew.getResult().get(0).getIdInApp());
                        } else {
                            if (!TextUtils.isEmpty(bannerNew.getResult().get(0).getLinkUrl()))
                                WebActivity.start(context, bannerNew.getResult().get(0).getLinkUrl());
                        }
                    });
                    secondAdImage.setOnClickListener(view -> {
                        if (bannerNew.getResult().get(1).getType() == 9) {
                            ActivityCompanyBlog.start(context, bannerNew.getResult().get(1).getIdInApp());
                        } else if (bannerNew.getResult().get(1).getType() == 10) {
                            ActivityProductDetail.openProductDetail(context, bannerNew.getResult().get(1).getIdInApp());
                        } else {
                            if (!TextUtils.isEmpty(bannerNew.getResult().get(1).getLinkUrl()))
                                WebActivity.start(context, bannerNew.getResult().get(1).getLinkUrl());
                        }
                    });
                    thirdAdImage.setOnClickListener(view -> {
                        if (bannerNew.getResult().get(2).getType() == 9) {
                            ActivityCompanyBlog.start(context, bannerNew.getResult().get(2).getIdInApp());
                        } else if (bannerNew.getResult().get(2).getType() == 10) {
                            ActivityProductDetail.openProductDetail(context, bannerNew.getResult().get(2).getIdInApp());
                        } else {
                            if (!TextUtils.isEmpty(bannerNew.getResult().get(2).getLinkUrl()))
                                WebActivity.start(context, bannerNew.getResult().get(2).getLinkUrl());
                        }
                    });
                    break;
            }
        } else {
            secondAdLayout.setVisibility(View.GONE);
        }
    }

    private void setupBanner(List<ProductBannerBean.ResultBean> piclist) {
        bannerView.setPages(piclist, new MZHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createViewHolder() {
                return new BannerHolder();
            }
        });
        // Looping and the indicator only apply with two or more pictures. A single picture or none
        // stays static.
        if (piclist != null && piclist.size() > 1) {
            bannerView.setCanLoop(true);
            bannerView.setIndicatorVisible(true);
            bannerView.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
            // The banner changes page every 4000 ms.
            bannerView.setDelayedTime(4000);
            bannerView.setIndicatorVisible(true);
            bannerView.setIndicatorPadding(0, 0, 0, 0);
            bannerView.start();
        } else {
            bannerView.setCanLoop(false);
            bannerView.setIndicatorVisible(false);

        }
    }

    public static class BannerHolder implements MZViewHolder<ProductBannerBean.ResultBean> {
        public ImageView imageView;
        public RecyclerView recyclerView;

        @Override
        public View createView(Context context) {
            // Inflated with a null parent, so the item view gets its size from the banner when
            // attached.
            View view = LayoutInflater.from(context).inflate(R.layout.remote_banner_item, null);
            imageView = view.findViewById(R.id.remote_item_image);
            return view;
        }

        @Override
        public void onBind(final Context context, int position, final ProductBannerBean.ResultBean data) {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.ic_app_place_banner)
                    .placeholder(R.drawable.ic_app_place_banner)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(data.getImageUrl()).apply(options).into(imageView);

            imageView.setOnClickListener(view -> {
                if (data.getType() == 9) {
                    ActivityCompanyBlog.start(context, data.getIdInApp());
                } else if (data.getType() == 10) {
                    ActivityProductDetail.openProductDetail(context, data.getIdInApp());
                } else {
                    if (!TextUtils.isEmpty(data.getLinkUrl()))
                        WebActivity.start(context, data.getLinkUrl());
                }
            });
        }
    }

    private void buildFloors(List<ProductHomeBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            LayoutInflater layoutInflater = getLayoutInflater();
            // Every home load rebuilds the floor stack from scratch, so a repeated load replaces
            // the old floors instead of adding to them.
            parentView.removeAllViews();
            for (ProductHomeBean.ResultBean resultBean : result) {
                String name = resultBean.getAdName();
                // Only the names matched below produce a floor; any other adName is skipped
                // without a view.
                if (name.equals("FirstFloorAdvertising")) {
                    bannerLayout = layoutInflater.inflate(R.layout.view_banner, parentView,
                            false);
                    bannerView = bannerLayout.findViewById(R.id.banner_view);
                    parentView.addView(bannerLayout);
                    loadBanner();
                } else if (name.equals("Categories")) {
                    categoryLayout = layoutInflater.inflate(R.layout.view_categor, parentView,
                            false);

                    menuRecycle = categoryLayout.findViewById(R.id.menu_recycle_view);
                    parentView.addView(categoryLayout);
                    loadCategories();
                } else if (name.equals("SecondFloorAdvertising")) {
                    secondAdLayout = layoutInflater.inflate(R.layout.view_ad_second, parentView,
                            false);
                    firstAdImage = secondAdLayout.findViewById(R.id.first_ima);
                    secondAdImage = secondAdLayout.findViewById(R.id.second_ima);
                    thirdAdImage = secondAdLayout.findViewById(R.id.third_ima);
                    parentView.addView(secondAdLayout);
                    loadSecondAd();
                } else if (name.equals("ThirdFloorAdvertising")) {
                    thirdAdLayout = layoutInflater.inflate(R.layout.view_ad, parentView,
                            false);
                    adImage = thirdAdLayout.findViewById(R.id.ad_ima);
                    parentView.addView(thirdAdLayout);
                    loadAd();
                } else if (name.equals("FourFloorAdvertising")) {
                    recommendLayout = layoutInflater.inflate(R.layout.view_recommen, parentView,
                            false);
                    recommendRecycle = recommendLayout.findViewById(R.id.recommen_recycle_view);
                    parentView.addView(recommendLayout);
                    loadRecommendBanner();
                } else if (name.equals("FiveFloorAdvertising")) {
                    fiveFloorLayout = layoutInflater.inflate(R.layout.view_jingpintuijian, parentView, false);
                    fiveFloorRecycle = fiveFloorLayout.findViewById(R.id.jingpin_recycle_view);
                    parentView.addView(fiveFloorLayout);
                    loadFiveFloorBanner();

                } else if (name.equals("SixFloorAdvertising")) {
                    allTuijianLayout = layoutInflater.inflate(R.layout.view_all_tuijian, parentView, false);
                    allRecommendRecycle = allTuijianLayout.findViewById(R.id.all_tuijian_recycle);
                    allLine = allTuijianLayout.findViewById(R.id.all_line);
                    recommendLine = allTuijianLayout.findViewById(R.id.tuijian_line);
                    allTab = allTuijianLayout.findViewById(R.id.all);
                    allIndicator = allTuijianLayout.findViewById(R.id.all_indictor);
                    recommendTab = allTuijianLayout.findViewById(R.id.tuijian);
                    recommendIndicator = allTuijianLayout.findViewById(R.id.tuijian_indictor);
                    parentView.addView(allTuijianLayout);
                    // selectedTab records the last tab tapped. The two initial switchTab calls
                    // below do not change it.
                    allLine.setOnClickListener(v -> {
                        selectedTab = 0;
                        switchTab(0);
                    });
                    recommendLine.setOnClickListener(v -> {
                        selectedTab = 1;
                        switchTab(1);
                    });
                    // Both calls are needed. The first creates both product fragments and shows
                    // the recommend one. The second then shows "all" and hides the other, so the
                    // floor opens on the "all" tab with both fragments already added.
                    switchTab(1);
                    switchTab(0);
                } else if (name.equals("RecommendCategory")) {
                    recommendCategoryView = layoutInflater.inflate(R.layout.view_recommend_category, parentView, false);
                    parentView.addView(recommendCategoryView);
                    loadRecommendCategory(resultBean, recommendCategoryView);
                }

            }
        }

    }

    private void loadBanner() {
        RemoteRepository.getInstance().getBanners(categoriesId).subscribeWith(new DefaultDisposableSubscriber<ProductBannerBean>() {
            @Override
            public void success(ProductBannerBean response) {
                // A non-null but empty list still leaves the banner floor visible.
                if (response.getResult() != null) {
                    bannerLayout.setVisibility(View.VISIBLE);

                    setupBanner(response.getResult());
                } else {
                    bannerLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    private void loadCategories() {
        RemoteRepository.getInstance().getCategories(categoriesId).subscribeWith(new DefaultDisposableSubscriber<ProductCategorBean>() {
            @Override
            public void success(ProductCategorBean response) {
                bindCategories(response);
            }
        });

    }

    /**
     * Stores the response in categoryBean for the load-more popup. It shows the category floor
     * only when the result list is non-empty.
     */
    private void bindCategories(final ProductCategorBean productCategorBean) {
        categoryBean = productCategorBean;
        if (productCategorBean.getResult() != null && productCategorBean.getResult().size() > 0) {
            if (categoryLayout == null) {
                categoryLayout = getLayoutInflater().inflate(R.layout.view_categor, parentView,
                        false);
                menuRecycle = categoryLayout.findViewById(R.id.menu_recycle_view);
            }
            categoryLayout.setVisibility(View.VISIBLE);
//            在第5个位置（不足4个时在末尾）加上一个自定义分类，用于跳转分类界面
            if (productCategorBean.getResult().size() >= 4) {
                ProductCategorBean.ResultBean resultBean = new ProductCategorBean.ResultBean();
                resultBean.setName("分类");
                // picUrl "self" marks this inserted entry. It is stripped by that value before the
                // list is passed to ClassifyActivity.
                resultBean.setPicUrl("self");
                productCategorBean.getResult().add(4, resultBean);
            } else {
                ProductCategorBean.ResultBean resultBean = new ProductCategorBean.ResultBean();
                resultBean.setName("分类");
                resultBean.setPicUrl("self");
                productCategorBean.getResult().add(productCategorBean.getResult().size(), resultBean);
            }
            // categoryList is refilled in place rather than replaced because it is the list the
            // existing adapter was built with.
            categoryList.clear();
            categoryList.addAll(productCategorBean.getResult());

            if (categoryAdapter == null) {
                categoryAdapter = new ProductMenuAdapter(context, categoryList);
                LinearLayoutManager layoutManager =
                        new LinearLayoutManager(context);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                menuRecycle.setLayoutManager(layoutManager);
                menuRecycle.addItemDecoration(new SpaceGridItemDecoration(30));
                menuRecycle.setAdapter(categoryAdapter);
            } else {
                categoryAdapter.notifyDataSetChanged();
            }

//            分类的点击
            categoryAdapter.setOnItemClickListener(new ProductMenuAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position, boolean isMore) {
                    if (isMore) {
                        // This removes the "self" entry from the bean's list only. categoryList
                        // still holds it, so the menu keeps showing the "分类" item.
                        for (Iterator<ProductCategorBean.ResultBean>
                             iterator = productCategorBean.getResult().iterator();
                             iterator.hasNext(); ) {
                            ProductCategorBean.ResultBean bean = iterator.next();
                            if (bean.getPicUrl().equals("self")) {
                                iterator.remove();
                            }
                        }
                        ClassifyActivity.start(context, productCategorBean.getResult(), 0);
                    } else {
                        switch (categoryList.get(position).getType()) {
                            case 0:
                                if (categoryList.get(position).getSubCategories() != null) {
                                    categoryList.get(position).getSubCategories().size();
                                }
                                break;
                            case 1://跳转到web界面
                                if (!TextUtils.isEmpty(categoryList.get(position).getUrl())) {
                                    VipWebActivity.start(context,
                                            categoryList.get(position).getUrl());
                                }
                                break;
                            case 2://跳转到新闻分类界面
                                int newsCategoryId = categoryList.get(position).getNewsCategoryId();
                                Message message = new Message();
                                // The text is "categoryjumphome_" plus the news category id, e.g.
                                // id 12 gives "categoryjumphome_12".
                                message.setStr("categoryjumphome" + "_" + newsCategoryId);
                                EventBus.getDefault().post(message);
                                break;
                            default:
                                if (categoryList.get(position).getSubCategories() != null) {
                                    categoryList.get(position).getSubCategories().size();
                                }
                                break;
                        }
                    }
                }
            });

        } else {
            categoryLayout.setVisibility(View.GONE);
        }
    }


    private void loadSecondAd() {
        RemoteRepository.getInstance().getSecondFloorAds(categoriesId).subscribeWith(new DefaultDisposableSubscriber<ProductBannerBean>() {
            @Override
            public void success(ProductBannerBean response) {
                bindSecondFloor(response);
            }
        });

    }


    private void loadRecommendBanner() {
        RemoteRepository.getInstance().getRecommendBanners(categoriesId).subscribeWith(new DefaultDisposableSubscriber<ProductBannerBean>() {
            @Override
            public void success(ProductBannerBean response) {
                if (response != null) {
                    bindRecommend(response);
                }
            }
        });

    }

//    精品推荐楼层

    private void bindFiveFloor(final ProductBannerBean fiveFloorBean) {
        if (fiveFloorBean.getResult() != null && fiveFloorBean.getResult().size() > 0) {
//            整体的精品推荐的布局初始化
            if (fiveFloorLayout == null) {
                fiveFloorLayout = getLayoutInflater().inflate(R.layout.view_jingpintuijian, parentView,
                        false);
                fiveFloorRecycle = fiveFloorLayout.findViewById(R.id.jingpin_recycle_view);
            }
            fiveFloorLayout.setVisibility(View.VISIBLE);

            if (fiveFloorAdapter == null) {
                fiveFloorAdapter = new ProductJingpinAdapter(context, fiveFloorBean.getResult());
                // Five-floor items use a 2-column grid, and the fourth-floor items use a 3-column
                // grid.
                fiveFloorRecycle.setLayoutManager(new GridLayoutManager(context, 2));
                fiveFloorRecycle.addItemDecoration(new SpaceGridItemDecoration(1));
                fiveFloorRecycle.setAdapter(fiveFloorAdapter);
            } else {
                fiveFloorAdapter.notifyDataSetChanged();
            }

            // The listener is set again on every bind so clicks index the latest response.
            fiveFloorAdapter.setOnItemClickListener(new ProductJingpinAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    if (fiveFloorBean.getResult().get(position).getType() == 9) {
                        ActivityCompanyBlog.start(context, fiveFloorBean.getResult().get(position).getIdInApp());
                    } else if (fiveFloorBean.getResult().get(position).getType() == 10) {
                        ActivityProductDetail.openProductDetail(context, fiveFloorBean.getResult().get(position).getIdInApp());
                    } else {
                        if (!TextUtils.isEmpty(fiveFloorBean.getResult().get(position).getLinkUrl()))
                            WebActivity.start(context, fiveFloorBean.getResult().get(position).getLinkUrl());
                    }
                }
            });
        } else {
            fiveFloorLayout.setVisibility(View.GONE);
        }
    }

    //    精品推荐楼层
    private void loadFiveFloorBanner() {
        RemoteRepository.getInstance().getFiveFloorBanners(categoriesId).subscribeWith(new DefaultDisposableSubscriber<ProductBannerBean>() {
            @Override
            public void success(ProductBannerBean response) {
                if (response != null) {
                    bindFiveFloor(response);
                }
            }
        });
    }

    //    推荐的4层布局
    private void bindRecommend(final ProductBannerBean recommendBean) {
        if (recommendBean.getResult() != null && recommendBean.getResult().size() > 0) {
            if (recommendLayout == null) {
                recommendLayout = getLayoutInflater().inflate(R.layout.view_recommen, parentView,
                        false);
                recommendRecycle = recommendLayout.findViewById(R.id.recommen_recycle_view);
            }
            recommendLayout.setVisibility(View.VISIBLE);


            if (recommendAdapter == null) {
                recommendAdapter = new ProductSecondAdapter(context, recommendBean.getResult());
                recommendRecycle.setLayoutManager(new GridLayoutManager(context, 3));
                recommendRecycle.addItemDecoration(new SpaceGridItemDecoration(7));

                recommendRecycle.setAdapter(recommendAdapter);
            } else {
                recommendAdapter.notifyDataSetChanged();
            }
            // The listener is set again on every bind so clicks index the latest response.
            recommendAdapter.setOnItemClickListener(new ProductSecondAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    if (recommendBean.getResult().get(position).getType() == 9) {
                        ActivityCompanyBlog.start(context, recommendBean.getResult().get(position).getIdInApp());
                    } else if (recommendBean.getResult().get(position).getType() == 10) {
                        ActivityProductDetail.openProductDetail(context, recommendBean.getResult().get(position).getIdInApp());
                    } else {
                        if (!TextUtils.isEmpty(recommendBean.getResult().get(position).getLinkUrl()))
                            WebActivity.start(context, recommendBean.getResult().get(position).getLinkUrl());
                    }
                }
            });
        } else {
            recommendLayout.setVisibility(View.GONE);
        }

    }

    //第三层
    private void loadAd() {
        RemoteRepository.getInstance().getAdvertisement(categoriesId).subscribeWith(new DefaultDisposableSubscriber<ProductAdBean>() {
            @Override
            public void success(ProductAdBean response) {
                // With a null result the third floor stays visible, with nothing bound.
                if (response.getResult() != null) {
                    bindAd(response);
                }
            }
        });

    }


    private void bindAd(final ProductAdBean productAdBean) {
        final ProductAdBean.ResultBean ad = productAdBean.getResult();
        // Without an image URL, the size, image and click listener are all left as inflated.
        if (!TextUtils.isEmpty(ad.getImageUrl())) {
            // The cast requires adImage's parent in view_ad to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    adImage.getLayoutParams();
            // The width is the screen width less 24dp, and the height is width / 5.77. Example: a
            // 1080px screen at 3x density gives 1080 − 72 = 1008px wide and (int)(1008 / 5.77) =
            // 174px high, since the cast truncates.
            layoutParams.width = ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(24);
            layoutParams.height = (int) ((ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(24)) / 5.77);
            adImage.setLayoutParams(layoutParams);
            GlideUtil.loadImage(context, ad.getImageUrl(), adImage);
            adImage.setOnClickListener(view -> {
                if (ad.getType() == 9) {
                    ActivityCompanyBlog.start(context, ad.getIdInApp());
                } else if (ad.getType() == 10) {
                    ActivityProductDetail.openProductDetail(context, ad.getIdInApp());
                } else {
                    if (!TextUtils.isEmpty(ad.getLinkUrl()))
                        WebActivity.start(context, ad.getLinkUrl());
                }
            });
        }

    }

    private void loadRecommendCategory(ProductHomeBean.ResultBean resultBean, View footView) {
        // Loading is shown non-cancelable and is dismissed when the request succeeds or fails.
        showLoading();
        dialog.setCancelable(false);
        MyRecycleView productDetailRecycle = footView.findViewById(R.id.product_ima_detail_recycle);
        TextView categoryName = footView.findViewById(R.id.recomment_catogry_name);
        LinearLayout line = footView.findViewById(R.id.recomment_line);
        // recommendQueryParams is shared by every "RecommendCategory" floor, so it is cleared
        // before each request to keep no keys from a previous floor.
        recommendQueryParams.clear();
        recommendQueryParams.put("page", 1);
        // Page 1 with size 4 gives at most four products, which is two rows in the 2-column grid
        // below.
        recommendQueryParams.put("pagesize", 4);
        // Same key and default (3) as categoriesId in loadHomeData.
        recommendQueryParams.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID", 3));
        recommendQueryParams.put("categoryid", resultBean.getCategoryId());
        RemoteRepository.getInstance().getRecommendCategory(recommendQueryParams).subscribeWith(new DefaultDisposableSubscriber<ProductRecommetCategoryBean>() {
            @Override
            public void success(ProductRecommetCategoryBean productRecommetCategoryBean) {
                dialog.dismiss();
                if (productRecommetCategoryBean != null) {
                    ProductRecommetCategoryBean.ResultBean bean = productRecommetCategoryBean.getResult();
                    if (bean != null) {
                        String name = bean.getName();
                        categoryName.setText(name);
                        List<ProductRecommetCategoryBean.ResultBean.ProductListBean>
                                productListBeanList = bean.getProductList();
                        if (productListBeanList != null && productListBeanList.size() > 0) {
                            line.setVisibility(View.VISIBLE);
                            // The category's products are copied into RecommendProductsBean items,
                            // keeping only id, image URL and name.
                            List<ProductDetailBean.ResultBean.RecommendProductsBean> dataSource = new ArrayList<>();
                            for (ProductRecommetCategoryBean.ResultBean.ProductListBean item : productListBeanList) {
                                ProductDetailBean.ResultBean.RecommendProductsBean detailBean = new ProductDetailBean.ResultBean.RecommendProductsBean();
                                detailBean.setId(item.getId());
                                detailBean.setImageUrl(item.getImageUrl());
                                detailBean.setName(item.getName());
                                dataSource.add(detailBean);
                            }
                            ProductRecommenAdapter adapter = new ProductRecommenAdapter(context, dataSource);
                            productDetailRecycle.setLayoutManager(new GridLayoutManager(context, 2) {
                                /**
                                 * 禁止横向滑动
                                 */
                                @Override
                                public boolean canScrollHorizontally() {
                                    return false;
                                }

                                /**
                                 * 禁止纵向滑动
                                 */
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            SpaceGridItemDecoration decoration = new SpaceGridItemDecoration(8);
                            productDetailRecycle.addItemDecoration(decoration);
                            productDetailRecycle.setAdapter(adapter);
//                            禁止recycleView嵌套到scrollview里面联动滑动
                            productDetailRecycle.setNestedScrollingEnabled(false);
                            // Auto-measure is turned off together with both scroll overrides
                            // above, so the grid does not scroll on its own inside the page's
                            // scroll view.
                            productDetailRecycle.getLayoutManager().setAutoMeasureEnabled(false);

                            adapter.setItemClicListener(new ProductRecommenAdapter.OnItemClicListener() {
                                @Override
                                public void itemClick(ProductRecommenAdapter.ViewHolder viewHolder, int position) {
                                    // COMPANY_HOME_INDEX is reset to 0 before opening the product.
                                    SPUtil.getInstance().put("COMPANY_HOME_INDEX", 0);
                                    // The position maps straight into productListBeanList because
                                    // dataSource was built from it item by item in the same order.
                                    ActivityProductDetail.openProductDetail(context, productListBeanList.get(position).getId());

                                }
                            });
                        } else {
                            line.setVisibility(View.GONE);
                        }

                    }
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        });

    }


    private void refreshUnreadMessage() {
        DefaultDisposableSubscriber<UnReadMessageBean> callback = new DefaultDisposableSubscriber<UnReadMessageBean>() {
            @Override
            public void success(UnReadMessageBean response) {
                if (response != null) {
                    int msgTotal = response.getResult();
                    // Zero or a negative count hides the badge.
                    if (msgTotal > 0) {
                        messageRedIma.setVisibility(View.VISIBLE);
                        // Above 99 the count is shown with a plus, e.g. 150 shows "150+". At 99 or
                        // below it shows the plain number.
                        if (msgTotal > 99) {
                            messageRedIma.setText(msgTotal + "" + "+");
                        } else {
                            messageRedIma.setText(msgTotal + "");
                        }
                    } else {
                        messageRedIma.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // Each failure issues the same request again at once, with no delay or limit.
                refreshUnreadMessage();
            }
        };
        RemoteRepository.getInstance().getUnReadMsg().subscribeWith(callback);
    }


}
