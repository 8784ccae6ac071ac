package com.taldavia.myapplication.view.fragment;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import b.b.h0;
import b.b.i0;

import com.taldavia.myapplication.R;

import e.f.a.w.k.l_2;
import e.f.a.w.l.f_2;
import e.o.a.m.ImageLoader;
import e.o.a.util.ScreenUtil;

public class LogoSizeTarget extends l_2<Drawable> {
    public final LogoImageTarget imageTarget;

    public LogoSizeTarget(LogoImageTarget imageTarget) {
        this.imageTarget = imageTarget;
    }

    @Override
    public void a(@h0 Drawable resource, @i0 f_2<? super Drawable> transition) {
        ImageView smallIcon = (ImageView) imageTarget.fragment.k().findViewById(R.id.small_icon);
        // 动态设置盒子尺寸
        ViewGroup.LayoutParams layoutParams = smallIcon.getLayoutParams();

        // 图片尺寸为0时按1计算
        int bWidth = resource.getIntrinsicWidth() == 0 ? 1 : resource.getIntrinsicWidth();
        int bHeight = resource.getIntrinsicHeight() == 0 ? 1 : resource.getIntrinsicHeight();
        int refWidth = 50;
        // 根据图片比例 计算出要设置的宽高尺寸
        layoutParams.width = ScreenUtil.getInstance(imageTarget.context).dp(refWidth) * bWidth / bHeight;
        layoutParams.height = bHeight * ScreenUtil.getInstance(imageTarget.context).dp(refWidth) / bWidth;

        smallIcon.setLayoutParams(layoutParams);

        ImageLoader.display(imageTarget.context, imageTarget.iconUrl, smallIcon);
    }
}
