/*
 * Binds a list of product beans into rows inflated from item_product_rexommen, showing each
 * product's name and, when it has a URL, its picture loaded through GlideUtil. Rows are created
 * and bound through BaseRecyclerAdapter's onCreateVH and onBindVH hooks. The list is held by
 * reference and read by position on every bind, so the caller must notify the adapter after
 * changing it.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.RecommendFromFootPrintBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

/** A few products of a company, beside it: picture and name; a tap goes to the listener. */
public class NewHomeCompanyOfProductAdapter extends BaseRecyclerAdapter<NewHomeCompanyOfProductAdapter.ViewHolder> {
    public final Context context;
    public final List<RecommendFromFootPrintBean.ResultBean.ProductListBean> data;

    public NewHomeCompanyOfProductAdapter(Context context, List<RecommendFromFootPrintBean.ResultBean.ProductListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so its root gets no layout params from the XML
        // and RecyclerView supplies default ones.
        return new ViewHolder(View.inflate(context, R.layout.item_product_rexommen, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        RecommendFromFootPrintBean.ResultBean.ProductListBean product = data.get(position);
        holder.name.setText(product.getName());
        // A null or empty URL skips the Glide call and leaves the ImageView as it is.
        if (!TextUtils.isEmpty(product.getImageUrl())) {
            GlideUtil.loadImage(context, product.getImageUrl(), holder.picture);
        }
    }

    /**
     * Finds the picture and name views once per inflated row, by the ids product_ima and
     * product_name.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView picture;
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.product_ima);
            name = itemView.findViewById(R.id.product_name);
        }
    }
}
