/*
 * Binds ACompanyNewsFragment's view fields to the views under a source view and clears them again,
 * following ButterKnife's Unbinder contract. The constructor must run after inflation and before
 * code such as initView reads these fields. unbind nulls the same fields and may be called once.
 */
package com.taldavia.myapplication.view.fragment.newcompany;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import b.b.UiThread;
import b.b.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ACompanyNewsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind relies on that to reject a second call.
   */
  public ACompanyNewsFragment target;

  /**
   * Each lookup is required: a missing id or a view of another class throws, with the quoted field
   * name in the message. The recycleView and refreshLayout bound here are the ones the fragment's
   * list and refresh code use.
   */
  @UiThread
  public ACompanyNewsFragment_ViewBinding(ACompanyNewsFragment target, View source) {
    this.target = target;

    target.nullView = Utils.findRequiredViewAsType(source, R.id.null_view, "field 'nullView'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.contactCompanyTv = Utils.findRequiredViewAsType(source, R.id.contact_company_tv, "field 'contactCompanyTv'", TextView.class);
    target.contactCompanyTv2 = Utils.findRequiredViewAsType(source, R.id.contact_company_tv_2, "field 'contactCompanyTv2'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactNameLl = Utils.findRequiredViewAsType(source, R.id.contact_name_ll, "field 'contactNameLl'", LinearLayout.class);
    target.contactAddressTv = Utils.findRequiredViewAsType(source, R.id.contact_address_tv, "field 'contactAddressTv'", TextView.class);
    target.contactAddressLl = Utils.findRequiredViewAsType(source, R.id.contact_address_ll, "field 'contactAddressLl'", LinearLayout.class);
    target.connectRootLl = Utils.findRequiredViewAsType(source, R.id.connect_root_ll, "field 'connectRootLl'", LinearLayout.class);
    target.phone_tel_li = Utils.findRequiredViewAsType(source, R.id.phone_tel_li, "field 'phone_tel_li'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.coderoot_ll = Utils.findRequiredViewAsType(source, R.id.coderoot_ll, "field 'coderoot_ll'", LinearLayout.class);
    target.contact_CardView_2 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_2, "field 'contact_CardView_2'", CardView.class);
    target.contact_CardView_1 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_1, "field 'contact_CardView_1'", CardView.class);
    target.lijiliuyan_tv = Utils.findRequiredViewAsType(source, R.id.lijiliuyan_tv, "field 'lijiliuyan_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACompanyNewsFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled so the fragment keeps no views after they are
    // released; a field added above must be added here too.
    target.nullView = null;
    target.recycleView = null;
    target.contactCompanyTv = null;
    target.contactCompanyTv2 = null;
    target.contactNameTv = null;
    target.contactNameLl = null;
    target.contactAddressTv = null;
    target.contactAddressLl = null;
    target.connectRootLl = null;
    target.phone_tel_li = null;
    target.refreshLayout = null;
    target.coderoot_ll = null;
    target.contact_CardView_2 = null;
    target.contact_CardView_1 = null;
    target.lijiliuyan_tv = null;
  }
}
