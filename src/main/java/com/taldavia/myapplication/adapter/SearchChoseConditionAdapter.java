/*
 * Shows a list of strings as rows in a RecyclerView and reports the tapped row's position to an
 * optional listener set through setOnitemClickListener. Each bind sets the row's text and replaces
 * its click listener. The listener field is read only at click time, so it may be set before or
 * after the rows appear.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;

import java.util.List;

/**
 *   搜索选择条件
 */
public class SearchChoseConditionAdapter extends RecyclerView.Adapter<SearchChoseConditionAdapter.ViewHolder> {
    public final Context context;
    public final List<String> data;
    public OnitemClickListener onitemClickListener;

    public SearchChoseConditionAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read directly.
        return data.size();
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final String s = data.get(position);
        holder.contentText.setText(s);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made while no listener is set are ignored, and the position reported is the
                // one this row was bound with.
                if(onitemClickListener != null)
                    onitemClickListener.itemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        // Inflating against the parent without attaching gives the row root its layout params from
        // the RecyclerView, which adds the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_with_radio,parent,false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView contentText;
        public final View lineView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.text_view);
            lineView = itemView.findViewById(R.id.line_view);
        }
    }
    public interface OnitemClickListener{
        void itemClick(int position);
    }
}
