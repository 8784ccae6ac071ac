/*
 * Stand-in for XUI (com.xuexiang.xui, not served here): an adapter whose rows are inflated from
 * getItemLayoutId() into a RecyclerViewHolder and filled by bindData().
 */
package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class BaseRecyclerAdapter<T> extends XRecyclerAdapter<T, RecyclerViewHolder> {

    protected abstract int getItemLayoutId(int viewType);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutId(viewType), parent, false));
    }
}
