/*
 * Renders product names as toggleable tags whose selected look depends on both the bean's select
 * flag and the name stored through setSelect. On bind, only the item whose name equals that stored
 * name can appear highlighted, and every other item has its flag cleared. A click on an unselected
 * item sets its flag and calls onitemClickListener. A click on a selected item clears the flag,
 * restyles the view as unselected, and sends the item's parentId to the unselect callback. Data is
 * null until setData is called, and getItemCount reads it directly.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ProductDetailListBean;

import java.util.ArrayList;

public class ProductListFlowlyoutAdapter extends RecyclerView.Adapter<ProductListFlowlyoutAdapter.ViewHolder> {

       public final Context context;
       /**
        * Null until setData is called, so setData must come before the list is laid out.
        */
       public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> data;
       public OnitemClickListener onitemClickListener;
       /**
        * The name allowed to show as selected. When it is null, every item is reset to unselected
        * on bind.
        */
       public String name;

       public ProductListFlowlyoutAdapter(Context context) {
              this.context = context;
       }


       @Override
       public int getItemCount() {
              // Reads the size directly, so this requires setData to have been called.
              return data.size();
       }

       /**
        * Only swaps the reference, so the caller must notify the adapter afterwards.
        */
       public void setData(ArrayList <ProductDetailListBean.ResultBean.ProductsBean> products, final Boolean select) {
              this.data = products;
       }

       public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
              this.onitemClickListener = onitemClickListener;

       }

       public void setSelect(String name) {
              this.name = name;
       }

       public UnSelectItemClickListenerCallback unSelectItemClickListenerCallback;

       public interface UnSelectItemClickListenerCallback{
              void itemClick(int pos);
       }

       public void setUnSelectItemClickListenerCallback(UnSelectItemClickListenerCallback unSelectItemClickListenerCallback) {
              this.unSelectItemClickListenerCallback = unSelectItemClickListenerCallback;
       }

       @Override
       public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
              final ProductDetailListBean.ResultBean.ProductsBean productsBean = data.get(position);
              final String name = productsBean.getName();
              holder.rank_name.setText(name);

              // For example, with "A" stored: item "A" with its flag set gets white text on the
              // blue background, item "A" without the flag gets grey text on white, and item "B"
              // is forced to unselected.
              if (this.name!=null&& this.name.equals(name)) {
                     if (productsBean.isSelect()) {
                            holder.rank_name.setTextColor(Color.parseColor("#ffffff"));
                            holder.rank_name.setBackgroundResource(R.drawable.radio_four_app_blue_bg);
                     } else {
                            holder.rank_name.setTextColor(Color.parseColor("#666566"));
                            holder.rank_name.setBackgroundResource(R.drawable.radio10_white_shape);
                     }
              }else {
                     // Clearing the flag during bind means that once another name is stored, older
                     // selections reset as their rows are rebound.
                     productsBean.setSelect(false);
                     holder.rank_name.setTextColor(Color.parseColor("#666566"));
                     holder.rank_name.setBackgroundResource(R.drawable.radio10_white_shape);
              }

              /**
               * 点击事件
               */
              holder.itemView.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                            // Selecting does not restyle the view here; the highlight only appears
                            // on a later bind where the stored name matches, so the listener must
                            // store the name and refresh the list.
                            if (!productsBean.isSelect()) {
                                   productsBean.setSelect(true);
                                   if (onitemClickListener != null){
                                          onitemClickListener.itemClick(holder, position);
                                   }
                            } else {
                                   productsBean.setSelect(false);
                                   holder.rank_name.setTextColor(Color.parseColor("#666566"));
                                   holder.rank_name.setBackgroundResource(R.drawable.radio10_white_shape);

                                   //取消选中时回调父级 id
                                   int parentId = productsBean.getParentId();
                                   // Called without a null check, so the callback must be
                                   // registered before any selected item can be clicked.
                                   unSelectItemClickListenerCallback.itemClick(parentId);
                            }

                     }

              });
       }

       @NonNull
       @Override
       public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
              return new ViewHolder(View.inflate(context, R.layout.product_list_flowlyout_item,null));
       }


       public class ViewHolder extends RecyclerView.ViewHolder {
              public final         TextView rank_name;

              public ViewHolder( @NonNull View itemView) {
                     super(itemView);
                     // The cast is redundant with the generic findViewById, but it is harmless.
                     rank_name = (TextView) itemView.findViewById(R.id.rank_name);
              }
       }

       public interface OnitemClickListener{
              void itemClick(ViewHolder holder, int pos);
       }
}
