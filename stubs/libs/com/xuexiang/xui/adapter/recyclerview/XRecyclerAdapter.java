/*
 * Stand-in for XUI (com.xuexiang.xui, not served here): a RecyclerView adapter over a list of
 * items that refresh() replaces, binding each item through bindData().
 */
package com.xuexiang.xui.adapter.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class XRecyclerAdapter<T, V extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<V> {
    private final List<T> data = new ArrayList<>();

    protected abstract void bindData(@NonNull V holder, int position, T item);

    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        bindData(holder, position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void refresh(Collection<T> collection) {
        data.clear();
        if (collection != null) {
            data.addAll(collection);
        }
        notifyDataSetChanged();
    }
}
