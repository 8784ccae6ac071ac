/*
 * Binds categories to text rows and marks the row at selectedPosition through the view's selected
 * state. A tap hands the holder and its current position to the optional listener; the listener,
 * not this adapter, decides what selection changes. selectedPosition starts at 0, so the first row
 * is marked until told otherwise.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ProductCategorBean;

import java.util.List;

/** The left list of the category browser: the categories by name, the selected one marked. */
public class CategoryAdapter3 extends RecyclerView.Adapter<CategoryAdapter3.CategoryViewHolder> {
    public final Context context;
    public final List<ProductCategorBean.ResultBean> data;
    public int selectedPosition;
    public OnCategoryClickListener onCategoryClickListener;

    public CategoryAdapter3(Context context, List<ProductCategorBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only stores the index; rows show the change after the caller notifies the adapter, for
     * example notifyItemChanged for the old and the new index.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout width and height on item_text's root are not applied.
        return new CategoryViewHolder(View.inflate(context, R.layout.item_text_left, null));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.name.setText(data.get(position).getName());
        // Set on every bind, so a recycled row that was marked loses the mark.
        holder.name.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            if (onCategoryClickListener != null) {
                onCategoryClickListener.onCategoryClick(holder, holder.getAdapterPosition());
            }
        });
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(CategoryViewHolder holder, int position);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.province_text);
        }
    }
}
