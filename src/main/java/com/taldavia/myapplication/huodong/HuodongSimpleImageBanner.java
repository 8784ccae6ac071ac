/*
 * A RelativeLayout that shows promotional images in an auto-playing BannerView. Each image spans
 * the screen width, is scaled to a given aspect ratio, and opens its link in VipWebActivity when
 * tapped. Only the two-argument constructor inflates the layout and stores context, rootView and
 * bannerView, so setView must be called on an instance built that way, such as one inflated from
 * XML.
 */
package com.taldavia.myapplication.huodong;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.BrandDetail;
import com.taldavia.myapplication.custom.CustomRoundAngleImageView;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.view.activity.VipWebActivity;

import com.bumptech.glide.Glide;

import ezy.ui.view.BannerView;

import java.util.ArrayList;

/**
 *活动模式轮播图
 */

public class HuodongSimpleImageBanner extends RelativeLayout {
    public RelativeLayout rootView;
    public Context context;
    public BannerView bannerView;
    public HuodongSimpleImageBanner(Context context) {
        super(context);
    }

    /**
     * 设置活动轮播图及其尺寸
     */
    public void setView(final ArrayList<BrandDetail.ResultBean.BannerBean> bannerItems, final int iamgewidth, final int imageHeight){

        // The height keeps the image's aspect ratio with integer math, multiplying before
        // dividing: a 1080 px screen with a 750×300 image gives 1080*300/750 = 432 px. iamgewidth
        // must not be zero.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        layoutParams.width = ScreenTools.instance(context).getScreenWidth();
        layoutParams.height = layoutParams.width * imageHeight / iamgewidth;
        rootView.setLayoutParams(layoutParams);

        bannerView.setViewFactory(new BannerView.ViewFactory() {
            @Override
            public View create(Object item, int position, ViewGroup parent) {

                // position indexes bannerItems, the same list passed to setDataList below, which
                // keeps each page matched to its item.
                final BrandDetail.ResultBean.BannerBean bannerBean=bannerItems.get(position);
                View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, parent, false);

                CustomRoundAngleImageView remoteImageView = view.findViewById(R.id.remote_item_image);
                // The shared item layout also holds a rounded image, which is hidden so only the
                // activity image shows; that image gets the same size as the container.
                remoteImageView.setVisibility(View.GONE);
                ImageView huodong_ImageView =view.findViewById(R.id.huodong_ImageView);
                huodong_ImageView.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) huodong_ImageView.getLayoutParams();
                layoutParams.width = ScreenTools.instance(context).getScreenWidth()  ;
                layoutParams.height =  layoutParams.width * imageHeight / iamgewidth;
                huodong_ImageView.setLayoutParams(layoutParams);
                // An empty or null URL skips loading and leaves the view without an image, but the
                // click listener is still attached.
                if(!TextUtils.isEmpty(bannerBean.getImageUrl())){
                    Glide.with(context).load(bannerBean.getImageUrl()).into(huodong_ImageView);
                }
                huodong_ImageView .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VipWebActivity.start(context,bannerBean.getLinkUrl(),"");
                    }
                });


                return view;
            }
        });
        bannerView.setDataList(bannerItems);
        bannerView.setTitleVisible(false);
        bannerView.start();

    }

    public HuodongSimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.huodonglunbo,this);
        rootView =view. findViewById(R.id.rootView);
        bannerView =  view.findViewById(R.id.bannerView);
    }

    public HuodongSimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
