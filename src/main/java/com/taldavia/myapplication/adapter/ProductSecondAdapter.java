/*
 * Shows a list of banner images with rounded corners and forwards taps to an optional
 * OnItemClickListener by position. The list is fixed at construction and must not be null, since
 * getItemCount reads its size directly.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ProductBannerBean;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.List;

public class ProductSecondAdapter extends RecyclerView.Adapter<ProductSecondAdapter.ViewHolder> {
    public final Context context;
    public final List<ProductBannerBean.ResultBean> data;
    public OnItemClickListener onItemClickListener;

    public ProductSecondAdapter(Context context, List<ProductBannerBean.ResultBean> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With an empty URL, no image is requested for this row.
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())) {
            GlideUtil.loadCircleSizeImage(context, data.get(position).getImageUrl(),holder.productIma,10,0);
        }
        // A new listener is set on every bind, so it reports the position this row was last bound
        // with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_second, null));
    }

    /**
     * Only the position is passed; the tapped entry is data.get(position) of this adapter.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView productIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = itemView.findViewById(R.id.product_ima);
        }
    }
}
