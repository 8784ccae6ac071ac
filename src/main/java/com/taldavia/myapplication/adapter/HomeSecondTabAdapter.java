/*
 * Shows a row of second-level tabs and highlights one of them. setItemSelect stores the chosen
 * position and rebinds every row. onBindVH marks a row selected only when its position equals that
 * index.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.TwoLevelLiveTypeListBean;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class HomeSecondTabAdapter extends BaseRecyclerAdapter<HomeSecondTabAdapter.ViewHolder> {
    public final Context context;
    public final List<TwoLevelLiveTypeListBean> data;
    /**
     * Selected position; -1, or any value outside the list, leaves every tab unselected.
     */
    public int index = -1;

    public HomeSecondTabAdapter(Context context, List<TwoLevelLiveTypeListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setItemSelect(int select) {
        this.index = select;
        // A full refresh is needed because both the old and the new selected rows must rebind;
        // moving from 1 to 3 clears row 1 and selects row 3.
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        String mTabName = data.get(position).getName();
        if (!TextUtils.isEmpty(mTabName)) {
            holder.tabText.setText(mTabName);
        }

        // setSelected runs on every bind with true or false, so a recycled row cannot keep the
        // highlight of its previous position.
        holder.tabRela.setSelected(index == position);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_home_second_tab, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tabText;
        public final RelativeLayout tabRela;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tabText = itemView.findViewById(R.id.tab_text);
            tabRela = itemView.findViewById(R.id.tab_rela);
        }
    }
}
