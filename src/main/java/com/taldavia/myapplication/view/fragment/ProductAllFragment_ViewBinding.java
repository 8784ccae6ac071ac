package com.taldavia.myapplication.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.g_2;

import com.taldavia.myapplication.R;

/**
 * Binds recycleView for ProductAllFragment. unbind clears it, and a second unbind throws because
 * target is already null.
 */
public class ProductAllFragment_ViewBinding implements Unbinder {
  public ProductAllFragment target;

  @w0
  public ProductAllFragment_ViewBinding(ProductAllFragment target, View source) {
    this.target = target;

    target.recycleView = g_2.c(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ProductAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
