/*
 * Shows a list of strings as RecyclerView rows, each inflated from the left-product item layout
 * with its text placed in tv_name. On bind, each row gets its text and a click handler that passes
 * the row position to the listener set through setOnItemClickListener; if no listener is set,
 * clicks are ignored. The list is kept by reference, so the caller owns it and must notify the
 * adapter after changing it.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;

import java.util.List;

public class ProdouctRightAdapter extends RecyclerView.Adapter<ProdouctRightAdapter.ViewHolder> {

       public final         List<String>         data;
       public final         Context           context;

       public OnItemClickListener onItemClickListener;

       public ProdouctRightAdapter(Context context, List <String> data) {
              this.context = context;
              this.data = data;

       }

       @Override
       public int getItemCount() {
              return data.size();
       }

       public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
              this.onItemClickListener = onItemClickListener;
       }

       @Override
       public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
              String item = data.get(position);
              holder.tv_name.setText(item);
              /**
               * 点击事件
               */
              holder.itemView.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                            if (onItemClickListener != null) {
                                   // The position is the one captured when this row was bound, so
                                   // it matches the data only until the list changes without a
                                   // rebind.
                                   onItemClickListener.itemClick(position);
                            }
                     }
              });
       }

       @NonNull
       @Override
       public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
              // Inflating with a null parent means the root layout parameters of the item layout
              // are not resolved against the RecyclerView.
              return new ViewHolder(View.inflate(context, R.layout.fragment_item_prodouct_left,null));
       }


       public class ViewHolder extends RecyclerView.ViewHolder {
              public final         TextView tv_name;

              public ViewHolder( @NonNull View itemView) {
                     super(itemView);
                     tv_name = itemView.findViewById(R.id.tv_name);

              }
       }

       /**
        * Receives the adapter position of the clicked row.
        */
       public interface OnItemClickListener{
              void itemClick(int position);
       }
}
