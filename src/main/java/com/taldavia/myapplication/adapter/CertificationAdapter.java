/*
 * Binds certification beans to picture-over-name cells from the fenlei layout. The picture is
 * loaded with GlideUtil when the bean has an image URL, and an optional listener gets the holder
 * and its current position on a tap.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.NewCompanyDetailsBean;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.List;

/** A company's certificates, picture over name. */
public class CertificationAdapter extends RecyclerView.Adapter<CertificationAdapter.ViewHolder> {
    public final Activity context;
    public final List<NewCompanyDetailsBean.ResultBean.CertificationBean> data;
    public OnItemClickListener onItemClickListener;

    public CertificationAdapter(Activity context, List<NewCompanyDetailsBean.ResultBean.CertificationBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so layout_width and layout_height on fenlei's root are dropped.
        return new ViewHolder(View.inflate(context, R.layout.fenlei, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(data.get(position).getName());
        // With no URL the drawable is cleared, so a recycled cell does not keep the previous
        // certificate's picture.
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())) {
            GlideUtil.loadImage(context, data.get(position).getImageUrl(), holder.image);
        } else {
            holder.image.setImageDrawable(null);
        }
        // The listener is looked up at click time, so one set after binding still receives taps;
        // without one a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition gives the row's current index, which can differ from the
                // bound position after inserts or removals.
                onItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name_tv);
        }
    }
}
