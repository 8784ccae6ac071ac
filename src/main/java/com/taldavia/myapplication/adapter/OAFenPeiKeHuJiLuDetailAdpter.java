/*
 * Fills one detail row of the XUI BaseRecyclerAdapter from an OAFenPeiKeHuListchildBean, looking
 * up five TextViews by id on each bind and writing the item's name into four of them and its id
 * into one.
 */
package com.taldavia.myapplication.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.OAFenPeiKeHuListBean;

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class OAFenPeiKeHuJiLuDetailAdpter extends BaseRecyclerAdapter<OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean> {

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean item) {
        TextView tv_name = (TextView) holder.findViewById(R.id.name_tv);
        TextView fenpei_tv = (TextView) holder.findViewById(R.id.fenpei_tv);
        TextView inline_tv = (TextView) holder.findViewById(R.id.inline_tv);
        TextView outline_tv = (TextView) holder.findViewById(R.id.outline_tv);

        TextView word_memo_tv = (TextView) holder.findViewById(R.id.word_memo_tv);

        tv_name.setText(item.getName());
        // The concatenation yields a String whatever getId returns, so setText gets text rather
        // than an int, which TextView would read as a string resource id.
        fenpei_tv.setText(item.getId()+"");
        inline_tv.setText(item.getName()+"");
        outline_tv.setText(item.getName()+"");
        word_memo_tv.setText(item.getName()+"");

    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.oafenpeikehujiludetailitem;
    }

}
