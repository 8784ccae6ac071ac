/*
 * Binds a list of company products into a RecyclerView of image tiles, three across. onBindVH
 * sizes each tile from the screen width minus the with field and an aspect ratio looked up by the
 * product's own category. It then loads the cover with Glide and wires a tap to Jump_rivison with
 * code 10. Jump_rivison copies the adapter's categoryIteam into GlobalStaticVar before opening the
 * destination, so setCategoryIteam and setWith should run before binding and tapping.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.CompanyListBean;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication.view.activity.XieyiWebActivity;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.taldavia.myapplication.ywconfig.BackDifferentProjectScale;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 企业中心的适配器
 */
public class NewshomeCompanyOfProductAdapter extends BaseRecyclerAdapter<NewshomeCompanyOfProductAdapter.ViewHolder> {

    public final Context context;
    public final List<CompanyListBean.ResultBean.ProductListBean> data;

    /**
     * Category index passed on as the CATEGORY_ITEAM extra and copied into
     * GlobalStaticVar.myDynamicCategoryIteam on each tap; it is separate from each product's own
     * getCategoryIteam, which only drives tile sizing.
     */
    public int categoryIteam;
    public int companid;
    /**
     * Pixels taken off the screen width before it is split into three tiles; the default of zero
     * splits the full width.
     */
    public int with;

    public NewshomeCompanyOfProductAdapter(Context context, List<CompanyListBean.ResultBean.ProductListBean> data) {
        this.context = context;
        this.data = data;

    }

    public int getCategoryIteam() {
        return categoryIteam;
    }

    public void setCategoryIteam(int categoryIteam) {
        this.categoryIteam = categoryIteam;
    }

    public int getCompanid() {
        return companid;
    }

    public void setCompanid(int companid) {
        this.companid = companid;
    }

    public int getWith() {
        return with;
    }

    public void setWith(int with) {
        this.with = with;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final CompanyListBean.ResultBean.ProductListBean productListBean = data.get(position);

        String imageUrl = productListBean.getImageUrl();//封面的url

        int getwith = BackDifferentProjectScale.getwithproduct(productListBean.getCategoryIteam());
        int gethight = BackDifferentProjectScale.gethightproduct(productListBean.getCategoryIteam());
        ViewGroup.LayoutParams lp = holder.companyProductIma.getLayoutParams();
        // Width is a third of the remaining screen, and height keeps the category's ratio by
        // multiplying before dividing so integer truncation happens once: a screen of 1080 with 60
        // gives 340, and a 3:4 ratio gives 340 * 4 / 3 = 453. A zero from getwithproduct would
        // throw ArithmeticException.
        lp.width = (ScreenTools.instance(context).getScreenWidth() - getWith()) / 3;
        lp.height = lp.width * gethight / getwith;
        holder.companyProductIma.setLayoutParams(lp);

        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_app_place)
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The cast requires the context to be an Activity, and Glide is not started once that
            // activity is finishing.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(imageUrl).apply(options).into(holder.companyProductIma);
            }
        }



        //点击每一项
        holder.companyProductIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into text here and parsed back with Integer.parseInt in
                // Jump_rivison; code 10 takes the product detail branch.
                Jump_rivison(10, productListBean.getId() + "");
            }
        });

    }

    /**
     * Maps a destination code to a screen: 9 opens the company blog, 10 the product detail with
     * PRODUCT_ID and CATEGORY_ITEAM extras, 11 the web page with the raw id string, and 14 the
     * product list with the id as both of its first two arguments. Other codes, or a null or empty
     * id, open nothing, though the global index is still written first. Codes 9, 10 and 14 need a
     * numeric id or parseInt throws NumberFormatException.
     */
    private void Jump_rivison(int huanjie, String id) {

        //动态类目的下标
        GlobalStaticVar.myDynamicCategoryIteam = categoryIteam;

        if (id != null && id.length() > 0) {
            if (huanjie == 9) {
                ActivityCompanyBlog.start(context, Integer.parseInt(id), categoryIteam);

            } else if (huanjie == 10) {
                Intent intent = new Intent(context, ActivityProductDetail.class);
                intent.putExtra("PRODUCT_ID", Integer.parseInt(id));
                intent.putExtra("CATEGORY_ITEAM", categoryIteam);
                context.startActivity(intent);
            } else if (huanjie == 11) {
                XieyiWebActivity.start(context, id);
            } else if (huanjie == 14) {
                NewCompanyProductListActivity.start(context, Integer.parseInt(id), Integer.parseInt(id), true, "");
            }
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_news_company_of_product, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView companyProductIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyProductIma = (ImageView) itemView.findViewById(R.id.company_product_ima);
        }

    }

}
