/*
 * Finds the RecyclerView with id recycle_view in the inflated layout and stores it in
 * ProductAllFragment's recycleView, throwing an IllegalStateException if it is missing or not a
 * RecyclerView; unbind clears that field.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;

public class ProductAllFragment_ViewBinding implements Unbinder {
  public ProductAllFragment target;

  @UiThread
  public ProductAllFragment_ViewBinding(ProductAllFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAllFragment target = this.target;
    // Because target is nulled first, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
