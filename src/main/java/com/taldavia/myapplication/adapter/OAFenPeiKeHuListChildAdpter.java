package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.widget.TextView;

import b.b.H;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.OAFenPeiKeHuListBean;

import e.G.b.a.b.a_2;
import e.G.b.a.b.e_2;

/**
 * Lists the children of one OAFenPeiKeHuListAdpter row, showing one line per child bean.
 */
public class OAFenPeiKeHuListChildAdpter extends a_2<OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean> {
    public final Context context;

    public OAFenPeiKeHuListChildAdpter(Context context) {
        this.context = context;
    }

    @Override
    public void bindData(@H e_2 holder, int position, OAFenPeiKeHuListBean.OAFenPeiKeHuListchildBean item) {
        TextView tv_content = (TextView) holder.findViewById(R.id.tv_content);
        // The child name is shown as-is, with no null handling.
        tv_content.setText(item.getName());
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.oafenpeikehulistchild;
    }


}
