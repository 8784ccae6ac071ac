/*
 * Shows a company's news on a paged, pull-to-refresh list, falls back to a two-column product grid
 * when the company has no news, and manages the contact and QR-code sections. initView registers
 * the fragment on the default EventBus and wires the refresh layout; the CompanyHomeBean event
 * then stores the company result, requests page one, fills contact and code views and applies the
 * VIP rule. Every request goes through getProductDetail, whose success callback updates shared
 * paging flags, chooses list or grid, sets contact and code visibility and reapplies the VIP rule
 * last.
 */
package com.taldavia.myapplication.view.fragment.newcompany;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.ACompanyNewsAdapter;
import com.taldavia.myapplication.adapter.ProductListFlowlyouy2Adapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.bean.CompanyHomeBean;
import com.taldavia.myapplication.bean.CompanyNewsBean;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.ProductDetailListBean;
import com.taldavia.myapplication.custom.ClassicsHeader;
import com.taldavia.myapplication.custom.VIPContactSet;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.pointmodle.PhonePoint;
import com.taldavia.myapplication.pointmodle.ScannCode;
import com.taldavia.myapplication.popu.ZiXunShowPopu;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.orhanobut.logger.Logger;
import e.x.a.b.a.RefreshLayout;
import e.x.a.b.g.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ACompanyNewsFragment extends BaseFragment {
    @BindView(R.id.null_view)
    public TextView nullView;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.contact_company_tv)
    public TextView contactCompanyTv;
    @BindView(R.id.contact_company_tv_2)
    public TextView contactCompanyTv2;
    @BindView(R.id.contact_name_tv)
    public TextView contactNameTv;
    @BindView(R.id.contact_name_ll)
    public LinearLayout contactNameLl;
    @BindView(R.id.contact_address_tv)
    public TextView contactAddressTv;
    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;
    @BindView(R.id.connect_root_ll)
    public LinearLayout connectRootLl;
    @BindView(R.id.phone_tel_li)
    public LinearLayout phone_tel_li;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;
    //未登录---联系方式卡片布局
    @BindView(R.id.contact_CardView_2)
    public CardView contact_CardView_2;
    //登录----联系方式卡片布局
    @BindView(R.id.contact_CardView_1)
    public CardView contact_CardView_1;
    @BindView(R.id.lijiliuyan_tv)
    public TextView lijiliuyan_tv;
    /**
     * 1-based page number sent with each request; load-more increments it and refresh resets it to
     * 1.
     */
    public int mPage=1;
    public ACompanyNewsAdapter aCompanyNewsAdapter;
    /**
     * News items accumulated across pages; each page appends and only refresh clears it, so the
     * adapter always receives the full list.
     */
    public List<CompanyHomeBean.ResultBean.CompanyNewsBean>list=new ArrayList<>();
    /**
     * Company data from the last CompanyHomeBean event; null until the first event, and
     * getProductDetail reads the company id from it.
     */
    public CompanyHomeBean.ResultBean result;
    public int categoryIteam;
    /**
     * mboolean_Company turns true once any page returned news, and mboolean_more_Company once a
     * page returned fewer than 10 news, marking the last page; the two Product flags do the same
     * for the product list. None is reset on refresh.
     */
    public Boolean mboolean_Company=false,mboolean_more_Company=false,
            mboolean_Product=false,mboolean_more_Product=false;
    public final Boolean Product_Phone= false,Product_Code=false;
    public String name;
    public ProductListFlowlyouy2Adapter productListFlowlyouy2Adapter;
    public final ArrayList<ProductDetailListBean.ResultBean.ProductsBean> data =
            new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_acompany_news;
    }

    /**
     * Runs on the main thread for each posted CompanyHomeBean while the fragment is registered.
     * The news request starts only for a non-zero company id, but contact, code and VIP views are
     * set in every case; the click listener is replaced on each event and reads result when
     * clicked, so it uses the newest company.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CompanyHomeBean(CompanyHomeBean bean){
        result=bean.getResult();
        categoryIteam = result.getCompanyContentInfo().getCategoryIteam();
        if (result.getCompanyContentInfo().getId()!=0){
            name = result.getCompanyContentInfo().getName();
            //初始化公司动态列表数据
            getProductDetail();
        }
        //初始化公司联系方式数据
        setContactMode(result);
        //初始化公司二维码
        setCode(result);
        VIP_XINSHI();
        lijiliuyan_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo
                            = result.getCompanyContentInfo();
                    String backGroundColor=companyContentInfo.getBackGroundColor();
                    ZiXunShowPopu ziXunShowPopu = new ZiXunShowPopu();
                    // An empty background colour falls back to a fixed colour string; an exception
                    // while opening the popup is caught and ignored.
                    ziXunShowPopu.opup(lijiliuyan_tv,getActivity(),5,companyContentInfo.getId()
                            ,0,backGroundColor.length()==0?"#1AAF52":backGroundColor,
                            companyContentInfo.getCategoryIteam());
                }catch (Exception e){

                }
            }
        });
    }


    /**
     * Only a non-null Message of type 300 is acted on: it shows the first contact card and the
     * code section and hides the second card, the same state VIP_XINSHI gives a VIP company.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message message){
        if (message!=null&&message.getType()==300){
            coderoot_ll.setVisibility(View.VISIBLE);
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
        }
    }

    /**
     * VIP 信息显示内容
     */
    private void VIP_XINSHI(){
        CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo
                = result.getCompanyContentInfo();
        CompanyHomeBean.ResultBean.CompanyRegisterInfoBean companyRegisterInfo
                = result.getCompanyRegisterInfo();
        if (companyRegisterInfo!=null&&companyRegisterInfo.getVipLevel()>0){
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
            coderoot_ll.setVisibility(View.VISIBLE);
        }else {
            new VIPContactSet(getActivity(),contact_CardView_1,
                    contact_CardView_2,companyContentInfo.getCategoryIteam(),
                    companyContentInfo.getId(),coderoot_ll);
        }
    }


    private void initRefresh(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               // Without a result there is no company id to request, so load-more just ends the
               // spinner.
               if (result==null){
                   refreshLayout.finishLoadMore();
                   return;
               }
               // The page advances before the request, and finishLoadMore is called at once rather
               // than when the response arrives; with pages 1 and 2 loaded, a pull up requests
               // page 3.
               mPage++;
               getProductDetail();
               refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After a 1000 ms delay the paging restarts: page 1, list emptied and the contact
                // and code sections hidden until the response decides again.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPage=1;
                        list.clear();
                        connectRootLl.setVisibility(View.GONE);
                        coderoot_ll.setVisibility(View.GONE);
                        getProductDetail();
                        refreshLayout.finishRefresh();
                    }
                },1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110);
    }


    /**
     * Requests one page of 10 news items for the stored company and category; result must be
     * non-null.
     */
    private void getProductDetail() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("categoryIteam",categoryIteam);
        objectHashMap.put("companyId",result.getCompanyContentInfo().getId());
        objectHashMap.put("page",mPage);
        objectHashMap.put("pageSize",10);
        RemoteRepository.getInstance().getCompanyNewsByComid(objectHashMap).subscribeWith(new DefaultDisposableSubscriber<CompanyNewsBean>() {
                    @Override
                    public void success(CompanyNewsBean bean) {
                        try{
                            CompanyNewsBean.ResultBean resultBean=bean.getResult();
                            // A page with fewer than 10 news counts as the last: with pageSize 10,
                            // a reply of 7 news sets mboolean_more_Company, while a reply of 10
                            // leaves it false.
                            if(resultBean.getNews()==null||resultBean.getNews().size()<10){
                               mboolean_more_Company=true;
                            }
                            // With no news on this page, the empty text is shown only if no
                            // earlier page had news, and the product list from the same reply is
                            // checked; a non-empty product list replaces the news list with the
                            // product grid.
                            if (resultBean.getNews()==null||resultBean.getNews().size()<=0){
                                //显示对应前缀提示
                                if (!mboolean_Company){
                                    if (nullView!=null){
                                        nullView.setVisibility(View.VISIBLE);
                                        nullView.setText("抱歉，未找到更多"+name+"的新闻，请了解更多产品信息！");
                                    }
                                }
                                if (resultBean.getProduct().size()<10){
                                    mboolean_more_Product=true;
                                }
                                if (resultBean.getProduct().size()>0){
                                    mboolean_Product=true;
                                    setProducut(bean);
                                }
                            }else {
                                // News present: hide the empty text, record that news exists and
                                // append this page.
                                if (nullView!=null){
                                    nullView.setVisibility(View.GONE);
                                }
                                mboolean_Company=true;
                                setCompanyDOngTai(bean);
                            }
                            // Worked cases: 7 news on page 1 make both company flags true, so
                            // contact and code are shown; 10 news leave the last-page flag false,
                            // so both are hidden; no news at all keeps mboolean_Company false, so
                            // both stay hidden.
                            if (mboolean_more_Company&&mboolean_Company){
                                showView();
                            }else {
                                connectRootLl.setVisibility(View.GONE);
                                coderoot_ll.setVisibility(View.GONE);
                            }

                            if (!mboolean_more_Company){
                                if (mboolean_more_Product&&mboolean_Product){
                                    showView();
                                }else {
                                    connectRootLl.setVisibility(View.GONE);
                                    coderoot_ll.setVisibility(View.GONE);
                                }
                            }

                        }catch (Exception e){

                        }
                        // Runs after the visibility choices above, and also after an exception in
                        // them, so a VIP company's code section is shown again after being hidden
                        // here.
                        VIP_XINSHI();
                    }
                });
    }


    /**
     * Converts each news item into the CompanyHomeBean news type the adapter takes, copying hits,
     * ids, category and title, using the remote category name as name and only the first picture
     * when any exist, then appends it to list.
     */
    private void setCompanyDOngTai(CompanyNewsBean bean) {
        //初始化公司动态数据
        List<CompanyNewsBean.ResultBean.NewsBean> news = bean.getResult().getNews();

        if (news.size()>0){
            for (int i=0;i<news.size();i++){
                CompanyHomeBean.ResultBean.CompanyNewsBean news1=new CompanyHomeBean.ResultBean.CompanyNewsBean();
                CompanyNewsBean.ResultBean.NewsBean newsBean = news.get(i);
                news1.setHits(newsBean.getHits());
                news1.setId(newsBean.getId());
                news1.setRemoteCategoryId(newsBean.getRemoteCategoryId());
                news1.setName(newsBean.getRemoteCategoryName());
                news1.setCategoryIteam(newsBean.getCategoryIteam());
                if (newsBean.getPics()!=null&&newsBean.getPics().size()>0){
                    news1.setImage(newsBean.getPics().get(0));
                }
                news1.setTitle(newsBean.getTitle());
                list.add(news1);
            }
        }
        //Adapter
        if (aCompanyNewsAdapter == null&&recycleView!=null) {
            //Adapter
            if (list.size()>0){
                // The adapter is created once, on the first non-empty list; later calls hand it
                // the whole accumulated list.
                aCompanyNewsAdapter = new ACompanyNewsAdapter(getActivity(),
                         list);
                recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recycleView.setAdapter(aCompanyNewsAdapter);
            }
        }else {
            // Once created, the adapter gets the full list again; if the product grid has taken
            // over the recycler, the linear layout and this adapter are put back before the
            // refresh.
            if (list.size()>0&&aCompanyNewsAdapter!=null){
                aCompanyNewsAdapter.setdata(list);
                if (recycleView!=null&&recycleView.getAdapter()!=aCompanyNewsAdapter){
                    recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recycleView.setAdapter(aCompanyNewsAdapter);
                }
                aCompanyNewsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds a new two-column grid adapter on each call and installs it in place of the news
     * adapter; the click handler reads from the captured product list, so pos indexes that list.
     */
    private void setProducut(CompanyNewsBean bean) {
        final ArrayList<ProductDetailListBean.ResultBean.ProductsBean> product =
                (ArrayList<ProductDetailListBean.ResultBean.ProductsBean>) bean.getResult().getProduct();
        // A null or empty product list leaves the recycler unchanged.
        if (product==null||product.size()==0){
            return;
        }
        productListFlowlyouy2Adapter = new ProductListFlowlyouy2Adapter(getActivity());
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recycleView.setAdapter(productListFlowlyouy2Adapter);
        productListFlowlyouy2Adapter.setData(product);
        productListFlowlyouy2Adapter.notifyDataSetChanged();
        productListFlowlyouy2Adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                ProductDetailListBean.ResultBean.ProductsBean productsBean = product.get(pos);
                LogUtils.print("公司列表id" + productsBean.getId());
            }
        });
    }
    //联系方式
    private void setContactMode(CompanyHomeBean.ResultBean result) {
        // PhonePoint receives the result together with the name, company, address and phone views
        // and their containers.
        PhonePoint.save(context, result, contactNameTv, contactCompanyTv, contactAddressTv,
                contactAddressLl, contactNameLl, connectRootLl,phone_tel_li,contactCompanyTv2);
    }

    //初始化公司二维码
    private void setCode(CompanyHomeBean.ResultBean result) {
        // ScannCode receives the result and coderoot_ll, the container for the company's QR-code
        // content.
        new ScannCode().codeListView(context,result,coderoot_ll);
    }


    /**
     * Shows the contact and code sections unless the matching Product_ flag is set; both flags are
     * final false, so both become visible.
     */
    private void showView(){
        if (Product_Phone){
            connectRootLl.setVisibility(View.GONE);
        }else {
            connectRootLl.setVisibility(View.VISIBLE);
        }

        if (Product_Code){
            coderoot_ll.setVisibility(View.GONE);
        }else {
            coderoot_ll.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initView() {
        // Registration must come before a CompanyHomeBean event is posted, since EventBus delivers
        // only to registered subscribers; the contact section starts hidden until a response shows
        // it.
        EventBus.getDefault().register(this);
            connectRootLl.setVisibility(View.GONE);
            initRefresh();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so no event reaches the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
