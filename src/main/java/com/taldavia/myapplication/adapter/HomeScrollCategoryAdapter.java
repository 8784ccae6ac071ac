/*
 * Binds a list of recommended categories, each shown as a name and a picture loaded through
 * GlideUtil. The list is fixed at construction, and a null list yields zero items.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.HomeRecommentCategoryBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class HomeScrollCategoryAdapter extends BaseRecyclerAdapter<HomeScrollCategoryAdapter.ViewHolder> {
    public final Context context;
    public final List<HomeRecommentCategoryBean.ResultBean> data;

    public HomeScrollCategoryAdapter(Context context, List<HomeRecommentCategoryBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so data is non-null
        // whenever this runs.
        HomeRecommentCategoryBean.ResultBean categoryBean = data.get(position);
        String categoryName = categoryBean.getName();
        String categoryImage = categoryBean.getPic();
        // An empty name or picture clears the view's existing text or image.
        if (!TextUtils.isEmpty(categoryName)) {
            holder.categoryName.setText(categoryName);
        } else {
            // Clearing matters because holders are recycled; without it, a row with no name would
            // still show the text of the item it last displayed.
            holder.categoryName.setText("");
        }
        if (!TextUtils.isEmpty(categoryImage)) {
            GlideUtil.loadImage(context, categoryImage, holder.categoryIma);
        } else {
            // Likewise, setting a null drawable stops a recycled row from keeping the previous
            // item's picture.
            holder.categoryIma.setImageDrawable(null);
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false applies the layout root's size
        // attributes, while RecyclerView itself attaches the view.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_category_view, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryName;
        public final ImageView categoryIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.category_name);
            categoryIma = itemView.findViewById(R.id.category_ima);
        }
    }

}
