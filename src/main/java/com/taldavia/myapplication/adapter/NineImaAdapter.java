/*
 * Shows a RecyclerView of square DynamicPictureBean images, three per row. onBindVH sizes each
 * cell from the screen width, hides cells whose URL is empty and hands the rest to
 * GlideUtil.loadImage.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.DynamicPictureBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.ScreenTools;

import java.util.ArrayList;

public class NineImaAdapter extends BaseRecyclerAdapter<NineImaAdapter.ViewHolder> {

    public final Context context;
    public final ArrayList<DynamicPictureBean> data;

    public NineImaAdapter(Context context, ArrayList<DynamicPictureBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        String ImaUrl = data.get(position).getImaUrl();


        //设置图片的尺寸
        ViewGroup.LayoutParams lp = holder.ima.getLayoutParams();
        // Both sides take the same value, so cells are square: if dip2px(140) returns 420 on a
        // 1080-pixel-wide screen, each side is (1080 - 420) / 3 = 220 pixels.
        lp.width = (ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(140)) / 3;
        lp.height =  (ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(140)) / 3;
        holder.ima.setLayoutParams(lp);


        // Visibility is set on both branches because holders are reused; a cell hidden for an
        // empty URL must be shown again when it is rebound to an item that has one.
        if (!TextUtils.isEmpty(ImaUrl)) {
            holder.ima.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(context,ImaUrl,holder.ima);
        }else{
            holder.ima.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_ima, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ima;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ima = (ImageView) itemView.findViewById(R.id.ima);


        }

    }

}
