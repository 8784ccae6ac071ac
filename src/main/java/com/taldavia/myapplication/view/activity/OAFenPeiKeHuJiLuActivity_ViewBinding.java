/*
 * Connects OAFenPeiKeHuJiLuActivity to its views with ButterKnife. The constructors look up the
 * title text view, the list view and the back button in a root view, store them on the activity,
 * and route back-button clicks to the activity's onClick. unbind reverses this and may run only
 * once per binding.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.MyRecycleView;

public class OAFenPeiKeHuJiLuActivity_ViewBinding implements Unbinder {
  public OAFenPeiKeHuJiLuActivity target;

  public View view7f080109;

  @UiThread
  public OAFenPeiKeHuJiLuActivity_ViewBinding(OAFenPeiKeHuJiLuActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAFenPeiKeHuJiLuActivity_ViewBinding(final OAFenPeiKeHuJiLuActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type, rather than leaving a null.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onClick'");
    // The button is kept so unbind can remove its listener later.
    view7f080109 = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // double tap calls finish only once.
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
    OAFenPeiKeHuJiLuActivity target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitle = null;
    target.myRecycleView = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous class
    // holds through target.
    view7f080109.setOnClickListener(null);
    view7f080109 = null;
  }
}
