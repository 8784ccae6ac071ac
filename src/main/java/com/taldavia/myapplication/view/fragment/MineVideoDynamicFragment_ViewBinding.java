/*
 * Wires the four list and empty-state views of MineVideoDynamicFragment from its inflated layout
 * and clears them again on unbind.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineVideoDynamicFragment_ViewBinding implements Unbinder {
  public MineVideoDynamicFragment fragment;

  @UiThread
  public MineVideoDynamicFragment_ViewBinding(MineVideoDynamicFragment target, View source) {
    this.fragment = target;

    // Each lookup requires the view to exist with the stated type, so a layout without one of
    // these ids fails here rather than later.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVideoDynamicFragment target = this.fragment;
    // A second unbind throws, because the fragment reference is dropped after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
  }
}
