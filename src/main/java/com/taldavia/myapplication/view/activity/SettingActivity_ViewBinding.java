/*
 * Binds a SettingActivity's views and clicks. The two-argument constructor looks up each required
 * view by resource id in the source tree and stores six of them into the activity's fields. It
 * gives eleven views a debouncing click listener, and every one of them forwards to the activity's
 * single onViewClicked(View), which must tell the tapped views apart by the view it receives. Each
 * clickable view is also kept in a view7f… field so that unbind() can detach its listener later.
 * unbind() may run only once and clears both the activity's fields and those references.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is what makes a second unbind() throw.
   */
  public SettingActivity target;

  /**
   * These view fields exist only so unbind() can remove the listener set on each view; nothing
   * else reads them.
   */
  public View view7f080723;

  public View view7f08030e;

  public View view7f0803ca;

  public View view7f0802f6;

  public View view7f080721;

  public View view7f0801fa;

  public View view7f08042c;

  public View view7f0801d2;

  public View view7f0803a7;

  public View view7f080054;

  public View view7f08054b;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view covers the whole window, so every id below must already be inflated into it.
    // Because the lookups are required, a missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.cacheText = Utils.findRequiredViewAsType(source, R.id.cache_text, "field 'cacheText'", TextView.class);
    // The switch is both a field and a click target, so it is found once as a plain View and then
    // cast. That way one instance serves both roles.
    view = Utils.findRequiredView(source, R.id.push_switch, "field 'pushSwitch' and method 'onViewClicked'");
    target.pushSwitch = Utils.castView(view, R.id.push_switch, "field 'pushSwitch'", Switch.class);
    view7f080723 = view;
    // The debouncing listener drops a click that arrives before the previous click has finished
    // dispatching, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // This row and the ones after it are click-only: the activity keeps no field for them, so
    // these view7f… fields hold the only reference.
    view = Utils.findRequiredView(source, R.id.edit_info_rela, "method 'onViewClicked'");
    view7f08030e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heimingdan_rela, "method 'onViewClicked'");
    view7f0803ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dissmiss_account_rela, "method 'onViewClicked'");
    view7f0802f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_rela, "method 'onViewClicked'");
    view7f080721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_rela, "method 'onViewClicked'");
    view7f0801fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idea_feedbook_rela, "method 'onViewClicked'");
    view7f08042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheek_vision_rela, "method 'onViewClicked'");
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_rela, "method 'onViewClicked'");
    view7f0803a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_rela, "method 'onViewClicked'");
    view7f080054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out, "method 'onViewClicked'");
    view7f08054b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on the view fields that
    // were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the guard above still trips if a later step throws part-way.
    this.target = null;

    // Nulling the activity's fields keeps it from holding views after the binding is released.
    target.barBack = null;
    target.barTitle = null;
    target.cacheText = null;
    target.pushSwitch = null;
    target.versionText = null;
    target.main = null;

    // Removing each listener drops the anonymous class, and with it the captured target, from
    // views that may outlive the activity.
    view7f080723.setOnClickListener(null);
    view7f080723 = null;
    view7f08030e.setOnClickListener(null);
    view7f08030e = null;
    view7f0803ca.setOnClickListener(null);
    view7f0803ca = null;
    view7f0802f6.setOnClickListener(null);
    view7f0802f6 = null;
    view7f080721.setOnClickListener(null);
    view7f080721 = null;
    view7f0801fa.setOnClickListener(null);
    view7f0801fa = null;
    view7f08042c.setOnClickListener(null);
    view7f08042c = null;
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f0803a7.setOnClickListener(null);
    view7f0803a7 = null;
    view7f080054.setOnClickListener(null);
    view7f080054 = null;
    view7f08054b.setOnClickListener(null);
    view7f08054b = null;
  }
}
