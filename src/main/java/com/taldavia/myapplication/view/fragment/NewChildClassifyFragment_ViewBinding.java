/*
 * Wires the parent layout, scroll view and refresh layout of NewChildClassifyFragment from its
 * layout root and nulls them when the binding is released.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewChildClassifyFragment_ViewBinding implements Unbinder {
  public NewChildClassifyFragment fragment;

  @UiThread
  public NewChildClassifyFragment_ViewBinding(NewChildClassifyFragment target, View source) {
    this.fragment = target;

    // The lookups require each id to be present with the given type, so a mismatched layout fails
    // while binding.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChildClassifyFragment target = this.fragment;
    // Unbinding can happen once; after the target is cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.parentView = null;
    target.scrollView = null;
    target.refreshLayout = null;
  }
}
