/*
 * Callback contract that hands over a RecyclerView holder together with its position.
 */
package com.taldavia.myapplication.IViewback;

import androidx.recyclerview.widget.RecyclerView;

public interface ILocalViewHolder {
      public void ViewChildholder(int postion, RecyclerView.ViewHolder viewHolder);
}
