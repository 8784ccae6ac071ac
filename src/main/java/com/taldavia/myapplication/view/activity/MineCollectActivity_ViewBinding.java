/*
 * Connects MineCollectActivity's view fields to the views with matching ids and clears them again
 * on unbind. The constructor looks up each field once by id and checks it against the expected
 * type. unbind then sets every field to null and drops the target.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity until unbind; a null target marks the bindings as cleared.
 */
public class MineCollectActivity_ViewBinding implements Unbinder {
  public MineCollectActivity target;

  /**
   * Uses the activity window's decor view as the root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public MineCollectActivity_ViewBinding(MineCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a view missing from source, or of another type, makes the lookup
   * fail with an error naming the field. The layout must therefore contain all fifteen ids.
   */
  @UiThread
  public MineCollectActivity_ViewBinding(MineCollectActivity target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSearch = Utils.findRequiredViewAsType(source, R.id.bar_search, "field 'barSearch'", ImageView.class);
    target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.deleteAll = Utils.findRequiredViewAsType(source, R.id.delete_all, "field 'deleteAll'", TextView.class);
    target.deleteSome = Utils.findRequiredViewAsType(source, R.id.delete_some, "field 'deleteSome'", TextView.class);
    target.deleteLine = Utils.findRequiredViewAsType(source, R.id.delete_line, "field 'deleteLine'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);
    target.product_tv = Utils.findRequiredViewAsType(source, R.id.product_tv, "field 'product_tv'", TextView.class);
    target.news_tv = Utils.findRequiredViewAsType(source, R.id.news_tv, "field 'news_tv'", TextView.class);
  }

  /**
   * Can run only once, since a second call finds target null and throws. The local copy lets the
   * fields be cleared after the target reference is already gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSearch = null;
    target.barEdit = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.deleteAll = null;
    target.deleteSome = null;
    target.deleteLine = null;
    target.main = null;
    target.noDataText = null;
    target.noDataView = null;
    target.company_tv = null;
    target.product_tv = null;
    target.news_tv = null;
  }
}
