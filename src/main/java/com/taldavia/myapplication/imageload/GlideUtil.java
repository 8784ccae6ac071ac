package com.taldavia.myapplication.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads images from the network into views. */
public class GlideUtil {
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
