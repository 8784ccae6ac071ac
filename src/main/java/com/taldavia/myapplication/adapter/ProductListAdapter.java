/*
 * Shows a company's products as rows with an image and a name, from a list passed in at
 * construction. Binding loads the image, or clears it when the URL is empty, sets the name, and
 * wires a click that hands both the holder and the position to the optional listener.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CompanyProductListBean;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

       public final         Context           context;
       public final         List<CompanyProductListBean.ResultBean>         data;
       public OnItemClicListener itemClicListener;

       public ProductListAdapter(Context context, List <CompanyProductListBean.ResultBean> data) {
              this.context = context;
              this.data = data;
       }

       @Override
       public int getItemCount() {
              // Reads the size directly, so the list given to the constructor must not be null.
              return data.size();
       }

       public void setItemClicListener(OnItemClicListener itemClicListener) {
              this.itemClicListener = itemClicListener;
       }

       @Override
       public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
              // Clearing the image when there is no URL keeps a recycled row from showing another
              // product's picture.
              if (!TextUtils.isEmpty(data.get(position).getImageUrl())) {
                     GlideUtil.loadImage(context, data.get(position).getImageUrl(),holder.productIma);
              } else {
                     holder.productIma.setImageDrawable(null);
              }
              // The name is set without an empty check, so whatever value the bean returns is
              // shown as is.
              holder.productName.setText(data.get(position).getName());
              holder.itemView.setOnClickListener(new View.OnClickListener() {

                     @Override
                     public void onClick(View v) {
                            if (itemClicListener != null) {
                                   // The holder is passed along with the position, so the listener
                                   // can reach the row's views directly.
                                   itemClicListener.itemClick( holder, position);
                            }
                     }
              });
       }

       @NonNull
       @Override
       public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
              // The item layout is inflated with a null parent, so its root layout parameters are
              // not resolved against the list.
              return new ViewHolder(View.inflate(context, R.layout.item_product_rexommen,null));
       }


       public class ViewHolder extends RecyclerView.ViewHolder {
              public final         TextView productName;
              public final ImageView productIma;
              public ViewHolder( @NonNull View itemView) {
                     super(itemView);
                     productName = itemView.findViewById(R.id.product_name);
                     productIma = itemView.findViewById(R.id.product_ima);

              }
       }

       /**
        * Receives the clicked row's holder and its bind-time position.
        */
       public interface OnItemClicListener{
              void itemClick(ViewHolder holder, int pos);
       }

}
