/*
 * Shows news beans as rows of title, view count and publish time, inflated from item_about_news. A
 * tap calls the listener set through setOnItemClickListener with the row's current adapter
 * position, which the caller uses to look the item up in the same list.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.NewNewsListBean;

import java.util.List;

/** News rows: title, views and time; a tap goes to the listener. */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {
    public final Activity context;
    public final List<NewNewsListBean.ResultBean.NewsListBean> data;
    /**
     * Null until setOnItemClickListener is called; taps before that do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public NewsListAdapter(Activity context, List<NewNewsListBean.ResultBean.NewsListBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_about_news, null);
        // The row is inflated without a parent, so it is given explicit params here: the full
        // width of the list, and as tall as its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewNewsListBean.ResultBean.NewsListBean news = data.get(position);
        holder.title.setText(news.getTitle());
        // Fills the news_looks format string with the hit count, so the wording comes from
        // resources.
        holder.looks.setText(context.getString(R.string.news_looks, news.getHits()));
        holder.time.setText(news.getAddTime());
        // The position is read when the row is tapped, not captured at bind time, so a row shifted
        // by inserts reports where it is now. It can be NO_POSITION (-1) while a change is
        // pending.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClick(holder.getAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView looks;
        public final TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.about_title);
            looks = itemView.findViewById(R.id.one_look);
            time = itemView.findViewById(R.id.one_time);
        }
    }
}
