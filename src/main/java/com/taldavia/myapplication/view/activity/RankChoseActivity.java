/*
 * Lets the user build and order a list of chosen industries with their subcategories, posts that
 * list to the server, then opens MainActivity. Loading chains two requests, member categories and
 * then the rank list, and saveData merges them into two lists. currentList holds the user's
 * choices, is shown in my_recycle_view_my and is what senData posts. Date_clear_tuijian holds
 * every industry's visible subcategories and is shown in my_recycle_view_tuijian. Taps in either
 * list copy or reset entries in the other and keep their type and mboolean flags in step. A
 * successful post reloads at stage 1, which stores settings through SPUtil, closes all activities
 * and starts MainActivity.
 */
package com.taldavia.myapplication.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taldavia.myapplication.IViewback.IBase_View_Id;
import com.taldavia.myapplication.IViewback.IIndustry;
import com.taldavia.myapplication.IViewback.IbackHangyeData;
import com.taldavia.myapplication.IViewback.Ipopuback;
import com.taldavia.myapplication.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.hbindustryAdapter;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.AllCategoryIteamBean;
import com.taldavia.myapplication.bean.AllResultBean;
import com.taldavia.myapplication.bean.Basebea;
import com.taldavia.myapplication.bean.IndustryChildBean;
import com.taldavia.myapplication.bean.IndustryParentBean;
import com.taldavia.myapplication.bean.MemberCategoriesBean;
import com.taldavia.myapplication.bean.RankChoseBean;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.AppManagerUtil;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.view.fragment.home.AllCategoryIteamAdpter_tow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * State lives in public fields that the anonymous callbacks built in saveData read and change.
 * Each change to currentList or Date_clear_tuijian is followed by a notify call on the adapter
 * that shows that list.
 */
public class RankChoseActivity extends BaseActivity {


    /**
     * Posting from this button depends on its text: a tap calls senData only when the text reads
     * 完成, which saveEdit writes.
     */
    public TextView edit_button;
    public MyRecycleView my_recycle_view_my ;
    public MyRecycleView my_recycle_view_tuijian;
    public LinearLayout root_ll;
    public final List<AllResultBean> Date_clear = new ArrayList<>();
    /**
     * 推荐行业 所有
     *
     */
    public final List<IndustryParentBean> Date_clear_tuijian = new ArrayList<>();
    /**
     * The user's chosen industries in display order, shown by mhbindustryAdapter. senData posts
     * them index by index, so moving an entry to the front changes which industry the server
     * receives at index 0.
     */
    public List<IndustryParentBean> currentList=new ArrayList<>();//临界参数存储区域
    /**
     * Flipped by saveEdit and copied into the fistBloolean and mboolean fields of list items.
     * Handlers set it to false right before calling saveEdit, so it is true once that call
     * returns.
     */
    public Boolean Is_edit=false;
    /**
     * Set only by getRank at stage 0 and read by saveData, which runs right after it is set.
     */
    public RankChoseBean allDate;
    /**
     * Adapter for the recommended list; it is created in saveData, so it stays null until the
     * first load finishes.
     */
    public AllCategoryIteamAdpter_tow allCategoryIteamAdpter_tow_2;
    public RelativeLayout home_select_back_iamgeview;
    public IBase_View_Id iBase_view_id;
    public IsetOnClickPostion isetOnClickPostion;
    /**
     * Adapter for currentList, created in saveData; saveEdit checks it for null before using it.
     */
    public hbindustryAdapter mhbindustryAdapter;
    /**
     * Replaced by every getMemberCategories response at both stages; getRank and saveData read its
     * result list.
     */
    public MemberCategoriesBean getMemberCategoriesBean;
    /**
     * Hint text that saveEdit switches to the drag-to-sort prompt.
     */
    public TextView longTV;
    public RankChoseActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up after the super call, and setEdit below needs edit_button to be
        // assigned already.
        longTV=findViewById(R.id.longTV);
        home_select_back_iamgeview=findViewById(R.id.home_select_back_iamgeview);
        my_recycle_view_my = findViewById(R.id.my_recycle_view_my);
        my_recycle_view_tuijian = findViewById(R.id.my_recycle_view_tuijian);
        root_ll = findViewById(R.id.root_ll);
        edit_button = findViewById(R.id.edit_button);
        setEdit();
        // Forces root_ll to the full screen width and height that ScreenTools reports.
        ViewGroup.LayoutParams layoutParams = root_ll.getLayoutParams();
        layoutParams.width = ScreenTools.instance(this).getScreenWidth();
        layoutParams.height = ScreenTools.instance(this).getScreenHeight();
        root_ll.setLayoutParams(layoutParams);
        home_select_back_iamgeview.setVisibility(View.GONE);
        // Starts the load chain at stage 0: member categories, then getRank, then saveData builds
        // both lists. The lists stay empty until both requests succeed.
        getMemberCategories(0);
    }
    /**
     * Opens this screen from any Context and puts the caller's formWhere value into the intent
     * extras under the key formWhere.
     */
    public static void start(Context context, int formWhere) {
        Intent intent = new Intent(context,RankChoseActivity.class);
        intent.putExtra("formWhere",formWhere);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_select_project_view;
    }
    public  MemberCategoriesBean getGetMemberCategoriesBean() {
        return getMemberCategoriesBean;
    }

    public void setGetMemberCategoriesBean(MemberCategoriesBean getMemberCategoriesBean) {
        this.getMemberCategoriesBean = getMemberCategoriesBean;
    }

    /**
     * Registers the edit button's click handler. A tap before saveEdit has run does nothing unless
     * the button's text is already 完成.
     */
    private void setEdit() {
       edit_button.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The displayed text, not Is_edit, decides whether to post. saveEdit never writes
               // any other text, so once edit mode has been entered every later tap posts.
               if(edit_button.getText().toString().equals("完成")){
                   senData();
               }
           }
       });
    }

    /**
     * Offers a shortcut when GlobalStaticVar.JMLinkCategoryIteam matches an industry in the
     * recommended list: confirming adds that industry to currentList and posts at once. It runs at
     * the end of saveData, after Date_clear_tuijian is filled, because the lookup searches that
     * list.
     */
    private void setDefault() {
        IndustryParentBean getcategroid = getcategroid();
        if (getcategroid!=null){
            // An empty name suppresses the dialog even when the id matched.
            if(getcategroid.getName().length()>0) {
                AlertDialog alert = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("跳过选择，直接进入" + getcategroid.getName() + "行业")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The new parent gets type 1 and the current Is_edit, the same
                                // values that currentList items get when they are added through
                                // the other paths.
                                IndustryParentBean mIndustryParentBean=new IndustryParentBean();
                                mIndustryParentBean.setFistBloolean(Is_edit);
                                mIndustryParentBean.setType(1);
                                mIndustryParentBean.setName(getcategroid.getName());
                                mIndustryParentBean.setId(getcategroid.getId());
                                List<IndustryChildBean> list=new ArrayList<>();
                                list.clear();
                                // The child copies keep id and parentid but not the name. senData
                                // posts ids only, so these fields are enough for the request that
                                // follows.
                                for (IndustryChildBean shortCategoriesBean:getcategroid.getChildBean()) {
                                    IndustryChildBean industryChildBean=new IndustryChildBean();
                                    industryChildBean.setType(1);
                                    industryChildBean.setParenttype(1);
                                    industryChildBean.setMboolean(Is_edit);
                                    industryChildBean.setParentid(shortCategoriesBean.getParentid());
                                    industryChildBean.setId(shortCategoriesBean.getId());
                                    list.add(industryChildBean);
                                }
                                mIndustryParentBean.setChildBean(list);
                                // The chosen industry is appended unless currentList already holds
                                // it, and everything in currentList is posted. The global is then
                                // reset to 0 so the prompt is not offered again for the same value.
                                boolean held=false;
                                for (IndustryParentBean heldParent:currentList) {
                                    if(heldParent.getId()==getcategroid.getId()){
                                        held=true;
                                    }
                                }
                                if(!held){
                                    currentList.add(mIndustryParentBean);
                                }
                                senData();
                                GlobalStaticVar.JMLinkCategoryIteam=0;
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                alert.show();
            }
        }
    }

    /**
     * First request of the load chain. The stage value is only passed through: 0 leads to building
     * the lists and 1 leads to leaving for MainActivity once getRank succeeds.
     */
    private void getMemberCategories(int stage) {
        RemoteRepository.getInstance()
                .getMemberCategories()
                .subscribeWith(new DefaultDisposableSubscriber<MemberCategoriesBean>() {
                    @Override
                    public void failure(String errorMessage) {
                        super.failure(errorMessage);
                    }

                    @Override
                    public void success(MemberCategoriesBean basebea) {
                       // Both branches store the response and call getRank with the same stage.
                       if(stage==0){
                           setGetMemberCategoriesBean(basebea);
                           getRank(stage);
                       }else{
                           setGetMemberCategoriesBean(basebea);
                           getRank(stage);
                       }
                    }
                });
    }
    /**
     * Second request of the chain. It walks every rank entry and writes, through SPUtil, the
     * settings for the user's first chosen industry and for ids 1 to 7. It then either builds the
     * lists (stage 0) or restarts at MainActivity (stage 1).
     */
    private void getRank(int stage) {
        RemoteRepository.getInstance()
                .getRank()
                .subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {
                    @Override
                    public void failure(String errorMessage) {
                        super.failure(errorMessage);
                    }
                    @Override
                    public void success(RankChoseBean allCategoryIteamBean) {
                        // Only the first load keeps the rank data. At stage 1 allDate keeps its
                        // earlier value because saveData does not run again.
                        if (stage == 0) {
                            setAllDate(allCategoryIteamBean);
                            setGetMemberCategoriesBean(getMemberCategoriesBean);
                        }
                            // A null response skips both the preference writes and the stage step,
                            // so the screen stays as it was.
                            if (allCategoryIteamBean != null) {
                                for (RankChoseBean.ResultBean rank:allCategoryIteamBean.getResult()) {
                                    // An empty member list means no industry is chosen, so none of
                                    // the keys for the current industry are written.
                                    if(getMemberCategoriesBean.getResult().size()>0) {
                                        // Only the first member category counts. For example, with
                                        // member industries [5, 2], the rank entry with id 5
                                        // supplies the stored settings and id 2 is ignored.
                                        int categoryIteam = getMemberCategoriesBean.getResult().get(0).getCategoryIteam();
                                        if(rank.getId()==categoryIteam){
                                            int categroid = rank.getId();
                                            // Stores the id, names, urls, logo, banner and product
                                            // image sizes, and contact phone of the matching
                                            // entry. The entry's company banner info, product info
                                            // and web contact must be non-null here because they
                                            // are dereferenced directly.
                                            SPUtil.getInstance().put("CATEGORIES_ID", categroid);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME",rank.getServiceName());
                                            int sp_width = rank.getCompanyBannerInfo().getWidth();
                                            int sp_height = rank.getCompanyBannerInfo().getHeight();
                                            int pro_width = rank.getProductInfo().getWidth();
                                            int pro_height = rank.getProductInfo().getHeight();
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH", pro_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT", pro_height);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH", sp_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT", sp_height);
                                            SPUtil.getInstance().put("LOGO", rank.getSearchLogo());
                                            SPUtil.getInstance().put("CATEGOR_ITEM_URL", rank.getCategoryIteamUrl());
                                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC", rank.getRecommendNewsProBGPic());
                                            SPUtil.getInstance().put("CATEGORIES_NAME", rank.getSubFirstShortCategoryName());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL", rank.getServiceUrl());
                                            SPUtil.getInstance().put("WEBCONTACT_PHONE", rank.getWebContact().getPhone());

                                        }
                                    }
                                    // Per-industry keys are written only when the stored
                                    // IS_INDUSTURY flag reads true. The loop writes that flag as
                                    // true after every entry, so entries later in the same pass
                                    // can see the value written by earlier ones.
                                    if(SPUtil.getInstance().getBoolean("IS_INDUSTURY")){

                                        // Each id from 1 to 7 gets the same set of values under
                                        // its own key suffix; entries with any other id store
                                        // nothing in this block.
                                        if(rank.getId()==1){
                                            int categroid = rank.getId();
                                            SPUtil.getInstance().put("CATEGORIES_ID_BAIJIU", categroid);
                                            int sp_width = rank.getCompanyBannerInfo().getWidth();
                                            int sp_height = rank.getCompanyBannerInfo().getHeight();
                                            int pro_width = rank.getProductInfo().getWidth();
                                            int pro_height = rank.getProductInfo().getHeight();
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_BAIJIU", sp_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_BAIJIU",sp_height);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_BAIJIU", pro_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_BAIJIU", pro_height);
                                            String logo = rank.getSearchLogo();
                                            SPUtil.getInstance().put("LOGO_BAIJIU",logo);
                                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_BAIJIU", rank.getCategoryIteamUrl());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_BAIJIU",rank.getServiceName());
                                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_BAIJIU", rank.getRecommendNewsProBGPic());
                                            SPUtil.getInstance().put("CATEGORIES_NAME_BAIJIU", rank.getSubFirstShortCategoryName());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_BAIJIU", rank.getServiceUrl());
                                        }else if(rank.getId()==2){
                                            int categroid = rank.getId();
                                            SPUtil.getInstance().put("CATEGORIES_ID_SHIPIN", categroid);
                                            int sp_width = rank.getCompanyBannerInfo().getWidth();
                                            int sp_height = rank.getCompanyBannerInfo().getHeight();
                                            int pro_width = rank.getProductInfo().getWidth();
                                            int pro_height = rank.getProductInfo().getHeight();
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_SHIPIN", sp_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_SHIPIN",sp_height);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN", pro_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_SHIPIN", pro_height);
                                            String logo = rank.getSearchLogo();
                                            SPUtil.getInstance().put("LOGO_SHIPIN",logo);
                                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_SHIPIN", rank.getCategoryIteamUrl());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_SHIPIN",rank.getServiceName());
                                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_SHIPIN", rank.getRecommendNewsProBGPic());
                                            SPUtil.getInstance().put("CATEGORIES_NAME_SHIPIN", rank.getSubFirstShortCategoryName());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_SHIPIN", rank.getServiceUrl());
                                        }else if(rank.getId()==3){
                                            int categroid = rank.getId();
                                            SPUtil.getInstance().put("CATEGORIES_ID_NONGZI", categroid);
                                            int sp_width = rank.getCompanyBannerInfo().getWidth();
                                            int sp_height = rank.getCompanyBannerInfo().getHeight();
                                            int pro_width = rank.getProductInfo().getWidth();
                                            int pro_height = rank.getProductInfo().getHeight();
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGZI", sp_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGZI",sp_height);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGZI", pro_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGZI", pro_height);
                                            String logo = rank.getSearchLogo();
                                            SPUtil.getInstance().put("LOGO_NONGZI",logo);
                                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_NONGZI", rank.getCategoryIteamUrl());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_NONGZI",rank.getServiceName());
                                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_NONGZI", rank.getRecommendNewsProBGPic());
                                            SPUtil.getInstance().put("CATEGORIES_NAME_NINGZI", rank.getSubFirstShortCategoryName());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_NONGZI", rank.getServiceUrl());
                                        }else if(rank.getId()==4){
                                            int categroid = rank.getId();
                                            SPUtil.getInstance().put("CATEGORIES_ID_NONGHUA", categroid);
                                            int sp_width = rank.getCompanyBannerInfo().getWidth();
                                            int sp_height = rank.getCompanyBannerInfo().getHeight();
                                            int pro_width = rank.getProductInfo().getWidth();
                                            int pro_height = rank.getProductInfo().getHeight();
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGHUA", sp_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGHUA",sp_height);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGHUA", pro_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGHUA", pro_height);
                                            String logo = rank.getSearchLogo();
                                            SPUtil.getInstance().put("LOGO_NONGHUA",logo);
                                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_NONGAHUA", rank.getCategoryIteamUrl());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_NONGHUA",rank.getServiceName());
                                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_NONGHUA", rank.getRecommendNewsProBGPic());
                                            SPUtil.getInstance().put("CATEGORIES_NAME_NONGHUA", rank.getSubFirstShortCategoryName());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_NONGHUA", rank.getServiceUrl());
                                        }else if(rank.getId()==5){
                                            int categroid = rank.getId();
                                            SPUtil.getInstance().put("CATEGORIES_ID_HUANGZHUANGPIN", categroid);
                                            int sp_width = rank.getCompanyBannerInfo().getWidth();
                                            int sp_height = rank.getCompanyBannerInfo().getHeight();
                                            int pro_width = rank.getProductInfo().getWidth();
                                            int pro_height = rank.getProductInfo().getHeight();
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_HUZHUANGPIN", sp_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_HUZHUANGPIN",sp_height);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_HUAZHUANGPIN", pro_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_HUAZHUNAGPIN", pro_height);
                                            String logo = rank.getSearchLogo();
                                            SPUtil.getInstance().put("LOGO_HUAZHUANGPIN",logo);
                                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_HUANGZHUANGPIN", rank.getCategoryIteamUrl());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_HUANGZHUNAGPIN",rank.getServiceName());
                                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_HUAZUANGPIN", rank.getRecommendNewsProBGPic());
                                            SPUtil.getInstance().put("CATEGORIES_NAME_HUANGZHUANGPIN", rank.getSubFirstShortCategoryName());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_HUAZHUANGPING", rank.getServiceUrl());

                                        }else if(rank.getId()==6){
                                            int categroid = rank.getId();
                                            SPUtil.getInstance().put("CATEGORIES_ID_XUMU", categroid);
                                            int sp_width = rank.getCompanyBannerInfo().getWidth();
                                            int sp_height = rank.getCompanyBannerInfo().getHeight();
                                            int pro_width = rank.getProductInfo().getWidth();
                                            int pro_height = rank.getProductInfo().getHeight();
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_XUMU", sp_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_XUMU",sp_height);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_XUMU", pro_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_XUMU", pro_height);
                                            String logo = rank.getSearchLogo();
                                            SPUtil.getInstance().put("LOGO_XUMU",logo);
                                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_XUMU", rank.getCategoryIteamUrl());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_XUMU",rank.getServiceName());
                                            SPUtil.getInstance().put("CATEGORIES_NAME_XUMU", rank.getSubFirstShortCategoryName());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_XUMU", rank.getServiceUrl());
                                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_XUMU", rank.getRecommendNewsProBGPic());
                                        }else if(rank.getId()==7){
                                            int categroid = rank.getId();
                                            SPUtil.getInstance().put("CATEGORIES_ID_TIAOWEIPIN", categroid);
                                            int sp_width = rank.getCompanyBannerInfo().getWidth();
                                            int sp_height = rank.getCompanyBannerInfo().getHeight();
                                            int pro_width = rank.getProductInfo().getWidth();
                                            int pro_height = rank.getProductInfo().getHeight();
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_TIOAWEIPIN", sp_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_TIOAWEIPIN",sp_height);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_TIAOWEIPIN", pro_width);
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_TIAOWEIPIN", pro_height);
                                            String logo = rank.getSearchLogo();
                                            SPUtil.getInstance().put("LOGO_TIAOWEIPIN",logo);
                                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_TIAOWEIPIN", rank.getCategoryIteamUrl());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_TAIWEIPIN",rank.getServiceName());
                                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_TIAOWEIPIN", rank.getRecommendNewsProBGPic());
                                            SPUtil.getInstance().put("CATEGORIES_NAME_TAIWEIPIN", rank.getSubFirstShortCategoryName());
                                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_TAOWEIPIN", rank.getServiceUrl());
                                        }}
                                    // Written after every entry, whatever its id.
                                    SPUtil.getInstance().put("IS_INDUSTURY",true);
                                }
                                // Build the lists or leave for the main screen once, after all categories are stored
                                if(stage==0){

                                    saveData();
                                }else{
                                    // Stage 1 follows a successful post. This activity finishes,
                                    // AppManagerUtil closes every activity it tracks, and a new
                                    // MainActivity starts.
                                    finish();
                                    AppManagerUtil.getInstance().finishAllActivity();
                                    startActivity(new Intent(RankChoseActivity.this,MainActivity.class));
                                }
                            }
                        }
                });
    }

    /**
     * Linear search of the recommended list for the entry whose id equals
     * GlobalStaticVar.JMLinkCategoryIteam. It returns the first match, or null when nothing
     * matches or the list is still empty.
     */
    private IndustryParentBean getcategroid() {
        for(int i=0;i<Date_clear_tuijian.size();i++){
            IndustryParentBean mIndustryParentBean=Date_clear_tuijian.get(i);
            int id = Date_clear_tuijian.get(i).getId();
            if(GlobalStaticVar.JMLinkCategoryIteam==id){
                return mIndustryParentBean;
            }
        }

        return null;
    }


    public void setAllDate(RankChoseBean allDate) {
        this.allDate = allDate;
    }
    /**
     * Rebuilds both lists from getMemberCategoriesBean and allDate, then wires every adapter
     * callback. Both responses must already be stored, and any earlier contents of the lists are
     * dropped first.
     */
    private void  saveData(){
        // Clearing first means a repeated call rebuilds the lists from the responses instead of
        // adding duplicates.
        Date.clear();
        Date_clear.clear();
        Date_clear_tuijian.clear();
        currentList.clear();
         /**
         * 我的行业赋值
         */
        for(int i=0;i<getGetMemberCategoriesBean().getResult().size();i++) {
            MemberCategoriesBean.ResultBean resultBean= getGetMemberCategoriesBean().getResult().get(i);
            // Each member category becomes a parent with type 1 and fistBloolean false, and its
            // children start outside edit mode with mboolean false.
            IndustryParentBean mIndustryParentBean=new IndustryParentBean();
            mIndustryParentBean.setType(1);
            mIndustryParentBean.setId(resultBean.getCategoryIteam());
            mIndustryParentBean.setName(resultBean.getName());
            mIndustryParentBean.setFistBloolean(false);
            List<IndustryChildBean> list=new ArrayList<>();
            list.clear();
            List<MemberCategoriesBean.ResultBean.MemberCategoryDtosBean> mIndustryChildBeanList = resultBean.getMemberCategoryDtos();

            for(int k=0;k<mIndustryChildBeanList.size();k++){
                MemberCategoriesBean.ResultBean.MemberCategoryDtosBean shortCategoriesBean=mIndustryChildBeanList.get(k);
                IndustryChildBean mChildBean=new IndustryChildBean();
                // parenttype copies the parent's type, which is 1 at this point.
                mChildBean.setParenttype(mIndustryParentBean.getType());
                mChildBean.setType(1);
                mChildBean.setMboolean(false);
                mChildBean.setName(shortCategoriesBean.getName());
                // parentid comes from the child's own categoryIteam and id from its categoryId.
                // That id is what the recommended list uses for matching below.
                mChildBean.setParentid(shortCategoriesBean.getCategoryIteam());
                mChildBean.setId(shortCategoriesBean.getCategoryId());
                list.add(mChildBean);
            }
            mIndustryParentBean.setChildBean(list);
            currentList.add(mIndustryParentBean);
        }

        // Builds one recommended parent for each rank entry. If the user already has that
        // industry, its visible subcategories are split into chosen (type 2) and not chosen (type
        // 1). Otherwise savefisttuijian adds all of them as type 1.
        for (RankChoseBean.ResultBean resultBean :allDate.getResult()){
            if(currentList.size()>0) {
                Boolean setyes = false;
                for (int i = 0; i < currentList.size(); i++) {
                    IndustryParentBean industryParentBean = currentList.get(i);
                    // Matched by parent id. The first matching member entry is used, and the break
                    // below stops the search.
                    if (industryParentBean.getId() == resultBean.getId()) {
                        setyes = true;
                        IndustryParentBean parent = new IndustryParentBean();

                        parent.setName(resultBean.getSubFirstShortCategoryName());
                        parent.setId(resultBean.getId());

                        List<AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> mIndustryChildBeanList = resultBean.getSubShortCategories();

                        List<IndustryChildBean> list=new ArrayList<>();
                        list.clear();

                        for (int j=0;j<mIndustryChildBeanList.size();j++){
                               int recommen_id= mIndustryChildBeanList.get(j).getCategoryId();

                            // Hidden subcategories are left out of the recommended list entirely,
                            // whether or not the user has them.
                            if(mIndustryChildBeanList.get(j).isHidden()){
                                continue;
                            }
                            Boolean is = false;

                            // Looks the subcategory up by id among the member parent's children.
                            // For example, member children [10, 12] and visible subcategories [10,
                            // 11, 12] give 10 and 12 type 2 and give 11 type 1.
                            for (int k=0;k<industryParentBean.getChildBean().size();k++){
                                int cuyrentID=industryParentBean.getChildBean().get(k).getId();
                                if(cuyrentID==recommen_id){
                                   is=true;
                                    AllCategoryIteamBean.ResultBean.SubShortCategoriesBean Sub_resultBean= mIndustryChildBeanList.get(j);

                                    IndustryChildBean bean=new IndustryChildBean();
                                    bean.setId(Sub_resultBean.getCategoryId());
                                    bean.setParentid(parent.getId());
                                    bean.setName(Sub_resultBean.getName());
                                    bean.setParenttype(parent.getType());
                                    // Type 2 with mboolean false marks a subcategory that is
                                    // already in currentList.
                                    bean.setType(2);
                                    bean.setMboolean(false);
                                    list.add(bean);

                                    break;
                                }

                            }

                            if(!is) {
                                AllCategoryIteamBean.ResultBean.SubShortCategoriesBean Sub_resultBean = mIndustryChildBeanList.get(j);
                                IndustryChildBean bean=new IndustryChildBean();
                                bean.setId(Sub_resultBean.getCategoryId());
                                bean.setParentid(parent.getId());
                                bean.setName(Sub_resultBean.getName());
                                bean.setParenttype(parent.getType());
                                // Type 1 with mboolean true marks a subcategory that can still be
                                // added. update_TJ_All_Child and upDataCurentPDchild restore this
                                // pair when an item leaves currentList.
                                bean.setType(1);
                                bean.setMboolean(true);
                                list.add(bean);

                            }
                        }

                        // The parent becomes type 2 only when the member's child count equals the
                        // number of visible subcategories. This compares counts: 3 member children
                        // and 3 visible subcategories give type 2, while 3 and 4 give type 1.
                        if(industryParentBean.getChildBean().size()==list.size()){
                            parent.setType(2);
                        }else{
                            parent.setType(1);
                        }
                        parent.setChildBean(list);
                        // Every rank entry adds exactly one parent, either here or through
                        // savefisttuijian, so Date_clear_tuijian follows the rank order.
                        Date_clear_tuijian.add(parent);
                        break;
                    }
                }

                // No member entry had this id, so all of the industry's visible subcategories are
                // offered as addable.
                if (!setyes) {
                    savefisttuijian(resultBean,1);
                }
            }else{
                /**
                 * 第一次展示
                 */
                savefisttuijian(resultBean,1);
            }
        }

        // Built here, after currentList is filled, and shared by every callback registered below.
        mhbindustryAdapter=new hbindustryAdapter(this);
        mhbindustryAdapter.setData(currentList);
        my_recycle_view_my.setLayoutManager(new LinearLayoutManager(this));
        my_recycle_view_my.setAdapter(mhbindustryAdapter);
        // Only the (0, 0) event enters edit mode and posts. When the post succeeds, stage 1
        // follows and leads to MainActivity.
        mhbindustryAdapter.setIbackHangyeData(new IbackHangyeData() {
            @Override
            public void onclick(int position, int position_chila) {
                if(position==0&&position_chila==0){
                    Is_edit=false;
                    saveEdit();
                    senData();
                }
            }
        });
        // The reported position is kept in GlobalStaticVar and is used as an industry id by
        // setReorder, which moves that industry to the front. setReorder returns true on every
        // path, so each event is followed by a post.
        mhbindustryAdapter.setIpopuback(new Ipopuback() {
            @Override
            public void getID(int position, int position_chila,boolean iscanel) {
               GlobalStaticVar.HangYe_position=position;
               GlobalStaticVar.HangYe_position_chila=position_chila;
               if(setReorder(position)) {
                   senData();
               }
            }
        });
        mhbindustryAdapter.setiIndustry(new IIndustry() {
            @Override
            public void getbackPostion(int id,int child) {
                try {
                    // Finds the last currentList entry with the given id. If none matches,
                    // remove(-1) throws and the catch swallows the exception, so neither the
                    // notify call nor the reset of the recommended list runs.
                    int current=-1;
                    for(int i=0;i<currentList.size();i++){
                        if(currentList.get(i).getId()==id){
                            current=i;
                        }
                    }
                    currentList.remove(current);
                    mhbindustryAdapter.notifyDataSetChanged();
                    // Marks the removed industry's recommended entry and all its children as
                    // addable again.
                    update_TJ_All_Child(id);
                    } catch (Exception ignored) {

                }
            }
        });
        // Removes one subcategory from the user's list. Both arguments are ids, not positions:
        // position is compared with parent ids and childPosition with child ids.
        mhbindustryAdapter.setIsetOnClickPostion(new IsetOnClickPostion() {
            @Override
            public void onClick(int position, int childPosition) {
                /**
                 * 删除层
                 */

                int pareninndex=-1;
                int childindex=-1;
                for(int i=0;i<currentList.size();i++){
                    if(currentList.get(i).getId()==position){
                        List<IndustryChildBean> list=currentList.get(i).getChildBean();
                        for(int j=0;j<list.size();j++){
                            if(list.get(j).getId()==childPosition){
                                list.remove(j);
                                childindex=j;
                                }
                        }
                        pareninndex=i;

                    }
                }


                // Notifies only when both the parent and the child were found.
                if((pareninndex!=-1)&&(childindex!=-1)){

                  mhbindustryAdapter.notifyItemChanged(pareninndex);
                  // A parent left with no children is dropped from currentList. This shifts the
                  // positions of the entries after it, so the whole list is refreshed.
                  if(currentList.get(pareninndex).getChildBean().size()==0){
                      currentList.remove(pareninndex);
                      mhbindustryAdapter.notifyDataSetChanged();
                  }
                }


                // Runs even when nothing was removed above; it only changes a recommended child
                // whose ids both match.
                upDataCurentPDchild(position,childPosition);
            }
        });
        // The recommended adapter shows Date_clear_tuijian, which is complete by this point.
        allCategoryIteamAdpter_tow_2=new AllCategoryIteamAdpter_tow(RankChoseActivity.this);
        allCategoryIteamAdpter_tow_2.setData(Date_clear_tuijian);
        my_recycle_view_tuijian.setLayoutManager(new LinearLayoutManager(RankChoseActivity.this));
        my_recycle_view_tuijian.setAdapter(allCategoryIteamAdpter_tow_2);
        allCategoryIteamAdpter_tow_2.notifyDataSetChanged();
        // Adds one recommended subcategory, given by its parent and child positions in
        // Date_clear_tuijian. The recommended item is marked as chosen, and then currentList
        // receives the child either inside an existing parent or under a new one.
        allCategoryIteamAdpter_tow_2.setIsetOnClickPostion(new IsetOnClickPostion() {
            @Override
            public void onClick(int parent, int child) {
                // Set to false so that saveEdit's toggle leaves edit mode on; Is_edit is true for
                // the rest of this handler.
                Is_edit=false;
                saveEdit();
                IndustryParentBean mIndustryParentBean = Date_clear_tuijian.get(parent);
                mIndustryParentBean.setFistBloolean(Is_edit);
                // child is a position in the parent's child list, which holds only visible
                // subcategories.
                IndustryChildBean mIndustryParentBean1 = mIndustryParentBean.getChildBean().get(child);

                 mIndustryParentBean1.setMboolean(false);
                 mIndustryParentBean1.setType(2);
                 // The parent turns type 2 once none of its children has any other type, meaning
                 // every visible subcategory is chosen.
                 Boolean init = false;
                 for (IndustryChildBean industryChildBean : mIndustryParentBean.getChildBean()) {
                     if (industryChildBean.getType()!= 2) {
                         init = true;
                         break;
                     }
                 }

                 if (!init) {
                     mIndustryParentBean.setType(2);
                 }

                 Date_clear_tuijian.set(parent, mIndustryParentBean);
                 allCategoryIteamAdpter_tow_2.notifyItemChanged(parent);

                // From here on, ip and ic are ids used to find the matching entries in
                // currentList.
                int ip = mIndustryParentBean.getId();
                    int ic = mIndustryParentBean1.getId();
                    int current=-1;
                    Boolean is =false;
                    if(currentList.size()>0) {
                        for(int i=0;i<currentList.size();i++){
                            if(currentList.get(i).getId()==ip){
                                is=true;
                                current=i;
                                break;
                            }
                        }

                        // For an existing parent, a child with the same id is set back to type 1
                        // at the current Is_edit; otherwise a new child is appended. In both cases
                        // only that parent's row is refreshed.
                        if(is){
                            IndustryParentBean bean = currentList.get(current);
                            bean.setType(1);
                            bean.setFistBloolean(Is_edit);
                            boolean ischanged=false;
                             for(int i=0;i<bean.getChildBean().size();i++){
                                 if(bean.getChildBean().get(i).getId()==ic){
                                     bean.getChildBean().get(i).setType(1);
                                     bean.getChildBean().get(i).setMboolean(Is_edit);
                                     ischanged=true;
                                 }
                             }
                             if(ischanged){
                                 mhbindustryAdapter.notifyItemChanged(current);
                             }else{
                                 List<IndustryChildBean> list= bean.getChildBean();
                                 IndustryChildBean mChildBean=new IndustryChildBean();
                                 mChildBean.setName(mIndustryParentBean1.getName());
                                 mChildBean.setId(mIndustryParentBean1.getId());
                                 mChildBean.setMboolean(Is_edit);
                                 mChildBean.setType(1);
                                 mChildBean.setParentid(bean.getId());
                                 list.add(mChildBean);
                                 mhbindustryAdapter.notifyItemChanged(current);
                             }
                         }else{

                                //新参parent0
                                IndustryParentBean mIndustryParentBean0=new IndustryParentBean();
                                // The new parent copies the recommended parent's type, which is 2
                                // if this tap made all of its children chosen.
                                mIndustryParentBean0.setType(mIndustryParentBean.getType());
                                mIndustryParentBean0.setName(mIndustryParentBean.getName());
                                mIndustryParentBean0.setId(mIndustryParentBean.getId());
                                mIndustryParentBean0.setFistBloolean(Is_edit);
                                List<IndustryChildBean> list0=new ArrayList<>();
                                //子child0
                                IndustryChildBean mIndustryChildBean = new IndustryChildBean();
                                mIndustryChildBean.setId(mIndustryParentBean1.getId());
                                mIndustryChildBean.setMboolean(Is_edit);
                                mIndustryChildBean.setName(mIndustryParentBean1.getName());
                                mIndustryChildBean.setType(1);
                                mIndustryChildBean.setParentid(mIndustryParentBean.getId());
                                mIndustryChildBean.setParenttype(mIndustryParentBean.getType());
                                list0.add(mIndustryChildBean);
                                mIndustryParentBean0.setChildBean(list0);

                                currentList.add(mIndustryParentBean0);
                                // The parent is appended at the end, so the last position is the
                                // new row.
                                mhbindustryAdapter.notifyItemChanged((currentList.size()-1));
                        }

                    }else{
                        //刚开始，没有数据，保存父
                        //新参parent
                        IndustryParentBean mIndustryParentBean0=new IndustryParentBean();
                        // Same steps as the branch above, for a currentList that is still empty.
                        mIndustryParentBean0.setType(mIndustryParentBean.getType());
                        mIndustryParentBean0.setName(mIndustryParentBean.getName());
                        mIndustryParentBean0.setId(mIndustryParentBean.getId());
                        mIndustryParentBean0.setFistBloolean(Is_edit);
                        List<IndustryChildBean> list0=new ArrayList<>();
                        //子
                        IndustryChildBean mIndustryChildBean = new IndustryChildBean();
                        mIndustryChildBean.setId(mIndustryParentBean1.getId());
                        mIndustryChildBean.setMboolean(Is_edit);
                        mIndustryChildBean.setName(mIndustryParentBean1.getName());
                        mIndustryChildBean.setType(1);
                        mIndustryChildBean.setParentid(mIndustryParentBean.getId());
                        mIndustryChildBean.setParenttype(mIndustryParentBean.getType());
                        list0.add(mIndustryChildBean);
                        mIndustryParentBean0.setChildBean(list0);

                        currentList.add(mIndustryParentBean0);
                        mhbindustryAdapter.notifyItemChanged((currentList.size()-1));

                    }
            }
        });
        // Adds a whole recommended industry at once; parent is its index in Date_clear_tuijian.
        allCategoryIteamAdpter_tow_2.setiBase_view_id(new IsetOnClickPostion() {

            // Replaces the recommended entry at position with a new copy whose parent and children
            // are all type 2, which marks the industry as fully chosen. A copy is made because
            // upDataCurentPD may have just placed the original object into currentList, and that
            // entry must keep its type 1 values.
            private void update_tujian(IndustryParentBean bean,int position) {
                IndustryParentBean bean0=new IndustryParentBean();
                bean0.setType(2);
                bean0.setName(bean.getName());
                bean.setFistBloolean(Is_edit);
                List<IndustryChildBean> list=new ArrayList<>();
                list.clear();
                for (IndustryChildBean shortCategoriesBean:bean.getChildBean()){
                    IndustryChildBean mIndustryChildBean=new IndustryChildBean();
                    mIndustryChildBean.setType(2);
                    mIndustryChildBean.setMboolean(Is_edit);
                    mIndustryChildBean.setParenttype(2);
                    mIndustryChildBean.setId(shortCategoriesBean.getId());
                    mIndustryChildBean.setName(shortCategoriesBean.getName());
                    list.add(mIndustryChildBean);
                }
                bean0.setId(bean.getId());
                bean0.setChildBean(list);
                // Removing and then adding at the same index keeps the other entries' positions,
                // so a single notifyItemChanged is enough.
                Date_clear_tuijian.remove(position);
                Date_clear_tuijian.add(position,bean0);
                allCategoryIteamAdpter_tow_2.notifyItemChanged(position);
            }

            @Override
            public void onClick(int parent, int child) {
                Is_edit=false;
                saveEdit();
                // Read before update_tujian replaces this slot, because upDataCurentPD also
                // fetches the entry at this index.
                IndustryParentBean bean = Date_clear_tuijian.get(parent);
                // Order matters: currentList is updated from the original entry first, and only
                // then is the recommended slot swapped for its type 2 copy.
                upDataCurentPD(parent);
                update_tujian(bean,parent);
            }
        });
        // Runs last so the shortcut dialog can search the newly built recommended list.
        setDefault();
    }

    /**
     * Toggles edit mode and copies the flag into every parent and child of currentList and into
     * the adapter. The button and hint texts are set on every call, including a toggle back to
     * false.
     */
    private void saveEdit(){
        // Flips the current value, so callers that want edit mode on set Is_edit to false first.
        Is_edit=!Is_edit;
        edit_button.setText("完成");
        longTV.setText("长按拖动进行排序");
        // Skips the item updates while the adapter is null; every caller in saveData runs after
        // the adapter is created.
        if(mhbindustryAdapter!=null){
            for(int i=0;i<currentList.size();i++){
              IndustryParentBean  industryParentBean=currentList.get(i);
                industryParentBean.setFistBloolean(Is_edit);
                for (IndustryChildBean industryChildBean:industryParentBean.getChildBean()){
                    industryChildBean.setMboolean(Is_edit);
                }
            }
            mhbindustryAdapter.Is_edit(Is_edit);
            mhbindustryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a recommended parent from a rank entry and offers every visible subcategory as
     * addable (mboolean true). The given type goes on the parent and on each child; saveData
     * passes 1.
     */
    private  void savefisttuijian(RankChoseBean.ResultBean resultBean,int type){

            IndustryParentBean parent = new IndustryParentBean();
            parent.setType(type);
            parent.setName(resultBean.getSubFirstShortCategoryName());
            parent.setId(resultBean.getId());

            List<AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> mIndustryChildBeanList = resultBean.getSubShortCategories();
            List<IndustryChildBean> list=new ArrayList<>();
            list.clear();
            for(AllCategoryIteamBean.ResultBean.SubShortCategoriesBean shortCategoriesBean:mIndustryChildBeanList){
                if(!shortCategoriesBean.isHidden()){

                    IndustryChildBean bean=new IndustryChildBean();
                    bean.setId(shortCategoriesBean.getCategoryId());
                    bean.setParentid(parent.getId());
                    bean.setName(shortCategoriesBean.getName());
                    bean.setType(type);
                    bean.setMboolean(true);
                    bean.setParenttype(parent.getType());
                    list.add(bean);
                }

            }
        // Appended, which keeps Date_clear_tuijian in rank order.
        parent.setChildBean(list);
        Date_clear_tuijian.add(parent);
    }
    /**
     * Moves the currentList entry whose id equals the argument to the front. For example, ids [4,
     * 7, 2] with id 2 become [2, 4, 7].
     */
    private  Boolean  setReorder(int id){
        if(currentList.size()>0) {
            for (int i = 0; i < currentList.size(); i++) {
                IndustryParentBean parent = currentList.get(i);
                if(parent.getId()==id){
                    currentList.remove(i);
                    currentList.add(0, parent);
                }
            }
        }else{
            // An empty list has nothing to move; returning true still lets the caller post.
            return true;
        }
        return true;
    }

    /**
     * Posts currentList as indexed form fields and nothing else. A successful post reloads the
     * member categories at stage 1, which ends on MainActivity; a failed post leaves the screen as
     * it is.
     */
    private  void  senData(){
        HashMap<String,Object> datas=new HashMap();

        for(int i=0;i<currentList.size();i++){
                IndustryParentBean industryParentBean=currentList.get(i);
                // For example, currentList [industry 3 with children 10 and 12] gives
                // postMemberCategories[0].categoryIteam=3,
                // postMemberCategories[0].categoryId[0]=10 and
                // postMemberCategories[0].categoryId[1]=12. An empty currentList posts an empty
                // map.
                datas.put("postMemberCategories["+i+"].categoryIteam",industryParentBean.getId());
                for(int j=0;j<industryParentBean.getChildBean().size();j++){
                   int categroid = industryParentBean.getChildBean().get(j).getId();
                    datas.put("postMemberCategories["+i+"].categoryId["+j+"]",categroid);
                }

        }

        RemoteRepository.getInstance()
                .postMemberCategories(datas)
                .subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
                    @Override
                    public void failure(String errorMessage) {
                        super.failure(errorMessage);
                    }

                    @Override
                    public void success(Basebea basebea) {
                        // Stage 1 stores the settings for the industry that is now first and
                        // restarts at MainActivity.
                        getMemberCategories(1);
                    }
                });
    }

    /**
     * 推荐的卡片的执行删除动画
     */
    private void update_TJ_All_Child(int id) {
         // Resets the recommended entry with the given id and all its children to addable (type 1,
         // mboolean true) after that industry left currentList. current keeps the index of the
         // last match, or -1.
         int current=-1;

            for(int k=0;k<Date_clear_tuijian.size();k++){
                if(Date_clear_tuijian.get(k).getId()==id){
                    Date_clear_tuijian.get(k).setType(1);
                    IndustryParentBean mIndustryParent= Date_clear_tuijian.get(k);
                    mIndustryParent.setType(1);
                    for (IndustryChildBean bean: mIndustryParent.getChildBean()){
                        bean.setType(1);
                        bean.setMboolean(true);
                    }
                    current=k;
                }
            }
        allCategoryIteamAdpter_tow_2.notifyItemChanged(current);
    }

    /**
     * Marks one recommended child as addable again after it was removed from currentList; both
     * arguments are ids. Only the matching parent row is refreshed, and nothing is refreshed when
     * the id is absent.
     */
    private void upDataCurentPDchild(int id,int childid) {
       int current=-1;
        for(int k=0;k<Date_clear_tuijian.size();k++){
            if(Date_clear_tuijian.get(k).getId()==id){
                IndustryParentBean bean= Date_clear_tuijian.get(k);
                for(int j=0;j<bean.getChildBean().size();j++){
                    if(bean.getChildBean().get(j).getId()==childid){
                        IndustryChildBean lean=bean.getChildBean().get(j);
                        lean.setType(1);
                        lean.setMboolean(true);
                    }
                }
                current=k;
            }
        }
        if(current!=-1) {
            allCategoryIteamAdpter_tow_2.notifyItemChanged(current);
        }
    }
    /**
     * 推荐的卡片的执行添加动画
     */
    private void upDataCurentPD(int position_search) {
        // Puts the industry at position_search of the recommended list into currentList. If the id
        // is already there, the recommended object itself, with every child switched to type 1,
        // replaces that entry in place, so the user's subcategories become the full visible set.
        // Otherwise a copy is appended.
        IndustryParentBean bean = Date_clear_tuijian.get(position_search);
        int id=bean.getId();
        Boolean ix=false;
        int position=-1;
        // Keeps the index of the last currentList entry whose id matches.
        if(currentList.size()>0) {
            for (int i = 0; i < currentList.size(); i++) {
                if (currentList.get(i).getId() == id) {
                    ix = true;
                    position=i;
                }
            }
            if(ix){
               bean.setFistBloolean(Is_edit);
                bean.setType(1);
                for (IndustryChildBean industryChildBean:bean.getChildBean()){
                    industryChildBean.setType(1);
                    industryChildBean.setParenttype(1);
                    industryChildBean.setMboolean(Is_edit);
                }
                // The same object is now referenced from both lists; update_tujian then swaps the
                // recommended slot for a copy.
                currentList.set(position,bean);
                mhbindustryAdapter.notifyDataSetChanged();
            }else{
                initializationTuiJianPanDao(bean);
            }
        }else{
            initializationTuiJianPanDao(bean);
        }
    }

    /**
     * 推荐的卡片的执行添加动画
     * @param bean  父节点
     */
    private void initializationTuiJianPanDao(IndustryParentBean bean) {
        //父节点
        IndustryParentBean newbean = new IndustryParentBean();
        // Appends a copy of a recommended industry to currentList as type 1, with every child at
        // the current Is_edit. Because it is a copy, later changes to the recommended entry do not
        // reach currentList.
        newbean.setFistBloolean(Is_edit);
        newbean.setName(bean.getName());
        newbean.setType(1);
        //子节点
        List<IndustryChildBean> addlist = new ArrayList<>();
        addlist.clear();
        //子节点赋值
        for (IndustryChildBean beanChild : bean.getChildBean()) {
            IndustryChildBean mleanHumNewChild = new IndustryChildBean();
            mleanHumNewChild.setType(1);
            mleanHumNewChild.setName(beanChild.getName());
            mleanHumNewChild.setParenttype(1);
            mleanHumNewChild.setMboolean(Is_edit);
            mleanHumNewChild.setId(beanChild.getId());
            addlist.add(mleanHumNewChild);
        }
        newbean.setChildBean(addlist);
        newbean.setId(bean.getId());
        currentList.add(newbean);
        // The new row is the last position in currentList.
        mhbindustryAdapter.notifyItemChanged((currentList.size() - 1));
    }


    /**
     * Only stores the listener in the field.
     */
    public void setIsetOnClickPostion(IsetOnClickPostion isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }


    /**
     * Replaces the Date list. saveData calls clear on whatever list this field holds, and because
     * the same reference is kept, that also empties the caller's list.
     */
    public void setDate(ArrayList<RankChoseBean.ResultBean> date) {
        Date = date;
    }

    /**
     * Declared after its uses; Java runs the field initializer before the constructor body, so
     * saveData finds a non-null list unless setDate passed null.
     */
    public ArrayList<RankChoseBean.ResultBean> Date = new ArrayList<>();

}
