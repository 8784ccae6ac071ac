/*
 * Binds the five views NewsTuijianFragment uses from its inflated layout, looked up by id, into
 * the fragment's fields, and clears them again on unbind.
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
import com.zhouwei.mzbanner.MZBannerView;

public class NewsTuijianFragment_ViewBinding implements Unbinder {
  public NewsTuijianFragment target;

  @UiThread
  public NewsTuijianFragment_ViewBinding(NewsTuijianFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from source
    // or the view has another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", MZBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTuijianFragment target = this.target;
    // A second unbind throws; target is cleared first so the binding no longer refers to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
    target.bannerView = null;
  }
}
