/*
 * Looks up ten views of a MineVideoActivity by resource id and stores each one in the activity's
 * matching field. unbind() then clears those same fields. Nothing in this class attaches
 * listeners, so binding and unbinding touch only the target's fields and this object's target
 * reference.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication.R;

public class MineVideoActivity_ViewBinding implements Unbinder {
  public MineVideoActivity target;

  @UiThread
  public MineVideoActivity_ViewBinding(MineVideoActivity target) {
    // Searches the whole window through its decor view, so setContentView must already have run;
    // otherwise the first lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineVideoActivity_ViewBinding(MineVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text only labels that error.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.barSearch = Utils.findRequiredViewAsType(source, R.id.bar_search, "field 'barSearch'", ImageView.class);
    target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.deleteAll = Utils.findRequiredViewAsType(source, R.id.delete_all, "field 'deleteAll'", TextView.class);
    target.deleteSome = Utils.findRequiredViewAsType(source, R.id.delete_some, "field 'deleteSome'", TextView.class);
    target.deleteLine = Utils.findRequiredViewAsType(source, R.id.delete_line, "field 'deleteLine'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVideoActivity target = this.target;
    // A second unbind() fails here, because the first call nulls the reference just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.tabIndictor = null;
    target.viewPager = null;
    target.barSearch = null;
    target.barEdit = null;
    target.deleteAll = null;
    target.deleteSome = null;
    target.deleteLine = null;
    target.main = null;
  }
}
