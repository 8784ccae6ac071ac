/*
 * A bottom popup built on XPopup, with two publish buttons and a close button. The constructor
 * keeps the post category, company id, user check state and name. onCreate wires each button in
 * kt_company_select to start an activity that carries those values as extras. Each handled click
 * first calls the IhomeProCompamy callback with false.
 */
package com.taldavia.myapplication.custom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.IViewback.IhomeProCompamy;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.kotlin.view.BusinessActivity;
import com.taldavia.myapplication.kotlin.view.BusinessVIPActivity;
import com.taldavia.myapplication.kotlin.view.ComPanyAuthenticationActivity;
import com.taldavia.myapplication.util.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class PagerBottomPopup extends BottomPopupView {

    /**
     * The context used to start each activity.
     */
    public final Context myContent;
    public IhomeProCompamy ihomeProCompamy;
    //用户的状态
    public final int mycheckState;
    /**
     * A value above zero sends a verified user to the VIP publishing screen instead of the plain
     * one.
     */
    public final int mycompanyId;
    public final String myname;
    //根据帖子的大分类
    public final int categoryIteam;

    public PagerBottomPopup(@NonNull Context context,int categoryIteam, int mycompanyId, int mycheckState, String myname) {
        super(context);
        this.myContent = context;
        this.categoryIteam = categoryIteam;
        this.mycompanyId = mycompanyId;
        this.mycheckState = mycheckState;
        this.myname = myname;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //招商发布按钮
        findViewById(R.id.zhaoshang_rela).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 1.没认证的话就跳入认证界面
                 * 2.认证审核中或认证失败的话只提示
                 * 3.认证成功的话跳入发布界面
                 */
               if(mycheckState == 0){
                    // Only check states 0 to 3 have a branch here. Any other value makes this
                    // click do nothing, and the callback is not called either. State 0 opens the
                    // company verification screen and passes along the category.
                    ihomeProCompamy.onIhomeProCompamy(false);
                    Intent intent = new Intent(myContent, ComPanyAuthenticationActivity.class);
                    intent.putExtra("CATEGORYITEAM", categoryIteam);
                    myContent.startActivity(intent);
                }else if(mycheckState == 1){
                    ToastUtil.showToast("用户认证正在审核中");
                   ihomeProCompamy.onIhomeProCompamy(false);
                }else if (mycheckState == 2){
                   ToastUtil.showToast("用户认证失败");
                   ihomeProCompamy.onIhomeProCompamy(false);
               }else if (mycheckState == 3){//认证成功
                    ihomeProCompamy.onIhomeProCompamy(false);
                   // For example, state 3 with company id 12 opens BusinessVIPActivity with
                   // category, id 12 and name. The same state with id 0 opens BusinessActivity
                   // instead.
                   if(mycompanyId > 0){
                       Intent intent = new Intent(myContent, BusinessVIPActivity.class);
                       intent.putExtra("CATEGORYITEAM", categoryIteam);
                       intent.putExtra("COMPANYID",mycompanyId);
                       intent.putExtra("NAME", myname);
                       myContent.startActivity(intent);
                   }else {
                       Intent intent = new Intent(myContent, BusinessActivity.class);
                       // Both publish buttons open BusinessActivity, and TITLE_ID tells them
                       // apart. It is 1 here and 3 in the demand button below.
                       intent.putExtra("TITLE_ID", 1);
                       intent.putExtra("CATEGORYITEAM",categoryIteam);
                       myContent.startActivity(intent);
                   }
               }
            }
        });

        //要货发布按钮
        findViewById(R.id.qiugou_rela).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ihomeProCompamy.onIhomeProCompamy(false);
                Intent intent = new Intent(myContent, BusinessActivity.class);
                intent.putExtra("TITLE_ID", 3);
                intent.putExtra("CATEGORYITEAM",categoryIteam);
                myContent.startActivity(intent);
            }
        });

        //关闭按钮
        findViewById(R.id.delete_caluse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ihomeProCompamy.onIhomeProCompamy(false);
            }
        });
    }

    /**
     * Call this before the popup can be clicked, because every listener calls the callback without
     * a null check.
     */
    public void setIhomeProCompamy(IhomeProCompamy ihomeProCompamy){
        this.ihomeProCompamy = ihomeProCompamy;
    }

    @Override
    public int getImplLayoutId() {
        // onCreate looks up zhaoshang_rela, qiugou_rela and delete_caluse in this layout, so all
        // three ids must be present.
        return R.layout.kt_company_select;
    }
}
