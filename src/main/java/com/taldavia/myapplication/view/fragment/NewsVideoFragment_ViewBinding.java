/*
 * Binds the four views NewsVideoFragment uses from its inflated layout, looked up by id, into the
 * fragment's fields, and clears them on unbind.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsVideoFragment_ViewBinding implements Unbinder {
  public NewsVideoFragment target;

  @UiThread
  public NewsVideoFragment_ViewBinding(NewsVideoFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from source or the view has
    // another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVideoFragment target = this.target;
    // Unbinding twice throws; the fields are then nulled so the fragment keeps no views past
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
  }
}
