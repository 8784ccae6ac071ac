/*
 * Binds NewsListBean results to rows that show the time, hit count, title and first image. Each of
 * these is cleared or hidden when missing, so recycled rows keep nothing from earlier items. Row
 * taps go to an optional OnItemClickListener with the position bound to the row. The list is final
 * and read directly, so any change has to be made to the same List object.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.NewsListBean;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.List;

public class AboutNewsAdapter extends RecyclerView.Adapter<AboutNewsAdapter.ViewHolder> {
    public final List<NewsListBean.ResultBean> data;
    public final Context context;
    /**
     * This may stay null, in which case taps are ignored. It is read when the tap happens, so it
     * can be set before or after rows are bound.
     */
    public OnItemClickListener onItemClickListener;

    public AboutNewsAdapter(Context context, List<NewsListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int postion) {
        NewsListBean.ResultBean resultBean = data.get(postion);
        int hits=resultBean.getHits();
        String addTime=resultBean.getAddTime();
        // Time and title are cleared when empty, so a recycled view does not keep its earlier
        // text.
        if (!TextUtils.isEmpty(addTime)){
            viewHolder.timeText.setText(addTime);
        } else {
            viewHolder.timeText.setText("");
        }
        // The hit count is not formatted. For example, 0 hits shows "0人浏览".
        viewHolder.lookNum.setText(hits + "人浏览");
        if (!TextUtils.isEmpty(data.get(postion).getTitle())) {
            viewHolder.aboutTitle.setText(data.get(postion).getTitle());
        } else {
            viewHolder.aboutTitle.setText("");
        }
        // Only the first image is used. If that entry is empty, the image view is hidden.
        if (data.get(postion).getImages() != null && data.get(postion).getImages().size() > 0) {
            if (!TextUtils.isEmpty(data.get(postion).getImages().get(0))) {
                viewHolder.aboutIma.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(context, data.get(postion).getImages().get(0), viewHolder.aboutIma);
            } else {
                viewHolder.aboutIma.setVisibility(View.GONE);
            }
        } else {
            viewHolder.aboutIma.setVisibility(View.GONE);
        }

        // The listener gets the position captured when the row was bound. If items are inserted or
        // removed without rebinding, that value can differ from the row's current index.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(postion);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with a null parent, so the RecyclerView does not resolve the XML
        // root's layout params.
        return new ViewHolder(View.inflate(context, R.layout.item_about_news, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView aboutTitle;
        public final TextView lookNum;
        public final ImageView aboutIma;
        public final TextView timeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            aboutTitle = itemView.findViewById(R.id.about_title);
            aboutIma = itemView.findViewById(R.id.about_ima);
            lookNum = itemView.findViewById(R.id.one_look);
            timeText = itemView.findViewById(R.id.one_time);
        }
    }

    /**
     * The caller implements this to react to a tapped row, given its index in data.
     */
    public interface OnItemClickListener {

        void itemClick(int positon);
    }
}
