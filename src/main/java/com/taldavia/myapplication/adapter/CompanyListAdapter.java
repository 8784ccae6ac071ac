/*
 * Binds CompanyListBean results into company rows and builds a strip of product thumbnails for
 * each row at bind time. The three public constructors all lead to the private one, which fixes
 * showRank and productCount for the adapter's life; ranking defaults to off and the thumbnail cap
 * to 3. onCreateVH and onBindVH are the BaseRecyclerAdapter hooks. A tap goes both to the
 * onItemClickListener field inherited from that base and to this adapter's OnCompanyClickListener.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CompanyListBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.ScreenTools;

import java.util.List;

/**
 * Company rows: logo, name, address and up to productCount product pictures; a ranking shows each
 * row's place. A tap goes to the base listener and to the OnCompanyClickListener.
 */
public class CompanyListAdapter extends BaseRecyclerAdapter<CompanyListAdapter.ViewHolder> {
    public final Activity context;
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    public final List<CompanyListBean.ResultBean> data;
    public final boolean showRank;
    /**
     * Upper bound on thumbnails per row; with 0 or less, none are added.
     */
    public final int productCount;
    public OnCompanyClickListener onCompanyClickListener;

    public CompanyListAdapter(Activity context, List<CompanyListBean.ResultBean> data) {
        this(context, data, false, 3);
    }

    public CompanyListAdapter(Activity context, List<CompanyListBean.ResultBean> data, boolean showRank) {
        this(context, data, showRank, 3);
    }

    public CompanyListAdapter(Activity context, List<CompanyListBean.ResultBean> data, int productCount) {
        this(context, data, false, productCount);
    }

    private CompanyListAdapter(Activity context, List<CompanyListBean.ResultBean> data, boolean showRank, int productCount) {
        this.context = context;
        this.data = data;
        this.showRank = showRank;
        this.productCount = productCount;
    }

    public void setOnCompanyClickListener(OnCompanyClickListener onCompanyClickListener) {
        this.onCompanyClickListener = onCompanyClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_company_list, null);
        // View.inflate with a null parent keeps no layout params, so the row is set to full width
        // and content height here.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        CompanyListBean.ResultBean company = data.get(position);
        // The rank is always written but only shown when showRank is true. Position 0 reads "1"
        // and position 4 reads "5".
        holder.rankText.setVisibility(showRank ? View.VISIBLE : View.GONE);
        holder.rankText.setText(String.valueOf(position + 1));
        holder.companyName.setText(company.getName());
        holder.companyAddress.setText(company.getAddress());
        if (!TextUtils.isEmpty(company.getLogo())) {
            GlideUtil.loadImage(context, company.getLogo(), holder.companyLogo);
        } else {
            holder.companyLogo.setImageResource(R.drawable.ic_app_place);
        }
        // Holders are recycled, so thumbnails from the previously bound company are cleared before
        // new ones are added.
        holder.companyProducts.removeAllViews();
        List<CompanyListBean.ResultBean.ProductListBean> products = company.getProductList();
        // A single size from ScreenTools.dip2px(72), used as both the width and the height of each
        // thumbnail.
        int size = ScreenTools.instance(context).dip2px(72);
        // Stops at whichever is smaller, the product count or productCount. With productCount 3,
        // five products give 3 images, two products give 2, and a null list gives none.
        for (int i = 0; products != null && i < products.size() && i < productCount; i++) {
            ImageView image = new ImageView(context);
            image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            // Padding is in pixels: 8 on the right side only, spacing the thumbnails apart.
            image.setPadding(0, 0, 8, 0);
            // The placeholder is set first, and GlideUtil is then given the product's URL without
            // an emptiness check.
            image.setImageResource(R.drawable.ic_app_place);
            GlideUtil.loadImage(context, products.get(i).getImageUrl(), image);
            holder.companyProducts.addView(image);
        }
        // The click handler is installed only when an OnCompanyClickListener is set. Inside it,
        // the inherited listener gets the view and position first, then the company listener gets
        // the position; both positions are read at tap time.
        if (onCompanyClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
                onCompanyClickListener.onCompanyClick(holder.getAdapterPosition());
            });
        }
    }

    public interface OnCompanyClickListener {
        void onCompanyClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView rankText;
        public final ImageView companyLogo;
        public final TextView companyName;
        public final TextView companyAddress;
        public final LinearLayout companyProducts;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.rank_text);
            companyLogo = itemView.findViewById(R.id.company_logo);
            companyName = itemView.findViewById(R.id.company_name);
            companyAddress = itemView.findViewById(R.id.company_address);
            companyProducts = itemView.findViewById(R.id.company_products);
        }
    }
}
