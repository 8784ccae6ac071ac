/*
 * Each row loads one URL string from the list into a RadiusImageView with Glide. The list is
 * final, and getItemCount calls size on it directly, so it must be non-null.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class AfollowMemberAdapter extends RecyclerView.Adapter<AfollowMemberAdapter.ViewHolder> {
    public final List<String> data;
    public final Context context;

    public AfollowMemberAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        String url = this.data.get(i);
        // The Glide request is tied to the adapter's context and follows that context's lifecycle.
        // Loading into the same view replaces any earlier request on a recycled holder.
        Glide.with(context).load(url).into(viewHolder.image);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(View.inflate(context, R.layout.company_love_image, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    public interface OnItemClickListener {

        void itemClick(int position);
    }
}
