/*
 * Turns recommended product beans into rows of name and picture from item_product_rexommen, and
 * opens ActivityProductDetail for the tapped product's id. Its ViewHolder is public and static, so
 * other adapters, such as ProductAdapter2, bind their own product lists into it.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.HomeMoreRecommentBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;

import java.util.List;

/** A category's recommended products, picture over name; a tap opens the product. */
public class RecommendGoodsAdapter extends RecyclerView.Adapter<RecommendGoodsAdapter.ViewHolder> {
    public final Activity context;
    public final List<HomeMoreRecommentBean.ResultBean> data;

    public RecommendGoodsAdapter(Activity context, List<HomeMoreRecommentBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives, and
        // no bind runs until then.
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so RecyclerView gives the row its default layout params.
        return new ViewHolder(View.inflate(context, R.layout.item_product_rexommen, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeMoreRecommentBean.ResultBean product = data.get(position);
        holder.productName.setText(product.getName());
        // With no URL the Glide load is skipped and the ImageView is left unchanged.
        if (!TextUtils.isEmpty(product.getImageUrl())) {
            GlideUtil.loadImage(context, product.getImageUrl(), holder.productIma);
        }
        // The listener captures this bind's product, so a recycled row opens the product it was
        // last bound to.
        holder.itemView.setOnClickListener(v -> ActivityProductDetail.openProductDetail(context, product.getId()));
    }

    /**
     * Finds the name and picture views once per row, by the ids product_name and product_ima.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView productName;
        public final ImageView productIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.product_name);
            productIma = itemView.findViewById(R.id.product_ima);
        }
    }
}
