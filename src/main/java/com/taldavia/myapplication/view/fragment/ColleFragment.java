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
import com.taldavia.myapplication.view.activity.NewsDetailsActivity;
import com.taldavia.myapplication.view.activity.ProductDetailsActivity;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.core.adapter.CollecAdapter;
import app.common.core.base.BaseFragment;
import app.common.core.network.ApiCallback;
import app.common.core.network.ApiClient;
import app.common.core.util.ImeUtils;
import app.common.core.util.SpUtils;
import app.common.core.util.ToastUtils;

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
     * Set from SpUtils in initData and sent as the filter value on every request.
     */
    public int categoryId;
    /**
     * 1-based. Refresh resets it to 1 and load-more adds 1.
     */
    public int pageNum = 1;

    /**
     * Reused for every request and cleared first, so a keyword from an earlier search is dropped
     * once the box is emptied.
     */
    public HashMap<String, Object> params = new HashMap<>();
    public CollecAdapter adapter;
    public List<CollecBean.ResultBean> dataList = new ArrayList<>();
    public String keyWords = "";

    /**
     * The member id is stored in the arguments under "memberId". This class does not read it back.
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
    public void initData() {
        // Read once here. A stored value changed later is not seen until initData runs again.
        categoryId = SpUtils.getInstance().getInt("CATEGORIES_ID");
        initRefresh();
        initSearch();
    }

    @Override
    public void onLazyLoad() {
        // The first page is fetched when the fragment is lazily shown, not in initData.
        fetchList();
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                fetchList();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showResult replace the list rather than append to it.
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
                // Only the search action is consumed. Returning false lets other actions get their
                // default handling.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    if (ImeUtils.isKeyboardShowing((Activity) context)) {
                        ImeUtils.hideKeyboard((Activity) context);
                    }
                    keyWords = searchEdit.getText().toString();
                    fetchList();
                    return true;
                }
                return false;
            }
        });
    }

    private void fetchList() {
        params.clear();
        // An empty keyword leaves the key out entirely. For example, categoryId 7 on page 2 sends
        // Filters "categoryIteam==7", Sorts "-AddTime", Page 2, PageSize 10.
        if (!TextUtils.isEmpty(keyWords)) params.put("keyWords", keyWords);
        params.put("Filters", "categoryIteam==" + categoryId);
        params.put("Sorts", "-AddTime");
        params.put("Page", pageNum);
        params.put("PageSize", 10);
        ApiCallback<CollecBean> callback = new ApiCallback<CollecBean>() {
            @Override
            public void onSuccess(CollecBean model) {
                if (model.getStatusCode() == 200 && null != model) {
                    showResult(model);
                }
            }

        };
        // On error the same request is issued again with whatever params hold at that moment.
        callback.setErrorListener(new ApiCallback.ErrorListener() {
            @Override
            public void onError() {
                fetchList();
            }
        });
        ApiClient.getInstance().getFavoriteList(params).enqueue(callback);
    }

    private void showResult(CollecBean bean) {
        final List<CollecBean.ResultBean> result = bean.getResult();
        if (null != result && result.size() > 0) {
            // Page 1 replaces the list and later pages append to it.
            if (pageNum == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (null != dataList && dataList.size() > 0) {
                // The adapter and layout manager are created once, around dataList itself. Later
                // pages only need a notify because the adapter shares that list.
                if (null == adapter) {
                    adapter = new CollecAdapter(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Reattached after every load. Positions are read from dataList at click time.
                adapter.setOnItemClickListener(new CollecAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        CollecBean.ResultBean resultBean = dataList.get(position);
                        // The favorite type picks the detail screen. Types 1 to 4 each open a
                        // different activity with the item's content id.
                        if (resultBean.getFavoriteType() == 1) {
                            //企业博客详情
                            ActivityCompanyBlog.start(context, resultBean.getContentId());
                        } else if (resultBean.getFavoriteType() == 2) {
                            //产品详情
                            ProductDetailsActivity.openProductDetail(context, resultBean.getContentId());
                        } else if (resultBean.getFavoriteType() == 3) {
                            //新闻详情
                            NewsDetailsActivity.start(context, resultBean.getNewsRemoteCategoryId(), resultBean.getContentId(), resultBean.getCategoryIteamId());
                        } else if (resultBean.getFavoriteType() == 4) {
                            DynamicDetailsActivity.start(context, resultBean.getContentId());
                        } else if (resultBean.getFavoriteType() == 5) {

                        }
                    }
                });
            }
        } else {
            // An empty result leaves dataList and the adapter as they were. Only the toast differs
            // between the first page and later pages.
            if (pageNum == 1) {
                ToastUtils.show("暂无数据！");
            } else {
                ToastUtils.show("没有更多数据了！");
            }
        }
    }

    /**
     * Same effect as the keyboard search action: hide the keyboard, take the text, fetch.
     */
    @OnClick(R.id.search_ima)
    public void onViewClicked() {
        if (ImeUtils.isKeyboardShowing((Activity) context)) {
            ImeUtils.hideKeyboard((Activity) context);
        }
        keyWords = searchEdit.getText().toString();
        fetchList();
    }
}
