/*
 * Binds one news group per list item into a card with a time label, an optional header (wide image
 * plus title) and a vertical stack of child rows. The first entry's isIsFirst flag picks the
 * layout. When it is set, that entry fills the header and rows are built from index 1; otherwise
 * the header is hidden and every entry becomes a row. setViewDate builds each row and hides its
 * divider when it is the last one, and the header image and each row open VipWebActivity with
 * their entry's URL.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.WeChatNewsListBean;
import com.taldavia.myapplication.custom.NewOfficialAccountFragmentChildeRL;
import com.taldavia.myapplication.custom.RadiusCardView;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.view.activity.VipWebActivity;

import e.G.b.a.b.a_2;
import e.G.b.a.b.e_2;

import java.util.List;

/**
 * Items are WeChatNewsListBean.ResultBean; the context is kept for resources, screen width, image
 * loading and starting VipWebActivity.
 */
public class NewOfficialAccountFragmentAdpter extends a_2<WeChatNewsListBean.ResultBean> {
    public Context context;

    public NewOfficialAccountFragmentAdpter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.newofficialaccountfragmentadpter;
    }

    @Override
    public void bindData(@NonNull e_2 viewHolder, final int position, WeChatNewsListBean.ResultBean data) {

        RadiusCardView radiusCardView = (RadiusCardView) viewHolder.findViewById(R.id.radiusCardView);

        radiusCardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));


        RelativeLayout titleRl = (RelativeLayout) viewHolder.findViewById(R.id.title_rl);
        TextView timeTv = (TextView) viewHolder.findViewById(R.id.tv_time);

        ImageView imageView = (ImageView) viewHolder.findViewById(R.id.title_iv);


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // The header image spans the screen width and keeps a 900:383 ratio: on a 1080 px screen,
        // 1080 * 383 / 900 = 459 after integer division, and multiplying first keeps the fraction
        // from being lost.
        layoutParams.width = ScreenTools.instance(context).getScreenWidth();

        layoutParams.height = (layoutParams.width * 383) / 900;
        imageView.setLayoutParams(layoutParams);


        TextView title_tv = (TextView) viewHolder.findViewById(R.id.title_tv);

        LinearLayout bodyLl = (LinearLayout) viewHolder.findViewById(R.id.body_ll);


        timeTv.setText(data.getAddTime());


        // A reused holder still carries the rows of the item it showed before, so they are dropped
        // before new ones are added; without this, rows would pile up on scroll.
        bodyLl.removeAllViews();

        List<WeChatNewsListBean.ResultBean.WeChatNewsListBean1> weChatNewsList = data.getWeChatNewsList();


        // With a null or empty list, no rows are added and the header is hidden.
        if (weChatNewsList != null && weChatNewsList.size() > 0) {


            WeChatNewsListBean.ResultBean.WeChatNewsListBean1 weChatNewsListFirst = weChatNewsList.get(0);

            boolean isFirst = weChatNewsListFirst.isIsFirst();


            if (isFirst) {
                titleRl.setVisibility(View.VISIBLE);

                // 首个资源做头部显示
                GlideUtil.loadImage_centerCrop(context, weChatNewsListFirst.getPic(), imageView);

                title_tv.setText(weChatNewsListFirst.getTitle());


                // The listener is replaced on each bind, so a recycled header opens the current
                // group's first URL rather than an older one.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VipWebActivity.start(context, weChatNewsListFirst.getUrl());
                    }
                });


                // Index 0 already fills the header, so rows start at 1; a group holding only one
                // flagged entry gets no rows at all.
                for (int i = 1; i < weChatNewsList.size(); i++) {
                    WeChatNewsListBean.ResultBean.WeChatNewsListBean1 weChatNewsListBean1 = weChatNewsList.get(i);
                    setViewDate(weChatNewsListBean1, i, weChatNewsList.size(), bodyLl);
                }
            } else {

                titleRl.setVisibility(View.GONE);
                for (int i = 0; i < weChatNewsList.size(); i++) {
                    WeChatNewsListBean.ResultBean.WeChatNewsListBean1 weChatNewsListBean1 = weChatNewsList.get(i);
                    setViewDate(weChatNewsListBean1, i, weChatNewsList.size(), bodyLl);
                }

            }


        } else {
            titleRl.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one row for entry i of a list of length size and appends it to viewGroup; i and size
     * serve only to hide the divider on the last row, e.g. with size 4 the row for i 3 hides it.
     */
    private void setViewDate(final WeChatNewsListBean.ResultBean.WeChatNewsListBean1 weChatNewsListBean1, int i, int size, LinearLayout viewGroup) {
        NewOfficialAccountFragmentChildeRL view = new NewOfficialAccountFragmentChildeRL(context, null);


        TextView childTextView = view.findViewById(R.id.child_tv);
        ImageView childIv = view.findViewById(R.id.child_iv);

        LinearLayout mChildRl = view.findViewById(R.id.child_ll);


        View line = view.findViewById(R.id.view);

        if (i == size - 1) {
            line.setVisibility(View.GONE);
        }

        childTextView.setText(weChatNewsListBean1.getTitle());

        GlideUtil.loadImage(context, weChatNewsListBean1.getPic(), childIv);

        viewGroup.addView(view);


        // Only the child_ll area reacts to taps, not the whole row view.
        mChildRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipWebActivity.start(context, weChatNewsListBean1.getUrl());
            }
        });

    }

}
