/*
 * Binds the splash screen's root layout and image into a SplashActivity's fields, with no click
 * handlers, and clears both fields in unbind.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the activity window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.main = Utils.findRequiredViewAsType(source, R.id.main_splash, "field 'main'", RelativeLayout.class);
    target.splashIma = Utils.findRequiredViewAsType(source, R.id.splash_ima, "field 'splashIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.splashIma = null;
  }
}
