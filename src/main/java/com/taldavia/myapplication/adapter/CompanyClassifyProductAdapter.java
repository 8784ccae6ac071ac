/*
 * Shows company products as tiles built from CompanyProductListBean results, each with its name
 * and picture. Taps are reported by adapter position to one optional listener. The list is held by
 * reference and can be replaced through setData, and the RecyclerView reads it through
 * getItemCount and onBindViewHolder.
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
import com.taldavia.myapplication.bean.CompanyProductListBean;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.List;

/** Products in a grid: picture and name; a tap goes to the listener. */
public class CompanyClassifyProductAdapter extends RecyclerView.Adapter<CompanyClassifyProductAdapter.ViewHolder> {
    public final Activity context;
    /**
     * Must be non-null, since getItemCount reads its size directly. setData swaps the reference
     * without notifying, so the caller has to call a notify method afterwards for the grid to
     * redraw.
     */
    public List<CompanyProductListBean.ResultBean> data;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public CompanyClassifyProductAdapter(Activity context, List<CompanyProductListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<CompanyProductListBean.ResultBean> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent the layout's own size attributes are dropped, so the RecyclerView
        // applies its layout manager's default layout params.
        return new ViewHolder(View.inflate(context, R.layout.item_product_rexommen, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompanyProductListBean.ResultBean product = data.get(position);
        holder.name.setText(product.getName());
        // Rows without an image URL get the placeholder, which also replaces a picture left over
        // from a recycled row.
        if (!TextUtils.isEmpty(product.getImageUrl())) {
            GlideUtil.loadImage(context, product.getImageUrl(), holder.picture);
        } else {
            holder.picture.setImageResource(R.drawable.ic_app_place);
        }
        // The position is read at tap time through getAdapterPosition, so it follows inserts and
        // removals made since binding. It can be NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClick(holder.getAdapterPosition());
            }
        });
    }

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
