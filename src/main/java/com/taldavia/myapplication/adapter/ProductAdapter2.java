/*
 * Shows the products listed under a company in a news detail, reusing RecommendGoodsAdapter's
 * ViewHolder and the item_product_rexommen layout through BaseRecyclerAdapter's hooks. Each row
 * gets the product name and, when a URL is present, its picture via GlideUtil. No click handling
 * is set in this class.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.NewsDetailBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

/** The products of the company an article is about: picture over name. */
public class ProductAdapter2 extends BaseRecyclerAdapter<RecommendGoodsAdapter.ViewHolder> {
    public final Activity context;
    public final List<NewsDetailBean.ResultBean.CompanyListInNewsBean.ProductListBean> data;

    public ProductAdapter2(Activity context, List<NewsDetailBean.ResultBean.CompanyListInNewsBean.ProductListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecommendGoodsAdapter.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Built on RecommendGoodsAdapter's public static ViewHolder, so the layout must keep the
        // ids product_name and product_ima that it looks up.
        return new RecommendGoodsAdapter.ViewHolder(View.inflate(context, R.layout.item_product_rexommen, null));
    }

    @Override
    public void onBindVH(RecommendGoodsAdapter.ViewHolder holder, int position) {
        holder.productName.setText(data.get(position).getName());
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())) {
            GlideUtil.loadImage(context, data.get(position).getImageUrl(), holder.productIma);
        }
    }
}
