/*
 * Lists recommended products in two columns, each with a rounded image and a name, and reports
 * taps to an optional OnItemClicListener. The image box is sized from the screen width and an
 * aspect ratio read from SPUtil, so that ratio must already be stored before rows are bound. Rows
 * with an empty image URL skip both the sizing and the image load and only set the name.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ProductDetailBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.util.PhonUtil;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ScreenTools;

import java.util.List;

public class ProductRecommenAdapter extends RecyclerView.Adapter<ProductRecommenAdapter.ViewHolder> {
    public final Context context;
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    public final List<ProductDetailBean.ResultBean.RecommendProductsBean> data;
    public OnItemClicListener itemClicListener;

    public ProductRecommenAdapter(Context context, List<ProductDetailBean.ResultBean.RecommendProductsBean> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setItemClicListener(OnItemClicListener itemClicListener) {
        this.itemClicListener = itemClicListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())) {
            ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();

            // These stored values are used only as the two terms of a ratio, not as pixel sizes of
            // the tile.
            int productWidth = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");

            int productHeight = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");

            layoutParams.width = (PhonUtil.getScreenWidth() - ScreenTools.instance(context).dip2px(56)) / 2;

            // The expression is evaluated left to right: the half width is multiplied by the
            // stored height and then divided by the stored width. Example: on a 1080 px screen
            // where 56 dp is 168 px, the half width is (1080 - 168) / 2 = 456, and a stored ratio
            // of 4 to 3 gives 456 * 4 / 3 = 608.
            layoutParams.height = (PhonUtil.getScreenWidth() - ScreenTools.instance(context).dip2px(56)) / 2 * (productHeight) / (productWidth);
            holder.productIma.setLayoutParams(layoutParams);
            GlideUtil.loadCircleSizeImage(context, data.get(position).getImageUrl(), holder.productIma, 15, 0);
        }
        holder.productName.setText(data.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClicListener != null) {
                    // The listener receives the holder itself along with the position captured at
                    // bind time.
                    itemClicListener.itemClick(holder, position);

                }
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_rexommen, null));
    }

    public interface OnItemClicListener {
        void itemClick(ViewHolder holder, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView productName;
        public final ImageView productIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.product_name);
            productIma = itemView.findViewById(R.id.product_ima);
        }
    }
}
