package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.g_2;

import com.taldavia.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for ProductFragment's header, scroll and refresh views. unbind nulls each field so the
 * fragment stops holding its views.
 */
public class ProductFragment_ViewBinding implements Unbinder {
  public ProductFragment target;

  @w0
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    target.parentView = g_2.c(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
    target.refreshLayout = g_2.c(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEdit = g_2.c(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.scrollView = g_2.c(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.barLogo = g_2.c(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    target.barMessageRela = g_2.c(source, R.id.bar_message_rela, "field 'barMessageRela'", RelativeLayout.class);
    target.messageRedIma = g_2.c(source, R.id.bar_message_red, "field 'messageRedIma'", TextView.class);
    // The field main is bound from the id R.id.mian, so the layout must define that exact id.
    target.main = g_2.c(source, R.id.mian, "field 'main'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    ProductFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.refreshLayout = null;
    target.searchEdit = null;
    target.scrollView = null;
    target.barLogo = null;
    target.barMessageRela = null;
    target.messageRedIma = null;
    target.main = null;
  }
}
