/*
 * Binds recommended-news beans into AboutNewsAdapter's row views and ViewHolder, filling in the
 * title, hit count, time and first image. A tap on a row starts ConsultingDetailActivity with the
 * item's remote category id, id and category item id.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.IViewback.IBase_View_Id;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.NewTuijianBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.view.activity.consultingservice.ConsultingDetailActivity;

import java.util.List;

/** The recommended news feed: title, first picture, views and time; a tap opens the article. */
public class NewsTuijianAdapter extends RecyclerView.Adapter<AboutNewsAdapter.ViewHolder> {
    public final Context context;
    public final List<NewTuijianBean.ResultBean.RecommendListBean> data;
    public IBase_View_Id iBase_view_id;
    private final AboutNewsAdapter rows;

    public NewsTuijianAdapter(Context context, List<NewTuijianBean.ResultBean.RecommendListBean> data) {
        this.context = context;
        this.data = data;
        // A data-less AboutNewsAdapter that is used here only to create rows, so both lists share
        // one row layout and one ViewHolder.
        rows = new AboutNewsAdapter(context, null);
    }

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public AboutNewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull AboutNewsAdapter.ViewHolder holder, int position) {
        NewTuijianBean.ResultBean.RecommendListBean item = data.get(position);
        holder.aboutTitle.setText(item.getTitle());
        // Appends a fixed suffix to the hit count instead of using a string resource.
        holder.lookNum.setText(item.getHits() + "人浏览");
        holder.timeText.setText(item.getAddTime());
        // The picture is shown only when the image list is non-null and non-empty and its first
        // URL is not empty. Otherwise the view is set GONE, which also hides a picture left over
        // in a recycled row.
        if (item.getImages() != null && !item.getImages().isEmpty() && !TextUtils.isEmpty(item.getImages().get(0))) {
            holder.aboutIma.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(context, item.getImages().get(0), holder.aboutIma);
        } else {
            holder.aboutIma.setVisibility(View.GONE);
        }
        // The click captures this bind's item, and rebinding replaces the listener, so a tap opens
        // the item the row shows now.
        holder.itemView.setOnClickListener(v -> ConsultingDetailActivity.start(context, item.getRemoteCategoryId(), item.getId(), item.getCategoryIteamId()));
    }
}
