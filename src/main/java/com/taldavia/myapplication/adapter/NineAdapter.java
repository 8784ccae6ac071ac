/*
 * Supplies picture views for a grid of DynamicPictureBean images through the b_2 base class, whose
 * context and list fields it reads. Each getView call builds a new centre-cropped ImageView and
 * starts a Glide load of the item's image URL with a placeholder and a load listener. Counts and
 * ids come straight from the list size and position.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.DynamicPictureBean;

import e.E.a.b_2;
import e.g.a.d.a_2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import e.g.a.d.b.z;
import com.bumptech.glide.Glide;
import e.g.a.h.a.o_2;
import e.g.a.h.f_2;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NineAdapter extends b_2 {

    public NineAdapter(Context context, List<DynamicPictureBean> mlist) {
        super(context, mlist);
    }


    @Override
    public Object getItem(int position) {
        // Returns null when no list was given; a position outside the list still throws
        // IndexOutOfBoundsException.
        return list == null ? null : list.get(position);
    }


    @Override
    public String getUrl(int position) {
        // Null when the item is null, otherwise the bean's getImaUrl; the cast assumes every list
        // element is a DynamicPictureBean.
        return getItem(position) == null ? null : ((DynamicPictureBean) getItem(position)).getImaUrl();
    }


    @Override
    public View getView(int position, View convertView) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);


        RequestOptions options = new RequestOptions().b()
                .placeholder(R.drawable.ic_app_place)
                .error(R.drawable.ic_app_place)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(getUrl(position))
                .apply(options)

                .a(new Transition<Drawable>() {
                    // A failed load puts ic_app_place on the view from inside the listener itself.
                    @Override
                    public boolean onLoadFailed(@Nullable z e, Object model, o_2<Drawable> target, boolean isFirstResource) {
                        imageView.setImageResource(R.drawable.ic_app_place);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, o_2<Drawable> target, a_2 dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).a(imageView);
        return imageView;
    }

    @Override
    public int getCount() {
        // Zero for a null list, matching the null check in getItem.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow items when the list changes.
        return position;
    }
}
