/*
 * Shows a paged video list in a two-column staggered grid, fetched from RemoteRepository thirty
 * items a page. initView registers on EventBus, wires pull-to-refresh and load-more, then fetches
 * page 1. A response with status 200 goes to showVideoListData, which posts it as JSON on EventBus
 * and replaces or appends dataList. page and the isLoadmore and isRefresh flags are shared by the
 * listeners and the callbacks. A "home_vieo_loadmore" message also requests the next page, and
 * extra query fields come from filter.
 */
package com.taldavia.myapplication.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.HomeVideoAdapter;
import com.taldavia.myapplication.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.VideoListBean;
import com.taldavia.myapplication.custom.ClassicsHeader;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.view.activity.ScreenPlayerActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsVideoFragment extends BaseFragment {


    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Kept so the scroll listener can call invalidateSpanAssignments on it.
     */
    public StaggeredGridLayoutManager layoutManager;


    /**
     * Query map, cleared and refilled on every request.
     */
    public final HashMap<String, Object> hashMap = new HashMap<>();
    public int page = 1;

    public boolean isLoadmore = false;
    public boolean isRefresh = false;
    public final List<VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();
    public HomeVideoAdapter homeVideoAdapter;
    /**
     * Size of dataList before the latest later page was appended, used as the first position
     * passed to notifyItemRangeInserted.
     */
    public int start;


    /** The industry whose videos show, when the home tab gives it. */
    public int categoryIteamId;
    /** More request fields a page adds: the province, the member. */
    public final HashMap<String, Object> filter = new HashMap<>();
    /** The page request under way, dropped when the fragment goes. */
    public Disposable request;

    /**
     * Returns a fragment with no arguments; categoryIteamId and filter are set afterwards through
     * the setter and the field.
     */
    public static NewsVideoFragment start() {
        return new NewsVideoFragment();
    }

    public void setCategoryIteamId(int categoryIteamId) {
        this.categoryIteamId = categoryIteamId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_video_child;
    }


    @Override
    public void initView() {

        EventBus.getDefault().register(this);


        initRefrash();

        getData();
    }

    private void getData() {

        hashMap.clear();

        // The industry the home tab gives, else the stored int under "CATEGORIES_ID".
        hashMap.put("CategoryIteamId", categoryIteamId != 0 ? categoryIteamId : SPUtil.getInstance().getInt("CATEGORIES_ID"));
        hashMap.put("Page", page);
        hashMap.put("PageSize", 30);
        // filter is merged last, so any key it shares with the three above overrides them; a
        // "Page" entry in filter would replace the page number.
        hashMap.putAll(filter);

        // request holds only the subscription of the latest call.
        request = RemoteRepository.getInstance().getHomeVideoList(hashMap).subscribeWith(new DefaultDisposableSubscriber<VideoListBean>() {
            @Override
            public void failure(String errorMsg) {
                super.failure(errorMsg);
                // A failed later page steps back by one, so a failure on page 3 leaves page at 2,
                // while page 1 never drops below 1.
                if (page > 1) {
                    page--;
                }
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh)
                    refreshLayout.finishRefresh();
            }

            @Override
            public void success(VideoListBean videoListBean) {

                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh)
                    refreshLayout.finishRefresh();


                // A null body or a status other than 200 ends the call with the list unchanged.
                if (videoListBean == null || videoListBean.getStatusCode() != 200)
                    return;
                showVideoListData(videoListBean);

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh)
                    refreshLayout.finishRefresh();
            }
        });
    }

    private void initRefrash() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // page is raised first so getData asks for the next page; the flags are set after
                // the call and read when a callback runs.
                page = page + 1;
                getData();
                isLoadmore = true;
                isRefresh = false;

            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // The reload begins one second after the pull; page returns to 1 so
                // showVideoListData replaces dataList.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        isRefresh = true;
                        isLoadmore = false;
                    }
                }, 1000);


            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110);
    }


    private void showVideoListData(VideoListBean videoListBean) {
        // Every response that reaches here, empty or not, is posted as its Gson JSON followed by
        // "page=" and the page number, for example ending in "page=2"; this fragment's own
        // eventData receives it but ignores it.
        Message message = new Message();
        message.setStr(new Gson().toJson(videoListBean) +"page="+page);
        EventBus.getDefault().post(message);

        // A null result, a null list or an empty list stops here without changing dataList.
        if (videoListBean.getResult() == null || videoListBean.getResult().getList() == null || videoListBean.getResult().getList().size() <= 0) {
            if (page == 1) {//第一页数据为空时，显示暂无数据
                if (noDataView != null && recycleView != null) {
                    noDataView.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);
                }
                noDataText.setTextColor(getResources().getColor(R.color.white));
                ToastUtil.showToast(getResources().getString(R.string.no_data));

            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));

            }

            return;
        }

        if (noDataView != null && recycleView != null) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        }


        List<VideoListBean.ResultBean.ListBean> list = videoListBean.getResult().getList();


        if (page == 1) {
            dataList.clear();
            dataList.addAll(list);
        } else {
            // start records the old size: 30 items plus a page of 30 gives start 30 and an
            // inserted range covering positions 30 to 59.
            start = dataList.size();
            dataList.addAll(list);
        }


        if (dataList == null || dataList.size() <= 0) {
            return;
        }

        // The grid, the scroll listener, the spacing decoration of 8 and the null item animator
        // are set up once, with the first non-empty page.
        if (homeVideoAdapter == null) {
            homeVideoAdapter = new HomeVideoAdapter(context, dataList);
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // GAP_HANDLING_NONE leaves gaps to the scroll listener, which calls
            // invalidateSpanAssignments on every scroll state change.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);


            recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    layoutManager.invalidateSpanAssignments();

                }
            });
            recycleView.addItemDecoration(new SpaceGridItemDecoration(8));
            recycleView.setItemAnimator(null);
            recycleView.setLayoutManager(layoutManager);
            recycleView.setAdapter(homeVideoAdapter);
        } else {

            // A new page 1 replaces everything, so the whole set is notified; later pages notify
            // only the appended range.
            if (page == 1) {
                homeVideoAdapter.notifyDataSetChanged();
            } else {

                homeVideoAdapter.notifyItemRangeInserted(start, list.size());
            }
        }
        // Set again after every load; a click opens ScreenPlayerActivity with the whole dataList
        // and the clicked position.
        homeVideoAdapter.setOnItemClickListener(new HomeVideoAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                ScreenPlayerActivity.start(context, dataList, position, 0);
            }
        });
    }


    @Subscribe
    public void eventData(Message message) {
        String str = message.getStr();
        // A "home_vieo_loadmore" message, matched ignoring case, fetches the next page; isLoadmore
        // and isRefresh keep their last values, which decide which animation the callbacks finish.
        if(!TextUtils.isEmpty(str)&&str.equalsIgnoreCase("home_vieo_loadmore")){
            page++;
            getData();
        }

    }


    @Override
    public void onDestroy() {

        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // Disposing the pending request stops its callbacks from running after the fragment is
        // destroyed.
        if (request != null) {
            request.dispose();
        }
    }
}
