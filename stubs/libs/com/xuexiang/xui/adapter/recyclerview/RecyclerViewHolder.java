/*
 * Stand-in for XUI (com.xuexiang.xui, not served here): a row's holder that finds the row's
 * views by id.
 */
package com.xuexiang.xui.adapter.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }

    public <T extends View> T findView(int id) {
        return itemView.findViewById(id);
    }
}
