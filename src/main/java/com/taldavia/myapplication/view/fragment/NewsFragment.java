/*
 * Shows the news page as a tab strip over a ViewPager, with one child fragment per channel
 * returned by RemoteRepository.getNewsTab. initView registers with EventBus and calls getData. The
 * success callback of getData puts a fixed leading channel in front of the server list and hands
 * it to initFragment, which picks a fragment type per remoteCategoryId and attaches or refreshes
 * the pager adapter. The fields result, titles and index are shared state: the channel popup
 * opened by showpopo edits a copy of result through ChannelAdapter, and on dismiss it rewrites
 * result and calls initFragment again with the tapped index. EventData lets other screens switch
 * the visible tab by category id.
 */
package com.taldavia.myapplication.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.ChannelAdapter;
import com.taldavia.myapplication.adapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.ChannelEntity;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.NewsTabBean;
import com.taldavia.myapplication.custom.CommonPopupWindow;
import com.taldavia.myapplication.custom.MySlidingTabLayout;
import com.taldavia.myapplication.custom.TitleSearchReleaseView;
import com.taldavia.myapplication.danli.EGlobalConfigType;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.huodong.ActivityView;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.kotlin.view.fragment.BusinessListfragment_2;
import com.taldavia.myapplication.shangquan.JoinBusiness;
import com.taldavia.myapplication.util.ChannelName;
import com.taldavia.myapplication.util.ItemDragHelperCallback;
import com.taldavia.myapplication.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsFragment extends BaseFragment {

    @BindView(R.id.tab_indictor)
    public MySlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.main)
    public LinearLayout main;

    @BindView(R.id.bar_view)
    public View barView;

    @BindView(R.id.line_top)
    public LinearLayout linetop1;

    @BindView(R.id.bar_message_RelativeLayout)
    public RelativeLayout barMessageRelativeLayout;
    @BindView(R.id.ll_container)
    public LinearLayout llContainer;
    @BindView(R.id.mine_tab)
    public ImageView mineTab;

    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;

    @BindView(R.id.fenlei_LinearLayout)
    public LinearLayout fenlei_LinearLayout;

    @BindView(R.id.huodong_view_rl)
    public RelativeLayout huodong_view_rl;
    @BindView(R.id.title_search_release_View)
    public TitleSearchReleaseView titleSearchReleaseView;


    /**
     * Tab labels. initFragment writes titles[i] for each channel, so the array needs at least
     * result.size() slots, and only getData reallocates it.
     */
    public String[] titles;
    /**
     * Cleared and refilled by initFragment. The same instance is handed to
     * DynamicChildFragmentPagerAdapter once, and later rebuilds only call notifyTitle and
     * notifyDataSetChanged on that adapter.
     */
    public final List<Fragment> fragmentList = new ArrayList<>();

    public DynamicChildFragmentPagerAdapter newsChildFragmentPagerAdapter;

    public ChannelAdapter channelAdapter;
    public RecyclerView mRecy;
    /**
     * Channels shown as tabs. It is null until the first successful getData, and is refilled in
     * place when the channel popup closes.
     */
    public List<NewsTabBean.ResultBean> result;

    /**
     * Category id from the last categoryjumphome_ event; initFragment resets it to "" after each
     * rebuild.
     */
    public String newsCategoryId;


    /**
     * Position of the channel last tapped in the popup, used as the tab to select after a rebuild;
     * it starts at 0 and only the popup changes it.
     */
    public int index=0;


    /**
     * showpopo builds a new popup on every call and stores it here, so the close and dismiss
     * callbacks act on the latest one.
     */
    public CommonPopupWindow mineChannelPop;

    /**
     * Remembers which ViewPager already has the page-change listener, so repeated initFragment
     * calls add it only once per pager instance.
     */
    private ViewPager listenedPager;


    @SuppressLint("CheckResult")
    public void getData() {


        // The argument passed is mycategoryitem(GlobalStaticVar.hometable). All UI work happens in
        // the subscriber's success callback.
        RemoteRepository.getInstance().getNewsTab(
                        mycategoryitem(GlobalStaticVar.hometable)).subscribeWith(new DefaultDisposableSubscriber<NewsTabBean>() {
                    @Override
                    public void success(NewsTabBean newsTabBean) {
                        result = newsTabBean.getResult();

                        // Builds the fixed first channel with remote id "tuijian", which
                        // initFragment maps to NewsTuijianFragment; inserting it at 0 makes it the
                        // first tab unless the shuffle in initFragment reorders the list.
                        NewsTabBean.ResultBean resultBean = new NewsTabBean.ResultBean();
                        resultBean.setName("推荐");
                        resultBean.setRemoteCategoryId("tuijian");
                        if (result != null) {
                            result.add(0,resultBean);
                        }
                        // Because the leading channel was just added, a non-null result always has
                        // size of at least 1 here. For example, an empty server list becomes a
                        // single tab, and only a null list hides the pager and tabs.
                        if (result != null && result.size() > 0) {
                            viewPager.setVisibility(View.VISIBLE);
                            tabIndictor.setVisibility(View.VISIBLE);
                            titles = new String[result.size()];
                            initFragment(result,index);

                        } else {
                            viewPager.setVisibility(View.GONE);
                            tabIndictor.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(String s) {
                        super.failure(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Rebuilds fragmentList from result in list order, one fragment per channel. It creates the
     * adapter on the first call or refreshes it on later calls, then selects tab mIndex.
     */
    private void initFragment(List<NewsTabBean.ResultBean> result,int mIndex) {
        fragmentList.clear();
        // For one specific channel name combined with a HUAWEI_LENGTH code below 3, the shared
        // result list is shuffled in place. The previously selected channel object is looked up
        // again so that mIndex still points at it; for example, if the channel at 0 lands at
        // position 3, mIndex becomes 3.
        if(ChannelName.getChannelName(getActivity()).equals("huawei")&& EGlobalConfigType.HUAWEI_LENGTH.getCode()<3){
            // An out-of-range mIndex gives null here, and then mIndex is left unchanged after the
            // shuffle.
            NewsTabBean.ResultBean selected = mIndex >= 0 && mIndex < result.size() ? result.get(mIndex) : null;
            Collections.shuffle(result);
            if (selected != null) {
                mIndex = result.indexOf(selected);
            }
        }

        // Titles and fragments are appended with the same i, so tab i and page i stay paired.
        for (int i = 0; i < result.size(); i++) {
            String name = result.get(i).getName();
            titles[i] = name;
            String remoteCategoryId = result.get(i).getRemoteCategoryId();
            // Matches Wenda, tuijian and Url case-sensitively and the later ids ignoring case. An
            // empty or unmatched id falls through to NewsChildFragment, keyed by that id.
            if(!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equals("Wenda")){
                NewsChildWendaFragment newsChildWendaFragment = NewsChildWendaFragment.start();
                fragmentList.add(newsChildWendaFragment);
            }else if(!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equals("tuijian")){
                NewsTuijianFragment newsTuijianFragment = NewsTuijianFragment.start();
                fragmentList.add(newsTuijianFragment);
            }else  if(!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equals("Url")){
                // Among Url channels, one specific name gets NewOfficialAccountFragment. Every
                // other Url channel loads its own url, with a null or empty url passed as "".
                if (name != null && name.equals("公众号")) {
                    NewOfficialAccountFragment newOfficialAccountFragment = NewOfficialAccountFragment.start(mycategoryitem(GlobalStaticVar.hometable));
                    fragmentList.add(newOfficialAccountFragment);
                }else {
                    String url = result.get(i).getUrl();
                    if(TextUtils.isEmpty(url)){
                        url="";
                    }
                    NewsWangDuanFragment newsWangDuanFragment = NewsWangDuanFragment.start(url);
                    fragmentList.add(newsWangDuanFragment);
                }
            }else if(!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equalsIgnoreCase("ShortMsg")){

                BusinessListfragment_2 businessListFragment = new BusinessListfragment_2();
                fragmentList.add(businessListFragment);

            }
            else if(!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equalsIgnoreCase("focus")){

                NewsFocusFragment businessListFragment = new NewsFocusFragment();
                fragmentList.add(businessListFragment);
            }else if(!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equalsIgnoreCase("Video")){

                NewsVideoFragment newsFragomentAudio = new NewsVideoFragment();
                fragmentList.add(newsFragomentAudio);
            }
            else if(!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equalsIgnoreCase("Exhibition")){

                NewsExhibitionFragment newsExhibitionFragment = new NewsExhibitionFragment();
                fragmentList.add(newsExhibitionFragment);
            }
            else if(!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equalsIgnoreCase("Live")){
                NewHomeFragment newHomeFragment = new NewHomeFragment();
                fragmentList.add(newHomeFragment);
            }
            else {
                NewsChildFragment newsChildFragment = NewsChildFragment.start(result.get(i).getRemoteCategoryId());
                fragmentList.add(newsChildFragment);
            }
        }


        // With no channels nothing is rebound, so the old adapter, tabs and newsCategoryId stay as
        // they were.
        if (fragmentList != null && fragmentList.size() > 0) {
            if (newsChildFragmentPagerAdapter == null) {
                // First build: the adapter is created over fragmentList and titles and attached to
                // the pager.
                newsChildFragmentPagerAdapter = new DynamicChildFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles);
                viewPager.setAdapter(newsChildFragmentPagerAdapter);
            } else {
                // Later builds push the new titles before notifying, so the refresh sees the
                // current labels.
                newsChildFragmentPagerAdapter.notifyTitle(titles);
                newsChildFragmentPagerAdapter.notifyDataSetChanged();
            }
            // The limit equals the channel count, so every channel page is kept alive rather than
            // recreated when swiped back to.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            tabIndictor.setViewPager(viewPager);
            // mIndex must lie in 0..size-1. On the first load it is the server's first channel (0
            // unless shuffled), and after the popup it has been clamped to the channel count.
            tabIndictor.setCurrentTab(mIndex);
            // Clears any category id left from an earlier EventData jump once the tabs are
            // rebuilt.
            newsCategoryId = "";
        }

        // Skips adding a second listener when this pager already has one.
        if (listenedPager == viewPager) {
            return;
        }
        listenedPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public NewsFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_view;
    }


    /**
     * Registers with EventBus here, paired with the unregister in onDestroy, so EventData receives
     * messages while the fragment exists. getData runs last, after the bar and search views are
     * set up.
     */
    @Override
    public void initView() {

        setActivity();

        titleSearchReleaseView.onEditeSearchListener();
        titleSearchReleaseView.getLine_bottom().setVisibility(View.VISIBLE);
        statusBarHigh(barView, getActivity());
        linetop1.setBackgroundColor(Color.parseColor("#1AAF52"));
        EventBus.getDefault().register(this);

        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.setOnClickListener(v -> {
            if (result != null) {
                NewsTabBean.ResultBean resultBean = result.get(index);
                resultBean.getName().equals("问答");
            }
        });

        // The message area opens the JoinBusiness popup for the hosting activity.
        barMessageRelativeLayout.setOnClickListener(view -> {
            JoinBusiness.HBshowpopu(getActivity());
        });

        getData();
    }

    /**
     * Adds the top activity banner to huodong_view_rl only when ActivitySimpleData reports it for
     * this page's resource string. Any exception is caught and ignored, so initView continues
     * without the banner.
     */
    private void setActivity() {
        try {
            String resStr = getResources().getString(R.string.huodong_Industryheadlinespage);
            if (ActivitySimpleData.getInstance().getIsInputActivityView(resStr)) {
                new ActivityView().setData_topBanner(getActivity(), huodong_view_rl, resStr);
            }
        } catch (Exception e) {
        }
    }

    //-------------------------我的频道-----------------------------------------------------------------------
    private void showpopo() {
        // Builds a full-screen popup that lists the current channels. Its view callback wires the
        // close button and fills the RecyclerView through init. Dismissing it copies the edited
        // list back into result and rebuilds the tabs.
        mineChannelPop = new CommonPopupWindow.Builder(context)
                .setView(R.layout.view_pop_mine_channel)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.7f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        View tvClose = view.findViewById(R.id.pop_close);
                        tvClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing also turns off the adapter's edit mode, so the next
                                // popup opens out of edit mode.
                                if (mineChannelPop != null && mineChannelPop.isShowing()) {
                                    mineChannelPop.dismiss();
                                }
                                if (channelAdapter != null) {
                                    channelAdapter.isEditMode = false;
                                }
                            }
                        });
                        mRecy = (RecyclerView) view.findViewById(R.id.recy);
                        // init runs only when there are channels; otherwise mRecy is left without
                        // a layout manager or adapter.
                        if (result != null && result.size() > 0) {
                            init(result);
                        }
                    }
                })
                .create();
        mineChannelPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
        mineChannelPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs after every close route: the close button, the adapter's dismiss callback
                // or an item tap. It needs an adapter, which exists once init has run in any
                // earlier popup.
                if (channelAdapter != null) {
                    List<ChannelEntity> data = channelAdapter.getChannelList();
                    if (data != null) {
                        // result is refilled in place rather than replaced, copying each
                        // ChannelEntity field into a new ResultBean in the adapter's order.
                        result.clear();
                        for (int i = 0; i < data.size(); i++) {
                            NewsTabBean.ResultBean itemBean = new NewsTabBean.ResultBean();
                            itemBean.setCategoryId(data.get(i).getCategoryId());
                            itemBean.setName(data.get(i).getName());
                            itemBean.setOrder(data.get(i).getOrder());
                            itemBean.setParentId(data.get(i).getParentId());
                            itemBean.setPicUrl(data.get(i).getPicUrl());
                            itemBean.setRemoteCategoryId(data.get(i).getRemoteCategoryId());
                            itemBean.setUrl(data.get(i).getUrl());
                            result.add(itemBean);
                        }
                        // Keeps index inside the new list. For example, index 5 with 3 channels
                        // becomes 2, and with 0 channels it becomes -1, in which case initFragment
                        // builds no pages.
                        if(index>=data.size()){
                            index=data.size()-1;
                        }
                        initFragment(result,index);
                    }
                }
            }
        });
    }

    /**
     * Converts result into ChannelEntity copies for ChannelAdapter, with an empty second list. The
     * items are laid out on a 4-column grid, and ItemDragHelperCallback handles dragging.
     */
    private void init(List<NewsTabBean.ResultBean> result) {
        List<ChannelEntity> mChannelList = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            ChannelEntity entity = new ChannelEntity();
            entity.setName(result.get(i).getName());
            entity.setCategoryId(result.get(i).getCategoryId());
            entity.setOrder(result.get(i).getOrder());
            entity.setParentId(result.get(i).getParentId());
            entity.setPicUrl(result.get(i).getPicUrl());
            entity.setRemoteCategoryId(result.get(i).getRemoteCategoryId());
            entity.setUrl(result.get(i).getUrl());
            mChannelList.add(entity);
        }
        ArrayList<ChannelEntity> otherList = new ArrayList<>();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        mRecy.setLayoutManager(gridLayoutManager);
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRecy);
        // The adapter is created only on the first popup, with that popup's list. Later popups
        // reuse it and just notify it, so mChannelList is used only at creation.
        if (channelAdapter == null) {
            channelAdapter = new ChannelAdapter(context, itemTouchHelper, mChannelList, otherList);
        } else {
            channelAdapter.notifyDataSetChanged();
        }

        // Set on every init so the adapter's dismiss request reaches the popup stored in
        // mineChannelPop when it fires.
        channelAdapter.setPopDissmissListener(new ChannelAdapter.PopDissmissListener() {
            @Override
            public void dissmissPop() {
                if (mineChannelPop != null) {
                    mineChannelPop.dismiss();
                }
            }
        });

        // With a span count of 4, items of type 1 or 3 fit four per row, and any other type spans
        // all four columns.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = channelAdapter.getItemViewType(position);
                // channel items take one cell, other rows the full width
                return (viewType == 1 ||
                        viewType == 3) ? 1 : 4;
            }
        });
        mRecy.setAdapter(channelAdapter);
        channelAdapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A tap only records the position and closes the popup; the dismiss listener then
                // rebuilds the tabs and selects this index.
                index = position;

                if (mineChannelPop != null && mineChannelPop.isShowing()) {
                    mineChannelPop.dismiss();
                }
            }
        });
    }


    //----------------------------------------------------------------------------------
    @OnClick({R.id.ll_container, R.id.mine_tab, R.id.fenlei_LinearLayout})
    public void onViewClicked(View view) {
        // All three bound views open the same channel popup. For mine_tab, the binding also calls
        // the no-argument onViewClicked afterwards.
        switch (view.getId()) {
            case R.id.mine_tab:
                showpopo();
                break;

            case R.id.ll_container:
                showpopo();
                break;

            case R.id.fenlei_LinearLayout:
                showpopo();
                break;
        }
    }


    @Subscribe
    public void EventData(Message msg) {
        if (msg != null) {
            String str = msg.getStr();
            if (TextUtils.isEmpty(str))
                return;
            // This refresh message is ignored by this screen.
            if (str.equalsIgnoreCase("im_message_refresh")) {
                return;
            }
            if (str.contains("categoryjumphome_")) { // categoryjumphome_categoryId
                // For example, "categoryjumphome_12" splits into ["categoryjumphome", "12"] and
                // selects the tab whose categoryId is 12. A non-numeric id makes parseInt throw
                // NumberFormatException.
                String[] s1 = str.split("_");
                newsCategoryId = s1[1];
                if (result != null) {
                    for (int i = 0; i < result.size(); i++) {
                        int categoryId = result.get(i).getCategoryId();
                        if (Integer.parseInt(newsCategoryId) == categoryId) {
                            // Every matching tab is selected in turn, so with duplicate category
                            // ids the last match wins.
                            tabIndictor.setCurrentTab(i);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // Paired with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs each hidden or shown change of this fragment.
        LogUtil.e("news==", "" + hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Bound to mine_tab alongside onViewClicked(View). The binding calls it after the popup is
     * opened, and it does nothing.
     */
    @OnClick(R.id.mine_tab)
    public void onViewClicked() {
    }
}
