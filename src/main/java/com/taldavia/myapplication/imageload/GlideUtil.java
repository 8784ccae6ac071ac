/*
 * Loads images into an ImageView through Glide, from a URL or a drawable resource, either
 * unchanged, cropped to a circle, or center-cropped with rounded corners. Each call starts a new
 * Glide request tied to the given context's lifecycle. The dp variant converts its radius to
 * pixels with ScreenTools and passes it to the pixel variant.
 */
package com.taldavia.myapplication.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication.util.ScreenTools;

/** Loads images from the network into views. */
public class GlideUtil {
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadLocalImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** Corners rounded by radius px. */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, int radius) {
        // Glide's RoundedCorners rejects a radius of zero or less, so radius is raised to at least
        // 1. A radius of 0 or -4 therefore rounds by 1 px instead of failing.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    /** Corners rounded by radiusDp dp; cornerType 0 rounds all four, the only form the callers use. */
    public static void loadCircleSizeImage(Context context, String url, ImageView imageView, int radiusDp, int cornerType) {
        loadRoundCircleImage(context, url, imageView, ScreenTools.instance(context).dip2px(radiusDp));
    }
}
