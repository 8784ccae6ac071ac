/*
 * Lists DynamicListBean results as single TextView rows and reports taps by adapter position to an
 * optional listener. LiveListAdapter reuses its ViewHolder.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.DynamicListBean;

import java.util.List;

/** Business notice rows: the text, with the region; a tap goes to the listener. */
public class DynamicListAdapter extends RecyclerView.Adapter<DynamicListAdapter.ViewHolder> {
    public final Activity context;
    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    public final List<DynamicListBean.ResultBean> data;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public DynamicListAdapter(Activity context, List<DynamicListBean.ResultBean> data) {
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
        // The row layout's root must be a TextView, or the cast throws ClassCastException.
        // Inflating against the parent with false keeps the layout's own size params without
        // attaching the view.
        return new ViewHolder((TextView) context.getLayoutInflater().inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DynamicListBean.ResultBean post = data.get(position);
        // Content and province are joined by two spaces: content A with province B shows "A  B". A
        // null province shows the content alone.
        holder.text.setText(post.getProvinces() == null ? post.getContent() : post.getContent() + "  " + post.getProvinces());
        // The position is read at tap time, so it follows inserts and removals made since binding.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClick(holder.getAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(@NonNull TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
