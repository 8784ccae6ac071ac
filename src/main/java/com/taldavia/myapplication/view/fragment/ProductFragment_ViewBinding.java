/*
 * Binds eight views of ProductFragment's inflated layout to its fields by id, and clears them
 * again in unbind. Each lookup throws an IllegalStateException naming the field when the id is
 * absent or the view is of another type, so the layout must contain all eight views with matching
 * classes. No listeners are attached, so unbind only has to null the fields.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductFragment_ViewBinding implements Unbinder {
  public ProductFragment target;

  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    target.barMessageRela = Utils.findRequiredViewAsType(source, R.id.bar_message_rela, "field 'barMessageRela'", RelativeLayout.class);
    target.messageRedIma = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'messageRedIma'", TextView.class);
    // The field main is bound to the id mian, so the layout must use that spelling.
    target.main = Utils.findRequiredViewAsType(source, R.id.mian, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    // Rejects a repeated unbind. The target reference is cleared before the fields, so this check
    // holds for every later call.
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
