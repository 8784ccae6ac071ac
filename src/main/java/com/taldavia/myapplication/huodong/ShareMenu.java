/*
 * Fills the activity entries of a share menu with titles and icons taken from the category
 * selected in the ActivitySimpleData singleton. The constructor stores the views and at once calls
 * setMenuData, so ActivitySimpleData.setData must already have run for the wanted category.
 * Otherwise the beans are null and the views keep their current content.
 */
package com.taldavia.myapplication.huodong;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldavia.myapplication.bean.DoubleFestivalBean;
import com.taldavia.myapplication.imageload.GlideUtil;

/**
 * 分享菜单中的活动入口
 */

public class ShareMenu {

    public Context context;
    public TextView huodong_tv;
    public TextView shuangjie_tv;
    public ImageView share_huodong_iv;
    public ImageView share_shuangjie_iv;
    /**
     * This value selects which entries setMenuData fills and is read only once, during
     * construction.
     */
    public int menu_type;

    /**
     * 按菜单类型填充活动标题和图标
     *
     * @param context
     * @param huodong_tv
     * @param share_huodong_iv
     * @param shuangjie_tv
     * @param share_shuangjie_iv
     * @param menu_type
     */
    public ShareMenu(Context context, TextView huodong_tv, ImageView share_huodong_iv, TextView shuangjie_tv, ImageView share_shuangjie_iv, int menu_type) {
        this.huodong_tv = huodong_tv;
        this.share_huodong_iv = share_huodong_iv;
        this.context = context;
        this.shuangjie_tv = shuangjie_tv;
        this.share_shuangjie_iv = share_shuangjie_iv;
        this.menu_type = menu_type;
        setMenuData();
    }

    /**
     * menu_type 1 fills only the sales entry, 2 only the shuangjie entry, and 3 or 4 fill both;
     * any other value leaves every view untouched.
     */
    private void setMenuData() {
        switch (menu_type) {
            case 1:
                DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean = ActivitySimpleData.getInstance().getAdsSalesBean();
                // A missing bean or share icon skips that entry without notice. Only this entry's
                // views are touched, so the shuangjie views may be null for menu_type 1.
                if (adsSalesBean != null) {
                    DoubleFestivalBean.ResultBean.AdsSalesBean.ShareIconBean ShareIconBean = adsSalesBean.getShareIcon();
                    if (ShareIconBean != null) {
                        huodong_tv.setText(ShareIconBean.getTitle());
                        GlideUtil.loadImage(context, ShareIconBean.getImgUrl(), share_huodong_iv);
                    }
                }
                break;
            case 2:
                // For menu_type 2 the huodong views are never touched and may be null.
                DoubleFestivalBean.ResultBean.AdsShuangjieBean adsShuangjieBean = ActivitySimpleData.getInstance().getAdsShuangjieBean();
                if (adsShuangjieBean != null) {
                    DoubleFestivalBean.ResultBean.AdsShuangjieBean.ShareIconBean ShareIconBean = adsShuangjieBean.getShareIcon();
                    if (ShareIconBean != null) {
                        shuangjie_tv.setText(ShareIconBean.getTitle());
                        GlideUtil.loadImage(context, ShareIconBean.getImgUrl(), share_shuangjie_iv);
                    }
                }
                break;

            case 3:
            case 4:
                // Types 3 and 4 handle the two entries separately, so one can be filled while the
                // other keeps its laid-out content.
                DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean1 = ActivitySimpleData.getInstance().getAdsSalesBean();
                if (adsSalesBean1 != null) {
                    DoubleFestivalBean.ResultBean.AdsSalesBean.ShareIconBean ShareIconBean = adsSalesBean1.getShareIcon();
                    if (ShareIconBean != null) {
                        huodong_tv.setText(ShareIconBean.getTitle());
                        GlideUtil.loadImage(context, ShareIconBean.getImgUrl(), share_huodong_iv);
                    }
                }
                DoubleFestivalBean.ResultBean.AdsShuangjieBean adsShuangjieBean1 = ActivitySimpleData.getInstance().getAdsShuangjieBean();
                if (adsShuangjieBean1 != null) {
                    DoubleFestivalBean.ResultBean.AdsShuangjieBean.ShareIconBean ShareIconBean = adsShuangjieBean1.getShareIcon();
                    if (ShareIconBean != null) {
                        shuangjie_tv.setText(ShareIconBean.getTitle());
                        GlideUtil.loadImage(context, ShareIconBean.getImgUrl(), share_shuangjie_iv);
                    }
                }
                break;

        }

    }


}
