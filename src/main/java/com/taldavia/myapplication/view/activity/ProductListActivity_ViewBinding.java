/*
 * Looks up each of the activity's annotated views under a root view, stores them in its public
 * fields, and clears those fields again on unbind. The one-argument constructor uses the window's
 * decor view as that root. unbind works once; a second call throws IllegalStateException.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  public ProductListActivity target;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // The activity's content must already be set, because every lookup runs at once against the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.classifyRela = Utils.findRequiredViewAsType(source, R.id.classify_rela, "field 'classifyRela'", RelativeLayout.class);
    // Kept as a plain View, so this lookup does no type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the exception above.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
    target.classifyRela = null;
    target.line = null;
  }
}
