/*
 * Shows a grid of banner images, opening a target screen when a cell is tapped. onBindVH loads
 * each item's image URL with Glide into a custom target. It then sets the cell width from the
 * screen width, the spacing hSpace and the column count, and scales the height to keep the image's
 * aspect ratio. The URL is also stored as a view tag, so a late load for a recycled row is
 * dropped. Taps are routed by the item's type to a company page, a product detail screen or a web
 * page.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.NewHomeBannerBean;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.activity.WebActivity;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeClassifyMarketOrientionAdapter extends BaseRecyclerAdapter<HomeClassifyMarketOrientionAdapter.ViewHolder> {
    public final Context context;
    public final List<NewHomeBannerBean.ResultBean> data;
    /**
     * Gap between columns in dp and the number of columns; both feed the cell-width formula in
     * onBindVH, where columns is a divisor and must not be zero.
     */
    public final int hSpace;
    public final int columns;

    public HomeClassifyMarketOrientionAdapter(Context context, List<NewHomeBannerBean.ResultBean> data, int hSpace, int columns) {
        this.context = context;
        this.data = data;
        this.hSpace = hSpace;
        this.columns = columns;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        NewHomeBannerBean.ResultBean hotProductsBean = data.get(position);
        String image = hotProductsBean.getImageUrl();
        // Tags the image view with the URL it is now meant to show; the Glide callback compares
        // against this tag before touching the view.
        holder.productIma.setTag(R.id.product_ima, image);
        if (!TextUtils.isEmpty(image)) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_app_place)
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(image)
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // A recycled holder may be rebound to another URL while this load is
                            // in flight; the stale result is dropped so it cannot replace the
                            // newer image or size.
                            if (!image.equals(holder.productIma.getTag(R.id.product_ima))) {
                                return;
                            }
                            int width = resource.getIntrinsicWidth();
                            int height = resource.getIntrinsicHeight();
                            ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();
                            // Cell width is the screen width minus the column gaps plus 20 dp,
                            // divided by columns, and height keeps the source ratio. For example,
                            // a 1080 px screen with hSpace 10 and columns 2 gives dip2px(30); if
                            // that is 90, width is (1080 - 90) / 2 = 495. A 400 x 300 image then
                            // gets height 495 * 300 / 400 = 371 after integer division.
                            layoutParams.width = (ScreenTools.instance(context).getScreenWidth()
                                    - ScreenTools.instance(context).dip2px(hSpace * (columns - 1) + 20)) / columns;
                            //宽高比（原）=宽高比（新）
                            layoutParams.height = layoutParams.width * height / width;
                            holder.productIma.setLayoutParams(layoutParams);
                            holder.productIma.setImageDrawable(resource);
                        }
                    });
        }
        // Type 9 opens the company page and type 10 the product detail screen, both passing
        // getIdInApp and getCategoryIteam; any other type opens getLinkUrl in a web view, or does
        // nothing when the link is empty.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//            type = 9 公司 type = 10 商品
                if (hotProductsBean.getType() == 9) {
                    ActivityCompanyBlog.start(context, hotProductsBean.getIdInApp(), hotProductsBean.getCategoryIteam());
                } else if (hotProductsBean.getType() == 10) {
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", hotProductsBean.getIdInApp());
                    intent.putExtra("CATEGORY_ITEAM", hotProductsBean.getCategoryIteam());
                    context.startActivity(intent);

                } else {
                    if (!TextUtils.isEmpty(hotProductsBean.getLinkUrl())) {
                        WebActivity.start(context, hotProductsBean.getLinkUrl());
                    }
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_jingpin, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = itemView.findViewById(R.id.product_ima);
        }
    }
}
