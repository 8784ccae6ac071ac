/*
 * Glide target for the company banner. On success it hides the fragment's no-banner layout and
 * stretches the image view to screen width, with height following the image's aspect ratio. It
 * then loads the banner into that view through GlideUtil. On failure it shows the no-banner layout
 * with the company name and loads the icon into a LogoSizeTarget.
 */
package com.taldavia.myapplication.view.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.util.ScreenTools;

public class LogoImageTarget extends SimpleTarget<Drawable> {
    public final CompanyHomeFragment fragment;
    public final ImageView imageView;
    public final Context context;
    public final String bannerUrl;
    public final String iconUrl;
    public final String name;

    public LogoImageTarget(CompanyHomeFragment fragment, ImageView imageView, Context context, String banner, String iconUrl, String name) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.context = context;
        this.bannerUrl = banner;
        this.iconUrl = iconUrl;
        this.name = name;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The fragment's top image is the same view that loadBannerImage passed in as imageView.
        CompanyHomeFragment.getNoBannerLayout(fragment).setVisibility(View.GONE);
        CompanyHomeFragment.getCompanyTopImage(fragment).setVisibility(View.VISIBLE);
        // 动态设置盒子尺寸
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

        int bHeight = resource.getIntrinsicHeight();
        int bWidth = resource.getIntrinsicWidth();
        int height;
        int width;
        // 宽度铺满屏幕 高度按图片比例计算
        width = ScreenTools.instance(context).getScreenWidth();
        // Example: a screen width of 1080 and a 750x300 image give a height of 1080*300/750 = 432;
        // integer division drops any fraction.
        height = ScreenTools.instance(context).getScreenWidth() * bHeight / bWidth;
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);

        // The decoded drawable is used only for its size; the banner is requested again for
        // display.
        GlideUtil.loadImage(context, bannerUrl, imageView);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        CompanyHomeFragment.getNoBannerLayout(fragment).setVisibility(View.VISIBLE);
        CompanyHomeFragment.getCompanyTopImage(fragment).setVisibility(View.GONE);
        // Passes itself so LogoSizeTarget can reach the fragment, the context and the icon URL.
        Glide.with(context).load(iconUrl).into(new LogoSizeTarget(this));
        CompanyHomeFragment.getNameText(fragment).setText(name);
    }
}
