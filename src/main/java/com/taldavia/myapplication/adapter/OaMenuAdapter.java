/*
 * Builds the OA home menu grid from CrmHomeBean home-show entries. For each entry onBindVH chooses
 * bold text for types 1 to 4 and appends the extra category name in brackets when its id is
 * nonzero. It also picks a local icon by type from eight drawables and hides the message badge.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CrmHomeBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class OaMenuAdapter extends BaseRecyclerAdapter<OaMenuAdapter.ViewHolder> {

    public final Context context;
    public final List<CrmHomeBean.ResultBean.HomeShowBean> data;

    public OaMenuAdapter(Context context, List<CrmHomeBean.ResultBean.HomeShowBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        CrmHomeBean.ResultBean.HomeShowBean homeShowBean = data.get(position);
        String menuName = homeShowBean.getName();

        //    1.代理意向上报 2.手动添加客户 3.成交量上报 4.久行日志上报 5.上级分配 6.我的客户 7.人工跟进上报 8.人工接通上报
        int type = homeShowBean.getHomeShowType();


        String categoryIteam = homeShowBean.getExCategoryIteamName();
        int categoryIteamId = homeShowBean.getExCategoryIteamId();
        // The badge is hidden on every bind, and nothing in this adapter makes it visible.
        holder.oaMsgNum.setVisibility(View.GONE);


        // Typeface and label are only touched when the menu name is non-empty.
        if (!TextUtils.isEmpty(menuName)) {
            // Both typefaces are set explicitly so a reused holder does not keep bold text from an
            // earlier item.
            if (type == 1||type==2||type==3||type==4) {
                holder.menuText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗

            } else {
                holder.menuText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//不加粗
            }


            // An id of zero means no category suffix: a menu name Orders with category North and
            // id 3 shows Orders[North], while with id 0 it shows just Orders.
            if (categoryIteamId == 0) {
                holder.menuText.setText(menuName);
            } else {

                holder.menuText.setText(menuName + "[" + categoryIteam + "]");
            }
        }

        // Each type from 1 to 8 has its own local drawable, loaded through
        // GlideUtil.loadLocalImage.
        if (type == 1) {
            GlideUtil.loadLocalImage(context, R.drawable.ic_daili_yixiang, holder.menuIcon);
        } else if (type == 2) {
            GlideUtil.loadLocalImage(context, R.drawable.ic_add_order, holder.menuIcon);
        } else if (type == 3) {
            GlideUtil.loadLocalImage(context, R.drawable.ic_chengjiao_recoder, holder.menuIcon);
        } else if (type == 4) {
            GlideUtil.loadLocalImage(context, R.drawable.ic_jiuhang, holder.menuIcon);
        } else if (type == 5) {
            GlideUtil.loadLocalImage(context, R.drawable.ic_shangji_fenpei, holder.menuIcon);
        } else if (type == 6) {
            GlideUtil.loadLocalImage(context, R.drawable.ic_mine_kehu, holder.menuIcon);
        } else if (type == 7) {
            GlideUtil.loadLocalImage(context, R.drawable.ic_genjin_recoder, holder.menuIcon);
        } else if (type == 8) {
            GlideUtil.loadLocalImage(context, R.drawable.ic_phone_recoder, holder.menuIcon);
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_oa_menu, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView menuIcon;
        public final TextView menuText;
        public final ImageView oaMsgNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            menuIcon = (ImageView) itemView.findViewById(R.id.menu_icon);
            menuText = (TextView) itemView.findViewById(R.id.menu_text);
            oaMsgNum = (ImageView) itemView.findViewById(R.id.oa_msg_num);


        }

    }

}
