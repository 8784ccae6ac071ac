package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.g_2;

import com.taldavia.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds eight views of ProductListActivity to its fields. No click listeners are set here, because
 * the activity attaches its own in onCreate.
 */
public class ProductListActivity_ViewBinding implements Unbinder {
  public ProductListActivity target;

  @w0
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @w0
  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycleView = g_2.c(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = g_2.c(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = g_2.c(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = g_2.c(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.classifyRela = g_2.c(source, R.id.classify_rela, "field 'classifyRela'", RelativeLayout.class);
    // line is bound with no target class because its field is declared as a plain View.
    target.line = g_2.a(source, R.id.line, "field 'line'");
  }

  /**
   * A second call throws IllegalStateException. After a successful call, all eight fields are
   * null.
   */
  @Override
  @i_2
  public void unbind() {
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
