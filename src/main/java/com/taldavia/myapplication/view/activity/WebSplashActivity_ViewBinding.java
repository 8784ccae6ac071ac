/*
 * Binds the splash root view into target.main and clears it again; the binding holds the activity
 * until unbind.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;

/**
 * Binds the web-link splash's root. unbind nulls it and may run only once.
 */
public class WebSplashActivity_ViewBinding implements Unbinder {
  public WebSplashActivity target;

  @UiThread
  public WebSplashActivity_ViewBinding(WebSplashActivity target) {
    // Without a given view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebSplashActivity_ViewBinding(WebSplashActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is of another type.
    target.main = Utils.findRequiredViewAsType(source, R.id.main_splash, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before clearing, so a second unbind fails on the check above.
    this.target = null;

    target.main = null;
  }
}
