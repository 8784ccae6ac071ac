/*
 * Binds VideoListBean list entries into grid tiles with a cover, a title and a formatted view
 * count. A tap passes the tile's adapter position to an optional listener. The only state is the
 * list reference and the listener set after construction.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.VideoListBean;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.List;

/** Short videos in a grid: cover, title, views; a tap plays from that video on. */
public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.ViewHolder> {
    private final Activity context;
    /**
     * Read by size and index on every bind, so it must be non-null.
     */
    private final List<VideoListBean.ResultBean.ListBean> data;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public HomeVideoAdapter(Activity context, List<VideoListBean.ResultBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the item layout's own width and
        // height.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoListBean.ResultBean.ListBean video = data.get(position);
        // The cover URL goes to GlideUtil as is, with no check for an empty value.
        GlideUtil.loadImage(context, video.getCoverPictureUrl(), holder.cover);
        holder.title.setText(video.getTitle());
        // seeCnt is passed as the argument of the video_see_cnt string resource, so the wording
        // around the number comes from that resource.
        holder.seeCnt.setText(context.getString(R.string.video_see_cnt, video.getSeeCnt()));
        // getAdapterPosition is read when the tile is tapped, and can be NO_POSITION (-1) while
        // the row is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;
        final TextView seeCnt;

        ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.video_cover);
            title = itemView.findViewById(R.id.video_title);
            seeCnt = itemView.findViewById(R.id.video_see_cnt);
        }
    }
}
