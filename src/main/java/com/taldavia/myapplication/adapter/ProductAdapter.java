/*
 * Binds recommendation results into one shared item layout that holds both a product block and a
 * company block, and shows only one of them depending on the type given at construction. Product
 * mode sizes the picture from a stored width/height ratio, shows the name and view count, and
 * opens the product detail screen on click. Company mode shows the logo, name and view count, plus
 * a nested three-column list of the company's products. A click on the card or on any nested
 * product opens the company page. Data arrives through setData and may be null until then.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.taldavia.myapplication.bean.RecommendFromFootPrintBean;
import com.taldavia.myapplication.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;

import java.util.List;

public class ProductAdapter extends BaseRecyclerAdapter<ProductAdapter.ViewHolder> {

       public final Context context;
       /**
        * Stays null until setData is called, and getItemCount reports 0 in that state.
        */
       public List<RecommendFromFootPrintBean.ResultBean> data;
       /**
        * A value of 0 selects the product block, and any other value selects the company block,
        * for every row.
        */
       public final int type;

       public ProductAdapter(Context context, int type) {
              this.context = context;
              this.type = type;
       }


       @Override
       public int getItemCount() {
              return data == null ? 0 : data.size();
       }

       /**
        * Only swaps the reference, so the caller must notify the adapter to refresh the rows.
        */
       public void setData(List <RecommendFromFootPrintBean.ResultBean> data) {
              this.data = data;
       }

       @Override
       public void onBindVH(ViewHolder holder, int position) {
              final RecommendFromFootPrintBean.ResultBean recommendFromFootPrintBean = data.get(position);
              if (type == 0) {

                     holder.productLine.setVisibility(View.VISIBLE);
                     holder.companyCard.setVisibility(View.GONE);

                     //点击进入产品详情页
                     String productPicture = recommendFromFootPrintBean.getProductPicture();
                     String productName = recommendFromFootPrintBean.getProductName();
                     int hits = recommendFromFootPrintBean.getHits();

                     // When the name is empty, both the name and the view count are blanked, so a
                     // recycled holder never keeps text from an earlier row.
                     if (!TextUtils.isEmpty(productName)) {
                            holder.productName.setText(productName);
                            holder.lilanliang_tv.setText(hits + "人浏览");
                            holder.productName.setSelected(false);
                     } else {
                            holder.productName.setText("");
                            holder.lilanliang_tv.setText("");
                     }
                     // The two stored sizes give the aspect ratio of product pictures, and the
                     // displayed width is derived from the screen width.
                     int productWidth = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
                     int productHeight = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
                     ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();
                     float dimension2 = context.getResources().getDimension(R.dimen.dp_26);
                     // Two columns share the screen after dp_26 is taken off. For example, a
                     // 1080px screen with dp_26 at 78px gives (1080 - 78) / 2 = 501px.
                     layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimension2) / 2);
                     // Height follows the stored ratio using integer math. For example, a width of
                     // 501 with a stored size of 300x400 gives 501 * 400 / 300 = 668.
                     layoutParams.height = (layoutParams.width * productHeight) / productWidth;
                     holder.productIma.setLayoutParams(layoutParams);
                     if (!TextUtils.isEmpty(productPicture)) {
                            GlideUtil.loadImage(context, productPicture, holder.productIma);
                     } else {
                            // Clearing the drawable stops a reused holder from showing the
                            // previous row's picture.
                            holder.productIma.setImageDrawable(null);
                     }
                     holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                   Intent intent = new Intent(context, ActivityProductDetail.class);
                                   // The bean is final and captured here, so the click opens the
                                   // product that was bound to this holder at the time of the
                                   // click.
                                   intent.putExtra("PRODUCT_ID", recommendFromFootPrintBean.getProductId());
                                   intent.putExtra("CATEGORY_ITEAM", recommendFromFootPrintBean.getCategoryIteam());
                                   context.startActivity(intent);
                            }
                     });

              } else {
                     // Company mode hides the product block and shows the company card instead.
                     holder.productLine.setVisibility(View.GONE);
                     holder.companyCard.setVisibility(View.VISIBLE);

                     String companyLogo = recommendFromFootPrintBean.getCompanyLogo();
                     String companyName = recommendFromFootPrintBean.getCompanyName();
                     int hits = recommendFromFootPrintBean.getHits();

                     // The view count is always shown in company mode, even when the name is
                     // empty.
                     holder.companyIntor.setText(hits + "人浏览");

                     List<RecommendFromFootPrintBean.ResultBean.ProductListBean> productList = recommendFromFootPrintBean.getProductList();
                     if (productList != null && productList.size() > 0) {

                            holder.companyProductRecycle.setVisibility(View.VISIBLE);

                            // A fresh nested adapter is built on each bind from this company's
                            // product list. Its items all open the same company page as the card
                            // itself.
                            NewHomeCompanyOfProductAdapter newHomeCompanyOfProductAdapter =
                                    new NewHomeCompanyOfProductAdapter(context, productList);
                            holder.companyProductRecycle.setAdapter(newHomeCompanyOfProductAdapter);
                            newHomeCompanyOfProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                                   @Override
                                   public void onItemClick(View view, int position) {
                                          ActivityCompanyBlog.start(context, recommendFromFootPrintBean.getCompanyId(), recommendFromFootPrintBean.getCategoryIteam());
                                   }
                            });
                     } else {
                            // A null or empty product list hides the nested grid entirely.
                            holder.companyProductRecycle.setVisibility(View.GONE);
                     }

                     if (!TextUtils.isEmpty(companyLogo)) {
                            ViewGroup.LayoutParams layoutParams = holder.companyIcon.getLayoutParams();
                            int logo_width = SPUtil.getInstance().getInt("COMPANY_LOGO_WIDTH");
                            int logo_hieght = SPUtil.getInstance().getInt("COMPANY_LOGO_HEIGHT");

                            // The logo width is the stored width/height ratio multiplied by 40dp
                            // in pixels, computed in double to avoid integer truncation. For
                            // example, 200/100 with 40dp at 120px gives 240px.
                            layoutParams.width = (int) ((double) logo_width / logo_hieght * ScreenTools.instance(context).dip2px(40));
                            holder.companyIcon.setLayoutParams(layoutParams);
                            GlideUtil.loadImage(context, companyLogo, holder.companyIcon);
                     } else {
                            // Clearing the drawable keeps a recycled holder from showing another
                            // company's logo.
                            holder.companyIcon.setImageDrawable(null);
                     }
                     if (!TextUtils.isEmpty(companyName)) {
                            holder.companyName.setText(companyName);
                     } else {
                            // Blanking the name keeps stale text from a recycled row off screen.
                            holder.companyName.setText("");
                     }
                     holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                   ActivityCompanyBlog.start(context, recommendFromFootPrintBean.getCompanyId(), recommendFromFootPrintBean.getCategoryIteam());
                            }
                     });

              }
       }

       @Override
       public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
              return new ViewHolder(View.inflate(context, R.layout.item_product_child, null));
       }

       public class ViewHolder extends RecyclerView.ViewHolder {
              public final ImageView productIma;
              public final TextView productName;
              public final RelativeLayout productLine;
              public final CardView productCard;
              public final TextView lilanliang_tv;
              public final CardView companyCard;
              public final ImageView companyIcon;
              public final TextView companyName;
              public final TextView companyIntor;
              public final MyRecycleView companyProductRecycle;

              public ViewHolder(@NonNull View itemView) {
                     super(itemView);
                     productIma = itemView.findViewById(R.id.product_ima);
                     productName = itemView.findViewById(R.id.product_name);
                     productLine = itemView.findViewById(R.id.product_line);
                     productCard = itemView.findViewById(R.id.product_card);
                     lilanliang_tv = itemView.findViewById(R.id.lilanliang_tv);
                     companyCard = itemView.findViewById(R.id.company_card);
                     companyIcon = itemView.findViewById(R.id.company_icon);
                     companyName = itemView.findViewById(R.id.company_name);
                     companyIntor = itemView.findViewById(R.id.company_intor);
                     companyProductRecycle = itemView.findViewById(R.id.company_product_recycle);

                     // The decoration is added once, when the holder is built, because
                     // addItemDecoration appends another decoration on every call; adding it in
                     // onBindVH would stack spacing with each rebind.
                     int dimension = (int) context.getResources().getDimension(R.dimen.dp_6);
                     final GridSpacingItemDecoration2 gridSpacingItemDecoration = new GridSpacingItemDecoration2(3, dimension, false);
                     companyProductRecycle.addItemDecoration(gridSpacingItemDecoration);
              }
       }
}
