/*
 * Shows up to three product banners, one per adapter position, in a layout holding left, top-right
 * and bottom-right images. Position 0 fills the left image, 1 the top-right and 2 the
 * bottom-right; any higher position binds nothing. Each item inflates the full three-image layout
 * but fills just its own slot. A tap on a filled image starts ActivityProductDetail with the
 * entry's id as PRODUCT_ID and its category as CATEGORY_ITEAM.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.NewHomeAllDataBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NewProdoctAdpter extends BaseRecyclerAdapter<NewProdoctAdpter.ViewHolder> {

    public final Context context;

    public final List<NewHomeAllDataBean.NewHomeBannerBean> data;


    public final RequestOptions options = new RequestOptions().
            placeholder(R.drawable.ic_app_place_banner).
            error(R.drawable.ic_app_place_banner).
            diskCacheStrategy(DiskCacheStrategy.ALL);

    public NewProdoctAdpter(Context context, List<NewHomeAllDataBean.NewHomeBannerBean> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so no position is ever bound against it.
        return data == null ? 0 : data.size();
    }


    @Override
    public void onBindVH(ViewHolder holder, final int position) {

        // Read for every position, including those above 2 that leave the layout empty.
        String imageUrl = data.get(position).getImageUrl();

        if (position == 0) {
            // Only slot 0 checks the URL: when it is null or empty, no image is loaded and no
            // click listener is set, whereas slots 1 and 2 load and listen without a check.
            if (!TextUtils.isEmpty(imageUrl)) {

                GlideUtil.loadRoundCircleImage(context, imageUrl, holder.left_iv, 50);

                // position is captured, so the click reads whatever entry sits at that index in
                // the list at click time, not at bind time.
                holder.left_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ActivityProductDetail.class);
                        intent.putExtra("PRODUCT_ID", data.get(position).getId());
                        intent.putExtra("CATEGORY_ITEAM", data.get(position).getCategoryIteam());
                        context.startActivity(intent);
                    }
                });
            }
        }


        if (position == 1) {
            GlideUtil.loadRoundCircleImage(context, imageUrl, holder.right_top_iv, 50);
            holder.right_top_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", data.get(position).getId());
                    intent.putExtra("CATEGORY_ITEAM", data.get(position).getCategoryIteam());
                    context.startActivity(intent);
                }
            });
        }


        if (position == 2) {
            GlideUtil.loadRoundCircleImage(context, imageUrl, holder.right_bottom_iv, 50);
            holder.right_bottom_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", data.get(position).getId());
                    intent.putExtra("CATEGORY_ITEAM", data.get(position).getCategoryIteam());
                    context.startActivity(intent);
                }
            });
        }

    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the root's layout_width and layout_height are not applied
        // and the RecyclerView's layout manager supplies default params.
        View inflate = View.inflate(context, R.layout.fragment_item_new_release1, null);

        return new ViewHolder(inflate);
    }


    /**
     * Holds the three image slots; every holder has all three, though one bind fills at most one.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView left_iv;
        public final ImageView right_top_iv;
        public final ImageView right_bottom_iv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            left_iv = itemView.findViewById(R.id.left_iv);
            right_top_iv = itemView.findViewById(R.id.right_top_iv);
            right_bottom_iv = itemView.findViewById(R.id.right_bottom_iv);
        }
    }

}
