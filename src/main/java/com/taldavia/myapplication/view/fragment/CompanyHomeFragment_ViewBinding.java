/*
 * Connects the view fields of CompanyHomeFragment to views found by id in the given root, and
 * routes clicks on the down_or_up view to the fragment's onViewClicked. The constructor assigns
 * every field once the fragment's view exists. unbind reverses each assignment, removes the click
 * listener, and can run only once per binding.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.MyRecycleView;

public class CompanyHomeFragment_ViewBinding implements Unbinder {
  public CompanyHomeFragment target;

  /**
   * Kept so that unbind can detach the click listener, because the fragment's downOrUp field is
   * nulled before the listener is removed.
   */
  public View downOrUpView;

  @UiThread
  public CompanyHomeFragment_ViewBinding(final CompanyHomeFragment fragment, View source) {
    this.target = fragment;

    fragment.someText = Utils.findRequiredViewAsType(source, R.id.some_text, "field 'someText'", TextView.class);
    fragment.allText = Utils.findRequiredViewAsType(source, R.id.all_text, "field 'allText'", TextView.class);
    // This uses the untyped lookup because the same View is needed both cast as the downOrUp field
    // and as the click source stored in downOrUpView.
    View view = Utils.findRequiredView(source, R.id.down_or_up, "field 'downOrUp' and method 'onViewClicked'");
    fragment.downOrUp = Utils.castView(view, R.id.down_or_up, "field 'downOrUp'", TextView.class);
    this.downOrUpView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before it resets, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onViewClicked();
      }
    });
    fragment.xilieParentView = Utils.findRequiredViewAsType(source, R.id.xilie_parent_view, "field 'xilieParentView'", LinearLayout.class);
    fragment.joinPolicyWebview = Utils.findRequiredViewAsType(source, R.id.join_policy_webview, "field 'joinPolicyWebview'", WebView.class);
    fragment.joinPolicyLine = Utils.findRequiredViewAsType(source, R.id.join_policy_line, "field 'joinPolicyLine'", LinearLayout.class);
    fragment.zizhiIntorRecycle = Utils.findRequiredViewAsType(source, R.id.zizhi_intor_recycle, "field 'zizhiIntorRecycle'", MyRecycleView.class);
    fragment.zizhiLine = Utils.findRequiredViewAsType(source, R.id.zizhi_line, "field 'zizhiLine'", LinearLayout.class);
    fragment.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    fragment.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    fragment.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    fragment.eBookText = Utils.findRequiredViewAsType(source, R.id.ebook_text, "field 'eBookText'", WebView.class);
    fragment.desLine = Utils.findRequiredViewAsType(source, R.id.des_line, "field 'desLine'", LinearLayout.class);
    // desLineView, join_policy_line_view and line8View are bound as plain View, so only their
    // presence is checked and not their type.
    fragment.desLineView = Utils.findRequiredView(source, R.id.des_line_view, "field 'desLineView'");
    fragment.join_policy_line_view = Utils.findRequiredView(source, R.id.join_policy_line_view, "field 'join_policy_line_view'");
    fragment.contactCompanyName = Utils.findRequiredViewAsType(source, R.id.contact_company_name, "field 'contactCompanyName'", TextView.class);
    fragment.contactLianxiren = Utils.findRequiredViewAsType(source, R.id.contact_lianxiren, "field 'contactLianxiren'", TextView.class);
    fragment.contactDianhua = Utils.findRequiredViewAsType(source, R.id.contact_dianhua, "field 'contactDianhua'", TextView.class);
    fragment.contactAddress = Utils.findRequiredViewAsType(source, R.id.contact_address, "field 'contactAddress'", TextView.class);
    fragment.contactLine = Utils.findRequiredViewAsType(source, R.id.contact_line, "field 'contactLine'", LinearLayout.class);
    fragment.line8View = Utils.findRequiredView(source, R.id.line_8_view, "field 'line8View'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyHomeFragment target = this.target;
    // target is nulled first, so a second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.someText = null;
    target.allText = null;
    target.downOrUp = null;
    target.xilieParentView = null;
    target.joinPolicyWebview = null;
    target.joinPolicyLine = null;
    target.zizhiIntorRecycle = null;
    target.zizhiLine = null;
    target.contentView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.eBookText = null;
    target.desLine = null;
    target.desLineView = null;
    target.join_policy_line_view = null;
    target.contactCompanyName = null;
    target.contactLianxiren = null;
    target.contactDianhua = null;
    target.contactAddress = null;
    target.contactLine = null;
    target.line8View = null;

    // Removing the listener releases the anonymous listener's reference to the fragment, and only
    // after that is the stored View cleared.
    this.downOrUpView.setOnClickListener(null);
    this.downOrUpView = null;
  }
}
