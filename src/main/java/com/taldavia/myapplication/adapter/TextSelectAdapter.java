/*
 * Subclasses supply text(item) to label each row. Binding sets the row's text, and it sets the
 * row's selected state from selectedPosition through View.setSelected, which state-list drawables
 * and colours can react to. Callers change the selection through setSelectedPosition, which
 * rebinds every row.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

/**
 * A one-line text list in which one row can be marked selected; the filter popups' lists are
 * built on it. A null list shows no rows.
 */
public abstract class TextSelectAdapter<T> extends BaseRecyclerAdapter<TextSelectAdapter.ViewHolder> {
    public final Context context;
    public final List<T> data;
    /**
     * -1 means no row is selected, because no position equals it.
     */
    public int selectedPosition = -1;

    public TextSelectAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public abstract String text(T item);

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Refreshes all rows, so the old row loses its selected state and the new row gains it.
        // Passing -1 clears the selection.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_text_left, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        holder.text.setText(text(data.get(position)));
        holder.text.setSelected(position == selectedPosition);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every subclass shares this layout and the id province_text, including the sort list.
            text = itemView.findViewById(R.id.province_text);
        }
    }
}
