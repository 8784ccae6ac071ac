/*
 * Connects OAFenPeiKeHuListActivity to its recycler view and to two buttons, back and right title,
 * with ButterKnife. Each button gets its own debouncing listener, and both pass the clicked view
 * to the same onClick, which tells them apart by id. The buttons are kept in fields so unbind can
 * detach both listeners, and unbind throws if the bindings were already cleared.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.MyRecycleView;

public class OAFenPeiKeHuListActivity_ViewBinding implements Unbinder {
  public OAFenPeiKeHuListActivity target;

  public View view7f080109;

  public View view7f0807a8;

  @UiThread
  public OAFenPeiKeHuListActivity_ViewBinding(OAFenPeiKeHuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAFenPeiKeHuListActivity_ViewBinding(final OAFenPeiKeHuListActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", MyRecycleView.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onClick'");
    view7f080109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the view itself so the activity can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onClick'");
    // This button is held apart from the back button so unbind can remove each listener.
    view7f0807a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OAFenPeiKeHuListActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;

    view7f080109.setOnClickListener(null);
    view7f080109 = null;
    // Both listeners must be cleared, or the right title view would still reach the activity
    // through its listener.
    view7f0807a8.setOnClickListener(null);
    view7f0807a8 = null;
  }
}
