/*
 * Shows a paged, pull-to-refresh list of either companies or products for the category id stored
 * under CATEGORIES_ID, sorted or filtered according to the formWhere extra. start packs the two
 * extras, and onCreate reads them once, wires the back and search buttons, installs the refresh
 * listener and fetches page 1. Each gesture adjusts page and raises a flag. loadData rebuilds the
 * request map and subscribes to RemoteRepository. Its callbacks pass results to showCompanies or
 * showProducts and use the flags to stop the matching SmartRefreshLayout animation. page, the two
 * flags and the two backing lists are shared state across all of these calls.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CompanyListBean;
import com.taldavia.myapplication.bean.HotProductsBean;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.taldavia.myapplication.adapter.CompanyListAdapter;
import com.taldavia.myapplication.adapter.HotProductListAdapter;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotProdutActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.search_edit)
    public TextView searchEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public int formWhere; //formWhere 为0按热度排序，为1按留言数排序，其他按类型筛选

    /**
     * refreshing is raised only by onLoadMore and loadingMore only by onRefresh; each is cleared
     * in a callback once its animation has been finished.
     */
    public boolean refreshing,loadingMore; //上拉加载更多，下拉刷新

    /**
     * page is 1-based and sent with every request, and pageSize stays 15 for every page.
     */
    public int page=1,pageSize=15;
    public int categoryId;
    /**
     * Cleared at the start of each loadData, so every request carries only the keys set for that
     * call.
     */
    public HashMap<String,Object> params=new HashMap<>();
    /**
     * Backing rows for the company list; only the list matching productOrCompany is ever filled.
     */
    public List<CompanyListBean.ResultBean> companies=new ArrayList<>();
    public CompanyListAdapter companyAdapter;
    public List<HotProductsBean.ResultBean> products=new ArrayList<>();
    public HotProductListAdapter productAdapter;

    public boolean productOrCompany;  //productOrCompany为false则表示产品，为true则表示公司

    /**
     * Launches the screen; onCreate reads both extras once, so they fix the list type and the
     * ordering for the life of the instance.
     */
    public static void start(Context context, int formWhere,boolean productOrCompany){
        Intent intent = new Intent(context, HotProdutActivity.class);
        intent.putExtra("formWhere",formWhere);
        intent.putExtra("productOrCompany",productOrCompany);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_product;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing formWhere falls back to 0 (hot order), and a missing productOrCompany to false
        // (products).
        formWhere = getIntent().getIntExtra("formWhere",0);
        productOrCompany = getIntent().getBooleanExtra("productOrCompany",false);
        // Read once here, so later page loads keep this category id even if the stored value
        // changes.
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(HotProdutActivity.this,0);
            }
        });
        // The listener is installed before the first fetch, so a gesture during the initial load
        // already goes through the flags.
        initRefresh();
        loadData();
    }

    /**
     * Load-more advances page before fetching, while refresh resets it to 1, which makes the show
     * methods replace the list rather than append to it.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                // Example: after page 2 has loaded, load-more requests page 3; if that fails,
                // failure steps page back to 2.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                page = 1;
                loadData();
            }
        });
    }

    /**
     * Builds the request from categoryId, page and pageSize plus type-specific keys, then
     * subscribes to the company or product endpoint chosen by productOrCompany.
     */
    private void loadData() {
        params.clear();
        params.put("categoryIteam",categoryId);
        params.put("page",page);
        params.put("pageSize",pageSize);
        if (productOrCompany){
            // formWhere 0 or 1 requests companyType 0 with the Sorts key "-hot" or
            // "-messageCount"; any other value requests companyType 1 and sends no Sorts key.
            if (formWhere == 0||formWhere==1){
                params.put("companyType",0);
                if (formWhere==0){
                    params.put("Sorts","-hot");
                }else {
                    params.put("Sorts","-messageCount");
                }
            }else {
                params.put("companyType",1);
            }
            // The second constructor argument is true only for the first page.
            RemoteRepository.getInstance().getCompanyList(params).subscribeWith(new DefaultDisposableSubscriber<CompanyListBean>(this,page==1) {
                @Override
                public void success(CompanyListBean companyListBean) {
                    if (companyListBean != null) {
                        List<CompanyListBean.ResultBean> companyList = companyListBean.getResult();
                        showCompanies(companyList);
                        // refreshing means a load-more is in flight, so it ends the load-more
                        // animation; loadingMore ends the pull-down refresh animation.
                        if (refreshing) {
                            refreshLayout.finishLoadMore();
                            refreshing = false;
                        }
                        if (loadingMore) {
                            refreshLayout.finishRefresh();
                            loadingMore = false;
                        }
                    }
                }

                @Override
                public void failure(String msg) {
                    // The base subscriber handles msg first; then the page counter and the
                    // animations are reset here.
                    super.failure(msg);
                    if (refreshing) {
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same failed page again.
                        page--;
                        refreshLayout.finishLoadMore();
                        refreshing = false;
                    }
                    if (loadingMore) {
                        refreshLayout.finishRefresh();
                        loadingMore = false;
                    }
                }
            });
        }else {
            // Same rule for products: formWhere 0 or 1 gives productType 0 plus a Sorts key, and
            // any other value gives productType 2 with no sort.
            if (formWhere == 0||formWhere==1){
                params.put("productType",0);
                if (formWhere==0){
                    params.put("Sorts","-hot");
                }else {
                    params.put("Sorts","-messageCount");
                }
            }else {
                params.put("productType",2);
            }
            // Mirrors the company subscription, including the page rollback on a failed load-more.
            RemoteRepository.getInstance().getHotProducts(params).subscribeWith(new DefaultDisposableSubscriber<HotProductsBean>(this,page==1) {
                @Override
                public void success(HotProductsBean hotProductsBean) {
                    if (hotProductsBean != null) {
                        List<HotProductsBean.ResultBean> productList = hotProductsBean.getResult();
                        showProducts(productList);
                        if (refreshing) {
                            refreshLayout.finishLoadMore();
                            refreshing = false;
                        }
                        if (loadingMore) {
                            refreshLayout.finishRefresh();
                            loadingMore = false;
                        }
                    }
                }

                @Override
                public void failure(String msg) {
                    super.failure(msg);
                    if (refreshing) {
                        page--;
                        refreshLayout.finishLoadMore();
                        refreshing = false;
                    }
                    if (loadingMore) {
                        refreshLayout.finishRefresh();
                        loadingMore = false;
                    }
                }
            });
        }
    }


    /**
     * With a non-empty result, page 1 replaces products and later pages append. Example: 15 rows
     * on page 1 and 7 on page 2 leave 22 rows. With a null or empty result, page 1 swaps the list
     * for the no-data view, while a later page only shows a toast and keeps the rows already
     * loaded.
     */
    private void showProducts(List<HotProductsBean.ResultBean> productsList) {
        if (productsList != null && productsList.size() > 0) {
            noDataView.setVisibility( View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                products.clear();
                products.addAll(productsList);
            } else {
                products.addAll(productsList);
            }
            if (products != null && products.size() > 0) {
                // The first non-empty response creates the adapter and layout manager; later
                // responses only notify the existing adapter after products changes.
                if (productAdapter == null) {
                    productAdapter = new HotProductListAdapter(this,products);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(productAdapter);
                } else {
                    productAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (page == 1) {
                noDataView.setVisibility( View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Follows the same replace, append and empty rules as showProducts, and also makes rows open
     * the company page.
     */
    private void showCompanies(List<CompanyListBean.ResultBean> companyList) {
        if (companyList != null && companyList.size() > 0) {
            noDataView.setVisibility( View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                companies.clear();
                companies.addAll(companyList);
            } else {
                companies.addAll(companyList);
            }
            if (companies != null && companies.size() > 0) {
                if (companyAdapter == null) {
                    companyAdapter = new CompanyListAdapter(this, companies,true);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(companyAdapter);
                } else {
                    companyAdapter.notifyDataSetChanged();
                }
                // Registered again on every non-empty response. It reads companies at click time,
                // so position maps to the current rows and opens ActivityCompanyBlog with that
                // company's id.
                companyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ActivityCompanyBlog.start(HotProdutActivity.this, companies.get(position).getId());
                    }
                });

            }
        } else {
            if (page == 1) {
                noDataView.setVisibility( View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }

        }
    }
}
