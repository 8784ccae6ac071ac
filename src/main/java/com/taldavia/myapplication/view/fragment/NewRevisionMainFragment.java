/*
 * Builds the home screen's tab strip and pager from the member category response, and keeps the
 * selected tab in step with shared global state. initView registers for EventBus, shows the
 * loading state and requests the categories. The success callback flattens each category into a
 * fixed set of tabs plus its subcategories, may insert ad tabs, and hands the list to
 * initFragment. initFragment drops hidden entries, creates one child fragment per tab, binds the
 * adapter and picks the starting tab. Page changes write the chosen tab back to GlobalStaticVar so
 * a later rebuild restores it, and when no categories arrive the classify popup opens instead.
 */
package com.taldavia.myapplication.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.DoubleFestivalBean;
import com.taldavia.myapplication.bean.HomeClassifyConfigBean;
import com.taldavia.myapplication.bean.MemberCategoriesBean;
import com.taldavia.myapplication.bean.NewHomeTabBean;
import com.taldavia.myapplication.bean.RankChoseBean;
import com.taldavia.myapplication.custom.MySlidingTabLayout;
import com.taldavia.myapplication.custom.PostReport;
import com.taldavia.myapplication.custom.SingletonDbDao;
import com.taldavia.myapplication.custom.SreachComm;
import com.taldavia.myapplication.danli.EGlobalConfigType;
import com.taldavia.myapplication.danli.SingletonBean;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.servicedatacallback.IHomeFragment;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.fragment.home.AllCategoryIteamPopu;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host activity must implement IHomeFragment, because onAttach casts it. Page changes also
 * cast the context to MainActivity.
 */
public class NewRevisionMainFragment extends BaseFragment implements IsetOnClickPostion {

    @BindView(R.id.tab_indictor)
    public MySlidingTabLayout tabIndictor;
    @BindView(R.id.fenlei_LinearLayout)
    public LinearLayout fenleiLinearLayout;
    @BindView(R.id.tv_hangye)
    public TextView tvHangye;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;
    @BindView(R.id.bar_view)
    public View barView;
    @BindView(R.id.line_top)
    public LinearLayout llFragmentTop;
    @BindView(R.id.bar_message_red)
    public TextView messageRedIma;
    @BindView(R.id.mine_tab)
    public ImageView mineTab;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.share_rela)
    public RelativeLayout sharerela;
    @BindView(R.id.ll_fragmnt_bottom)
    public LinearLayout llFragmntBottom;
    /**
     * Rebuilt on every rank response. See getRank for how the shown popup relates to it.
     */
    public AllCategoryIteamPopu allCategoryIteamPopu;
    /**
     * The popup built on the first getRank call and reused after that. It is destroyed in
     * onDestroy.
     */
    public BasePopupView show;
    /**
     * Set in initView. The popup builders read the activity through it.
     */
    public WeakReference<Context> wr;

    /**
     * Child fragments, one per visible tab, sharing indices with finalListData and titles. The
     * same list is handed to the host activity and to the pager adapter.
     */
    public final ArrayList<Fragment> fragmentList = new ArrayList();
    public DynamicChildFragmentPagerAdapter newsChildFragmentPagerAdapter;
    /**
     * Tab titles in pager order, rebuilt by initFragment. It is null until initFragment runs.
     */
    public String[] titles;

    /**
     * Every tab built from the category response, hidden ones included. Entries are only appended
     * or inserted here, never removed.
     */
    public final List<NewHomeTabBean.ResultBean> result = new ArrayList<>();
    /**
     * The non-hidden subset of result, in order. Pager position i maps to finalListData.get(i).
     */
    public final List<NewHomeTabBean.ResultBean> finalListData = new ArrayList<>();
    public  int selectIndex = 0;
    public IHomeFragment iHomeFragment;
    /**
     * Index into finalListData of the tab whose share data showshare uses. It is set by the
     * start-tab search and by page changes.
     */
    public int shareposition;
    /**
     * Last selected pager position. The province event uses it to pick the tab to rename.
     */
    public   int Current_position = 0;
    /**
     * Last category response, kept static so it outlives this instance. It is handed to the
     * classify popup and is null until the first successful response.
     */
    public static MemberCategoriesBean mymemberCategoriesBean;

    private void EditeSearchListener() {
        // Hooks the search box up through SreachComm, passing the activity and the initialised
        // database DAO.
        SreachComm.sreachtoActivity((Activity) setWeakReferenceWr(getActivity()), edit_search_et, SingletonDbDao.getInstance().initDao(getActivity()),3);
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_main;
    }

    @Override
    public void initView() {
        // Must run before any popup is built, since getRank and initHangye read the activity
        // through wr.
        wr = new WeakReference<Context>(getActivity());
        // Paired with unregister in onDestroy. The PROVINCE event reaches Message only while this
        // registration holds.
        EventBus.getDefault().register(this);
        EditeSearchListener();
        // The loading state ends in initFragment or, when there are no categories, in the empty
        // branch of the category callback, or when the request fails.
        showLoading();
        getMemberCategories();
        barPhotoRelativeLayout.setVisibility(View.GONE);
        sharerela.setVisibility(View.VISIBLE);
        statusBarHigh(barView,getActivity());
        // A null or empty logo URI hides the logo view instead of loading it.
        if (getLogeUri()!=null&&getLogeUri().length()>0){
            Glide.with(context).load(getLogeUri()).into(barLogo);
        }else {
            barLogo.setVisibility(View.GONE);
        }
    }


    /**
     * Requests the category tree and turns it into the raw tab list in result.
     */
    private void getMemberCategories() {
        RemoteRepository.getInstance().getMemberCategories().subscribeWith(new DefaultDisposableSubscriber<MemberCategoriesBean>() {
            @Override
            public void failure(String error) {
                super.failure(error);
                dissmissLoading();
            }
            @Override
            public void success(MemberCategoriesBean getMemberCategoriesBean) {
                // Stored before the checks below, so an empty response still replaces the earlier
                // one.
                mymemberCategoriesBean =getMemberCategoriesBean;
                List<MemberCategoriesBean.ResultBean>  mdata = getMemberCategoriesBean.getResult();
                if (getMemberCategoriesBean != null && mdata != null && mdata.size() > 0) {
                    // j counts categories from 1, so only the first category's leading tab is
                    // named 推荐 and later categories use their own name. Both kinds get category id
                    // 0, which initFragment maps to the classify fragment.
                    int j = 1;
                    for (int i = 0; i < mdata.size(); i++) {
                        // The first category's item id is also pushed to ActivitySimpleData.
                        if (i == 0){
                            ActivitySimpleData.getInstance().setData(mdata.get(0).getCategoryIteam());
                        }
                        MemberCategoriesBean.ResultBean resultBean = mdata.get(i);
                        // Each category yields three fixed tabs in order: the lead tab (id 0), a
                        // province tab (id 999) and a video tab (id 998), followed by its
                        // subcategories. Two categories with two subcategories each give ten
                        // entries: lead, province, video, sub, sub, then the same five again.
                        NewHomeTabBean.ResultBean resultBean1 = new NewHomeTabBean.ResultBean();
                        NewHomeTabBean.ResultBean resultBean4 = new NewHomeTabBean.ResultBean();
                        NewHomeTabBean.ResultBean resultBean5 = new NewHomeTabBean.ResultBean();
                        resultBean4.setName(EGlobalConfigType.IC_CARD_PROVINCE.getDesc());
                        if (j == 1) {
                            NewHomeTabBean.ResultBean resultBean0 = new NewHomeTabBean.ResultBean();
                            resultBean0.setName("推荐");
                            resultBean0.setCategoryId(0);
                            resultBean0.setCategoryIteam(resultBean.getCategoryIteam());
                            resultBean0.setHidden(false);
                            resultBean0.setBackGroundColor("#1AAF52");
                            MemberCategoriesBean.ResultBean.Share share = resultBean.getShare();
                            resultBean0.setShareurl(share.getUrl());
                            resultBean0.setSharedesc(share.getDesc());
                            resultBean0.setShareimg(share.getImg());
                            resultBean0.setSharetitle(share.getTitle());
                            result.add(resultBean0);
                        } else {
                            resultBean1.setName(resultBean.getName());
                            resultBean1.setCategoryId(0);
                            resultBean1.setCategoryIteam(resultBean.getCategoryIteam());
                            resultBean1.setHidden(false);
                            resultBean1.setBackGroundColor("#1AAF52");
                            MemberCategoriesBean.ResultBean.Share share = resultBean.getShare();
                            resultBean1.setShareurl(share.getUrl());
                            resultBean1.setSharedesc(share.getDesc());
                            resultBean1.setShareimg(share.getImg());
                            resultBean1.setSharetitle(share.getTitle());
                            result.add(resultBean1);
                        }
                        j++;

                        MemberCategoriesBean.ResultBean.Share share = resultBean.getShare();
                        resultBean4.setCategoryId(999);
                        resultBean4.setCategoryIteam(resultBean.getCategoryIteam());
                        resultBean4.setHidden(false);
                        resultBean4.setBackGroundColor("#1AAF52");
                        resultBean4.setShareurl(share.getUrl());
                        resultBean4.setSharedesc(share.getDesc());
                        resultBean4.setShareimg(share.getImg());
                        resultBean4.setSharetitle(share.getTitle());
                        result.add(resultBean4);
                        // Unlike the other tabs, the video tab is given no share data.
                        resultBean5.setName("视频");
                        resultBean5.setCategoryId(998);
                        resultBean5.setCategoryIteam(resultBean.getCategoryIteam());
                        resultBean5.setHidden(false);
                        resultBean5.setBackGroundColor("#1AAF52");
                        result.add(resultBean5);
                        List<MemberCategoriesBean.ResultBean.MemberCategoryDtosBean> memberCategoryDtos = resultBean.getMemberCategoryDtos();

                        // Subcategories keep the server's id, hidden flag and color. Hidden ones
                        // stay in result and are dropped only in initFragment.
                        for (MemberCategoriesBean.ResultBean.MemberCategoryDtosBean memberCategoryDtosBean : memberCategoryDtos) {
                            NewHomeTabBean.ResultBean resultBean2 = new NewHomeTabBean.ResultBean();
                            resultBean2.setName(memberCategoryDtosBean.getName());
                            resultBean2.setCategoryId(memberCategoryDtosBean.getCategoryId());
                            resultBean2.setHidden(memberCategoryDtosBean.isHidden());
                            resultBean2.setCategoryIteam(memberCategoryDtosBean.getCategoryIteam());
                            resultBean2.setBackGroundColor(memberCategoryDtosBean.getBackGroundColor());
                            MemberCategoriesBean.ResultBean.Share share1 = memberCategoryDtosBean.getShare();
                            resultBean2.setShareurl(share1.getUrl());
                            resultBean2.setSharedesc(share1.getDesc());
                            resultBean2.setShareimg(share1.getImg());
                            resultBean2.setSharetitle(share1.getTitle());
                            result.add(resultBean2);

                        }
                    }

                    // Ad tabs use id 997 and open their link in a web fragment. An ad is added
                    // only when its show flag parses to a non-zero number. Any failure while
                    // reading the ad config, such as a missing page config, is swallowed so the
                    // category tabs still load.
                    try {
                        DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean = ActivitySimpleData.getInstance().getAdsSalesBean();
                        DoubleFestivalBean.ResultBean.AdsShuangjieBean ads_shuangjie = ActivitySimpleData.getInstance().getAdsShuangjieBean();
                        DoubleFestivalBean.ResultBean.PageConfigBean PageConfigBean = ActivitySimpleData.getInstance().getPageConfigBean();
                        HomeClassifyConfigBean.AdsSalesBean ads_sales = PageConfigBean.getHomeClassifyConfig().getAds_sales();
                        HomeClassifyConfigBean.AdsShuangjieBean ads_shuangjie1 = PageConfigBean.getHomeClassifyConfig().getAds_shuangjie();
                        String show = ads_sales.getShow();
                        String show1 = ads_shuangjie1.getShow();
                        if (show == null|| Integer.parseInt(show) == 0) { }
                        else {
                            NewHomeTabBean.ResultBean resultBean2 = new NewHomeTabBean.ResultBean();
                            DoubleFestivalBean.ResultBean.AdsSalesBean.HomeClassifyBean homeClassify  = adsSalesBean.getHomeClassify();
                            resultBean2.setName(homeClassify.getTitle());
                            resultBean2.setCategoryId(997);
                            resultBean2.setUrl(homeClassify.getLink());
                            resultBean2.setHidden(false);
                            resultBean2.setBackGroundColor("#1AAF52");
                            resultBean2.setShareurl(homeClassify.getLink());
                            resultBean2.setSharedesc(homeClassify.getShareDesc());
                            resultBean2.setShareimg(homeClassify.getShareImgUrl());
                            resultBean2.setSharetitle(homeClassify.getShareTitle());
                            String position = ads_sales.getPosition();
                            int size = result.size();
                            // The position is a list index counted after all category tabs are
                            // built. With 12 entries, "3" inserts at index 3 and shifts the rest
                            // right, while "20" appends. A missing position leaves the entry out.
                            // A negative or non-numeric value throws, the catch below swallows it,
                            // and the tabs are built without that entry.
                            if (position == null) { }
                            else if (Integer.parseInt(position) <= size){
                                result.add(Integer.parseInt(position),resultBean2);
                            } else {
                                result.add(resultBean2);
                            }
                        }
                        // The second ad's position is applied after the first ad may have been
                        // inserted, so the first ad counts toward its index.
                        if (show1 == null||Integer.parseInt(show1) == 0) { }
                        else {
                            NewHomeTabBean.ResultBean resultBean2 = new NewHomeTabBean.ResultBean();
                            DoubleFestivalBean.ResultBean.AdsSalesBean.HomeClassifyBean homeClassify = ads_shuangjie.getHomeClassify();
                            resultBean2.setName(homeClassify.getTitle());
                            resultBean2.setCategoryId(997);
                            resultBean2.setUrl(homeClassify.getLink());
                            resultBean2.setHidden(false);
                            resultBean2.setBackGroundColor("#1AAF52");
                            resultBean2.setShareurl(homeClassify.getLink());
                            resultBean2.setSharedesc(homeClassify.getShareDesc());
                            resultBean2.setShareimg(homeClassify.getShareImgUrl());
                            resultBean2.setSharetitle(homeClassify.getShareTitle());
                            String position = ads_shuangjie1.getPosition();
                            int size = result.size();
                            if (position == null) { }
                            else if (Integer.parseInt(position) <= size){
                                result.add(Integer.parseInt(position),resultBean2);
                            } else {
                                result.add(resultBean2);
                            }

                        }
                    } catch (Exception e) {

                    }
                    // Builds the visible tabs. initFragment also ends the loading state.
                    initFragment(result);
                }
                else {
                    // With no categories, the loading ends here and the classify popup is opened
                    // instead.
                    dissmissLoading();
                    getRank2();

                }
            }

        });
    }

    /**
     * Builds the XPopup from the given view on the first call only, sliding in from the right over
     * a shaded background. Later calls show that same popup again.
     */
    private void getRank(AllCategoryIteamPopu allCategoryIteamPopu) {
        if (show == null) {
            show = new XPopup.Builder(wr.get()).hasShadowBg(true).popupPosition(PopupPosition.Right).asCustom(allCategoryIteamPopu).show();
        } else {
            show.show();
        }
    }

    /**
     * The classify button fetches rank data and opens the popup. The share button shares the
     * current tab.
     */
    @OnClick({R.id.share_rela, R.id.fenlei_LinearLayout})
    public void onViewClicked(
            @NonNull View view) {
        switch (view.getId()) {
            case R.id.fenlei_LinearLayout:
                getRank2();
                break;
            case R.id.share_rela:
                showshare();
                break;
            default:
                break;
        }
    }

    /**
     * Only success is overridden, so no popup opens when the rank request fails.
     */
    private void getRank2() {
        RemoteRepository.getInstance().getRank().subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {

            @Override
            public void success(RankChoseBean rankChoseBean) {
                    initHangye(rankChoseBean);
                }


        });
    }

    /**
     * Builds a fresh popup view from the rank data and the stored category response. That response
     * is null if the categories never loaded.
     */
    private void initHangye(RankChoseBean bean) {
        allCategoryIteamPopu = new AllCategoryIteamPopu(wr.get());
        allCategoryIteamPopu.setAllDate(bean);
        allCategoryIteamPopu.setGetMemberCategoriesBean(mymemberCategoriesBean);
        getRank(allCategoryIteamPopu);
    }

    /**
     * Required by IsetOnClickPostion. It does nothing here.
     */
    @Override
    public void onClick(int postion, int position2) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement IHomeFragment, or this cast throws when the fragment
        // attaches.
        iHomeFragment = (IHomeFragment) getActivity();
    }

    /**
     * Rebuilds the visible tabs, one child fragment per tab, and binds them to the pager. The
     * category id picks the fragment type: 0 gives classify, 999 gives area (told its own index),
     * 998 gives video and 997 gives a web page. Any other id gives a subcategory fragment built
     * from its id and item.
     */
    private void initFragment(List<NewHomeTabBean.ResultBean> result) {



        // Cleared first so that a repeat call does not stack pages onto the previous set.
        fragmentList.clear();
        finalListData.clear();
        int categoryIteam;

        for (int i = 0; i < result.size(); i++) {
            if (!result.get(i).isHidden()) {
                finalListData.add(result.get(i));
            }
        }
        // titles, finalListData and fragmentList share indices, and the pager, tab strip and share
        // logic all rely on that.
        titles = new String[finalListData.size()];
        for (int i = 0; i < finalListData.size(); i++) {
            titles[i] = finalListData.get(i).getName();
            NewHomeTabBean.ResultBean resultBean = finalListData.get(i);
            categoryIteam = resultBean.getCategoryIteam();
            if (resultBean.getCategoryId() == 0) {
                NewHomeClassifyRevisionFragment newHomeClassifyRevisionFragment = NewHomeClassifyRevisionFragment.start();
                newHomeClassifyRevisionFragment.setCategoryIteamId(categoryIteam);
                fragmentList.add(i, newHomeClassifyRevisionFragment);
            }
            else if (resultBean.getCategoryId() == 999) {
                NewHomeClassifyRevisionAreaFragment newHomeClassifyRevisionAreaFragment=NewHomeClassifyRevisionAreaFragment.start();
                newHomeClassifyRevisionAreaFragment.setFragment_position(i);
                newHomeClassifyRevisionAreaFragment.setCategoryIteamId(categoryIteam);
                fragmentList.add(i, newHomeClassifyRevisionAreaFragment);
            }
            else if (resultBean.getCategoryId() == 998) {
                NewsVideoFragment video2Fragment =  NewsVideoFragment.start();
                video2Fragment.setCategoryIteamId(categoryIteam);
                fragmentList.add(i, video2Fragment);
            }
            else if (resultBean.getCategoryId() == 997) {
                String url = resultBean.getUrl();
                // A null or empty link becomes an empty string before the web fragment is created.
                if (TextUtils.isEmpty(url)){
                   url = "";
                }
                NewsWangDuanFragment newsWangDuanFragment =  NewsWangDuanFragment.start(url);
                fragmentList.add(i, newsWangDuanFragment);
            }
            else {
                NewHomeClassifyFragmentRevision_2 newHomeClassifyFragmentRevision = NewHomeClassifyFragmentRevision_2.start(resultBean.getCategoryId(), resultBean.getCategoryIteam());
                newHomeClassifyFragmentRevision.setCategoryName(resultBean.getName());
                newHomeClassifyFragmentRevision.setCategoryIteamId(categoryIteam);
                    fragmentList.add(i, newHomeClassifyFragmentRevision);

                // Only subcategory tabs record a color, keyed by tab index in the global map. A
                // null color falls back to #1AAF52.
                if (finalListData.get(i).getBackGroundColor() != null) {
                    GlobalStaticVar.stringColorHashMap.put(i, finalListData.get(i).getBackGroundColor());
                } else {
                    GlobalStaticVar.stringColorHashMap.put(i, "#1AAF52");
                }
            }
        }
//传递给父ac
        iHomeFragment.getListfragment(fragmentList);
        try {
            if (fragmentList != null && fragmentList.size() > 0) {
                // The adapter is created once. Later rebuilds reuse it and only refresh its titles
                // and data.
                if (newsChildFragmentPagerAdapter == null) {
                    newsChildFragmentPagerAdapter = new DynamicChildFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles);
                    viewPager.setAdapter(newsChildFragmentPagerAdapter);
                } else {
                    newsChildFragmentPagerAdapter.notifyTitle(titles);
                    newsChildFragmentPagerAdapter.notifyDataSetChanged();
                }
                // Keeps every page alive, so switching tabs does not destroy child fragments. The
                // cost is holding all of them in memory.
                viewPager.setOffscreenPageLimit(fragmentList.size());
                tabIndictor.setViewPager(viewPager);
                int productSelectIndex = 0;
                int chilidSelecteIndex = 0;
                // Finds the tab to restore from the global industry item and child id. An exact
                // match on both sets the child index, and the last such match wins. With a child
                // id of 0 or -1, the first tab of that item is taken. For example, item 5 and
                // child 1234 select the tab holding item 5 and id 1234, while item -1 selects tab
                // 0.
                for (int i = 0; i < finalListData.size(); i++) {
                    NewHomeTabBean.ResultBean resultBean = finalListData.get(i);

                    if (resultBean.getCategoryIteam() == GlobalStaticVar.HangYe_position && resultBean.getCategoryId() == GlobalStaticVar.HangYe_position_chila) {
                        chilidSelecteIndex = i;
                        shareposition = i;
                    } else if (resultBean.getCategoryIteam() == GlobalStaticVar.HangYe_position && (GlobalStaticVar.HangYe_position_chila == 0 || GlobalStaticVar.HangYe_position_chila == -1)) {
                        productSelectIndex = i;
                        shareposition = i;
                        // the first tab of the selected industry ends the search
                        break;
                    }
                }
                // A child id of 0 passes this first test, so only -1 reaches the second branch. If
                // no tab matched, the indices stay 0 and the first tab is shown.
                if (GlobalStaticVar.HangYe_position != -1 && GlobalStaticVar.HangYe_position_chila != -1) {
                    tabIndictor.setCurrentTab(chilidSelecteIndex);
                } else if (GlobalStaticVar.HangYe_position != -1 && (GlobalStaticVar.HangYe_position_chila == 0 || GlobalStaticVar.HangYe_position_chila == -1)) {

                    tabIndictor.setCurrentTab(productSelectIndex);
                } else {
                    tabIndictor.setCurrentTab(0);

                }
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Records the page as the current, selected and shared tab. It writes the
                    // page's item and id to the globals so the next initFragment call reopens it.
                    // The host's findProductSelectIndex gets the position minus one, floored at 0,
                    // so page 0 gives 0 and page 3 gives 2.
                    Current_position = position;
                    NewHomeTabBean.ResultBean resultBean = finalListData.get(position);
                    selectIndex = position;
                    shareposition = selectIndex;
                    GlobalStaticVar.HangYe_position = resultBean.getCategoryIteam();
                    GlobalStaticVar.HangYe_position_chila = resultBean.getCategoryId();
                    ((MainActivity) context).findProductSelectIndex = selectIndex - 1 < 0 ? 0 : selectIndex - 1 ;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Reached only when the steps above complete without throwing, since the catch below
            // discards errors.
            dissmissLoading();
            // Posts the visible tab list to any EventBus subscriber of that list type.
            EventBus.getDefault().post(finalListData);

        }catch (Exception e){}

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the popup if one was built. The unregister below pairs with the register in
        // initView.
        if (show!=null){
            show.destroy();
        }
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread because it edits views. For a PROVINCE message it renames only the
     * tab at Current_position, in titles, in finalListData and in the tab strip. The province tab
     * must therefore be the current page for the name to land on it, and titles must already be
     * built by initFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Message(SingletonBean singletonBean) {
        if (singletonBean.getMessage().equals("PROVINCE")) {
            String province = singletonBean.getProvince();
                for (int i = 0; i < titles.length; i++) {
                    if (i==Current_position){
                        titles[i] =province;

                        finalListData.get(i).setName(province);
                    }

                }

              tabIndictor.getTitleView(Current_position).setText(province);
              tabIndictor.notifyDataSetChanged();


            }


        }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible, the tab whose title equals the global product name is
        // selected. If several titles match, the last one wins, and titles must be built before
        // this runs.
        if (isVisibleToUser) {
            String product_back_home_name = GlobalStaticVar.product_back_home_name;
           if (product_back_home_name!=null){
               for (int i = 0; i < titles.length; i++) {
                   if (titles[i].equals(product_back_home_name)) {

                       tabIndictor.setCurrentTab(i);
                   }
               }
           }

        }
    }
    /**
     * Shares the tab at shareposition using its stored share fields, and does nothing when there
     * are no tabs. The report map carries the category item from mycategoryitem. The custom share
     * button posts a report through PostReport.
     */
    public void showshare() {
        if (finalListData.size() == 0) return;
        NewHomeTabBean.ResultBean resultBean = finalListData.get(shareposition);
        String shareurl = resultBean.getShareurl();
        String sharedesc = resultBean.getSharedesc();
        String shareimg = resultBean.getShareimg();
        String sharetitle = resultBean.getSharetitle();
        initUM();
        HashMap<String, Object> m = new HashMap<>();
        m.put("Id",0);
        m.put("ShareCntType",8);
        m.put("CategoryIteamId", mycategoryitem(GlobalStaticVar.hometable));
        shareLink(getActivity(), sharetitle, sharedesc, shareimg, shareurl, true, new BaseActivity.ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                new PostReport(getActivity(), 0, sharerela, 2,"");
            }
        },m);

    }
}
