/*
 * Shows a detail screen with two lists built from one shared list of ten child entries, named and
 * numbered 0 to 9. The upper list is a three-column grid using OAFenPeiKeHuListChildAdpter, and
 * the lower list uses OAFenPeiKeHuJiLuDetailAdpter. Both adapters receive the same list object
 * through refresh. The view bound to qufenpei_tv is hidden on this screen, back closes it, and
 * simpleActivity opens it.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.OAFenPeiKeHuJiLuDetailAdpter;
import com.taldavia.myapplication.adapter.OAFenPeiKeHuListChildAdpter;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.bean.OAFenPeiKeHuListBean;
import com.taldavia.myapplication.custom.MyRecycleView;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.List;

public class OAFenPeiKeHuJiLuDetailActivity extends BaseActivity {

    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;
    @BindView(R.id.qufenpei_tv)
    public TextView qufenpei_tv;
    @BindView(R.id.my_recycle_view_tongji)
    public MyRecycleView myRecycleViewTongji;
    public OAFenPeiKeHuListChildAdpter adpter;
    public OAFenPeiKeHuJiLuDetailAdpter oaFenPeiKeHuJiLuDetailAdpter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is hidden before any data is shown, so it never appears on this screen.
        qufenpei_tv.setVisibility(View.GONE);
        // Fills the shared list field, which already exists and is empty because its initializer
        // runs before onCreate.
        for (int i=0;i<10;i++){
            OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean bean=new OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean();
            bean.setName(i+"");
            bean.setId(i);
            list.add(bean);
        }
        // Sets three columns, with a spacing of 3 dp converted to pixels for the current screen.
        WidgetUtils.initGridRecyclerView(myRecycleView, 3, DensityUtils.dp2px(3f));
        adpter=new OAFenPeiKeHuListChildAdpter(this);
        myRecycleView.setAdapter(adpter);
        // The adapter receives the list only after it is attached to the recycler view.
        adpter.refresh(list);
        oaFenPeiKeHuJiLuDetailAdpter=new OAFenPeiKeHuJiLuDetailAdpter();
        WidgetUtils.initRecyclerView(myRecycleViewTongji,0);
        myRecycleViewTongji.setAdapter(oaFenPeiKeHuJiLuDetailAdpter);
        // Passes the same list object that the grid adapter was given.
        oaFenPeiKeHuJiLuDetailAdpter.refresh(list);
    }

    /**
     * Declared below onCreate but initialized when the activity object is constructed, which is
     * before onCreate runs.
     */
    public final List<OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_o_a_fen_pei_ke_hu_ji_lu_detail;
    }

    @OnClick(R.id.bar_back)
    public void onClick() {
        finish();
    }
    public static void simpleActivity(Context context){
        context.startActivity(new Intent(context,OAFenPeiKeHuJiLuDetailActivity.class));
    }
}
