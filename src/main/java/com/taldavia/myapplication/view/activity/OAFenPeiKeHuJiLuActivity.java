/*
 * Shows a titled screen with a vertical list of ten sample parent entries, each holding ten child
 * entries, shown through OAFenPeiKeHuListAdpter. onCreate calls the superclass first, then sets up
 * the bound views and installs the adapter, and only then builds the data, so refresh always finds
 * an attached adapter. The back button closes the screen, and simpleActivity is the static way to
 * open it.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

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

public class OAFenPeiKeHuJiLuActivity extends BaseActivity {

    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;

    public OAFenPeiKeHuListAdpter adpter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are read right after super.onCreate, so they must be bound by then;
        // moving these lines above that call would meet null fields.
        barTitle.setText("分配记录");
        WidgetUtils.initRecyclerView(myRecycleView);
        // The second constructor argument is 2 here, while the list and preview screens pass 1 and
        // 3 to the same adapter class.
        adpter=new OAFenPeiKeHuListAdpter(this,2);
        myRecycleView.setAdapter(adpter);
        initdata();
    }

    private void initdata() {
        // Parent i is named with a fixed prefix plus i, and child j's name is j followed by fixed
        // text, so child 3 gets "3" plus that text.
        ArrayList<OAFenPeiKeHuListBean> list=new ArrayList<>();
        for (int i=0;i<10;i++){
            OAFenPeiKeHuListBean bean=new OAFenPeiKeHuListBean();
            bean.setName("数据"+i);
            ArrayList<OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean> listchild=new ArrayList<>();
            for (int j=0;j<10;j++){
                OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean childBean=new OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean();
                childBean.setName(j+"中华");
                listchild.add(childBean);
                bean.setList(listchild);
            }
            list.add(bean);
        }
        // The whole list is handed to the adapter in one call, once both loops have finished.
        adpter.refresh(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_o_a_fen_pei_ke_hu_ji_lu;
    }

    @OnClick(R.id.bar_back)
    public void onClick() {
        finish();
    }
    /**
     * Opens this screen with an explicit Intent from any Context, sending no extras.
     */
    public static void simpleActivity(Context context){
        context.startActivity(new Intent(context,OAFenPeiKeHuJiLuActivity.class));
    }
}
