/*
 * Binds OAFenPeiKeHuListBean rows, each with a styled name, an action label chosen by the
 * adapter's fixed mtype, and a nested three-column grid of the row's child entries shown through
 * OAFenPeiKeHuListChildAdpter. Type 1 shows 去分配 and toasts on tap, type 2 shows 查看详情 and opens
 * OAFenPeiKeHuJiLuDetailActivity, and type 3 hides the label.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.OAFenPeiKeHuListBean;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.view.activity.OAFenPeiKeHuJiLuDetailActivity;

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;

public class OAFenPeiKeHuListAdpter extends BaseRecyclerAdapter<OAFenPeiKeHuListBean> {

    //1-去分配 2-查看详情 3-啥都无，只显示标题
    public final int mtype;
    /**
     * Handed to each row's child adapter and to the detail activity launcher.
     */
    public final Context context;

    public OAFenPeiKeHuListAdpter(Context context, int type) {
        this.context = context;
        mtype = type;
    }


    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, OAFenPeiKeHuListBean item) {
        TextView tv_name = (TextView) holder.findViewById(R.id.name_tv);
        TextView tv_time = (TextView) holder.findViewById(R.id.qufenpei_tv);
        // The whole text is parsed as HTML, so the styled span reaches setText intact.
        tv_name.setText(Html.fromHtml("hahahha" + "<font color=\"#ff0000\" size=\"20\">"  + item.getName()  + "</font>" + "好好好红啊"));
        // mtype is final, so every row of one adapter takes the same branch; a value outside 1 to
        // 3 leaves the layout's own label text showing.
        if (mtype == 1) {
            tv_time.setText("去分配");
        } else if (mtype == 2) {
            tv_time.setText("查看详情");
        } else if (mtype == 3) {
            tv_time.setVisibility(View.GONE);
        }
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 3 has no tap action, and its label is hidden anyway.
                if (mtype==1){
                    ToastUtil.showToast("地区分配");
                }else if (mtype==2){
                    //查看详情
                    OAFenPeiKeHuJiLuDetailActivity.simpleActivity(context);
                }
            }
        });

        //分配的个数
        RecyclerView rv_data = (MyRecycleView) holder.findViewById(R.id.fenpei_rv);

        //分配个数的适配器
        XRecyclerAdapter<OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean, RecyclerViewHolder> fenpeiCountAdpter = new OAFenPeiKeHuListChildAdpter(context);
        // Sets up a three-column grid with 3dp spacing on the nested list; this runs on each bind,
        // together with a new child adapter, before refresh loads item.getList().
        WidgetUtils.initGridRecyclerView(rv_data, 3, DensityUtils.dp2px(3.0f));

        rv_data.setAdapter(fenpeiCountAdpter);

        //给适配器填充数据
        fenpeiCountAdpter.refresh(item.getList());

    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.oafenpeikehulist;
    }


}
