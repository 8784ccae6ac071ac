/*
 * Binds ProductDetailListFragment's two lists, its empty-state view and text, and its refresh
 * layout by resource id, then nulls all five fields on unbind. No listeners are attached here, so
 * unbind only has to clear fields.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment's five views by resource id and releases them again on unbind.
 */
public class ProductDetailListFragment_ViewBinding implements Unbinder {
  public ProductDetailListFragment target;

  @UiThread
  public ProductDetailListFragment_ViewBinding(ProductDetailListFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or belongs to another class, so the
    // layout must carry all five ids with these types.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.recycleViewFoot = Utils.findRequiredViewAsType(source, R.id.recycle_view_foot, "field 'recycleViewFoot'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's hold on the views once they are no longer in use; a
    // field added to the constructor needs its own line here.
    target.recycleView = null;
    target.recycleViewFoot = null;
    target.noDataView = null;
    target.noDataText = null;
    target.refreshLayout = null;
  }
}
