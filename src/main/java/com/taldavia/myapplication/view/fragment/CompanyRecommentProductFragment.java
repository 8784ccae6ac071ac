/*
 * Lists one company's products in a two-column staggered grid, ten per request from
 * RemoteRepository. newInstance packs companyId and classId into the arguments Bundle, and
 * initView reads them back, builds the grid and wires pull-up to the next page. loadData requests
 * the current page. page, classId and products are shared between these callbacks and the response
 * handlers, which drop answers that no longer match that state.
 */
package com.taldavia.myapplication.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.ProductListAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.bean.CompanyProductListBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A company's products, hottest first, in a two-column grid that pages on pull-up; classId, when
 * not -1, keeps one product class.
 */
public class CompanyRecommentProductFragment extends BaseFragment {
    public int companyId;
    public int classId;
    /**
     * 1-based: page 1 replaces the list, and higher pages append to it.
     */
    public int page = 1;
    public final List<CompanyProductListBean.ResultBean> products = new ArrayList<>();
    public ProductListAdapter adapter;
    public SmartRefreshLayout refreshLayout;

    public static CompanyRecommentProductFragment newInstance(int companyId) {
        return newInstance(companyId, -1);
    }

    public static CompanyRecommentProductFragment newInstance(int companyId, int classId) {
        CompanyRecommentProductFragment fragment = new CompanyRecommentProductFragment();
        fragment.setArguments(arguments(companyId, classId));
        return fragment;
    }

    /**
     * Package-private so CompanyProductFragment can build the same Bundle.
     */
    static Bundle arguments(int companyId, int classId) {
        Bundle bundle = new Bundle();
        bundle.putInt("companyId", companyId);
        bundle.putInt("classId", classId);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_products;
    }

    @Override
    public void initView() {
        companyId = getArguments().getInt("companyId");
        // -1, the default when the key is absent, means no class filter.
        classId = getArguments().getInt("classId", -1);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycle_view);
        adapter = new ProductListAdapter(context, products);
        adapter.setItemClicListener((holder, position) -> ActivityProductDetail.openProductDetail(context, products.get(position).getId()));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        // Pull-down refresh is off, so only pull-up loads more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            loadData();
        });
    }

    @Override
    public void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        if (classId != -1) {
            params.put("classId", classId);
        }
        params.put("Sorts", "-hot");
        params.put("page", page);
        params.put("pageSize", 10);
        // Records which class and page this request is for, to be compared when the answer
        // arrives.
        final int requestClassId = classId;
        final int requestPage = page;
        RemoteRepository.getInstance().getProductsByCompany(params).subscribeWith(new DefaultDisposableSubscriber<CompanyProductListBean>() {
            @Override
            public void success(CompanyProductListBean bean) {
                // Runs before the staleness check, so the spinner stops even when the answer is
                // dropped.
                refreshLayout.finishLoadMore();
                // Drops an answer overtaken by a class change or a newer page. If reload switched
                // class while page 3 was loading, page is now 1 and requestPage is 3, so the old
                // products are not appended.
                if (requestClassId != classId || requestPage != page) {
                    return;
                }
                if (page == 1) {
                    products.clear();
                }
                if (bean.getResult() != null && bean.getResult().size() > 0) {
                    products.addAll(bean.getResult());
                } else if (page > 1) {
                    ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                refreshLayout.finishLoadMore();
                // Undoes the pull-up increment so the next pull-up retries the same page. If page
                // 3 fails, page goes back to 2 and the next pull-up asks for 3 again. Page 1 is
                // never lowered, and a stale failure changes nothing.
                if (requestClassId == classId && requestPage == page && page > 1) {
                    page--;
                }
            }
        });
    }

    /** Shows the list again from its first page for another product class. */
    public void reload(int classId) {
        // The old list stays on screen until the new first page arrives and clears it.
        this.classId = classId;
        page = 1;
        loadData();
    }
}
