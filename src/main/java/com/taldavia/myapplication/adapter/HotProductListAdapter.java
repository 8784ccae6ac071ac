/*
 * Shows HotProductsBean results as numbered rows with a picture, the product name and the company
 * name. Each tap opens ActivityProductDetail for the product bound to that row, so no listener is
 * needed. The list is read straight from the field, so an owner can fill that same list later and
 * then notify.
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
import com.taldavia.myapplication.bean.HotProductsBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;

import java.util.List;

/** Product rows of a ranking or a filtered list, numbered in order; a tap opens the product. */
public class HotProductListAdapter extends RecyclerView.Adapter<HotProductListAdapter.ViewHolder> {
    public final Activity context;
    public final List<HotProductsBean.ResultBean> data;

    public HotProductListAdapter(Activity context, List<HotProductsBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than a crash.
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_hot_product, null);
        // View.inflate with a null parent drops the layout's params, so full width and content
        // height are set here.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HotProductsBean.ResultBean product = data.get(position);
        // Numbering follows the adapter position: the first row shows "1" and the tenth shows
        // "10".
        holder.rankText.setText(String.valueOf(position + 1));
        holder.productName.setText(product.getName());
        holder.companyName.setText(product.getCompanyName());
        // An empty or null URL shows the placeholder instead, which also replaces a picture left
        // in a recycled row.
        if (!TextUtils.isEmpty(product.getImageUrl())) {
            GlideUtil.loadImage(context, product.getImageUrl(), holder.productIma);
        } else {
            holder.productIma.setImageResource(R.drawable.ic_app_place);
        }
        // The product is captured at bind time, so the tap opens the id of whichever product was
        // last bound to this row.
        holder.itemView.setOnClickListener(v -> ActivityProductDetail.openProductDetail(context, product.getId()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView rankText;
        public final ImageView productIma;
        public final TextView productName;
        public final TextView companyName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.rank_text);
            productIma = itemView.findViewById(R.id.product_ima);
            productName = itemView.findViewById(R.id.product_name);
            companyName = itemView.findViewById(R.id.company_name);
        }
    }
}
