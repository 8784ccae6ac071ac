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

import b.b.h0;
import b.b.i0;

import butterknife.BindView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CategoryWithProductBean;
import com.taldavia.myapplication.bean.ProductCategorBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.common.core.adapter.ProductAdapter;
import app.common.core.adapter.ProductListAdapter2;
import app.common.core.base.BaseActivity;
import app.common.core.network.ApiCallback;
import app.common.core.network.ApiClient;
import app.common.core.util.SpUtils;
import app.common.core.util.ToastUtils;
import e.w.a.b.c.j_2;
import e.w.a.b.i.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paged product list with pull-to-refresh and load-more. Items are appended across pages into one
 * list owned by this activity.
 */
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
     * page is 1-based. A response for page 1 replaces the list, and a response for any later page
     * appends to it.
     */
    public int page = 1;
    public int pageSize = 3;
    public HashMap<String, Object> params = new HashMap<>();
    public ProductAdapter presenter;
    /**
     * The adapter receives this exact list instance once. It must be changed in place and never
     * reassigned, or the adapter stops seeing updates.
     */
    public List<CategoryWithProductBean.ResultBean> products = new ArrayList<>();
    public boolean loadingMore;
    public int oldCount = 0;

    private void initRefresh() {
        refreshLayout.a(new e_2() {
            // loads the next page
            @Override
            public void a(@h0 j_2 layout) {
                loadingMore = false;
                // page is raised before the request and never rolled back, so an empty or failed
                // page still moves it forward.
                page += 1;
                fetchProducts();
                layout.a();
            }

            // reloads from the first page
            @Override
            public void b(@h0 j_2 layout) {
                loadingMore = true;
                page = 1;
                fetchProducts();
                layout.e();
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_more;
    }


    @Override
    public void onCreate(@i0 Bundle savedInstanceState) {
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
        // Falls back to 3 when nothing is saved. loadClassify uses this int, while fetchProducts
        // reads the same key again as a string.
        categoryId = SpUtils.getInstance().getInt("CATEGORIES_ID", 3);
        loadClassify();
        fetchProducts();

    }

    private void loadClassify() {
        ApiClient.getInstance().getClassify(categoryId).f(
                new ApiCallback<ProductCategorBean>() {
                    @Override
                    public void onSuccess(final ProductCategorBean categoryBean) {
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
        // params is reused by every call, so it is cleared first to drop keys left from the
        // previous request.
        params.clear();
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("categoryIteam", SpUtils.getInstance().getString("CATEGORIES_ID"));
        ApiClient.getInstance().getProducts(params).a(new ApiCallback<CategoryWithProductBean>() {
            @Override
            public void onSuccess(CategoryWithProductBean productBean) {
                bindProducts(productBean);
            }
        });
    }

    /**
     * For example, with pageSize 3, page 2 sets oldCount to 3 and grows products to 6, then the
     * whole list is redrawn. A null or empty result on page 1 shows the no-data view. On later
     * pages it only shows a toast and keeps the list.
     */
    private void bindProducts(CategoryWithProductBean productBean) {
        List<CategoryWithProductBean.ResultBean> result = productBean.getResult();
        if (productBean.getResult() != null&&productBean.getResult().size()>0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                products.clear();
                products.addAll(productBean.getResult());

            } else {
                oldCount = products.size();
                products.addAll(productBean.getResult());
            }
            // The adapter and layout manager are created on the first non-empty response and
            // reused after that.
            if (productAdapter == null) {
                productAdapter = new ProductListAdapter2(ProductListActivity.this, products);
                recycleView.setLayoutManager(new LinearLayoutManager(ProductListActivity.this));
                recycleView.setAdapter(productAdapter);
            } else {

                productAdapter.notifyDataSetChanged();
            }
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtils.show(getResources().getString(R.string.no_more_data));
            }
        }


    }


}
