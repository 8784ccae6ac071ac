/*
 * Glide target for the company icon shown when the banner fails. It sizes the host's small icon
 * view to a 50 dp width with proportional height, then loads the icon into it through GlideUtil.
 */
package com.taldavia.myapplication.view.fragment;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavia.myapplication.R;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.util.ScreenTools;

public class LogoSizeTarget extends SimpleTarget<Drawable> {
    public final LogoImageTarget imageTarget;

    public LogoSizeTarget(LogoImageTarget imageTarget) {
        this.imageTarget = imageTarget;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The view is looked up in the fragment's host activity, so the fragment must still be
        // attached when the icon arrives.
        ImageView smallIcon = (ImageView) imageTarget.fragment.getActivity().findViewById(R.id.small_icon);
        // 动态设置盒子尺寸
        ViewGroup.LayoutParams layoutParams = smallIcon.getLayoutParams();

        // 图片尺寸为0时按1计算
        int bWidth = resource.getIntrinsicWidth() == 0 ? 1 : resource.getIntrinsicWidth();
        int bHeight = resource.getIntrinsicHeight() == 0 ? 1 : resource.getIntrinsicHeight();
        int refWidth = 50;
        // 根据图片比例 计算出要设置的宽高尺寸
        layoutParams.width = ScreenTools.instance(imageTarget.context).dip2px(refWidth);
        // Example: if dip2px(50) returns 150, a 200x100 icon gets a height of 100*150/200 = 75.
        // Counting a zero dimension as 1 keeps the division from hitting zero.
        layoutParams.height = bHeight * ScreenTools.instance(imageTarget.context).dip2px(refWidth) / bWidth;

        smallIcon.setLayoutParams(layoutParams);

        GlideUtil.loadImage(imageTarget.context, imageTarget.iconUrl, smallIcon);
    }
}
