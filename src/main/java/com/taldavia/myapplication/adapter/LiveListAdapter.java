/*
 * Shows LiveStateBean entries as text rows, reusing DynamicListAdapter's TextView holder and the
 * same item_text layout; these rows have no click handling.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.LiveStateBean;

import java.util.List;

/** Live stream rows: name and start time. */
public class LiveListAdapter extends RecyclerView.Adapter<DynamicListAdapter.ViewHolder> {
    public final Activity context;
    public final List<LiveStateBean> data;

    public LiveListAdapter(Activity context, List<LiveStateBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public DynamicListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout root must be a TextView for this cast to succeed.
        return new DynamicListAdapter.ViewHolder((TextView) context.getLayoutInflater().inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicListAdapter.ViewHolder holder, int position) {
        // The name and start time are joined by two spaces, so name A and time B give "A  B".
        holder.text.setText(data.get(position).getName() + "  " + data.get(position).getStartTime());
    }
}
