/*
 * Binds a list of products into two-column tiles that show the image, the name and a view count;
 * tapping a tile opens the product detail screen. The list arrives through setData and may be
 * null, in which case the adapter reports no rows. onCreateVH inflates each tile and onBindVH
 * fills it. onBindVH sizes the image from the screen width and a per-category aspect ratio taken
 * from BackDifferentProjectScale. An optional IsetOnClickPostion callback is told about every tap
 * after the detail screen has been started.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.IViewback.IsetOnClickPostion;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ProductDetailListBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.ywconfig.BackDifferentProjectScale;

import java.util.ArrayList;

public class ProductListFlowlyouy2Adapter extends BaseRecyclerAdapter<ProductListFlowlyouy2Adapter.ViewHolder> {
    public final Context context;
    /**
     * Null until setData is called; getItemCount treats null as an empty list.
     */
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> data;

    public IsetOnClickPostion isetOnClickPostion;

    public ProductListFlowlyouy2Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }


    public void setIsetOnClickPostion(IsetOnClickPostion isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }

    /**
     * Only replaces the list reference and makes no notify call, so the caller must refresh the
     * RecyclerView after calling it.
     */
    public void setData(ArrayList<ProductDetailListBean.ResultBean.ProductsBean> data1) {
        data = data1;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ProductDetailListBean.ResultBean.ProductsBean productsBean = data.get(position);
        // An id of 0 hides the product card. Any other id shows it.
        if (productsBean.getId() == 0) {
            holder.product_car.setVisibility(View.GONE);
        } else {
            holder.product_car.setVisibility(View.VISIBLE);
        }
        // Both visibilities are set on every bind: in this list the product line is always shown
        // and the company card is always hidden.
        holder.productLine.setVisibility(View.VISIBLE);
        holder.companyCard.setVisibility(View.GONE);
        String imageUrl = productsBean.getImageUrl();
        String name = productsBean.getName();
        int hits = productsBean.getHits();
        // The count is shown as the number followed by the suffix 人浏览, so 12 views becomes 12人浏览.
        holder.lilanliang_tv.setText(hits + "人浏览");
        if (!TextUtils.isEmpty(name)) {
            holder.productName.setText(name);
            holder.productName.setSelected(false);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtil.loadImage(context, imageUrl, holder.productIma);
        }
        // Both ratio terms come from the product's category, so all tiles of one category share
        // one aspect ratio.
        int getwithproduct = BackDifferentProjectScale.getwithproduct(productsBean.getCategoryIteam());

        int gethightproduct = BackDifferentProjectScale.gethightproduct(productsBean.getCategoryIteam());
        ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();

        float dimension = context.getResources().getDimension(R.dimen.dp_26);

        // two columns: half of the screen width minus the margins
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimension) / 2);

        // The height keeps the category ratio in integer math, multiplying before dividing so the
        // result is not cut short early. Example: on a 1080 px screen where dp_26 is 78 px, the
        // width is (1080 - 78) / 2 = 501, and a ratio of 4 high to 3 wide gives 4 * 501 / 3 = 668.
        layoutParams.height = gethightproduct * layoutParams.width / getwithproduct;
        holder.productIma.setLayoutParams(layoutParams);
        // The click handler uses the productsBean and position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A product with id 0 never opens the detail screen, which matches its hidden
                // card, but the callback below still fires for it.
                if (productsBean.getId() != 0) {
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", productsBean.getId());
                    intent.putExtra("CATEGORY_ITEAM", productsBean.getCategoryIteam());
                    context.startActivity(intent);
                }
                if (isetOnClickPostion != null) {
                    // This adapter always passes 0 as the second argument.
                    isetOnClickPostion.onClick(position, 0);
                }

            }
        });
    }


    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_child, null));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for a row at the same position.
        return position;
    }

    /**
     * Keeps the view lookups for one tile so that each bind reads fields instead of searching the
     * view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productIma;
        public final TextView productName;
        public final RelativeLayout productLine;
        public final TextView lilanliang_tv;
        public final CardView companyCard;
        public final CardView product_car;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = itemView.findViewById(R.id.product_ima);
            productName = itemView.findViewById(R.id.product_name);
            productLine = itemView.findViewById(R.id.product_line);
            lilanliang_tv = (TextView) itemView.findViewById(R.id.lilanliang_tv);
            companyCard = (CardView) itemView.findViewById(R.id.company_card);
            product_car = (CardView) itemView.findViewById(R.id.product_card);
        }
    }
}
