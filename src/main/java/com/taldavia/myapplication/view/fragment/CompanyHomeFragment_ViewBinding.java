package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.c_2;
import c.c.g_2;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.MyRecycleView;

/**
 * Binds CompanyHomeFragment's views by resource id and routes clicks on down_or_up to
 * onViewClicked.
 */
public class CompanyHomeFragment_ViewBinding implements Unbinder {
  public CompanyHomeFragment target;

  /**
   * The clicked view is kept here so unbind can remove its listener after the fragment's fields
   * are cleared.
   */
  public View downOrUpView;

  @w0
  public CompanyHomeFragment_ViewBinding(final CompanyHomeFragment fragment, View source) {
    this.target = fragment;

    fragment.someText = g_2.c(source, R.id.some_text, "field 'someText'", TextView.class);
    fragment.allText = g_2.c(source, R.id.all_text, "field 'allText'", TextView.class);
    // down_or_up is looked up once and serves as both the downOrUp field and the click target.
    View view = g_2.a(source, R.id.down_or_up, "field 'downOrUp' and method 'onViewClicked'");
    fragment.downOrUp = g_2.a(view, R.id.down_or_up, "field 'downOrUp'", TextView.class);
    this.downOrUpView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View view) {
        fragment.onViewClicked();
      }
    });
    fragment.xilieParentView = g_2.c(source, R.id.xilie_parent_view, "field 'xilieParentView'", LinearLayout.class);
    fragment.joinPolicyWebview = g_2.c(source, R.id.join_policy_webview, "field 'joinPolicyWebview'", WebView.class);
    fragment.joinPolicyLine = g_2.c(source, R.id.join_policy_line, "field 'joinPolicyLine'", LinearLayout.class);
    fragment.zizhiIntorRecycle = g_2.c(source, R.id.zizhi_intor_recycle, "field 'zizhiIntorRecycle'", MyRecycleView.class);
    fragment.zizhiLine = g_2.c(source, R.id.zizhi_line, "field 'zizhiLine'", LinearLayout.class);
    fragment.contentView = g_2.c(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    fragment.noDataText = g_2.c(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    fragment.noDataView = g_2.c(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    fragment.eBookText = g_2.c(source, R.id.ebook_text, "field 'eBookText'", WebView.class);
    fragment.desLine = g_2.c(source, R.id.des_line, "field 'desLine'", LinearLayout.class);
    // These two, and line8View below, are bound as plain View with no cast to a widget type.
    fragment.desLineView = g_2.a(source, R.id.des_line_view, "field 'desLineView'");
    fragment.join_policy_line_view = g_2.a(source, R.id.join_policy_line_view, "field 'join_policy_line_view'");
    fragment.contactCompanyName = g_2.c(source, R.id.contact_company_name, "field 'contactCompanyName'", TextView.class);
    fragment.contactLianxiren = g_2.c(source, R.id.contact_lianxiren, "field 'contactLianxiren'", TextView.class);
    fragment.contactDianhua = g_2.c(source, R.id.contact_dianhua, "field 'contactDianhua'", TextView.class);
    fragment.contactAddress = g_2.c(source, R.id.contact_address, "field 'contactAddress'", TextView.class);
    fragment.contactLine = g_2.c(source, R.id.contact_line, "field 'contactLine'", LinearLayout.class);
    fragment.line8View = g_2.a(source, R.id.line_8_view, "field 'line8View'");
  }

  @Override
  @i_2
  public void unbind() {
    CompanyHomeFragment target = this.target;
    // Unbind may run only once; target is cleared first, so a repeated call throws.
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

    // The listener is removed last, so the view no longer calls into the released fragment.
    this.downOrUpView.setOnClickListener(null);
    this.downOrUpView = null;
  }
}
