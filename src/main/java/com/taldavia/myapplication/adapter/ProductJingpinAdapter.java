/*
 * Shows banner images in a two-column-width list, resizing each ImageView to the image's own
 * aspect ratio once Glide has delivered the drawable. Each holder keeps its pending Glide target,
 * so every bind first cancels the old request before starting a new one. A click passes the bound
 * position to the optional listener. The list is set at construction and read directly.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ProductBannerBean;
import com.taldavia.myapplication.util.PhonUtil;
import com.taldavia.myapplication.util.ScreenTools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class ProductJingpinAdapter extends RecyclerView.Adapter<ProductJingpinAdapter.ViewHolder> {

       public final         List<ProductBannerBean.ResultBean>         data;
       public final         Context           context;

       public OnItemClickListener onItemClickListener;

       public ProductJingpinAdapter(Context context, List <ProductBannerBean.ResultBean> data) {
              this.context = context;
              this.data = data;

       }

       @Override
       public int getItemCount() {
              return data.size();
       }

       public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
              this.onItemClickListener = onItemClickListener;
       }

       @Override
       public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
              // The previous request for this holder is cancelled first, so a slow load started
              // for an earlier position cannot land in the reused view. The target and the image
              // are then reset.
              Glide.with(context).clear(holder.target);
              holder.target = null;
              holder.productIma.setImageDrawable(null);
              if (!TextUtils.isEmpty(data.get(position).getImageUrl())) {
                     // A plain target is used instead of loading straight into the view, so the
                     // view can be sized from the drawable's intrinsic size before the drawable is
                     // shown.
                     holder.target = Glide.with(context).load(data.get(position).getImageUrl()).into(new SimpleTarget<Drawable>() {

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                                   int intrinsicWidth = resource.getIntrinsicWidth();
                                   int intrinsicHeight = resource.getIntrinsicHeight();
                                   ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();
                                   // The width is half of the screen minus 24dp. For example,
                                   // 1080px minus 72px (24dp at 3x density) gives 504px.
                                   int widthPx = (int) (((float) PhonUtil.getScreenWidth() -ScreenTools.instance(context).dip2px(24))/2f);
                                   ScreenTools.instance(context).px2dip(widthPx);
                                   layoutParams.width = widthPx;
                                   // The height keeps the image ratio using integer math. For
                                   // example, a 600x900 image at a width of 504 gives 504 * 900 /
                                   // 600 = 756.
                                   layoutParams.height = (widthPx * intrinsicHeight) / intrinsicWidth;
                                   holder.productIma.setLayoutParams(layoutParams);

                                   // The drawable is set only after the layout params change, so
                                   // the image appears at its final size.
                                   holder.productIma.setImageDrawable(resource);

                            }

                     });
              }
              /**
               * 点击事件
               */
              holder.itemView.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                            if (onItemClickListener != null) {
                                   // The position is the one captured at bind time, not looked up
                                   // again when the click happens.
                                   onItemClickListener.itemClick(position);
                            }
                     }
              });
       }

       @NonNull
       @Override
       public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
              return new ViewHolder(View.inflate(context, R.layout.item_product_jingpin,null));
       }


       public class ViewHolder extends RecyclerView.ViewHolder {
              public final         ImageView productIma;
              /**
               * Holds the in-flight Glide request for this holder, so the next bind can clear it.
               * It is null when the URL is empty.
               */
              SimpleTarget<Drawable> target;

              public ViewHolder( @NonNull View itemView) {
                     super(itemView);
                     productIma = itemView.findViewById(R.id.product_ima);

              }
       }

       public interface OnItemClickListener{
              void itemClick(int position);
       }
}
