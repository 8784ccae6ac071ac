/*
 * Connects OAFenPeiKeHuYuLanActivity to its recycler view and back button with ButterKnife. The
 * recycler view found by my_recycle_view is stored in the activity's recycleView field.
 * Back-button clicks are debounced and routed to onClick, and unbind clears both the field and the
 * listener, throwing if it runs twice.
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

public class OAFenPeiKeHuYuLanActivity_ViewBinding implements Unbinder {
  public OAFenPeiKeHuYuLanActivity target;

  public View view7f080109;

  @UiThread
  public OAFenPeiKeHuYuLanActivity_ViewBinding(OAFenPeiKeHuYuLanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAFenPeiKeHuYuLanActivity_ViewBinding(final OAFenPeiKeHuYuLanActivity target, View source) {
    this.target = target;

    View view;
    // The id and the field name differ: the lookup goes by id, and the string only appears in the
    // error raised if the view is missing.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'recycleView'", MyRecycleView.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onClick'");
    view7f080109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OAFenPeiKeHuYuLanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;

    // Detaching the listener releases the anonymous class, which holds the activity through its
    // captured target.
    view7f080109.setOnClickListener(null);
    view7f080109 = null;
  }
}
