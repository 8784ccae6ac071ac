/*
 * Builds the home screen: a colored top bar with logo, search and post buttons, above a tab strip
 * and ViewPager whose tabs come from a remote category request. initView sizes the status-bar
 * placeholder, registers on the EventBus, applies the stored logo and category id, then starts
 * loadHomeTabs, which leads to applyHomeTabs and buildTabPages. buildTabPages turns the visible
 * tabs into child fragments and wires the pager, the tab strip and the bar color. Shared state
 * lives in tabTitles, visibleTabs and currentPosition, plus the static AppState fields pendingTab,
 * pendingPosition, backgroundColors and lastScrolledPage. The host must be a MainActivity that
 * also implements ItemClickListener, CategoryClickListener and WebCallback, because initView and
 * onAttach cast to those types.
 */
package com.taldavia.myapplication.view.fragment;

import static com.lxj.xpopup.enums.PopupPosition.Right;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.NewHomeTabBean;
import com.taldavia.myapplication.bean.RankChoseBean;
import com.taldavia.myapplication.bean.UnReadMessageBean;
import com.taldavia.myapplication.custom.MySlidingTabLayout;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.SearchActivity;
import com.taldavia.myapplication.view.activity.SendDynamicActivity;
import com.taldavia.myapplication.view.activity.VipWebActivity;
import com.taldavia.myapplication.view.fragment.home.AllCategoryIteamPopu;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication.adapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication.base.AppState;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.callback.CategoryCallback;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.listener.CategoryClickListener;
import com.taldavia.myapplication.listener.ItemClickListener;
import com.taldavia.myapplication.listener.OnItemClickListener;
import com.taldavia.myapplication.listener.PositionClickListener;
import com.taldavia.myapplication.listener.WebCallback;
import com.taldavia.myapplication.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewMainFragment extends BaseFragment {
    @BindView(R.id.line_top)
    public LinearLayout llFragmentTop;
    @BindView(R.id.line_bottom)
    public LinearLayout llFragmntBottom;
    @BindView(R.id.bar_view)
    public View barView;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.bar_message_red)
    public TextView messageRedIma;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tab_indictor)
    public MySlidingTabLayout tabIndictor;
    @BindView(R.id.tv_hangye)
    public TextView tvHangye;
    @BindView(R.id.fenlei_LinearLayout)
    public LinearLayout fenleiLinearLayout;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.mine_tab)
    public ImageView mineTab;
    /**
     * Child pages in pager order; rebuilt together with tabTitles and visibleTabs so that index i
     * in each refers to the same tab.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public DynamicChildFragmentPagerAdapter pagerAdapter;
    /**
     * Stays null until buildTabPages first runs after the tab request succeeds; setUserVisibleHint
     * reads it to match AppState.pendingTab.
     */
    public String[] tabTitles;
    public List<NewHomeTabBean.ResultBean> tabs = new ArrayList<>();
    /**
     * Non-hidden tabs in page order; onPageScrolled looks up the bar color here by pager position,
     * so its size must equal the page count.
     */
    public List<NewHomeTabBean.ResultBean> visibleTabs = new ArrayList<>();
    public List<NewHomeTabBean.ResultBean> allTabs = new ArrayList<>();
    /**
     * selectedPage is set from onPageSelected, while currentPosition is set from onPageScrolled
     * and decides whether the home page's color callback may recolor the bar.
     */
    public int selectedPage = 0;
    public int currentPosition = 0;
    public CategoryClickListener categoryClickListener;
    public ItemClickListener itemClickCallback;
    public WebCallback webCallback;
    /**
     * Read from SPUtil in initView with a default of 3 and sent with each tab request.
     */
    public int categoriesId;//分类的id

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_main;
    }

    @Override
    public void initView() {
        // 状态栏占位高度
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        // The cast requires the host to be MainActivity; the placeholder takes the status bar
        // height so the colored bar starts under the system bar.
        layoutParams.height = ((MainActivity) context).statusBarHeight;
        barView.setLayoutParams(layoutParams);
        // Registration here is paired with unregister in onDestroy; onMessageReceived only gets
        // events in between.
        EventBus.getDefault().register(this);
        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchActivity.start(context, 0);
            }
        });
        categoriesId = SPUtil.getInstance().getInt("CATEGORIES_ID", 3);
        String logo = SPUtil.getInstance().getString("LOGO");
        if (!TextUtils.isEmpty(logo)) {
            RequestOptions options = new RequestOptions().fitCenter()
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Skips the Glide load while the host activity is finishing; if no logo is stored, the
            // layout's own image stays.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(logo).apply(options).into(barLogo);
            }
        }

        String categoryItemUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL");
        // The logo opens a web page only when a URL is stored; otherwise it gets no click
        // listener.
        if (!TextUtils.isEmpty(categoryItemUrl)) {
            barLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VipWebActivity.start(context, categoryItemUrl);
                }
            });
        }
        loadHomeTabs();
        mineTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAllCategoryPopup();
            }
        });
    }

    /**
     * Opened from mineTab and from the category area. The popup object is built first, but it is
     * shown only after getRank succeeds, so a failed request shows nothing beyond the subscriber's
     * default failure handling.
     */
    private void showAllCategoryPopup() {
        AllCategoryIteamPopu allCategoryIteamPopu = new AllCategoryIteamPopu(context);
        RemoteRepository.getInstance().getRank().subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {
            @Override
            public void failure(String s) {
                super.failure(s);
            }

            @Override
            public void success(RankChoseBean top_rank_bean) {
                allCategoryIteamPopu.setAllDate(top_rank_bean);
                BasePopupView popupView =
                        new XPopup.Builder(NewMainFragment.this.getActivity()).popupPosition(Right).hasStatusBarShadow(true).asCustom(allCategoryIteamPopu).show();
                // A plain item click only closes the popup, while a position click first goes to
                // categoryClickListener (the host activity unless the setter replaced it) and then
                // closes.
                allCategoryIteamPopu.setiBase_view_id(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String title) {
                        popupView.dismiss();
                    }
                });
                allCategoryIteamPopu.setIsetOnClickPostion(new PositionClickListener() {
                    @Override
                    public void onPositionClick(int i, int position) {
                        categoryClickListener.onCategoryClick(i, position);
                        popupView.dismiss();
                    }
                });
            }
        });
    }


    /**
     * When the fragment becomes visible, it selects the tab whose title equals
     * AppState.pendingTab. With duplicate titles, every match is selected in turn, so the last one
     * wins. pendingTab is not reset here.
     */
    @Override
    public void setUserVisibleHint(boolean b) {
        super.setUserVisibleHint(b);
        if (getUserVisibleHint()) {
            String tab = AppState.pendingTab;
            if (tab != null) {
                for (int i = 0; i < tabTitles.length; i++) {
                    String tabTitle = tabTitles[i];
                    if (tabTitle.equals(tab)) {
                        tabIndictor.setCurrentTab(i);
                    }
                }
            }
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // All three casts throw ClassCastException when the host does not implement the interface;
        // itemClickCallback and categoryClickListener use getActivity(), while webCallback uses
        // the passed context.
        itemClickCallback = (ItemClickListener) getActivity();
        categoryClickListener = (CategoryClickListener) getActivity();
        webCallback = (WebCallback) context;
    }

    /**
     * Replaces the activity listener set in onAttach; a call made before attachment is overwritten
     * when onAttach runs.
     */
    public void setCategoryClickListener(CategoryClickListener categoryClickListener) {
        this.categoryClickListener = categoryClickListener;
    }

    public void setItemClickCallback(ItemClickListener itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }


    /**
     * Requests tabs for categoriesId and passes the whole response bean to applyHomeTabs; no
     * failure override is given, so errors get only the subscriber's default handling.
     */
    private void loadHomeTabs() {
        RemoteRepository.getInstance().getGetAllCategoriesByIteam(categoriesId).subscribeWith(new DefaultDisposableSubscriber<NewHomeTabBean>() {
            @Override
            public void success(final NewHomeTabBean resultBeanList) {
                applyHomeTabs(resultBeanList);
            }
        });
    }

    /**
     * 获取消息未读数
     */
    private void loadUnreadMessageCount() {
        DefaultDisposableSubscriber<UnReadMessageBean> apiCallBack = new DefaultDisposableSubscriber<UnReadMessageBean>() {
            @Override
            public void failure(String s) {
                super.failure(s);
            }

            @Override
            public void success(UnReadMessageBean bean) {
            }
        };
        /*获取未读列表数量*/
        RemoteRepository.getInstance().getUnReadMsg().subscribeWith(apiCallBack);
    }

    /**
     * Receives Message events from the default EventBus while registered; null events and empty
     * strings are filtered before the (empty) handling branch.
     */
    @Subscribe
    public void onMessageReceived(Message event) {
        if (event != null) {
            String str = event.getStr();
            if (!TextUtils.isEmpty(str)) {

            }
        }
    }

    /**
     * ButterKnife binds both ids to this method: the photo area opens the post screen, and the
     * category area opens the same popup as mineTab.
     */
    @OnClick({R.id.bar_photo_RelativeLayout, R.id.fenlei_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_photo_RelativeLayout:
                SendDynamicActivity.start(getActivity(), 0, 0); //发布动态
                break;
            case R.id.fenlei_LinearLayout:// 分类
                showAllCategoryPopup();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Issues the same category request again and, once it returns a non-null bean, works on the
     * result list of the bean passed in (homeTabBean). A null or empty result list leaves the
     * current pages untouched.
     */
    private void applyHomeTabs(final NewHomeTabBean homeTabBean) {
        RemoteRepository.getInstance().getGetAllCategoriesByIteam(categoriesId).subscribeWith(new DefaultDisposableSubscriber<NewHomeTabBean>() {
            @Override
            public void success(NewHomeTabBean homeClassBean) {
                if (homeClassBean != null) {
                    tabs.clear();
                    // tabs now refers to the response's own list, so the home entry added below
                    // goes into that list itself.
                    tabs = homeTabBean.getResult();
                    if (tabs != null && tabs.size() > 0) {
                        NewHomeTabBean.ResultBean resultBean = new NewHomeTabBean.ResultBean();
                        resultBean.setName("首页");
                        resultBean.setHidden(false);
                        // Index 0 makes the synthetic home tab the first page; it is marked not
                        // hidden so the filter in buildTabPages keeps it.
                        tabs.add(0, resultBean);
                        buildTabPages(tabs);
                    }
                }
            }
        });
    }

    /**
     * Builds pages only from visible tabs. For example, a response of 4 entries with 1 hidden,
     * plus the added home tab, gives 4 titles and 4 pages.
     */
    private void buildTabPages(List<NewHomeTabBean.ResultBean> resultBeanList) {
        fragments.clear();
        visibleTabs.clear();
        for (int i = 0; i < resultBeanList.size(); i++) {
            if (!resultBeanList.get(i).isHidden()) {// 过滤隐藏项
                visibleTabs.add(resultBeanList.get(i));
            }
        }
        tabTitles = new String[visibleTabs.size()];
        for (int i = 0; i < visibleTabs.size(); i++) {
            tabTitles[i] = visibleTabs.get(i).getName();
            // Each visible tab takes one of three kinds: the tab named "首页" becomes the home
            // classify page at index 0, a non-zero categoryId becomes a category page, and any
            // other tab becomes a web page loaded from its URL.
            if (visibleTabs.get(i).getName().equals("首页")) {
                NewHomeClassifyRevisionFragment homeClassifyFragment = NewHomeClassifyRevisionFragment.newInstance();
                fragments.add(0, homeClassifyFragment);
                homeClassifyFragment.setCallback(new CategoryCallback() {
                    @Override
                    public void onCategory(String color) {
                        // Home-page color changes recolor the bar only while the pager sits on
                        // page 0.
                        if (currentPosition == 0) setBarColor(color);
                    }
                });
                homeClassifyFragment.setItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String title) {
                        itemClickCallback.onItemClick(view, position, title);
                    }
                });
            } else if (visibleTabs.get(i).getCategoryId() != 0) {
                NewHomeClassifyFragmentRevision_2 classifyFragment = NewHomeClassifyFragmentRevision_2.newInstance();
                NewHomeTabBean.ResultBean bean = visibleTabs.get(i);
                classifyFragment.setCategoryName(bean.getName());
                classifyFragment.setCategoryId(bean.getCategoryId());
                // The index passed is the visible-tab index, which equals the page position.
                classifyFragment.setSelectedIndex(i);
                fragments.add(i, classifyFragment);
                if (visibleTabs.get(i).getBackGroundColor() != null) {
                    // AppState.backgroundColors is keyed by page position and falls back to
                    // #1AAF52 when the tab has no color; the home page gets no entry in this
                    // method.
                    AppState.backgroundColors.put(i, visibleTabs.get(i).getBackGroundColor());
                } else {
                    AppState.backgroundColors.put(i, "#1AAF52");
                }
            } else {
                if (visibleTabs.get(i).getBackGroundColor() != null) {
                    AppState.backgroundColors.put(i, visibleTabs.get(i).getBackGroundColor());
                } else {
                    AppState.backgroundColors.put(i, "#1AAF52");
                }
                NewsWangDuanFragment webViewFragment = new NewsWangDuanFragment();
                webViewFragment.setWebCallback(new WebCallback() {
                    @Override
                    public void onWebEvent(String title, String titleUrl, String url, String ace) {
                        webCallback.onWebEvent(title, titleUrl, url, ace);
                    }
                });
                webViewFragment.setUrl(visibleTabs.get(i).getUrl());
                fragments.add(i, webViewFragment);
            }
        }
        // The adapter is created once. Later rebuilds push the new titles into it and call
        // notifyDataSetChanged on the same instance, which shares the fragments list.
        if (fragments != null && fragments.size() > 0) {
            if (pagerAdapter == null) {
                pagerAdapter = new DynamicChildFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
                viewPager.setAdapter(pagerAdapter);
            } else {
                pagerAdapter.notifyTitle(tabTitles);
                pagerAdapter.notifyDataSetChanged();
            }
            // A limit equal to the page count keeps every page alive, so no page is recreated when
            // the user moves back to it.
            viewPager.setOffscreenPageLimit(fragments.size());
            tabIndictor.setViewPager(viewPager);
            // -1 means no requested page; a requested position is applied once and then reset,
            // otherwise the first tab is selected.
            int pendingPosition = AppState.pendingPosition;
            if (pendingPosition != -1) {
                tabIndictor.setCurrentTab(pendingPosition);
                AppState.pendingPosition = -1;
            } else {
                tabIndictor.setCurrentTab(0);
            }
        }
        // onPageScrolled fires repeatedly while a page moves and reports the leftmost visible
        // page. The bar color therefore follows that page during a swipe, and currentPosition and
        // AppState.lastScrolledPage track it.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                Log.e("------", "onPageScrolled: positionOffset" + positionOffset);
                Log.e("------", "onPageScrolled:positionOffsetPixels " + positionOffsetPixels);
                // 页面下标对应的是可见的标签
                NewHomeTabBean.ResultBean resultBean = visibleTabs.get(position);
                setBarColor(resultBean.getBackGroundColor());
                AppState.lastScrolledPage = position;
            }

            @Override
            public void onPageSelected(int position) {
                // currentTabIndex is one less than the page, floored at 0: page 0 and page 1 both
                // give 0, and page 3 gives 2.
                selectedPage = position;
                ((MainActivity) context).currentTabIndex = (selectedPage - 1 < 0) ? 0 : selectedPage - 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Posts the visible tab list as an event so other EventBus subscribers receive the current
        // tab set.
        EventBus.getDefault().post(visibleTabs);
    }

    /**
     * A null or empty color falls back to #1AAF52 for the placeholder and both bars. A non-empty
     * string that Color.parseColor cannot read throws IllegalArgumentException.
     */
    private void setBarColor(String backgroundColor) {
        if (backgroundColor != null && backgroundColor.length() > 0) {
            barView.setBackgroundColor(Color.parseColor(backgroundColor));
            llFragmentTop.setBackgroundColor(Color.parseColor(backgroundColor));
            llFragmntBottom.setBackgroundColor(Color.parseColor(backgroundColor));
        } else {
            barView.setBackgroundColor(Color.parseColor("#1AAF52"));
            llFragmentTop.setBackgroundColor(Color.parseColor("#1AAF52"));
            llFragmntBottom.setBackgroundColor(Color.parseColor("#1AAF52"));
        }
    }

}
