/*
 * Binds VideoCollecBean results into collected-video rows with a cover, a title and a user name.
 * Each bean's isEdit and isSelect fields drive the check box. Row taps and box taps go to two
 * separate listeners by adapter position.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.VideoCollecBean;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.List;

/** Collected video rows; in edit mode each row shows its check box. */
public class MineVideoAdapter extends RecyclerView.Adapter<MineVideoAdapter.ViewHolder> {
    public final Activity context;
    /**
     * Must be non-null, since getItemCount reads its size.
     */
    public final List<VideoCollecBean.ResultBean> data;
    public final LinearLayout mainLayout;
    public OnItemClickListener onItemClickListener;
    public OnItemSelectListener onItemSelectListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

    public MineVideoAdapter(Activity context, List<VideoCollecBean.ResultBean> data, LinearLayout mainLayout) {
        this.context = context;
        this.data = data;
        this.mainLayout = mainLayout;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_mine_video, null);
        // Full width and content height are set here because View.inflate with a null parent keeps
        // no layout params.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoCollecBean.ResultBean video = data.get(position);
        holder.title.setText(video.getTitle());
        holder.userName.setText(video.getUserName());
        // With no cover URL the picture is cleared, so a recycled row doesn't keep the previous
        // video's cover.
        if (!TextUtils.isEmpty(video.getCoverPictureUrl())) {
            GlideUtil.loadImage(context, video.getCoverPictureUrl(), holder.cover);
        } else {
            holder.cover.setImageDrawable(null);
        }
        // The box is visible only in edit mode. Its checked state is set from isSelect on every
        // bind, because recycled boxes keep their last state.
        holder.select.setVisibility(video.isEdit ? View.VISIBLE : View.GONE);
        holder.select.setChecked(video.isSelect);
        // A box tap reports the position only; isSelect is not changed here.
        holder.select.setOnClickListener(v -> {
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelect(holder.getAdapterPosition());
            }
        });
        // The position is read at tap time, so it follows inserts and removals made since binding.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox select;
        public final ImageView cover;
        public final TextView title;
        public final TextView userName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            select = itemView.findViewById(R.id.select_box);
            cover = itemView.findViewById(R.id.video_cover);
            title = itemView.findViewById(R.id.video_title);
            userName = itemView.findViewById(R.id.user_name);
        }
    }
}
