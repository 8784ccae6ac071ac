/*
 * Binds nine views of SearchResultFragment by resource id: two RecyclerViews, a refresh layout,
 * four LinearLayouts including the empty-state view, and two TextViews. unbind nulls each of them.
 * No listeners are attached here, so the fields are all that needs clearing.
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
 * Binds the search result tab's views by resource id and releases them again on unbind.
 */
public class SearchResultFragment_ViewBinding implements Unbinder {
  public SearchResultFragment target;

  @UiThread
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // The refresh layout's id here is refresh_layout, while ProductDetailListFragment uses
    // refreshLayout, so each layout must use the spelling its binding asks for.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.line_recycview = Utils.findRequiredViewAsType(source, R.id.line_recycview, "field 'line_recycview'", LinearLayout.class);
    target.recycle_view_tuijian = Utils.findRequiredViewAsType(source, R.id.recycle_view_tuijian, "field 'recycle_view_tuijian'", RecyclerView.class);
    target.null_tv = Utils.findRequiredViewAsType(source, R.id.null_tv, "field 'null_tv'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nine lines mirror the nine lookups above one to one; a binding left out here stays
    // referenced by the fragment after unbind.
    target.recycleView = null;
    target.refreshLayout = null;
    target.parentView = null;
    target.line = null;
    target.line_recycview = null;
    target.recycle_view_tuijian = null;
    target.null_tv = null;
    target.noDataView = null;
    target.noDataText = null;
  }
}
