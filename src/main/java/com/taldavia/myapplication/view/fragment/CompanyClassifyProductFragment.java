/*
 * Shows one category's entries in a two-column staggered grid with pull-to-refresh and load-more
 * paging, as products or as companies depending on the isProduct argument. newInstance stores the
 * category id, tag and mode in the arguments, and initView reads them back and attaches the
 * refresh listener. Each refresh or load-more sets page and then calls loadData. loadData fills
 * the shared params map, sends the request for the current mode and, on success, hands the rows to
 * renderProducts or renderCompanies. Those replace the list on page 1 and append to it otherwise,
 * creating the adapter and layout manager on the first render and only notifying them after that.
 */
package com.taldavia.myapplication.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ClassifyProductListBean;
import com.taldavia.myapplication.bean.CompanyListBean;
import com.taldavia.myapplication.bean.CompanyProductListBean;
import com.taldavia.myapplication.bean.ProductBannerBean;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.taldavia.myapplication.adapter.ProductListAdapter;
import com.taldavia.myapplication.adapter.CompanyListAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.SPUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyClassifyProductFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    /**
     * Page number sent with each request; onRefresh resets it to 1 and onLoadMore increments it,
     * and both render methods use page == 1 to choose between replacing and appending.
     */
    public int page = 1;
    /**
     * One map reused for every request and cleared at the start of loadData, so keys from the
     * other branch or an earlier call are not carried into the next request.
     */
    public HashMap<String, Object> params = new HashMap();
    public ProductListAdapter productAdapter;
    public ArrayList<CompanyProductListBean.ResultBean> productList = new ArrayList();//产品数据
    public CompanyListAdapter companyAdapter;
    /**
     * List size just before the latest append: 20 rows plus a page of 10 leaves previousSize at 20
     * and the list at 30. Page 1 renders leave it unchanged.
     */
    public int previousSize;
    /**
     * Category id read from the arguments, or -1 when that argument is absent.
     */
    public int remoteCategoryId;
    public String tag;
    /**
     * Chooses between the product request path and the company list path in loadData.
     */
    public boolean isProduct;
    public ArrayList<CompanyListBean.ResultBean> companyList = new ArrayList();//公司信息
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    /**
     * Packs the three values into the arguments Bundle under the same keys initView reads, so they
     * come back when the fragment is recreated.
     */
    public static CompanyClassifyProductFragment newInstance(int RemoteCategoryId, String tag, boolean isProduct) {
        CompanyClassifyProductFragment companyClassifyProductFragment = new CompanyClassifyProductFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("RemoteCategoryId", RemoteCategoryId);
        bundle.putString("tag", tag);
        bundle.putBoolean("isProduct", isProduct);
        companyClassifyProductFragment.setArguments(bundle);
        return companyClassifyProductFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_classify_product;
    }

    @Override
    public void initView() {
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance or otherwise be given arguments. Missing keys fall back to -1, the empty
        // string and false.
        this.remoteCategoryId = getArguments().getInt("RemoteCategoryId", -1);
        this.tag = getArguments().getString("tag", "");
        this.isProduct = getArguments().getBoolean("isProduct");
        initRefresh();
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next render replace the list instead of appending to
                // it.
                page = 1;
                loadData();
                // The refresh indicator is ended as soon as loadData has issued the request; the
                // response arrives later through the subscriber.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After the first page and two load-mores, page is 3, so the request asks for the
                // third page of 10.
                page++;
                loadData();
                refreshLayout.finishLoadMore();
            }
        });
    }

    public void loadData() {
        params.clear();
        if (isProduct) {
            params.put("categoryIteam", SPUtil.getInstance().getString("CATEGORIES_ID"));
            params.put("page", page);
            params.put("pageSize", 10);
            params.put("filters=SieveCategoryId==", 10);
            // A tag of "ad", in any letter case, sends the category id as categoryId to the banner
            // endpoint. Any other tag, including an empty one, asks for the classified product
            // list with the id under Id.
            if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("ad")) {
                params.put("categoryId", remoteCategoryId);
                RemoteRepository.getInstance().getProductBanner(params).subscribeWith(new DefaultDisposableSubscriber<ProductBannerBean>() {
                    @Override
                    public void success(ProductBannerBean productBannerBean) {
                    }
                });
            } else {
                params.put("Id", remoteCategoryId);
                // The context is cast to Activity for the subscriber, so the fragment must be
                // attached to an Activity when loadData runs.
                RemoteRepository.getInstance().getClassifyProductList(params).subscribeWith(new DefaultDisposableSubscriber<ClassifyProductListBean>((Activity) context, true) {

                    @Override
                    public void success(ClassifyProductListBean classifyProductListBean) {
                        // A null response or a null result is dropped without rendering, which
                        // leaves the current list as it was.
                        if (classifyProductListBean != null) {
                            ClassifyProductListBean.ResultBean result = classifyProductListBean.getResult();
                            if (result != null) {
                                List<ClassifyProductListBean.ResultBean.RecommendProductsBean> recommendProducts = result.getRecommendProducts();
                                List<ClassifyProductListBean.ResultBean.ProductsBean> products = result.getProducts();
                                List<CompanyProductListBean.ResultBean> resultBeanList = new ArrayList<>();
                                CompanyProductListBean productListBean = new CompanyProductListBean();
                                // Recommended products are copied first with the recommended flag
                                // set, then ordinary products with it cleared. For example, 2
                                // recommended and 3 ordinary products give 5 rows, and only the
                                // first two are flagged.
                                if (recommendProducts != null && recommendProducts.size() > 0) {
                                    for (ClassifyProductListBean.ResultBean.RecommendProductsBean recommendProductsBean : recommendProducts) {
                                        CompanyProductListBean.ResultBean resultBean = new CompanyProductListBean.ResultBean();
                                        resultBean.setDisplaySequence(recommendProductsBean.getDisplaySequence());
                                        resultBean.setId(recommendProductsBean.getId());
                                        resultBean.setImageUrl(recommendProductsBean.getImageUrl());
                                        resultBean.setName(recommendProductsBean.getName());
                                        resultBean.setRecomment(true);
                                        resultBeanList.add(resultBean);
                                    }
                                }
                                if (products != null && products.size() > 0) {
                                    for (ClassifyProductListBean.ResultBean.ProductsBean productsBean : products) {
                                        CompanyProductListBean.ResultBean resultBean = new CompanyProductListBean.ResultBean();
                                        resultBean.setDisplaySequence(productsBean.getDisplaySequence());
                                        resultBean.setId(productsBean.getId());
                                        resultBean.setImageUrl(productsBean.getImageUrl());
                                        resultBean.setName(productsBean.getName());
                                        resultBean.setRecomment(false);
                                        resultBeanList.add(resultBean);
                                    }
                                }
                                // Both kinds are converted into CompanyProductListBean rows so
                                // renderProducts deals with a single row type. When both lists are
                                // null or empty the result is an empty list, and on page 1 that
                                // clears the grid.
                                productListBean.setResult(resultBeanList);
                                renderProducts(productListBean);
                            }
                        }
                    }
                });
            }
        } else {
            // The company branch filters by category through a Filters expression and fixes
            // companyType at 0.
            params.put("Filters", "categoryId==" + remoteCategoryId);
            params.put("companyType", 0);
            params.put("categoryIteam", SPUtil.getInstance().getString("CATEGORIES_ID"));
            params.put("page", page);
            params.put("pageSize", 10);
            // The second subscriber argument is true only for the first page, so a refresh and a
            // load-more set up the subscriber differently.
            RemoteRepository.getInstance().getCompanyList(params).subscribeWith(new DefaultDisposableSubscriber<CompanyListBean>((Activity) context, page == 1) {
                @Override
                public void success(CompanyListBean dataCC) {
                    if (dataCC != null) {
                        List<CompanyListBean.ResultBean> data = dataCC.getResult();
                        renderCompanies(data);
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds or extends productList from the converted response, sets up the grid on first use,
     * and attaches the item click listener.
     */
    private void renderProducts(CompanyProductListBean productListBean) {
        // The list is cleared and refilled in place rather than replaced, so the instance handed
        // to the adapter on first render stays the one being changed.
        if (page == 1) {
            productList.clear();
            productList.addAll(productListBean.getResult());
        } else {
            previousSize = productList.size();
            productList.addAll(productListBean.getResult());
        }
        // The adapter, layout manager and scroll listener are created only once. Later calls just
        // notify, which keeps a new scroll listener from being added for every page.
        if (productAdapter == null) {
            productAdapter = new ProductListAdapter(context, productList);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Span assignments are recomputed each time the scroll state changes, so items
                    // of differing heights are rebalanced between the two staggered columns.
                    manager.invalidateSpanAssignments();
                }
            });
            // With no item animator set, notifyDataSetChanged redraws the list without animating
            // every item.
            recycleView.setItemAnimator(null);
            recycleView.setLayoutManager(manager);
            recycleView.setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }
        // The listener is set again on every render. It indexes productList by adapter position,
        // so positions must match the order of productList.
        productAdapter.setItemClicListener(new ProductListAdapter.OnItemClicListener() {
            @Override
            public void itemClick(ProductListAdapter.ViewHolder holder, int position) {
                CompanyProductListBean.ResultBean bean = productList.get(position);
                ActivityProductDetail.openProductDetail(context, bean.getId());
            }
        });
    }

    /**
     * Applies the same replace-or-append and create-once steps as renderProducts, but to
     * companyList with a CompanyListAdapter.
     */
    private void renderCompanies(List<CompanyListBean.ResultBean> companyData) {
        System.out.println("companyData = " + companyData + "*****" + companyData.size());
        if (page == 1) {
            companyList.clear();
            companyList.addAll(companyData);
        } else {
            previousSize = companyList.size();
            companyList.addAll(companyData);
        }
        //判断适配器是否为null  没有去创建
        if (companyAdapter == null) {
            companyAdapter = new CompanyListAdapter(context, companyList, 5);

            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            //添加滑动监听
            recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    manager.invalidateSpanAssignments();
                }
            });
            recycleView.setItemAnimator(null);
            recycleView.setLayoutManager(manager);
            recycleView.setAdapter(companyAdapter);

        } else {
            //刷新适配器
            companyAdapter.notifyDataSetChanged();
        }
        companyAdapter.setOnCompanyClickListener(new CompanyListAdapter.OnCompanyClickListener() {
            @Override
            public void onCompanyClick(int position) {
                // Opens the blog screen of the tapped company, identified by its id.
                CompanyListBean.ResultBean bean = companyList.get(position);
                ActivityCompanyBlog.openCompanyBlog(context, bean.getId());
            }
        });
    }

}
