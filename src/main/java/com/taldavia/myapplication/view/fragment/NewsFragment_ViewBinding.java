/*
 * Binds NewsFragment's annotated fields to views looked up by id in the source layout, and
 * installs click listeners that forward to its onViewClicked methods. The constructor fills every
 * field and keeps the three clickable views so their listeners can be removed later. unbind clears
 * the fragment's fields and those listeners, and a second call throws IllegalStateException.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.MySlidingTabLayout;
import com.taldavia.myapplication.custom.TitleSearchReleaseView;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null and uses that to detect a repeated call.
   */
  public NewsFragment target;

  /**
   * Keeps the ll_container view so unbind can remove its click listener.
   */
  public View view7f08053a;

  /**
   * Keeps the mine_tab view so unbind can remove its click listener.
   */
  public View view7f080596;

  /**
   * Keeps the fenlei_LinearLayout view so unbind can remove its click listener.
   */
  public View view7f080351;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw IllegalStateException if the id is missing from source
    // or the view has a different type.
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    target.linetop1 = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'linetop1'", LinearLayout.class);
    target.barMessageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bar_message_RelativeLayout, "field 'barMessageRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer' and method 'onViewClicked'");
    target.llContainer = Utils.castView(view, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view7f08053a = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on bound views until the
    // current one has finished posting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tab, "field 'mineTab', method 'onViewClicked', and method 'onViewClicked'");
    target.mineTab = Utils.castView(view, R.id.mine_tab, "field 'mineTab'", ImageView.class);
    view7f080596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // mine_tab has two handlers, and both run on each click: the View overload first, then the
        // no-argument one.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.barPhotoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fenlei_LinearLayout, "field 'fenlei_LinearLayout' and method 'onViewClicked'");
    target.fenlei_LinearLayout = Utils.castView(view, R.id.fenlei_LinearLayout, "field 'fenlei_LinearLayout'", LinearLayout.class);
    view7f080351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.huodong_view_rl = Utils.findRequiredViewAsType(source, R.id.huodong_view_rl, "field 'huodong_view_rl'", RelativeLayout.class);
    target.titleSearchReleaseView = Utils.findRequiredViewAsType(source, R.id.title_search_release_View, "field 'titleSearchReleaseView'", TitleSearchReleaseView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIndictor = null;
    target.viewPager = null;
    target.searchEdit = null;
    target.main = null;
    target.barView = null;
    target.linetop1 = null;
    target.barMessageRelativeLayout = null;
    target.llContainer = null;
    target.mineTab = null;
    target.barPhotoRelativeLayout = null;
    target.fenlei_LinearLayout = null;
    target.huodong_view_rl = null;
    target.titleSearchReleaseView = null;

    // The three click listeners are removed after the fields are cleared, so the views no longer
    // hold the fragment through them.
    view7f08053a.setOnClickListener(null);
    view7f08053a = null;
    view7f080596.setOnClickListener(null);
    view7f080596 = null;
    view7f080351.setOnClickListener(null);
    view7f080351 = null;
  }
}
