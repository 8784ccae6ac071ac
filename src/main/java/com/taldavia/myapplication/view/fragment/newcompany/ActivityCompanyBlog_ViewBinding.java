/*
 * Binds the company page's views to the fields of ActivityCompanyBlog and routes clicks on four of
 * them to its onViewClicked. Those four (bar_back, comp_product, now_daili and back_home) are
 * found as plain views, cast into the typed fields and kept in this object's own View fields, so
 * that unbind can detach their listeners. The other views are looked up and cast in one step.
 * unbind clears the activity's fields first and then removes the four listeners.
 */
package com.taldavia.myapplication.view.fragment.newcompany;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.ChatButton;

public class ActivityCompanyBlog_ViewBinding implements Unbinder {
  public ActivityCompanyBlog target;

  /**
   * Kept only so unbind can remove the click listener; the typed fields barBack, compProduct,
   * nowDaili and backHome on the activity are cleared separately.
   */
  public View barBackView;

  public View compProductView;

  public View nowDaliView;

  public View backHomeView;

  @UiThread
  public ActivityCompanyBlog_ViewBinding(ActivityCompanyBlog target) {
    // When only the activity is given, the window's decor view serves as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCompanyBlog_ViewBinding(final ActivityCompanyBlog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, and it appears in the failure
    // message if the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // The debouncing listener filters rapid repeated clicks; the same onViewClicked receives all
    // four click sources, with the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.companyTopIma = Utils.findRequiredViewAsType(source, R.id.company_top_ima, "field 'companyTopIma'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.comp_product, "field 'compProduct' and method 'onViewClicked'");
    target.compProduct = Utils.castView(view, R.id.comp_product, "field 'compProduct'", TextView.class);
    compProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_daili, "field 'nowDaili' and method 'onViewClicked'");
    target.nowDaili = Utils.castView(view, R.id.now_daili, "field 'nowDaili'", TextView.class);
    nowDaliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.shareLine = Utils.findRequiredViewAsType(source, R.id.share_line, "field 'shareLine'", LinearLayout.class);
    target.favoriteIma = Utils.findRequiredViewAsType(source, R.id.favorite_ima, "field 'favoriteIma'", ImageView.class);
    target.favoriteLine = Utils.findRequiredViewAsType(source, R.id.favorite_line, "field 'favoriteLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_home, "field 'backHome' and method 'onViewClicked'");
    target.backHome = Utils.castView(view, R.id.back_home, "field 'backHome'", ImageView.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kefuLine = Utils.findRequiredViewAsType(source, R.id.kefu_line, "field 'kefuLine'", LinearLayout.class);
    target.chatButton = Utils.findRequiredViewAsType(source, R.id.chat_but, "field 'chatButton'", ChatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCompanyBlog target = this.target;
    // Nulling target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.companyTopIma = null;
    target.viewPager = null;
    target.tabIndictor = null;
    target.compProduct = null;
    target.nowDaili = null;
    target.main = null;
    target.shareLine = null;
    target.favoriteIma = null;
    target.favoriteLine = null;
    target.backHome = null;
    target.kefuLine = null;
    target.chatButton = null;

    // The held View references still point at the views after the activity fields are nulled, so
    // the listeners can be detached here.
    barBackView.setOnClickListener(null);
    barBackView = null;
    compProductView.setOnClickListener(null);
    compProductView = null;
    nowDaliView.setOnClickListener(null);
    nowDaliView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
