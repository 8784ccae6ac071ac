/*
 * Connects a NewClassifyProductOrCompanyActivity to its layout by finding each view by id, casting
 * it and writing it into the matching activity field. Eight of these views also get a debounced
 * click listener that passes the clicked view to the activity's onViewClicked. Those eight views
 * are also kept in this object's own fields, because unbind() nulls the activity's fields first
 * and then still needs the views to remove the listeners. Bind after the layout exists, and call
 * unbind() only once per instance.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewClassifyProductOrCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the binding as cleared.
   */
  public NewClassifyProductOrCompanyActivity target;

  /**
   * Copies of the clickable views, kept so unbind() can detach each listener after the target's
   * fields are gone.
   */
  public View barBackView;
  public View hotPaihangLineView;
  public View wantPaihangLineView;
  public View startProductLineView;
  public View adRecycleView;
  public View addressChoseLineView;
  public View categoryChoseLineView;
  public View paixuChoseLineView;

  @UiThread
  public NewClassifyProductOrCompanyActivity_ViewBinding(
      NewClassifyProductOrCompanyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewClassifyProductOrCompanyActivity_ViewBinding(
      final NewClassifyProductOrCompanyActivity target, View source) {
    this.target = target;

    // Reused for every clickable view, so one lookup feeds the cast field, the stored copy for
    // unbind() and the listener.
    View view;
    // Throws if R.id.bar_back is not under source; the label names both the field and the click
    // method, so that error points to both bindings.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    // castView throws instead of returning null when the found view is not an ImageView.
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // The debouncing listener drops a repeat click that arrives before its posted re-enable runs,
    // so a fast double tap calls onViewClicked once. The anonymous class keeps a reference to
    // target until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that don't forward clicks need only the combined find-and-cast call.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
    target.hotPaihangIma = Utils.findRequiredViewAsType(source, R.id.hot_paihang_ima, "field 'hotPaihangIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hot_paihang_line, "field 'hotPaihangLine' and method 'onViewClicked'");
    target.hotPaihangLine = Utils.castView(view, R.id.hot_paihang_line, "field 'hotPaihangLine'", LinearLayout.class);
    hotPaihangLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wantPaihangIma = Utils.findRequiredViewAsType(source, R.id.want_paihang_ima, "field 'wantPaihangIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.want_paihang_line, "field 'wantPaihangLine' and method 'onViewClicked'");
    target.wantPaihangLine = Utils.castView(view, R.id.want_paihang_line, "field 'wantPaihangLine'", LinearLayout.class);
    wantPaihangLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.startProductIma = Utils.findRequiredViewAsType(source, R.id.start_product_ima, "field 'startProductIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_product_line, "field 'startProductLine' and method 'onViewClicked'");
    target.startProductLine = Utils.castView(view, R.id.start_product_line, "field 'startProductLine'", LinearLayout.class);
    startProductLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list view itself is made clickable, and onViewClicked receives it with the id
    // R.id.ad_recycle.
    view = Utils.findRequiredView(source, R.id.ad_recycle, "field 'adRecycle' and method 'onViewClicked'");
    target.adRecycle = Utils.castView(view, R.id.ad_recycle, "field 'adRecycle'", MyRecycleView.class);
    adRecycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addressChoseText = Utils.findRequiredViewAsType(source, R.id.address_chose_text, "field 'addressChoseText'", TextView.class);
    target.addressChoseArror = Utils.findRequiredViewAsType(source, R.id.address_chose_arror, "field 'addressChoseArror'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.address_chose_line, "field 'addressChoseLine' and method 'onViewClicked'");
    target.addressChoseLine = Utils.castView(view, R.id.address_chose_line, "field 'addressChoseLine'", LinearLayout.class);
    addressChoseLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.categoryChoseText = Utils.findRequiredViewAsType(source, R.id.category_chose_text, "field 'categoryChoseText'", TextView.class);
    target.categoryChoseArror = Utils.findRequiredViewAsType(source, R.id.category_chose_arror, "field 'categoryChoseArror'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.category_chose_line, "field 'categoryChoseLine' and method 'onViewClicked'");
    target.categoryChoseLine = Utils.castView(view, R.id.category_chose_line, "field 'categoryChoseLine'", LinearLayout.class);
    categoryChoseLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.paixuChoseText = Utils.findRequiredViewAsType(source, R.id.paixu_chose_text, "field 'paixuChoseText'", TextView.class);
    target.paixuChoseArror = Utils.findRequiredViewAsType(source, R.id.paixu_chose_arror, "field 'paixuChoseArror'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.paixu_chose_line, "field 'paixuChoseLine' and method 'onViewClicked'");
    target.paixuChoseLine = Utils.castView(view, R.id.paixu_chose_line, "field 'paixuChoseLine'", LinearLayout.class);
    paixuChoseLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last four views are bound without listeners, so clicks on them are not routed to
    // onViewClicked from this class.
    target.contentRecycle = Utils.findRequiredViewAsType(source, R.id.content_recycle, "field 'contentRecycle'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewClassifyProductOrCompanyActivity target = this.target;
    // Guards against a second call, since the first one sets this.target to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views lets the activity drop its layout references once unbound; any later use
    // of these fields by the activity sees null.
    target.barBack = null;
    target.searchEdit = null;
    target.hotPaihangIma = null;
    target.hotPaihangLine = null;
    target.wantPaihangIma = null;
    target.wantPaihangLine = null;
    target.startProductIma = null;
    target.startProductLine = null;
    target.adRecycle = null;
    target.addressChoseText = null;
    target.addressChoseArror = null;
    target.addressChoseLine = null;
    target.categoryChoseText = null;
    target.categoryChoseArror = null;
    target.categoryChoseLine = null;
    target.paixuChoseText = null;
    target.paixuChoseArror = null;
    target.paixuChoseLine = null;
    target.contentRecycle = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;

    // Removing each listener breaks the link from the view back to the activity; the stored views
    // are needed because the target's fields were already cleared above.
    barBackView.setOnClickListener(null);
    barBackView = null;
    hotPaihangLineView.setOnClickListener(null);
    hotPaihangLineView = null;
    wantPaihangLineView.setOnClickListener(null);
    wantPaihangLineView = null;
    startProductLineView.setOnClickListener(null);
    startProductLineView = null;
    adRecycleView.setOnClickListener(null);
    adRecycleView = null;
    addressChoseLineView.setOnClickListener(null);
    addressChoseLineView = null;
    categoryChoseLineView.setOnClickListener(null);
    categoryChoseLineView = null;
    paixuChoseLineView.setOnClickListener(null);
    paixuChoseLineView = null;
  }
}
