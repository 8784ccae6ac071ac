/*
 * Shows one news channel as a paged list inside a pull-to-refresh layout. The channel id travels
 * in the fragment arguments: start or a subclass constructor calls setChannel, and initView reads
 * it back. Refresh resets page to 1 and load-more increments it, then both call loadData. Its
 * callbacks end the spinners, replace or extend the shared news list, and toggle the empty view.
 */
package com.taldavia.myapplication.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.AboutNewsAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.NewsListBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.view.activity.consultingservice.ConsultingDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A news channel of the news tab: its articles, newest first, 20 a page; a tap opens the article.
 */
public class NewsChildFragment extends BaseFragment {
    public String remoteCategoryId;
    public int page = 1;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and only needs
     * notifyDataSetChanged after each change.
     */
    public final List<NewsListBean.ResultBean> news = new ArrayList<>();
    public AboutNewsAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public View noDataView;

    public static NewsChildFragment start(String remoteCategoryId) {
        NewsChildFragment fragment = new NewsChildFragment();
        fragment.setChannel(remoteCategoryId);
        return fragment;
    }

    /**
     * The id is stored in the arguments Bundle instead of the field, and only initView copies it
     * into remoteCategoryId.
     */
    protected void setChannel(String remoteCategoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("remoteCategoryId", remoteCategoryId);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void initView() {
        remoteCategoryId = getArguments().getString("remoteCategoryId");
        RecyclerView recyclerView = rootView.findViewById(R.id.recycle_view);
        noDataView = rootView.findViewById(R.id.no_data_view);
        adapter = new AboutNewsAdapter(context, news);
        // The click looks up the article by position in the current list, so that position must
        // still match news when the tap happens.
        adapter.setOnItemClickListener(position -> ConsultingDetailActivity.start(context,
                news.get(position).getRemoteCategoryId(), news.get(position).getId(), news.get(position).getCategoryIteamId()));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            loadData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            loadData();
        });
    }

    @Override
    public void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CategoryIteamID", mycategoryitem(GlobalStaticVar.hometable));
        // The filter limits the request to this fragment's channel, and page and page size select
        // one slice of 20.
        params.put("Filters", "RemoteCategoryId==" + remoteCategoryId);
        params.put("Sorts", "-AddTime");
        params.put("Page", page);
        params.put("PageSize", 20);
        RemoteRepository.getInstance().getNewsList(params).subscribeWith(new DefaultDisposableSubscriber<NewsListBean>() {
            @Override
            public void success(NewsListBean bean) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Page 1 replaces the list and later pages append. An empty later page leaves the
                // list unchanged and shows a toast. An empty first page leaves the list empty and
                // shows noDataView.
                if (page == 1) {
                    news.clear();
                }
                if (bean.getResult() != null && bean.getResult().size() > 0) {
                    news.addAll(bean.getResult());
                } else if (page > 1) {
                    ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                }
                noDataView.setVisibility(news.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // A failed load-more steps page back, so from page 3 a failure returns to 2 and
                // the next pull asks for 3 again. A failed refresh stays at 1.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
