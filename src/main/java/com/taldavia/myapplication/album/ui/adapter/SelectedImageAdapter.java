/*
 * Binds a list of Image entries into a RecyclerView, using the layout id the caller gives. Entries
 * tagged "add" show a label instead of a picture. Each tile's tap is forwarded, with its current
 * position, to a listener the screen sets. The vip value only chooses the label text.
 */
package com.taldavia.myapplication.album.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.Image;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.List;

/**
 * A post's pictures in a grid, with the add tile (tag "add") where it stands; a tap on any tile
 * goes to the screen, which adds or replaces a picture there. With vip 3 the pictures are the
 * company's products.
 */
public class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.ViewHolder> {
    public static final int VIP_PRODUCTS = 3;

    private final Context context;
    private final List<Image> images;
    private final int layoutId;
    /**
     * Defaults to 0, which shows add_picture; only VIP_PRODUCTS switches the label to add_product.
     */
    private int vip;
    private OnAddImaClickListener onAddImaClickListener;

    public interface OnAddImaClickListener {
        void addImaClick(int position);
    }

    public SelectedImageAdapter(Context context, List<Image> images, int layoutId) {
        this.context = context;
        // The caller's list itself is kept, so the screen's edits show once it notifies the
        // adapter.
        this.images = images;
        this.layoutId = layoutId;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setOnAddImaClickListener(OnAddImaClickListener listener) {
        onAddImaClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Image image = images.get(position);
        boolean add = "add".equals(image.getTag());
        holder.addText.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.addText.setText(vip == VIP_PRODUCTS ? R.string.add_product : R.string.add_picture);
        // Cleared first because holders are recycled; without it an add tile or an entry with an
        // empty path would keep the previous picture.
        holder.image.setImageDrawable(null);
        if (!add && !TextUtils.isEmpty(image.getPath())) {
            GlideUtil.loadImage(context, image.getPath(), holder.image);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onAddImaClickListener != null) {
                // The position is read at tap time, so it follows moves made since binding. The
                // listener is checked then too, so it can be set after the list is shown.
                onAddImaClickListener.addImaClick(holder.getAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView addText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view);
            addText = itemView.findViewById(R.id.add_text);
        }
    }
}
