/*
 * Shows one paged list in a RecyclerView, of either companies or products, fetched from the remote
 * repository, and tells an optional listener whether anything was found. The arguments bundle
 * built by newInstance supplies productType, sort and page: productType 0 selects companies, and
 * any other value selects products of that type. loadData sends the request, and its success
 * callback passes the result to showCompanyList or showProductList. These replace the list on page
 * 1 and append on other pages, and they create the adapter and layout manager on the first
 * non-empty result. reload changes the query fields and fetches again.
 */
package com.taldavia.myapplication.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CompanyListBean;
import com.taldavia.myapplication.bean.CompanyProductListBean;
import com.taldavia.myapplication.util.FullyStaggeredGridLayoutManager;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;

import com.taldavia.myapplication.adapter.CompanyListAdapter;
import com.taldavia.myapplication.adapter.ProductListAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.DebugUtils;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductAllFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    /**
     * Reused for every request. loadData clears it first so keys from an earlier product query,
     * such as productType, do not carry into a company query.
     */
    public HashMap<String,Object> params=new HashMap();
    //全部产品相关
    public int lastItemCount;
    public ProductListAdapter productAdapter;
    /**
     * Backing list handed to the product adapter. It is changed in place, so the adapter sees
     * changes only through the notify calls.
     */
    public List<CompanyProductListBean.ResultBean> productList = new ArrayList<>();

    //全部公司相关
    public CompanyListAdapter companyAdapter;
    public List<CompanyListBean.ResultBean> companyList = new ArrayList<>();
    public int lastPosition;
    public int productType;
    public boolean refreshing;
    public String sort;
    /**
     * Decides how a result is merged: 1 replaces the list, and any other value appends to it.
     */
    public int page;
    /**
     * Optional. It is told true when a non-empty result arrives, and false when page 1 comes back
     * empty or a product request fails.
     */
    public LoadStateListener loadStateListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }
    public void loadData(){
        DebugUtils.log("position====getdata", "position====getdata");
        params.clear();
        // Each request carries a page size of 24, the current sort, and the category id read from
        // SPUtil.
        params.put("page",1);
        params.put("pagesize",24);
        params.put("sorts", sort);
        params.put("categoryIteam",SPUtil.getInstance().getInt("CATEGORIES_ID"));
        // productType 0 means companies. The product branch also adds productType to the shared
        // params.
        if (productType == 0){
            RemoteRepository.getInstance().getCompanyList(params).subscribeWith(new DefaultDisposableSubscriber<CompanyListBean>() {
                @Override
                public void success(CompanyListBean result) {
                    showCompanyList(result);
                }
            });

        }else {
            params.put("productType",productType);
            RemoteRepository.getInstance().getProductList(params).subscribeWith(new DefaultDisposableSubscriber<CompanyProductListBean>() {
                @Override
                public void success(CompanyProductListBean result) {
                    // A null body is skipped, because showProductList reads its argument without a
                    // check.
                    if (result != null) {
                        showProductList(result);
                    }
                }

                // Only the product request overrides failure. After the default handling, it
                // reports false to the listener.
                @Override
                public void failure(String msg) {
                    super.failure(msg);
                    if (loadStateListener != null){
                        loadStateListener.onDataStateChanged(false);
                    }
                }
            });
        }

    }

    @Override
    public void initView() {
        // getArguments returns null unless setArguments was called, so the fragment must be
        // created through newInstance or given these three keys.
        sort = getArguments().getString("sort");
        page = getArguments().getInt("page");
        productType = getArguments().getInt("productType");
    }

    public static ProductAllFragment newInstance(int productType,String sort,int page){
        ProductAllFragment productAllFragment = new ProductAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page",page);
        bundle.putInt("productType",productType);
        bundle.putString("sort",sort);
        productAllFragment.setArguments(bundle);
        return productAllFragment;
    }

    /**
     * Overwrites the query fields before loading, so the success callback merges using the new
     * page. refreshing is only stored here.
     */
    public  void reload(int productType,String sort,int page,boolean refreshing){
        this.refreshing = refreshing;
        this.productType =  productType;
        this.sort = sort;
        this.page = page;
        loadData();
    }

    public void onProductListLoaded( CompanyProductListBean bean,int currentPage) {
        showProductList(bean);
    }

    /**
     * Merges one company response into companyList and its adapter. A null response does nothing.
     * An empty one shows a no-data toast and reports false on page 1, or shows a no-more-data
     * toast on later pages.
     */
    private void showCompanyList( CompanyListBean companyListBean) {
        if (companyListBean != null){
            List<CompanyListBean.ResultBean> companies = companyListBean.getResult();
            if (companies != null && companies.size() > 0){

                if (loadStateListener != null){
                    loadStateListener.onDataStateChanged(true);
                }
                if(page == 1){
                    companyList.clear();
                    companyList.addAll(companyListBean.getResult());
                }else{
                    // Example: 24 companies are shown and 24 more arrive, so lastItemCount is 24
                    // and the adapter is told that 24 items were inserted from position 24.
                    lastItemCount = companyList.size();
                    companyList.addAll(companyListBean.getResult());
                }

                // The first non-empty result creates the adapter over companyList with a vertical
                // linear layout; later results only notify it.
                if (companyAdapter == null) {

                    companyAdapter = new CompanyListAdapter(context, companyList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(companyAdapter);

                } else {
                    if (page == 1) {
                        companyAdapter.notifyDataSetChanged();
                        DebugUtils.log("刷新一页===", "刷新一页");
                    } else {
                        companyAdapter.notifyItemRangeInserted(lastItemCount, companyList.size() - lastItemCount);
                        DebugUtils.log("刷新duoye页===", "刷新duoye页");
                    }

                }

                // Set again on each non-empty result. The click reads companyList when it happens,
                // so the position maps into the current list.
                companyAdapter.setOnCompanyClickListener(new CompanyListAdapter.OnCompanyClickListener() {
                    @Override
                    public void onCompanyClick(int position) {
                        ActivityCompanyBlog.openCompanyBlog(context, companyList.get(position).getId());
                    }
                });
            }else {
                if(page==1){
                    if (loadStateListener != null){
                        loadStateListener.onDataStateChanged(false);
                    }
                    ToastUtil.showToast(getResources().getString(R.string.no_data));
                }else {
                    ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                }
            }


        }
    }

    /**
     * Same merge as showCompanyList, but for products. A null argument is not handled here, so
     * callers must pass a non-null bean.
     */
    private void showProductList(CompanyProductListBean productListBean) {
        if (productListBean.getResult() != null && productListBean.getResult().size() > 0){

            if (loadStateListener != null){
                loadStateListener.onDataStateChanged(true);
            }
            if(page == 1){
                productList.clear();
                productList.addAll(productListBean.getResult());
            }else{
                lastItemCount = productList.size();
                productList.addAll(productListBean.getResult());
            }

            // Created once. The item decoration is added only in this branch, because adding it on
            // every page would stack the 8-unit spacing.
            if (productAdapter == null){
                productAdapter = new ProductListAdapter(context,productList);
                // Two columns, scrolling vertically.
                FullyStaggeredGridLayoutManager fullyStaggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2,FullyStaggeredGridLayoutManager.VERTICAL);
                recycleView.addItemDecoration(new SpaceGridItemDecoration(8));
                recycleView.setLayoutManager(fullyStaggeredGridLayoutManager);
                recycleView.setAdapter(productAdapter);
            }else{
                if(page == 1){
                    productAdapter.notifyDataSetChanged();
                    DebugUtils.log("刷新一页===", "刷新一页");
                }else{
                    // Notifies only the appended slice, so earlier items keep their positions and
                    // are not rebound.
                    productAdapter.notifyItemRangeInserted(lastItemCount,productList.size() - lastItemCount);
                    DebugUtils.log("刷新duoye页===", "刷新duoye页");
                }

            }


            productAdapter.setItemClicListener(new ProductListAdapter.OnItemClicListener() {
                @Override
                public void itemClick(ProductListAdapter.ViewHolder holder, int positon) {

                    ActivityProductDetail.openProductDetail(context,productList.get(positon).getId());
                }
            });
        }else {
            if(page==1){
                if (loadStateListener != null){
                    loadStateListener.onDataStateChanged(false);
                }
                ToastUtil.showToast(getResources().getString(R.string.no_data));
            }else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    public void setLoadStateListener(LoadStateListener loadStateListener) {
        this.loadStateListener = loadStateListener;
    }
    /**
     * isInflate is true when the list received items, and false when there is nothing to show.
     */
    public  interface LoadStateListener{

        void onDataStateChanged(boolean isInflate);
    }


}
