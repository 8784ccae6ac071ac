/*
 * Binds the six view fields of HotProdutActivity by id from a root view and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as that root. Each
 * lookup fails with the quoted field description if the id is missing or the view has a different
 * type.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotProdutActivity_ViewBinding implements Unbinder {
  public HotProdutActivity target;

  @UiThread
  public HotProdutActivity_ViewBinding(HotProdutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotProdutActivity_ViewBinding(HotProdutActivity target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotProdutActivity target = this.target;
    // target is nulled before the fields are, so a second unbind throws instead of running again.
    // Clearing the fields drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.searchEdit = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
  }
}
