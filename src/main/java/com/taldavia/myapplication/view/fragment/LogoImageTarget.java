package com.taldavia.myapplication.view.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import b.b.h0;
import b.b.i0;

import e.f.a.d_2;
import e.f.a.w.k.l_2;
import e.f.a.w.l.f_2;
import e.o.a.m.ImageLoader;
import e.o.a.util.ScreenUtil;

public class LogoImageTarget extends l_2<Drawable> {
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
    public void a(@h0 Drawable resource, @i0 f_2<? super Drawable> transition) {
        CompanyHomeFragment.getNoBannerLayout(fragment).setVisibility(View.GONE);
        CompanyHomeFragment.getCompanyTopImage(fragment).setVisibility(View.VISIBLE);
        // 动态设置盒子尺寸
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

        int bHeight = resource.getIntrinsicHeight();
        int bWidth = resource.getIntrinsicWidth();
        int height;
        int width;
        // 宽度铺满屏幕 高度按图片比例计算
        width = ScreenUtil.getInstance(context).getScreenWidth();
        height = ScreenUtil.getInstance(context).getScreenWidth() * bHeight / bWidth;
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);

        ImageLoader.display(context, bannerUrl, imageView);
    }

    @Override
    public void a_6(@i0 Drawable errorDrawable) {
        super.a_6(errorDrawable);
        CompanyHomeFragment.getNoBannerLayout(fragment).setVisibility(View.VISIBLE);
        CompanyHomeFragment.getCompanyTopImage(fragment).setVisibility(View.GONE);
        d_2.f(context).a(iconUrl).b(new LogoSizeTarget(this));
        CompanyHomeFragment.getNameText(fragment).setText(name);
    }
}
