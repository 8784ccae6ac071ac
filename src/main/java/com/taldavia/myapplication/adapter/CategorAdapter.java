/*
 * Shows each tab bean's name in a single text row and reports taps by row index to one listener
 * set through setOnItemClickListener. Rows come from item_text, whose root is itself the TextView.
 * The data list is held by reference, so the count and names follow it.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.DynamicTabBean;

import java.util.List;

/** A list of names to pick one from (post kinds, report reasons). */
public class CategorAdapter extends RecyclerView.Adapter<CategorAdapter.ViewHolder> {
    private final Context context;
    private final List<DynamicTabBean.ResultBean> data;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void itemClik(int position);
    }

    public CategorAdapter(Context context, List<DynamicTabBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Must be set before the first tap, because the click handler calls the listener without
     * checking it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(data.get(position).getName());
        // The index is read at click time with getAdapterPosition, so it stays right after rows
        // above are inserted or removed without a rebind.
        holder.itemView.setOnClickListener(v -> onItemClickListener.itemClik(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // item_text's root is cast here, so it must be a TextView.
            name = (TextView) itemView;
        }
    }
}
