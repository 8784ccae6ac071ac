/*
 * Shows a paged product list for one category, with pull-to-refresh, load-more and a category
 * entry row that appears once the category request succeeds. onCreate reads the category id, wires
 * the refresh listener and the title bar, then starts the category request and the first product
 * request. Both gestures set the shared page counter and call fetchProducts, which rebuilds the
 * shared params map and hands each successful response to bindProducts. bindProducts replaces the
 * list on page one and appends on later pages. The bound view fields are read right after
 * super.onCreate, so they must already be set by then.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CategoryWithProductBean;
import com.taldavia.myapplication.bean.ProductCategorBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.taldavia.myapplication.adapter.ProductListAdapter2;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductListActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.classify_rela)
    public RelativeLayout classifyRela;
    @BindView(R.id.line)
    public View line;
    public int categoryId;
    public ProductListAdapter2 productAdapter;
    /**
     * One-based; page 1 tells bindProducts to replace the list, and any higher value tells it to
     * append.
     */
    public int page = 1;
    /**
     * Sent as "pagesize", so each request asks for three items.
     */
    public int pageSize = 3;
    /**
     * Reused for every request and cleared first each time, so it only ever holds the current
     * request's keys.
     */
    public HashMap<String, Object> params = new HashMap<>();
    /**
     * Handed to the adapter when the adapter is first created; bindProducts changes this same list
     * in place before notifying the adapter.
     */
    public List<CategoryWithProductBean.ResultBean> products = new ArrayList<>();
    public boolean loadingMore;
    public int oldCount = 0;

    /**
     * One listener serves both gestures, and each ends its spinner as soon as fetchProducts
     * returns rather than when the response arrives.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // loads the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                loadingMore = false;
                // page is raised before the request; a failed page rolls it back, and an empty
                // page still moves it forward.
                page += 1;
                fetchProducts();
                layout.finishLoadMore();
            }

            // reloads from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                loadingMore = true;
                // Resetting to 1 makes bindProducts clear the list instead of appending to it.
                page = 1;
                fetchProducts();
                layout.finishRefresh();
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_more;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRefresh();
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("推荐产品");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Falls back to 3 when nothing is saved. loadClassify and fetchProducts both use this int.
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID", 3);
        // Both requests start together and update separate views, so their results may arrive in
        // either order.
        loadClassify();
        fetchProducts();

    }

    /**
     * Only a successful response reveals the category row and its divider; on failure they keep
     * whatever visibility the layout gave them. A click opens ClassifyActivity with the fetched
     * result and 0.
     */
    private void loadClassify() {
        RemoteRepository.getInstance().getCategories(categoryId).subscribeWith(
                new DefaultDisposableSubscriber<ProductCategorBean>() {
                    @Override
                    public void success(final ProductCategorBean categoryBean) {
                        line.setVisibility(View.VISIBLE);
                        classifyRela.setVisibility(View.VISIBLE);
                        classifyRela.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClassifyActivity.start(ProductListActivity.this, categoryBean.getResult(), 0);
                            }
                        });

                    }
                }
        );
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProductListActivity.class));
    }


    private void fetchProducts() {
        // Example: with page 2 and category 3 the map holds page=2, pagesize=3 and
        // categoryIteam="3"; the category is sent as a string while the paging values are ints.
        params.clear();
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("categoryIteam", String.valueOf(categoryId));
        RemoteRepository.getInstance().getProducts(params).subscribeWith(new DefaultDisposableSubscriber<CategoryWithProductBean>() {
            @Override
            public void success(CategoryWithProductBean productBean) {
                bindProducts(productBean);
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // Only pages above one are rolled back, so a failed first page leaves page at 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void bindProducts(CategoryWithProductBean productBean) {
        // A null result and an empty result are both treated as no data.
        if (productBean.getResult() != null&&productBean.getResult().size()>0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Example: a refresh returning 3 items clears the list and leaves 3; a following page
            // 2 returning 3 items grows it to 6.
            if (page == 1) {
                products.clear();
                products.addAll(productBean.getResult());

            } else {
                oldCount = products.size();
                products.addAll(productBean.getResult());
            }
            // The adapter and layout manager are created once, on the first non-empty response;
            // every later non-empty response only notifies the adapter.
            if (productAdapter == null) {
                productAdapter = new ProductListAdapter2(ProductListActivity.this, products);
                recycleView.setLayoutManager(new LinearLayoutManager(ProductListActivity.this));
                recycleView.setAdapter(productAdapter);
            } else {

                productAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page swaps the list for the placeholder; an empty later page keeps
            // the items already shown and only shows a toast.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }


    }


}
