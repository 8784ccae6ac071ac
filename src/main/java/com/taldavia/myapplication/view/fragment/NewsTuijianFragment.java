/*
 * Shows a paged list of recommended news in a RecyclerView, fetched from RemoteRepository thirty
 * items a page. initView registers on EventBus, wires pull-to-refresh and load-more, then fetches
 * page 1. Each response goes through showData, which replaces or appends dataList and creates or
 * notifies NewsTuijianAdapter. The page number and the isLoadMore and isRefresh flags are shared
 * between the gesture listeners and the request callbacks, which use them to finish the right
 * animation. EventBus messages with the "change_favorite" prefix flip one product's favorite state
 * in place.
 */
package com.taldavia.myapplication.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication.IViewback.IBase_View_Id;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.NewsTuijianAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.NewTuijianBean;
import com.taldavia.myapplication.custom.ClassicsHeader;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsTuijianFragment extends BaseFragment {




    @BindView(R.id.banner_view)
    public MZBannerView bannerView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * 1-based page number sent as "Page": set to 1 by refresh, raised by load-more, and lowered
     * again when a load-more request reports failure.
     */
    public int page = 1;

    /**
     * Reused for every request; getData clears it before putting the three query fields.
     */
    public final HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Tell the request callbacks which gesture started the fetch, so they finish load-more or
     * refresh; both are false for the first load from initView.
     */
    public boolean isLoadMore;
    public boolean isRefresh;
    /**
     * The host context must implement IBase_View_Id, since onAttach casts it; views reported by
     * the adapter are forwarded here.
     */
    public IBase_View_Id iBase_view_id;
    /**
     * Passed to NewsTuijianAdapter when the adapter is created; later pages change this list in
     * place before the adapter is notified.
     */
    public final ArrayList<NewTuijianBean.ResultBean.RecommendListBean> dataList = new ArrayList<>();
    public NewsTuijianAdapter newsTuijianAdapter;


    /**
     * Builds the fragment with an empty argument Bundle; nothing in this class reads it back.
     */
    public static NewsTuijianFragment start() {
        NewsTuijianFragment newsTuijianFragment = new NewsTuijianFragment();
        Bundle bundle = new Bundle();
        newsTuijianFragment.setArguments(bundle);
        return newsTuijianFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_child;
    }


    /**
     * EventBus handler for Message: strings containing "look_news_add_" are ignored here, and a
     * "change_favorite" message toggles one product's favorite flag and moves its favorite count
     * by one.
     */
    @Subscribe
    public void addSeeCnt(Message message) {
        String str = message.getStr();
        if (!message.getStr().contains("look_news_add_")) {
            // The text after the 15-character prefix is parsed as an index, so "change_favorite2"
            // gives pos 2; a non-numeric tail makes parseInt throw NumberFormatException.
            if (str.contains("change_favorite")) {
                // the position follows the "change_favorite" prefix
                int pos = Integer.parseInt(message.getStr().substring(15));
                // Only the first entry with a non-null product list is acted on: there the method
                // either returns on an out-of-range pos or finds a matching id, since the product
                // at pos matches itself.
                for (NewTuijianBean.ResultBean.RecommendListBean recommendListBean : dataList) {
                    List<NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean> recommendVideoProduct = recommendListBean.getRecommendVideoProduct();
                    if (recommendVideoProduct != null) {
                        if (pos >= recommendVideoProduct.size()) {
                            return;
                        }
                        // The id at pos is then searched by value, so the first product in the
                        // list sharing that id is the one toggled.
                        int id = recommendVideoProduct.get(pos).getId();
                        for (NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean recommendVideoProductBean : recommendVideoProduct) {
                            if (id == recommendVideoProductBean.getId()) {
                                boolean favorite = recommendVideoProductBean.isIsFavorite();
                                recommendVideoProductBean.setFavorite(!favorite);
                                // After the flip, the count rises by one when isFavorite() reports
                                // true, else falls by one; for example, a count of 5 becomes 6 on
                                // favoriting.
                                if (recommendVideoProductBean.isFavorite()) {
                                    recommendVideoProductBean.setFavoriteCnt(recommendVideoProductBean.getFavoriteCnt() + 1);
                                } else {
                                    recommendVideoProductBean.setFavoriteCnt(recommendVideoProductBean.getFavoriteCnt() - 1);
                                }
                                return;
                            }
                        }
                    }
                }
                // Reached only when no entry in dataList has a non-null product list, because
                // every path inside the loop returns first.
                if (newsTuijianAdapter != null) {
                    newsTuijianAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initRefersh();
        getData();
    }

    private void getData() {

        // Shows the loading indicator; each callback below hides it with dissmissLoading.
        showUpLoading();
        paramsMap.clear();
        // The category is recomputed through mycategoryitem from GlobalStaticVar.hometable on
        // every request.
        paramsMap.put("CategoryIteamID", mycategoryitem(GlobalStaticVar.hometable));
        paramsMap.put("Page", page);
        paramsMap.put("Pagesize", 30);
        RemoteRepository.getInstance().getNewsRecommentList(paramsMap).subscribeWith(new DefaultDisposableSubscriber<NewTuijianBean>() {
            @Override
            public void failure(String errorMsg) {
                super.failure(errorMsg);

                dissmissLoading();
                // A failed load-more steps page back, so the next load-more asks for the same page
                // again: page 3 fails and returns to 2.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                    page = page - 1;
                }
                if (isRefresh)
                    refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable t) {
                // Finishes whichever animation is running; page is left unchanged here.
                super.onError(t);
                dissmissLoading();
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void success(NewTuijianBean newTuijianBean) {
                dissmissLoading();
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh)
                    refreshLayout.finishRefresh();

                // A missing body or result ends the call with the animations finished and the list
                // unchanged.
                if (newTuijianBean == null || newTuijianBean.getResult() == null)
                    return;
                showData(newTuijianBean.getResult());
            }
        });
    }


    private void initRefersh() {


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request is built, so the request asks for the next
                // page; the flags are set after getData is called and read in its callbacks.
                page = page + 1;
                getData();

                isLoadMore = true;
                isRefresh = false;


            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // The reload starts one second after the pull, posted on the layout; page goes
                // back to 1 so showData replaces rather than appends.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        isLoadMore = false;
                        isRefresh = true;

                    }
                }, 1000);


            }
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110);


    }

    private void showData(NewTuijianBean.ResultBean resultBean) {

        // A non-empty list hides the empty view; page 1 replaces dataList and later pages append
        // to it.
        if (resultBean.getRecommendList() != null && resultBean.getRecommendList().size() > 0) {
            if (noDataView != null)
                noDataView.setVisibility(View.GONE);
            if (recycleView != null)
                recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(resultBean.getRecommendList());
            } else {
                dataList.addAll(resultBean.getRecommendList());

            }
            if (dataList != null && dataList.size() > 0) {
                // The first data builds the adapter and layout manager once; after that only
                // notifyDataSetChanged runs.
                if (newsTuijianAdapter == null) {
                    newsTuijianAdapter = new NewsTuijianAdapter(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(newsTuijianAdapter);


                    // Views the adapter reports are forwarded to iBase_view_id, the host set in
                    // onAttach or through setiBase_view_id.
                    newsTuijianAdapter.setiBase_view_id(new IBase_View_Id() {
                        @Override
                        public void setViewOrId(View view, int pos, String url) {
                            iBase_view_id.setViewOrId(view, pos, url);
                        }
                    });
                } else {

                    // Notifying while RecyclerView is computing a layout throws
                    // IllegalStateException, so the notify is skipped in that state.
                    if(recycleView.isComputingLayout()) {
                        return;
                    }
                    newsTuijianAdapter.notifyDataSetChanged();

                }


            }
        } else {
            // An empty page 1 swaps to the empty view and toasts that there is no data; an empty
            // later page only toasts that there is no more, keeping the list shown.
            if (page == 1) {
                if (noDataView != null)
                    noDataView.setVisibility(View.VISIBLE);
                if (recycleView != null)
                    recycleView.setVisibility(View.GONE);
                ToastUtil.showToast("暂无数据！");
            } else {
                ToastUtil.showToast("没有更多数据了！");
            }
        }


    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


        // The host Activity must implement IBase_View_Id, or this cast throws ClassCastException.
        iBase_view_id = (IBase_View_Id) context;
    }

    /**
     * Replaces the callback taken from the host in onAttach.
     */
    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }
}
