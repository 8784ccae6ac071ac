/*
 * Wires NewRevisionMainFragment to its inflated layout. The constructor looks up each view by
 * resource id and stores it in the fragment's field. It also gives the share and category views a
 * debounced click listener that forwards to the fragment's onViewClicked. Those two views are kept
 * in this binding's own fields because unbind needs them after it has nulled the fragment's
 * fields.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.MySlidingTabLayout;

/**
 * Binding for NewRevisionMainFragment. The constructor fills the fragment's view fields from
 * source, and unbind clears them along with the two click listeners set here.
 */
public class NewRevisionMainFragment_ViewBinding implements Unbinder {
  public NewRevisionMainFragment target;

  /**
   * Kept here rather than read back from the fragment, because unbind clears target.sharerela
   * before it removes this view's listener.
   */
  public View shareView;

  public View fenleiView;

  @UiThread
  public NewRevisionMainFragment_ViewBinding(final NewRevisionMainFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class; the quoted
    // text names the field in that error.
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
    target.barMessageIma = Utils.findRequiredViewAsType(source, R.id.bar_message_ima, "field 'barMessageIma'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.barPhotoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
    // This is the only lookup without a type check, so barView is held as a plain View.
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    // Field and id names differ here and on the next line (llFragmentTop is line_top,
    // messageRedIma is bar_message_red), so a rename must keep each pair together.
    target.llFragmentTop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'llFragmentTop'", LinearLayout.class);
    target.messageRedIma = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'messageRedIma'", TextView.class);
    target.mineTab = Utils.findRequiredViewAsType(source, R.id.mine_tab, "field 'mineTab'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llFragmntBottom = Utils.findRequiredViewAsType(source, R.id.ll_fragmnt_bottom, "field 'llFragmntBottom'", LinearLayout.class);
    View view;
    // Found as a plain View first because the same object both fills the field and gets the
    // listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.share_rela, "field 'sharerela' and method 'onViewClicked'");
    target.sharerela = Utils.castView(view, R.id.share_rela, "field 'sharerela'", RelativeLayout.class);
    shareView = view;
    // The debouncing listener ignores clicks that follow each other too closely. The fragment gets
    // the tapped view, so one onViewClicked serves both share and category.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRevisionMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIndictor = null;
    target.tvHangye = null;
    target.barLogo = null;
    target.edit_search_et = null;
    target.barMessageIma = null;
    target.iv = null;
    target.barPhotoRelativeLayout = null;
    target.barView = null;
    target.llFragmentTop = null;
    target.messageRedIma = null;
    target.mineTab = null;
    target.viewPager = null;
    target.llFragmntBottom = null;
    target.sharerela = null;
    target.fenleiLinearLayout = null;

    // The anonymous listeners reach the fragment through the captured target, so they are removed
    // to stop the views referencing it.
    shareView.setOnClickListener(null);
    shareView = null;
    fenleiView.setOnClickListener(null);
    fenleiView = null;
  }
}
