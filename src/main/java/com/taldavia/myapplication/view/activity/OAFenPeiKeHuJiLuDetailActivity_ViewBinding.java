/*
 * Connects OAFenPeiKeHuJiLuDetailActivity to its four bound views and its back button with
 * ButterKnife. The two-argument constructor looks the views up in a given root view and sends
 * back-button clicks to the activity's onClick, while the one-argument form uses the activity's
 * decor view as that root. unbind clears every field it set and the click listener, and throws if
 * the bindings are already cleared.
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

public class OAFenPeiKeHuJiLuDetailActivity_ViewBinding implements Unbinder {
  public OAFenPeiKeHuJiLuDetailActivity target;

  public View view7f080109;

  @UiThread
  public OAFenPeiKeHuJiLuDetailActivity_ViewBinding(OAFenPeiKeHuJiLuDetailActivity target) {
    // The layout must already be in place, since all four lookups below are required and fail if
    // an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAFenPeiKeHuJiLuDetailActivity_ViewBinding(final OAFenPeiKeHuJiLuDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
    target.myRecycleViewTongji = Utils.findRequiredViewAsType(source, R.id.my_recycle_view_tongji, "field 'myRecycleViewTongji'", MyRecycleView.class);
    // This field must be bound here because the activity's onCreate calls setVisibility on it.
    target.qufenpei_tv = Utils.findRequiredViewAsType(source, R.id.qufenpei_tv, "field 'qufenpei_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onClick'");
    view7f080109 = view;
    // Clicks that follow one another too quickly are ignored, so finish runs once per burst.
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
    OAFenPeiKeHuJiLuDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.barTitle = null;
    target.myRecycleView = null;
    target.myRecycleViewTongji = null;
    // Each field set in the constructor is reset to null, so the activity no longer holds these
    // views.
    target.qufenpei_tv = null;

    view7f080109.setOnClickListener(null);
    view7f080109 = null;
  }
}
