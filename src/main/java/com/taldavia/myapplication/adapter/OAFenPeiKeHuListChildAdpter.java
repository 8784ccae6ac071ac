/*
 * Binds each OAFenPeiKeHuListchildBean of a nested grid to one cell that shows only the item's
 * name in tv_content; OAFenPeiKeHuListAdpter creates one of these per row and fills it with
 * refresh.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.OAFenPeiKeHuListBean;

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class OAFenPeiKeHuListChildAdpter extends BaseRecyclerAdapter<OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean> {
    public final Context context;

    public OAFenPeiKeHuListChildAdpter(Context context) {
        this.context = context;
    }

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean item) {
        TextView tv_content = (TextView) holder.findViewById(R.id.tv_content);
        // The name is the only bean field this cell shows.
        tv_content.setText(item.getName());
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.oafenpeikehulistchild;
    }


}
