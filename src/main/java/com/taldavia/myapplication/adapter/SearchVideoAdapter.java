/*
 * Fills a RecyclerView with video entries, each showing a cover picture and a view count, and
 * passes taps to an optional OnItemClickListener by position. Each bind reads every field from the
 * list element at the given position. The cover is loaded through GlideUtil only when its URL is
 * non-empty and is cleared otherwise.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.VideoListBean;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.List;

/**
 *  搜索界面视频列表
 */
public class SearchVideoAdapter extends RecyclerView.Adapter<SearchVideoAdapter.ViewHolder> {
    public final Context context;
    public final List<VideoListBean.ResultBean.ListBean> data;
    public OnItemClickListener onItemClickListener;

    public SearchVideoAdapter(Context context, List<VideoListBean.ResultBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list from the constructor.
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the position this row was bound with, and nothing is reported while
                    // no listener is set.
                    onItemClickListener.itemClick(position);
                }
            }
        });
        // Appending an empty string turns the count into text, so setText shows the number instead
        // of treating it as a resource id.
        holder.videoLookNum.setText(data.get(position).getSeeCnt()+"");
        if(!TextUtils.isEmpty(data.get(position).getCoverPictureUrl())){

            GlideUtil.loadImage(context,data.get(position).getCoverPictureUrl(),holder.videoPlaceIma);

        } else {
            // Clearing the drawable keeps a recycled row from showing the previous video's cover.
            holder.videoPlaceIma.setImageDrawable(null);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root does not take its layout params from the
        // RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.item_search_video_list,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView videoPlaceIma;
        public final TextView videoLookNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoPlaceIma = itemView.findViewById(R.id.video_place_ima);
            videoLookNum = itemView.findViewById(R.id.look_num);
        }
    }

    public interface  OnItemClickListener{
        void itemClick(int position);
    }
}
