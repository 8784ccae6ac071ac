/*
 * Shows a category page: a grid of sub-category chips on top and, below it, a paged list that
 * holds either products in a two-column grid or companies in a vertical list, depending on
 * company_product_boolean. getInstance stores the arguments in a Bundle. initView or
 * setUserVisibleHint reads them, resolves mID and calls getMenu. getMenu fetches the category
 * tree, builds the chips through initTab and loads the first page through getData or
 * getData_company. Chip taps, pull-to-refresh and load-more all change page or mID and reload.
 * listRequestSeq and the global Home_fenlei_ID flag are state shared across these paths.
 */
package com.taldavia.myapplication.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.ProductListFlowlyoutAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.NewHomeTabBean;
import com.taldavia.myapplication.bean.ProductDetailListBean;
import com.taldavia.myapplication.bean.ProductclassCompanyBean;
import com.taldavia.myapplication.custom.ClassicsHeader;
import com.taldavia.myapplication.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.adapter.ProductListFlowlyouy2Adapter;
import com.taldavia.myapplication.view.fragment.home.findProductListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import com.orhanobut.logger.Logger;

public class ProductDetailListFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.recycle_view_foot)
    public RecyclerView recycleViewFoot;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    /**
     * Category id taken from the arguments; initTab marks the chip with this id as selected and
     * moves it to the front.
     */
    public int CategoryId;
    /**
     * Second-level category id; getMenu uses it to pick which sub-category's children become
     * chips, and it is the fallback value for mID.
     */
    public int xielie_id;
    /**
     * When true, mID can come from CategoryId or companycategoryId, and initTab preselects the
     * chip named frist_name.
     */
    public boolean aBoolean;
    /**
     * True loads products into a two-column grid, false loads companies into a linear list; it
     * defaults to true when the argument is absent.
     */
    public boolean company_product_boolean;
    public String companycategoryId;
    /**
     * Index into the top-level list of getMenu's response that selects the branch holding
     * xielie_id.
     */
    public int DparentChildPotion;
    public String frist_name;
    /**
     * Set at the end of getMenu's success; once true, setUserVisibleHint returns without
     * reloading.
     */
    public boolean isFirstVisible;
    /**
     * Guards addItemDecoration so the spacing decoration is added once; decorations accumulate on
     * a RecyclerView.
     */
    public Boolean ListBoolean = false;
    public ProductListFlowlyoutAdapter productListFlowlyoutAdapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Category id whose list is currently loaded; 0 means no list request is made from getMenu or
     * from a chip tap.
     */
    public int mID;
    /**
     * One-based page number sent with each list request; reset to 1 on refresh or chip change and
     * incremented on load-more.
     */
    public int page = 1;
    /**
     * Advanced by every page-1 list request; responses from an older value are ignored.
     */
    private int listRequestSeq;
    /**
     * Shared by both request methods and reused across calls; keys are overwritten but never
     * removed, so "sorts" stays in the map after the first company request.
     */
    public final HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Chips built from the matched sub-category's children, in server order.
     */
    public final ArrayList<ProductDetailListBean.ResultBean.ProductsBean> arrayList = new ArrayList<>();
    /**
     * Products accumulated across pages; callers clear it before any page-1 request because
     * success only appends.
     */
    public final ArrayList<ProductDetailListBean.ResultBean.ProductsBean> arrayList_3 = new ArrayList<>();
    /**
     * Companies accumulated across pages, cleared the same way as arrayList_3.
     */
    public final ArrayList<ProductclassCompanyBean.ResultBean> ProductclassCompanyBean_list = new ArrayList<>();
    /**
     * Chips reordered with the selected one first; once it holds 9 or more entries, changAdpter
     * also stores the expand/collapse toggle entry here.
     */
    public final ArrayList<ProductDetailListBean.ResultBean.ProductsBean> arrayList_clean = new ArrayList<>();
    public final ArrayList<ProductDetailListBean.ResultBean.ProductsBean> arrayList_adpter = new ArrayList<>();
    /**
     * First eight entries of arrayList_clean, shown while the chip grid is collapsed.
     */
    public final ArrayList<ProductDetailListBean.ResultBean.ProductsBean> arrayList_clean_shouqpi = new ArrayList<>();
    public ProductListFlowlyouy2Adapter productListFlowlyouy2Adapter;

    /**
     * Assigned in onAttach from the host; product-grid clicks are forwarded to it.
     */
    public IsetOnClickPostion isetOnClickPostion;//Activity回调接口

    /**
     * Stores each parameter under its own Bundle key; initView reads back all of them except
     * Yiji_id and childPotion.
     */
    public static ProductDetailListFragment getInstance(int CategoryId,int Xielie_id,Boolean Boolean,int Yiji_id,Boolean company_product_boolean,String companycategoryId,int DparentChildPotion,int childPotion){
        ProductDetailListFragment productDetailListFragment = new ProductDetailListFragment();
        Bundle bundle = new Bundle();

        bundle.putInt("CategoryId", CategoryId);
        bundle.putInt("Xielie_id", Xielie_id);
        bundle.putBoolean("Boolean", Boolean);
        bundle.putInt("Yiji_id", Yiji_id);
        bundle.putBoolean("company_product_boolean",company_product_boolean);
        bundle.putString("companycategoryId",companycategoryId);
        bundle.putInt("DparentChildPotion",DparentChildPotion);
        bundle.putInt("childPotion",childPotion);
        productDetailListFragment.setArguments(bundle);

        return productDetailListFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detail_list;
    }

    /**
     * Whether the chip grid is expanded; flipped by tapping the toggle chip and passed to
     * changAdpter.
     */
    public Boolean is_Open = false;

    /**
     * Reads the arguments and, only when the global flag equals "HHH", resolves mID and starts
     * getMenu. The refresh listeners are wired on every call.
     */
    @Override
    public void initView() {
        // Drops products left over from an earlier view of this fragment before the new ones
        // arrive.
        arrayList_3.clear();
        recycleViewFoot.removeAllViews();
        // Missing int arguments default to -1 here, except DparentChildPotion, which defaults to
        // 0.
        CategoryId = getArguments().getInt("CategoryId",-1);
        xielie_id = getArguments().getInt("Xielie_id",-1);
        aBoolean = getArguments().getBoolean("Boolean",false);
        company_product_boolean = getArguments().getBoolean("company_product_boolean",true);
        companycategoryId = getArguments().getString("companycategoryId");
        DparentChildPotion = getArguments().getInt("DparentChildPotion");

        // Switching the flag to "AAA" means another instance that reaches this point before
        // onDestroy resets it to "HHH" skips the menu load.
        if (GlobalStaticVar.Home_fenlei_ID.equals("HHH")){
            GlobalStaticVar.Home_fenlei_ID = "AAA";
            // Example of how mID is resolved for products: with aBoolean true, CategoryId 12 and
            // xielie_id 5, mID becomes 12; with aBoolean false, it becomes 5.
            if(company_product_boolean)//判断是产品列表，还是企业列表
            {
                if (aBoolean){
                    if (CategoryId==xielie_id) {
                        mID = xielie_id;
                    }else {
                        mID = CategoryId;
                    }
                }else {
                    mID = xielie_id;
                }

            }else {
                if (aBoolean){
                    if (companycategoryId.equals(xielie_id)){
                        mID = xielie_id;
                    }else {
                        // parseInt throws NumberFormatException for a null or non-numeric
                        // companycategoryId; this line sits outside the try block below.
                        mID = Integer.parseInt(companycategoryId);
                    }
                }else {
                    mID = xielie_id;
                }
            }


            // Exceptions thrown while starting the request are swallowed, so initRefresh still
            // runs.
            try {
                arrayList_3.clear();
                ProductclassCompanyBean_list.clear();
                getMenu();
            }catch (Exception e){
            }
        }

        initRefresh();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Activity must implement IsetOnClickPostion, otherwise this cast throws
        // ClassCastException.
        isetOnClickPostion = (IsetOnClickPostion)context;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * 更新数据
     */
    private void getData(int categoryId) {
        paramsMap.put("categoryIteam",mycategoryitem(GlobalStaticVar.hometable));
        paramsMap.put("page", page);
        paramsMap.put("pageSize", 10);
        paramsMap.put("categoryId", categoryId);
        final int requestSeq = page == 1 ? ++listRequestSeq : listRequestSeq;
        RemoteRepository.getInstance().getProCategoryAdOnNegativeOne2(paramsMap).subscribeWith(new DefaultDisposableSubscriber<ProductDetailListBean>() {
                    @Override
                    public void success(ProductDetailListBean data) {
                        if (requestSeq != listRequestSeq) return;
                        try {
                            // Appends rather than replaces, so successive pages accumulate; the
                            // page-1 callers clear the list first.
                            for (int i = 0;i<data.getResult().getProducts().size();i++)
                            {
                                arrayList_3.add(data.getResult().getProducts().get(i));
                            }

                            //生成新的视图
                            if (productListFlowlyouy2Adapter == null && recycleViewFoot != null) {
                                productListFlowlyouy2Adapter = new ProductListFlowlyouy2Adapter(getActivity());
                                recycleViewFoot.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                recycleViewFoot.setAdapter(productListFlowlyouy2Adapter);
                                productListFlowlyouy2Adapter.setData(arrayList_3);
                            }else {
                                productListFlowlyouy2Adapter.setData(arrayList_3);
                                productListFlowlyouy2Adapter.notifyDataSetChanged();
                            }
                            // The listener is installed again on every response and passes the
                            // adapter's positions straight to the host.
                            productListFlowlyouy2Adapter.setIsetOnClickPostion(new IsetOnClickPostion() {
                                @Override
                                public void onClick(int position, int childPostion) {
                                    isetOnClickPostion.onClick(position,childPostion);

                                }
                            });

                        }catch (Exception e){
                            // Any failure while binding the response is caught here and only
                            // printed.
                            System.out.println("出现bug了");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as getData, but it calls the company endpoint, sorts by "-hot" and uses a vertical
     * LinearLayoutManager. Both methods share listRequestSeq, so a page-1 request of either kind
     * invalidates any earlier response of either kind.
     */
    private void getData_company(int mID) {
            paramsMap.put("categoryIteam",mycategoryitem(GlobalStaticVar.hometable));
            paramsMap.put("page", page);
            paramsMap.put("pageSize", 10);
            paramsMap.put("categoryId", mID);
            final int requestSeq = page == 1 ? ++listRequestSeq : listRequestSeq;
            paramsMap.put("sorts", "-hot");
            RemoteRepository.getInstance().getCompanyListByCategoryId(paramsMap).subscribeWith(new DefaultDisposableSubscriber<ProductclassCompanyBean>() {
                        @Override
                        public void success(ProductclassCompanyBean data) {
                            if (requestSeq != listRequestSeq) return;
                            try {
                                // Appends each company, so pages accumulate in
                                // ProductclassCompanyBean_list.
                                for (ProductclassCompanyBean.ResultBean resultBean :data.getResult() )
                                {
                                    ProductclassCompanyBean_list.add(resultBean);
                                }
                                //生成新的视图
                                if (findProductListAdapter == null) {
                                    findProductListAdapter = new com.taldavia.myapplication.view.fragment.home.findProductListAdapter(context);
                                    findProductListAdapter.setData(ProductclassCompanyBean_list);
                                    recycleViewFoot.setLayoutManager(new LinearLayoutManager(context));
                                    recycleViewFoot.setAdapter(findProductListAdapter);
                                    findProductListAdapter.notifyDataSetChanged();

                                }else {
                                    findProductListAdapter.setData(ProductclassCompanyBean_list);
                                    findProductListAdapter.notifyDataSetChanged();
                                }

                            }catch (Exception e){

                            }

                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
    }

    public findProductListAdapter findProductListAdapter;

    /**
     * 获取菜单
     */
    private void getMenu() {
        RemoteRepository.getInstance().getGetAllCategoriesByIteam(mycategoryitem(GlobalStaticVar.hometable)).subscribeWith(new DefaultDisposableSubscriber<NewHomeTabBean>() {
            @Override
            public void success(NewHomeTabBean data) {
                try {
                    arrayList.clear();
                    // With an empty result the chips stay empty, nothing loads and isFirstVisible
                    // stays false.
                    if (data.getResult().size()==0){
                        return;
                    }

                    // An index out of range throws here; the outer catch absorbs it, and execution
                    // then falls through to set isFirstVisible.
                    NewHomeTabBean.ResultBean bean1 = data.getResult().get(DparentChildPotion);
                    for (int i = 0;i<bean1.getSubCategories().size();i++)//循环Child的集合
                    {
                        // Each child of the matching sub-category becomes a ProductsBean carrying
                        // only id, name and parentId, reused as a chip model.
                        if (bean1.getSubCategories().get(i).getCategoryId()==xielie_id)//判断AA的ID是否等于传过来的BB值
                        {
                            NewHomeTabBean.SubCategoriesBean bean2 = bean1.getSubCategories().get(i);//拿出BB对象
                            for (int j = 0; j < bean2.getSubCategories().size(); j++)//循环Child2BeanList
                            {
                                NewHomeTabBean.SubCategoriesBean2 bean3 = bean2.getSubCategories().get(j);//取出CC对象
                                ProductDetailListBean.ResultBean.ProductsBean envorymentBean = new ProductDetailListBean.ResultBean.ProductsBean();
                                envorymentBean.setId(bean3.getCategoryId());
                                envorymentBean.setName(bean3.getName());
                                envorymentBean.setParentId(bean3.getParentId());
                                arrayList.add(envorymentBean);
                            }

                            try {
                                // Runs once for each sub-category that matches, after its children
                                // have been appended.
                                initTab();
                            }catch (Exception e)
                            {
                                System.out.println("this is nullPointException or outOfMemory");
                            }

                        }
                    }

                    //生成新的视图
                    if (company_product_boolean)
                    {
                            try {
                                if(!ListBoolean){
                                    ListBoolean = true;
                                    // Spacing is read from the dp_6 dimension resource and
                                    // converted to pixels.
                                    int ItemLine = (int) context.getResources().getDimension(R.dimen.dp_6);
                                    recycleViewFoot.addItemDecoration(new GridSpacingItemDecoration2(2, ItemLine, false));//添加自定义分割线
                                }

                                // This return leaves success entirely, so isFirstVisible is not
                                // set when mID is 0.
                                if (mID==0)
                                    return;
                                getData(mID);
                            }catch (Exception e)
                            {
                                System.out.println("this is nullPointException or outOfMemory");
                            }

                    }else {
                        try {
                            if (mID==0)
                                return;
                            ProductclassCompanyBean_list.clear();
                            getData_company(mID);
                        }catch (Exception e)
                        {
                            System.out.println("this is nullPointException or outOfMemory");
                        }

                    }

                }catch (Exception e){

                }

                // Marks the first load as done so that later visibility changes do not refetch.
                isFirstVisible = true;
            }

        });

    }

    /**
     * 修改菜单状态
     */

    private void initTab() {
        arrayList_clean.clear();
        arrayList_adpter.clear();

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getId() == CategoryId)
            {
                ProductDetailListBean.ResultBean.ProductsBean new_BB = arrayList.get(i);
                new_BB.setSelect(true);
                frist_name = new_BB.getName();
                arrayList_clean.add(new_BB);

            }

        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getId()!=CategoryId)
            {
                ProductDetailListBean.ResultBean.ProductsBean new_BB = arrayList.get(i);
                arrayList_clean.add(new_BB);

            }

        }
        //生成新的视图
        try {
            // With zero or one chip there is nothing to choose, so the chip grid is hidden.
            if (arrayList_clean.size()<2 && recycleView!=null)
            {
                recycleView.setVisibility(View.GONE);
            }
            // The first call creates a four-column adapter; on later calls the existing one is
            // refreshed.
            if (productListFlowlyoutAdapter == null && recycleView != null) {
                    productListFlowlyoutAdapter = new ProductListFlowlyoutAdapter(getActivity());
                    recycleView.setLayoutManager(new GridLayoutManager(getActivity(),4));
                    recycleView.setAdapter(productListFlowlyoutAdapter);
            }else {
                productListFlowlyoutAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){

        }

        // Preselects by name, using the chip matched in the first pass.
        if (aBoolean)
            productListFlowlyoutAdapter.setSelect(frist_name);

        changAdpter(is_Open);

        productListFlowlyoutAdapter.setOnitemClickListener(new ProductListFlowlyoutAdapter.OnitemClickListener() {
            @Override
            public void itemClick(ProductListFlowlyoutAdapter.ViewHolder holder, int position) {
                // Holds the tapped chip's name, which becomes the adapter's selection unless it is
                // the toggle chip.
                String now_Data  ;
                // With fewer than 9 chips the tapped chip moves to the front: tapping index 2 of
                // [A,B,C] gives [C,A,B]. The list then reloads from page 1 for its id, if that id
                // is non-zero.
                if (arrayList_clean.size()<9)//小于9的时候，点击每一个子项目，都会放到第一个
                {
                    ProductDetailListBean.ResultBean.ProductsBean BB = arrayList_clean.get(position);
                    arrayList_clean.remove(position);//移出这里
                    arrayList_clean.add(0,BB);
                    int mID = BB.getId();
                    now_Data = BB.getName();
                    productListFlowlyoutAdapter.setData(arrayList_clean,true);


                    if (mID!=0) {
                        ProductDetailListFragment.this.mID = mID;
                        page = 1;
                        arrayList_3.clear();
                        if (company_product_boolean) {
                            getData(ProductDetailListFragment.this.mID);
                        } else {
                            ProductclassCompanyBean_list.clear();
                            getData_company(ProductDetailListFragment.this.mID);
                        }
                    }
                }else {//占位图功能
                    //判断点击的ITEM布局
                    ProductDetailListBean.ResultBean.ProductsBean AA = arrayList_clean.get(position);
                    now_Data = AA.getName();
                    int mID = arrayList_clean.get(position).getId();
                    if(AA.getName().equals("展开全部")||AA.getName().equals("收起")){
                        is_Open = !is_Open;
                        // On collapsing, selected chips move to the front so they stay among the
                        // eight visible entries. The last index is skipped because the toggle sits
                        // there while the grid is expanded.
                        if (AA.getName().equals("收起"))//当改为收起的
                        {
                            for (int i = 0;i<arrayList_clean.size();i++)
                            {
                                //遍历所有的，把被选中的放到第一个位置
                                if (arrayList_clean.get(i).isSelect() && arrayList_clean.size()-1!=i)
                                {
                                    ProductDetailListBean.ResultBean.ProductsBean BB = arrayList_clean.get(i);
                                    Logger.d("选中的参数"+BB.getName());
                                    arrayList_clean.remove(i);
                                    arrayList_clean.add(0,BB);
                                    now_Data = AA.getName();
                                    productListFlowlyoutAdapter.setData(arrayList_clean,true);
                                }
                            }
                        }
                        changAdpter(is_Open);
                    }else {
                        if (mID!=0) {
                            ProductDetailListFragment.this.mID = mID;
                            page = 1;
                            arrayList_3.clear();
                            if (company_product_boolean) {
                                getData(ProductDetailListFragment.this.mID);
                            } else {
                                ProductclassCompanyBean_list.clear();
                                getData_company(ProductDetailListFragment.this.mID);
                            }
                        }
                    }

                }

                // Tapping the toggle chip leaves the current selection unchanged.
                if(now_Data.equals("展开全部") || now_Data.equals("收起")){

                }else {
                    productListFlowlyoutAdapter.setSelect(now_Data);
                }

                productListFlowlyoutAdapter.notifyDataSetChanged();
            }

        });
        // The value the adapter passes is stored directly as mID, and the list reloads from page 1
        // with it.
        productListFlowlyoutAdapter.setUnSelectItemClickListenerCallback(new ProductListFlowlyoutAdapter.UnSelectItemClickListenerCallback() {
            @Override
            public void itemClick(int position) {
                mID = position;
                page = 1;
                arrayList_3.clear();
                productListFlowlyoutAdapter.notifyDataSetChanged();
                if (company_product_boolean) {
                    getData(mID);
                } else {
                    ProductclassCompanyBean_list.clear();
                    getData_company(mID);
                }
            }
        });
    }

    /**
     * Under 9 entries, every chip is shown. Expanding moves the toggle from index 7 to the end and
     * renames it "收起" (collapse). Collapsing puts it back at index 7 as "展开全部" (expand all), or
     * inserts a new toggle bean the first time, then shows only the first eight entries. Example:
     * 12 chips collapsed become 13 entries, of which chips 0 to 6 plus the toggle are shown.
     */
    private void changAdpter(Boolean is_open){
        //增加数据
        if (arrayList_clean.size()<9)//全部小于9的时候不要生成占位图
        {
           productListFlowlyoutAdapter.setData(arrayList_clean,is_open);
           productListFlowlyoutAdapter.notifyDataSetChanged();
        }
        else {//不小于9的时候
            if (is_open)//展开全部
            {
                //把第8个改为收起并移到末尾
               ProductDetailListBean.ResultBean.ProductsBean AA = arrayList_clean.get(7);
               arrayList_clean.remove(7);
               AA.setName("收起");
               arrayList_clean.add(AA);
               productListFlowlyoutAdapter.setData(arrayList_clean,is_open);
               productListFlowlyoutAdapter.notifyDataSetChanged();
            }
            else {
                arrayList_clean_shouqpi.clear();
                    if (arrayList_clean.get(arrayList_clean.size()-1).getName().equals("收起")){
                        ProductDetailListBean.ResultBean.ProductsBean AA = arrayList_clean.get(arrayList_clean.size()-1);
                        // The toggle is the last element, so this removes that element before it
                        // is put back at index 7.
                        arrayList_clean.remove(arrayList_clean.get(arrayList_clean.size()-1));
                        AA.setName("展开全部");
                        arrayList_clean.add(7,AA);

                        for (int i = 0;i<arrayList_clean.size();i++){
                            if (i<8){
                                ProductDetailListBean.ResultBean.ProductsBean BB = arrayList_clean.get(i);
                                arrayList_clean_shouqpi.add(BB);
                            }
                        }

                        productListFlowlyoutAdapter.setData(arrayList_clean_shouqpi,is_open);
                        productListFlowlyoutAdapter.notifyDataSetChanged();
                    }else {
                        ProductDetailListBean.ResultBean.ProductsBean AA = new ProductDetailListBean.ResultBean.ProductsBean();
                        AA.setName("展开全部");
                        arrayList_clean.add(7,AA);
                        for (int i = 0;i<arrayList_clean.size();i++){
                            if (i<8){
                                ProductDetailListBean.ResultBean.ProductsBean BB = arrayList_clean.get(i);
                                arrayList_clean_shouqpi.add(BB);
                            }
                        }

                        productListFlowlyoutAdapter.setData(arrayList_clean_shouqpi,is_open);
                        productListFlowlyoutAdapter.notifyDataSetChanged();
                    }
            }
        }

    }


    /**
     * Pull-to-refresh restarts at page 1 with cleared lists; load-more advances page and appends.
     * Both finish their indicator right after the request is issued, not when the response
     * arrives. A load-more response keeps the current seq, so it is dropped if a page-1 request
     * starts after it.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新代码
                page = 1;
                arrayList_3.clear();
                if (company_product_boolean) {
                    getData(ProductDetailListFragment.this.mID);
                } else {
                    ProductclassCompanyBean_list.clear();
                    getData_company(ProductDetailListFragment.this.mID);
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not cleared here, so the next page is appended to what is already shown.
                page++;
                if (company_product_boolean) {
                    getData(mID);
                } else {
                    getData_company(mID);
                }
                refreshLayout.finishLoadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));//ClassicsHeader：经典样式
        // Header height is passed as 110.0F.
        refreshLayout.setHeaderHeight(110.0F);// 设置 Header 高度
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the flag so that the next instance's initView performs its menu load.
        GlobalStaticVar.Home_fenlei_ID = "HHH";
    }

    /**
     * Until the first getMenu response completes, each visibility change clears both lists and,
     * when the fragment becomes visible, resolves mID as initView does and calls getMenu again.
     * This path does not check the Home_fenlei_ID flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isFirstVisible) {
            return;
        }

            // The lists are cleared even when the fragment is becoming hidden.
            arrayList_3.clear();
            ProductclassCompanyBean_list.clear();
            if (isVisibleToUser) {
                if(company_product_boolean)//判断是产品列表，还是企业列表
                {
                    if (aBoolean){
                        if (CategoryId==xielie_id) {
                            mID = xielie_id;
                        }else {
                            mID = CategoryId;
                        }
                    }else {
                        mID = xielie_id;
                    }

                }else {
                    if (aBoolean){
                        if (companycategoryId.equals(xielie_id)){
                            mID = xielie_id;
                        }else {
                            mID = Integer.parseInt(companycategoryId);
                        }
                    }else {
                        mID = xielie_id;
                    }
                }


                try {
                    arrayList_3.clear();
                    ProductclassCompanyBean_list.clear();
                    getMenu();
                }catch (Exception e){
                }
            }


    }
}
