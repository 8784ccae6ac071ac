/*
 * Shows a list of ten sample parent entries, each with ten children carrying a longer fixed text,
 * through OAFenPeiKeHuListAdpter with 1 as its second constructor argument. onCreate sets up the
 * recycler view and adapter before building the data, so refresh finds the adapter attached. One
 * click handler serves two buttons: back closes the screen, and the right title opens
 * OAFenPeiKeHuYuLanActivity. simpleActivity is the static entry point.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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

public class OAFenPeiKeHuListActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    public MyRecycleView  recycleView;

    public OAFenPeiKeHuListAdpter adpter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound recycler view is used right after super.onCreate, so the binding must be
        // complete by then.
        WidgetUtils.initRecyclerView(recycleView,0);
        adpter=new OAFenPeiKeHuListAdpter(this,1);
        recycleView.setAdapter(adpter);
        initdata();
    }

    private void initdata() {
        // Parent i is named with a fixed prefix plus i, and child j's name is j followed by a
        // fixed long text, so 10 × 10 gives 100 children in total.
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
        adpter.refresh(list);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_o_a_fen_pei_ke_hu_list;
    }

    /**
     * Both ids route here, and the switch picks the action from the clicked view's id; any other
     * id falls through and does nothing.
     */
    @OnClick({R.id.bar_back, R.id.right_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.right_title:
                // finish is not called, so this screen stays on the back stack and returning from
                // the preview lands back here.
                OAFenPeiKeHuYuLanActivity.simpleActivity(this);
                break;
        }
    }

    public static void	simpleActivity(Context context){
        context.startActivity(new Intent(context,OAFenPeiKeHuListActivity.class));
    }
}
