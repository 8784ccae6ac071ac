/*
 * Shows second-level categories as picture-over-name cells in a RecyclerView and reports taps by
 * position to an optional OnItemClickListener. Each bind loads the category picture through
 * GlideUtil and sets the name from the list element at that position. The listener is looked up
 * only when the tap happens, so it can be set after binding.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ProductCategorBean;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.List;

/**
 *     二级分类
 */
public class SecondClassifyAdapter extends RecyclerView.Adapter<SecondClassifyAdapter.ViewHolder> {
    public final Context context;
    public final List<ProductCategorBean.ResultBean.SubCategoriesBean> data;
    public OnItemClickListener onItemClickListener;
    public SecondClassifyAdapter(Context context, List<ProductCategorBean.ResultBean.SubCategoriesBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null.
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The picture URL goes to GlideUtil without an emptiness check, so what a missing picUrl
        // shows is left to GlideUtil.
        GlideUtil.loadImage(context,data.get(position).getPicUrl(),holder.categroItemIma);
        holder.categroItemText.setText(data.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    // A tap does nothing while no listener is set.
                    onItemClickListener.ItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        // Inflated without a parent, so the cell root does not take its layout params from the
        // RecyclerView.
        return new ViewHolder(View.inflate(context,R.layout.view_topima_bottext,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView categroItemIma;
        public final TextView categroItemText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categroItemIma = itemView.findViewById(R.id.categro_item_ima);
            categroItemText = itemView.findViewById(R.id.categro_item_text);
        }
    }
    public interface OnItemClickListener{
        void ItemClick(int position);
    }
}
