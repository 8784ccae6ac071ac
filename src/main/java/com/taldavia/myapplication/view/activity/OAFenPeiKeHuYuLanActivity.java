/*
 * Shows a preview list of ten sample parent entries with ten children each. The data is built the
 * same way as in OAFenPeiKeHuListActivity but is passed to OAFenPeiKeHuListAdpter with 3 as its
 * second argument. The recycler view is set up and given its adapter before initdata calls
 * refresh. The back button closes the screen, and OAFenPeiKeHuListActivity opens it through
 * simpleActivity.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.OAFenPeiKeHuListAdpter;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.bean.OAFenPeiKeHuListBean;
import com.taldavia.myapplication.custom.MyRecycleView;

import com.xuexiang.xui.utils.WidgetUtils;

import java.util.ArrayList;

public class OAFenPeiKeHuYuLanActivity extends BaseActivity {

    @BindView(R.id.my_recycle_view)
    public MyRecycleView  recycleView;

    public OAFenPeiKeHuListAdpter adpter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the list screen, no second argument is passed here, so the library's default for
        // this call applies.
        WidgetUtils.initRecyclerView(recycleView);
        adpter=new OAFenPeiKeHuListAdpter(this,3);
        recycleView.setAdapter(adpter);
        initdata();
    }

    private void initdata() {
        // Ten parents, each named with a fixed prefix and its index, each get their own list of
        // ten children whose names start with the child index.
        ArrayList<OAFenPeiKeHuListBean> list=new ArrayList<>();
        for (int i=0;i<10;i++){
            OAFenPeiKeHuListBean bean=new OAFenPeiKeHuListBean();
            bean.setName("数据"+i);
            ArrayList<OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean> listchild=new ArrayList<>();
            for (int j=0;j<10;j++){
                OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean childBean=new OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean();
                childBean.setName(j+"中华人民共和国万岁，中华人民共和国万岁");
                listchild.add(childBean);
                bean.setList(listchild);
            }
            list.add(bean);
        }
        // A single refresh passes the full list once both loops have finished.
        adpter.refresh(list);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_o_a_fen_pei_ke_hu_yu_lan;
    }

    @OnClick(R.id.bar_back)
    public void onClick() {
        finish();
    }

    public static void	simpleActivity(Context context){
        context.startActivity(new Intent(context,OAFenPeiKeHuYuLanActivity.class));
    }
}
