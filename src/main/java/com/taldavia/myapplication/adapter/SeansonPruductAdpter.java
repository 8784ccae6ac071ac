/*
 * Binds season product beans to image tiles in a RecyclerView through the onCreateVH and onBindVH
 * hooks of BaseRecyclerAdapter. Each bind sizes the tile from the screen width and loads its
 * picture through GlideUtil when a URL is present. It also installs a click listener that uses the
 * bean's type value to open a company blog screen, a product detail screen or a web screen. The
 * context and list given at construction are read on every bind.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.NewHomeAllDataBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.activity.XieyiWebActivity;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 *  四季新品推荐
 */
public class SeansonPruductAdpter extends BaseRecyclerAdapter<SeansonPruductAdpter.ViewHolder> {

    public final Context context;
    public final List<NewHomeAllDataBean.NewHomeSeasonProductBean> data;
    public final RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public SeansonPruductAdpter(Context context, List<NewHomeAllDataBean.NewHomeSeasonProductBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the view shows no tiles instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Declared final so the click listener below can read this row's bean when it fires.
        final NewHomeAllDataBean.NewHomeSeasonProductBean newHomeSeasonProductBean = data.get(position);
        String imageUrl = newHomeSeasonProductBean.getImageUrl();
        ViewGroup.LayoutParams layoutParams = holder.season_product_childer_iv.getLayoutParams();
        float padding = context.getResources().getDimension(R.dimen.dp_26);
        // Takes half of the screen width left after the padding dimension, so two tiles fit
        // across. For example, a 1080 px screen with 78 px of padding gives (1080 - 78) / 2 = 501
        // px, and the cast drops any fraction.
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - padding) / 2);
        // Keeps a 175:93 width-to-height ratio with integer arithmetic, so a 501 px width gives
        // 501 * 93 / 175 = 266 px.
        layoutParams.height = layoutParams.width * 93 / 175;
        holder.season_product_childer_iv.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(imageUrl)) {

            GlideUtil.loadRoundCircleImage(context, imageUrl, holder.season_product_childer_iv, 30);

        }
        holder.season_product_childer_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int idInApp = newHomeSeasonProductBean.getIdInApp();

                final int type = newHomeSeasonProductBean.getType();
                final String linkUrl = newHomeSeasonProductBean.getLinkUrl();
                // Type values other than 9, 10 and 11 make the click do nothing, and linkUrl is
                // used only for type 11.
                if(type == 9){
                    ActivityCompanyBlog.start(context,idInApp,newHomeSeasonProductBean.getCategoryIteam());
                } else if (type == 10) {
                    Intent intent=new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID",idInApp);
                    intent.putExtra("CATEGORY_ITEAM",newHomeSeasonProductBean.getCategoryIteam());
                    context.startActivity(intent);
                }else if(type == 11){
                    XieyiWebActivity.start(context,linkUrl);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root gets default layout params; onBindVH then sets
        // the image view's own width and height.
        return new ViewHolder(View.inflate(context, R.layout.item_season_product_childer, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView season_product_childer_iv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            season_product_childer_iv = itemView.findViewById(R.id.season_product_childer_iv);
        }
    }
}
