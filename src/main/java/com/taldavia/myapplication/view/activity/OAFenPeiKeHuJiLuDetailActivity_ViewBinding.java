package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.TextView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.c_2;
import c.a.g_2;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.MyRecycleView;

/**
 * Sets four bound fields on the detail activity and sends bar_back clicks to target.onClick().
 */
public class OAFenPeiKeHuJiLuDetailActivity_ViewBinding implements Unbinder {
  public OAFenPeiKeHuJiLuDetailActivity target;

  public View view7f080109;

  @X
  public OAFenPeiKeHuJiLuDetailActivity_ViewBinding(OAFenPeiKeHuJiLuDetailActivity target) {
    // The decor view is the root, so all four ids must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @X
  public OAFenPeiKeHuJiLuDetailActivity_ViewBinding(final OAFenPeiKeHuJiLuDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.myRecycleView = g_2.c(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
    target.myRecycleViewTongji = g_2.c(source, R.id.my_recycle_view_tongji, "field 'myRecycleViewTongji'", MyRecycleView.class);
    target.qufenpei_tv = g_2.c(source, R.id.qufenpei_tv, "field 'qufenpei_tv'", TextView.class);
    view = g_2.a(source, R.id.bar_back, "method 'onClick'");
    // Stored so unbind() can remove the listener. The local view variable is reused for each click
    // target.
    view7f080109 = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    OAFenPeiKeHuJiLuDetailActivity target = this.target;
    // unbind() may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's four view fields are null, so code running later must not touch
    // them.
    target.barTitle = null;
    target.myRecycleView = null;
    target.myRecycleViewTongji = null;
    target.qufenpei_tv = null;

    // Removing the listener drops the view's reference to the anonymous class that captures
    // target.
    view7f080109.setOnClickListener(null);
    view7f080109 = null;
  }
}
