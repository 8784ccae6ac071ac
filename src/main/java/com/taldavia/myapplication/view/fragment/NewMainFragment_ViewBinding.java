/*
 * Binds NewMainFragment's views from an inflated layout into its fields, and routes clicks on two
 * of them to the fragment's onViewClicked handler; unbind undoes both steps. The constructor finds
 * each view by id and throws an IllegalStateException naming the field if a view is missing or has
 * the wrong type, so the layout and the fields must stay in step. The two clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners. Build one binding
 * per inflated view and call unbind once, because a second call throws.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.MySlidingTabLayout;

public class NewMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public NewMainFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the fragment's own field for it is
   * nulled separately.
   */
  public View barPhotoView;

  public View fenleiView;

  @UiThread
  public NewMainFragment_ViewBinding(final NewMainFragment target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.barMessageIma = Utils.findRequiredViewAsType(source, R.id.bar_message_ima, "field 'barMessageIma'", ImageView.class);
    target.messageRedIma = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'messageRedIma'", TextView.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
    target.mineTab = Utils.findRequiredViewAsType(source, R.id.mine_tab, "field 'mineTab'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.llFragmentTop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'llFragmentTop'", LinearLayout.class);
    target.llFragmntBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'llFragmntBottom'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    View view;
    // The description names both the field and the method, so the error for a missing view points
    // at both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout' and method 'onViewClicked'");
    target.barPhotoRelativeLayout = Utils.castView(view, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
    barPhotoView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has
    // re-enabled it, so a fast double tap reaches onViewClicked once. Both views share this one
    // handler and can be told apart through the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenlei_LinearLayout, "field 'fenleiLinearLayout' and method 'onViewClicked'");
    target.fenleiLinearLayout = Utils.castView(view, R.id.fenlei_LinearLayout, "field 'fenleiLinearLayout'", LinearLayout.class);
    fenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMainFragment target = this.target;
    // Any unbind after the first fails here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.barLogo = null;
    target.searchEdit = null;
    target.barMessageIma = null;
    target.messageRedIma = null;
    target.tabIndictor = null;
    target.mineTab = null;
    target.viewPager = null;
    target.main = null;
    target.llFragmentTop = null;
    target.llFragmntBottom = null;
    target.iv = null;
    target.barPhotoRelativeLayout = null;
    target.fenleiLinearLayout = null;
    target.tvHangye = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // fragment, so these views no longer keep it reachable.
    barPhotoView.setOnClickListener(null);
    barPhotoView = null;
    fenleiView.setOnClickListener(null);
    fenleiView = null;
  }
}
