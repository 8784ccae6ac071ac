/*
 * Connects HomeFragment's fields to views in the given root: the constructor looks up each
 * required view by id, casts it and assigns it to the fragment. For the four clickable views it
 * also installs a click listener that forwards to onViewClicked and keeps that view so the
 * listener can be removed later. unbind reverses this by clearing the fragment's fields, removing
 * the listeners and dropping every stored reference, and it may run only once.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View viewHomeSearch;

  private View viewTuijian;

  private View viewFujin;

  private View viewSendIma;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description names the field
    // and method for the error message.
    view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
    target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", ImageView.class);
    viewHomeSearch = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so onViewClicked
    // cannot be triggered twice in a row by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijian, "field 'tuijian' and method 'onViewClicked'");
    target.tuijian = Utils.castView(view, R.id.tuijian, "field 'tuijian'", TextView.class);
    viewTuijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fujin, "field 'fujin' and method 'onViewClicked'");
    target.fujin = Utils.castView(view, R.id.fujin, "field 'fujin'", TextView.class);
    viewFujin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_ima, "field 'sendIma' and method 'onViewClicked'");
    target.sendIma = Utils.castView(view, R.id.send_ima, "field 'sendIma'", ImageView.class);
    viewSendIma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views take no clicks, so they are only looked up and cast.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", FrameLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearch = null;
    target.tuijian = null;
    target.fujin = null;
    target.sendIma = null;
    target.parentView = null;
    target.main = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // forwarding callback.
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
    viewTuijian.setOnClickListener(null);
    viewTuijian = null;
    viewFujin.setOnClickListener(null);
    viewFujin = null;
    viewSendIma.setOnClickListener(null);
    viewSendIma = null;
  }
}
