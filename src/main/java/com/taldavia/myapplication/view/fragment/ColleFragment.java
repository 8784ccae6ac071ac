/*
 * Shows a paged, searchable list of items fetched from RemoteRepository.getFavoriteList in a
 * refreshable RecyclerView, and opens a detail screen matching each item's type. The fields
 * pageNum, keyWords and categoryId hold the shared query state. Pull-to-refresh, the keyboard
 * search action and the search icon reset pageNum to 1, load-more increments it, and each then
 * calls fetchList. fetchList rebuilds the request map from that state, and showResult replaces or
 * appends to dataList depending on pageNum, then creates the adapter once or notifies it.
 */
package com.taldavia.myapplication.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CollecBean;
import com.taldavia.myapplication.view.activity.DynamicDetailsActivity;
import com.taldavia.myapplication.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.taldavia.myapplication.adapter.MineCollecAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.KeyboardUtil;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收藏
 */
public class ColleFragment extends BaseFragment {
    @BindView(R.id.search_ima)
    public ImageView searchIma;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Read from SPUtil in initView and sent in every request as the filter value.
     */
    public int categoryId;
    /**
     * One-based page index; it also decides whether a result replaces dataList or extends it.
     */
    public int pageNum = 1;

    /**
     * Reused across requests and cleared at the start of each fetchList, so no parameter from an
     * earlier search carries over.
     */
    public HashMap<String, Object> params = new HashMap<>();
    public MineCollecAdapter adapter;
    /**
     * Backing list handed to the adapter; it is changed in place so notifyDataSetChanged sees the
     * new contents.
     */
    public List<CollecBean.ResultBean> dataList = new ArrayList<>();
    public String keyWords = "";

    /**
     * Stores memberId in the fragment arguments under the key "memberId".
     */
    public static ColleFragment newInstance(int memberId) {
        ColleFragment fragment = new ColleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("memberId", memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collec;
    }

    @Override
    public void initView() {
        // Must be set before the first fetchList, because the filter string is built from it.
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        initRefresh();
        initSearch();
    }

    @Override
    public void loadData() {
        fetchList();
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment comes before the fetch so the request asks for the next page, and
                // showResult then appends it.
                pageNum++;
                fetchList();
                // finishLoadMore is called right after the request is started, without waiting for
                // its result.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to the first page so showResult replaces the list rather than appending to
                // it.
                pageNum = 1;
                fetchList();
                refreshLayout.finishRefresh();
            }
        });
    }

    //搜索
    private void initSearch() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    if (KeyboardUtil.isSoftInputShow((Activity) context)) {
                        KeyboardUtil.hideSoftInput((Activity) context);
                    }
                    // The query text is captured when the search is submitted; empty text removes
                    // the keyWords parameter on the next fetch.
                    keyWords = searchEdit.getText().toString();
                    pageNum = 1;
                    fetchList();
                    return true;
                }
                return false;
            }
        });
    }

    private void fetchList() {
        params.clear();
        // keyWords is sent only when non-empty, so clearing the search box and searching again
        // brings back the unfiltered list.
        if (!TextUtils.isEmpty(keyWords)) params.put("keyWords", keyWords);
        // For example, a categoryId of 3 gives the filter string "categoryIteam==3".
        params.put("Filters", "categoryIteam==" + categoryId);
        params.put("Sorts", "-AddTime");
        params.put("Page", pageNum);
        // With ten items per page, a pageNum of 3 asks for the third block of ten.
        params.put("PageSize", 10);
        DefaultDisposableSubscriber<CollecBean> callback = new DefaultDisposableSubscriber<CollecBean>() {
            @Override
            public void success(CollecBean model) {
                if (model.getStatusCode() == 200 && null != model) {
                    showResult(model);
                }
            }

        };
        // The retry hook calls fetchList again, which rebuilds params from the current fields
        // rather than resending the earlier request.
        callback.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                fetchList();
            }
        });
        RemoteRepository.getInstance().getFavoriteList(params).subscribeWith(callback);
    }

    private void showResult(CollecBean bean) {
        final List<CollecBean.ResultBean> result = bean.getResult();
        // A null or empty page changes neither dataList nor the adapter; only a toast is shown.
        if (null != result && result.size() > 0) {
            // Page 1 replaces the list and any later page is appended, so refreshing after
            // scrolling drops the pages loaded before.
            if (pageNum == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (null != dataList && dataList.size() > 0) {
                // The adapter and layout manager are set up on the first non-empty result only;
                // later results just notify the existing adapter.
                if (null == adapter) {
                    adapter = new MineCollecAdapter(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // The listener is set again on every non-empty result and reads dataList at click
                // time, so a position indexes the current list.
                adapter.setOnItemClickListener(new MineCollecAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        CollecBean.ResultBean resultBean = dataList.get(position);
                        // favoriteType picks the detail screen, and each screen is passed the
                        // item's contentId; type 3 also passes the news remote category id and the
                        // category item id.
                        if (resultBean.getFavoriteType() == 1) {
                            //企业博客详情
                            ActivityCompanyBlog.start(context, resultBean.getContentId());
                        } else if (resultBean.getFavoriteType() == 2) {
                            //产品详情
                            ActivityProductDetail.openProductDetail(context, resultBean.getContentId());
                        } else if (resultBean.getFavoriteType() == 3) {
                            //新闻详情
                            ConsultingDetailActivity.start(context, resultBean.getNewsRemoteCategoryId(), resultBean.getContentId(), resultBean.getCategoryIteamId());
                        } else if (resultBean.getFavoriteType() == 4) {
                            DynamicDetailsActivity.start(context, resultBean.getContentId());
                        } else if (resultBean.getFavoriteType() == 5) {

                        }
                    }
                });
            }
        } else {
            // pageNum separates the two empty cases: nothing at all on page 1, versus no further
            // items on a later page.
            if (pageNum == 1) {
                ToastUtil.showToast("暂无数据！");
            } else {
                ToastUtil.showToast("没有更多数据了！");
            }
        }
    }

    /**
     * Repeats the keyboard search action for taps on the search icon: hide the keyboard, take the
     * text, restart from page 1.
     */
    @OnClick(R.id.search_ima)
    public void onViewClicked() {
        if (KeyboardUtil.isSoftInputShow((Activity) context)) {
            KeyboardUtil.hideSoftInput((Activity) context);
        }
        keyWords = searchEdit.getText().toString();
        pageNum = 1;
        fetchList();
    }
}
