/*
 * Shows product categories as a row of round icons with labels, sizing each icon to a fifth of the
 * screen width minus a fixed margin. A category whose picture URL is the string self shows a
 * bundled drawable instead of a remote image. Taps go to an optional OnItemClickListener, which is
 * also told whether the tapped entry was that local one.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ProductCategorBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.util.PhonUtil;
import com.taldavia.myapplication.util.ScreenTools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProductMenuAdapter extends RecyclerView.Adapter<ProductMenuAdapter.ViewHolder> {
    public final Context context;
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    public final List<ProductCategorBean.ResultBean> data;
    public OnItemClickListener onItemClickListener;

    public ProductMenuAdapter(Context context, List<ProductCategorBean.ResultBean> list) {
        this.context = context;
        data = list;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!TextUtils.isEmpty(data.get(position).getName())) {
            holder.menuText.setText(data.get(position).getName());
        }
        // The casts below require the icon's parent in item_product_menu to be a LinearLayout.
        // Width and height are equal, so the icon is square: on a 1080 px screen where 110 dp is
        // 330 px, each side is (1080 - 330) / 5 = 150 px.
        ViewGroup.LayoutParams layoutParams = holder.menuIma.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).width = (PhonUtil.getScreenWidth() - ScreenTools.instance(context).dip2px(110)) / 5;
        ((LinearLayout.LayoutParams) layoutParams).height = (PhonUtil.getScreenWidth() - ScreenTools.instance(context).dip2px(110)) / 5;
        holder.menuIma.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(data.get(position).getPicUrl())) {
            // "self" marks the local classify entry
            if (data.get(position).getPicUrl().equals("self")) {
                GlideUtil.loadLocalImage(context, R.drawable.ic_product_menu_classify, holder.menuIma);
            } else {
                GlideUtil.loadImage(context, data.get(position).getPicUrl(), holder.menuIma);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // equals is called on the literal, so a null picture URL gives false instead
                    // of throwing.
                    onItemClickListener.itemClick(position, "self".equals(data.get(position).getPicUrl()));
                }
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_menu, null));
    }

    /**
     * isFromLocal is true only for an entry whose picture URL is self.
     */
    public interface OnItemClickListener {
        void itemClick(int position, boolean isFromLocal);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView menuIma;
        public final TextView menuText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            menuIma = itemView.findViewById(R.id.menu_ima);
            menuText = itemView.findViewById(R.id.menu_text);
        }
    }
}
