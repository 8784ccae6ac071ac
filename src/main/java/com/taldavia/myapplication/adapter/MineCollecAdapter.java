/*
 * Binds CollecBean results into favourite rows and sends two kinds of tap, on the row and on its
 * check box, to separate listeners by adapter position. Edit mode and selection are read from each
 * bean's isEdit and isSelect fields. The caller toggles them by changing those fields and
 * notifying, since the adapter never changes them itself.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CollecBean;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/** Favourite rows: picture, title and time; in edit mode each row shows its check box. */
public class MineCollecAdapter extends RecyclerView.Adapter<MineCollecAdapter.ViewHolder> {
    public final Context context;
    /**
     * The one-argument constructor starts this as an empty ArrayList, so getItemCount is 0 before
     * any data arrives. setData replaces the reference without notifying.
     */
    public List<CollecBean.ResultBean> data;
    public OnItemClickListener onItemClickListener;
    public CheckBoxClickListener checkBoxClickListener;

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    /**
     * Same shape as OnItemClickListener, but called only for taps on the check box.
     */
    public interface CheckBoxClickListener {
        void itemClick(int position);
    }

    public MineCollecAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public MineCollecAdapter(Context context, List<CollecBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<CollecBean.ResultBean> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setCheckBoxClickListener(CheckBoxClickListener listener) {
        checkBoxClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CollecBean.ResultBean favorite = data.get(position);
        holder.title.setText(favorite.getTitle());
        holder.time.setText(favorite.getAddTime());
        // Cleared first, so a recycled row doesn't keep the previous favourite's picture when this
        // one has no image URL.
        holder.image.setImageDrawable(null);
        if (!TextUtils.isEmpty(favorite.getImage())) {
            GlideUtil.loadImage(context, favorite.getImage(), holder.image);
        }
        // The box shows only while the bean is in edit mode. Its checked state is restored from
        // isSelect on every bind, because recycled boxes keep their last state.
        holder.select.setVisibility(favorite.isEdit ? View.VISIBLE : View.GONE);
        holder.select.setChecked(favorite.isSelect);
        // A box tap only reports the position; the box's toggled state is not written back to
        // isSelect here.
        holder.select.setOnClickListener(v -> {
            if (checkBoxClickListener != null) {
                checkBoxClickListener.itemClick(holder.getAdapterPosition());
            }
        });
        // Row taps report the position read at tap time, which can be NO_POSITION (-1) while the
        // row is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClick(holder.getAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox select;
        public final ImageView image;
        public final TextView title;
        public final TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            select = itemView.findViewById(R.id.select_box);
            image = itemView.findViewById(R.id.collect_ima);
            title = itemView.findViewById(R.id.collect_title);
            time = itemView.findViewById(R.id.collect_time);
        }
    }
}
