/*
 * Binds a category's sub-categories to picture-over-name cells from the fenlei layout, loading the
 * picture with GlideUtil when there is a URL. A tap reports both the row's current position and
 * the sub-category's id to the optional listener, so the screen can act on the id without looking
 * it up in the list.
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
import com.taldavia.myapplication.bean.ProductCategorBean;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.List;

/** The sub-categories of one category in the browser, picture over name. */
public class ChildClassifyAdapter extends RecyclerView.Adapter<ChildClassifyAdapter.ViewHolder> {
    public final Context context;
    public final List<ProductCategorBean.ResultBean.SubCategoriesBean> data;
    public OnItemClickListener onItemClickListener;

    public ChildClassifyAdapter(Context context, List<ProductCategorBean.ResultBean.SubCategoriesBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout parameters on fenlei's root are not applied.
        return new ViewHolder(View.inflate(context, R.layout.fenlei, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductCategorBean.ResultBean.SubCategoriesBean category = data.get(position);
        holder.name.setText(category.getName());
        // Only a non-empty URL starts a load; an empty one leaves whatever the image view already
        // holds.
        if (!TextUtils.isEmpty(category.getPicUrl())) {
            GlideUtil.loadImage(context, category.getPicUrl(), holder.image);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The id comes from the bean captured when the row was bound, while the position
                // is read at click time.
                onItemClickListener.itemClick(holder.getAdapterPosition(), category.getCategoryId());
            }
        });
    }

    /** position is the tapped row, categoryId its category. */
    public interface OnItemClickListener {
        void itemClick(int position, int categoryId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name_tv);
        }
    }
}
