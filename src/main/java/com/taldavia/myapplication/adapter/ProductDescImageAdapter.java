/*
 * Shows a product's description images as a vertical run of ImageViews, loading each URL through
 * GlideUtil. The list is passed in at construction and read directly, so it must not be null.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ProductDetailBean;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.List;

public class ProductDescImageAdapter extends RecyclerView.Adapter<ProductDescImageAdapter.ViewHolder> {

       public final Context context;
       public final List<ProductDetailBean.ResultBean.DescImageUrlBean> data;

       public ProductDescImageAdapter(Context context, List <ProductDetailBean.ResultBean.DescImageUrlBean> data) {
              this.context = context;
              this.data = data;

       }

       @Override
       public int getItemCount() {
              // Reads the size directly, so a null list passed to the constructor fails here.
              return data.size();
       }

       @Override
       public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
              final String descImageUrl = data.get(position).getDescImageUrl();
              // When the URL is empty, the image is cleared so a recycled holder does not keep the
              // picture from another entry.
              if (!TextUtils.isEmpty(descImageUrl)) {
                     GlideUtil.loadImage(context, descImageUrl, holder.descIma);
              } else {
                     holder.descIma.setImageDrawable(null);
              }
       }

       @NonNull
       @Override
       public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
              // The view is inflated without a parent, so sizing comes from the item layout and
              // from the image itself.
              return new ViewHolder(View.inflate(context, R.layout.item_product_descimg, null));
       }


       public class ViewHolder extends RecyclerView.ViewHolder {
              public final ImageView descIma;

              public ViewHolder( @NonNull View itemView) {
                     super(itemView);
                     descIma = itemView.findViewById(R.id.desc_ima);

              }
       }
}
