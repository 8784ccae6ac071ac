/*
 * Lists subcategory names in a RecyclerView and marks at most one row as selected, through the
 * onCreateVH and onBindVH hooks of BaseRecyclerAdapter. setSelect stores the chosen position and
 * rebinds every row. Each bind then compares its own position with that stored index.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.HomeFindProductBean;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

/**
 *   搜索 选择分类 右侧列表
 */
public class SecondCategoryAdapter extends BaseRecyclerAdapter<SecondCategoryAdapter.ViewHolder> {
    public final Context context;
    public final List<HomeFindProductBean.ResultBean.SubCategoriesBean> data;
    /**
     * Position of the selected row. The start value of -1 matches no position, so no row is
     * selected until setSelect is called.
     */
    public int index = -1;
    public SecondCategoryAdapter(Context context, List<HomeFindProductBean.ResultBean.SubCategoriesBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setSelect(int index){
        this.index = index;
        // Rebinding all rows clears the selected state of the previous row as well as setting it
        // on the new one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Text is set on both branches so a recycled row never keeps an earlier row's name.
        String name = data.get(position).getName();
        // A null or empty name clears the text.
        if(!TextUtils.isEmpty(name))
            holder.firstCategoryText.setText(name);
        else
            holder.firstCategoryText.setText("");
        holder.firstCategoryText.setSelected(index == position);
    }

    @Override
    public SecondCategoryAdapter.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new SecondCategoryAdapter.ViewHolder(View.inflate(context, R.layout.item_text_left,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView firstCategoryText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            firstCategoryText = itemView.findViewById(R.id.province_text);
        }
    }
}
