/*
 * Connects an ACompanyJoinInFragment's view fields to the views of an inflated layout, and later
 * releases them, through ButterKnife's Unbinder contract. The constructor resolves each id under
 * the given source view and writes the typed result straight into the fragment's field, so it has
 * to run after the layout exists. unbind then drops the fragment reference and sets the same
 * fields back to null, and it may be called only once per binding.
 */
package com.taldavia.myapplication.view.fragment.newcompany;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.NoScrollWebView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ACompanyJoinInFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set in the constructor and nulled by unbind, which uses that
   * null to detect a second call.
   */
  public ACompanyJoinInFragment target;

  /**
   * Must run on the main thread after inflation; every lookup is required, so a missing id or a
   * view of another class stops the constructor with an exception whose message carries the quoted
   * field description.
   */
  @UiThread
  public ACompanyJoinInFragment_ViewBinding(ACompanyJoinInFragment target, View source) {
    this.target = target;

    // Each call searches beneath source by id, checks the view against the given class and returns
    // it typed; the quoted text only feeds the error message. The image is typed as
    // RadiusImageView from the XUI library, not a plain ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RadiusImageView.class);
    target.llContainerWenda = Utils.findRequiredViewAsType(source, R.id.ll_container_wenda, "field 'llContainerWenda'", LinearLayout.class);
    target.tvSendProblemwEnda = Utils.findRequiredViewAsType(source, R.id.tv_send_problemw_enda, "field 'tvSendProblemwEnda'", TextView.class);
    target.lLayoutParentWenda = Utils.findRequiredViewAsType(source, R.id.lLayout_parent_wenda, "field 'lLayoutParentWenda'", LinearLayout.class);
    target.contactCompanyTv = Utils.findRequiredViewAsType(source, R.id.contact_company_tv, "field 'contactCompanyTv'", TextView.class);
    target.contactCompanyTv2 = Utils.findRequiredViewAsType(source, R.id.contact_company_tv_2, "field 'contactCompanyTv2'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactNameLl = Utils.findRequiredViewAsType(source, R.id.contact_name_ll, "field 'contactNameLl'", LinearLayout.class);
    target.contactAddressTv = Utils.findRequiredViewAsType(source, R.id.contact_address_tv, "field 'contactAddressTv'", TextView.class);
    target.contactAddressLl = Utils.findRequiredViewAsType(source, R.id.contact_address_ll, "field 'contactAddressLl'", LinearLayout.class);
    target.imageTuiguang = Utils.findRequiredViewAsType(source, R.id.image_tuiguang, "field 'imageTuiguang'", ImageView.class);
    target.tvTuiguangTitle = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang_title, "field 'tvTuiguangTitle'", TextView.class);
    target.tvTugunagContent = Utils.findRequiredViewAsType(source, R.id.tv_tugunag_content, "field 'tvTugunagContent'", TextView.class);
    target.zhengcezhichiRootCardView = Utils.findRequiredViewAsType(source, R.id.zhengcezhichi_root_CardView, "field 'zhengcezhichiRootCardView'", CardView.class);
    target.connectRootLl = Utils.findRequiredViewAsType(source, R.id.connect_root_ll, "field 'connectRootLl'", LinearLayout.class);
    target.ExhibitionRelativeLayout = Utils.findRequiredViewAsType(source, R.id.Exhibition_RelativeLayout, "field 'ExhibitionRelativeLayout'", RelativeLayout.class);
    // Typed as the app's NoScrollWebView, so the layout must declare that class at this id or the
    // type check fails.
    target.productDetailWebViewZczc = Utils.findRequiredViewAsType(source, R.id.productDetailWebView_zczc, "field 'productDetailWebViewZczc'", NoScrollWebView.class);
    target.coderoot_ll = Utils.findRequiredViewAsType(source, R.id.coderoot_ll, "field 'coderoot_ll'", LinearLayout.class);
    target.phone_tel_li = Utils.findRequiredViewAsType(source, R.id.phone_tel_li, "field 'phone_tel_li'", LinearLayout.class);
    target.contact_CardView_2 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_2, "field 'contact_CardView_2'", CardView.class);
    target.contact_CardView_1 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_1, "field 'contact_CardView_1'", CardView.class);
    target.lijiliuyan_tv = Utils.findRequiredViewAsType(source, R.id.lijiliuyan_tv, "field 'lijiliuyan_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACompanyJoinInFragment target = this.target;
    // The target is captured and cleared before the fields are reset, so a repeated call finds
    // null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field bound above lets the fragment outlive its views without keeping them
    // reachable; this list has to match the constructor's list or a view would stay referenced.
    target.image = null;
    target.llContainerWenda = null;
    target.tvSendProblemwEnda = null;
    target.lLayoutParentWenda = null;
    target.contactCompanyTv = null;
    target.contactCompanyTv2 = null;
    target.contactNameTv = null;
    target.contactNameLl = null;
    target.contactAddressTv = null;
    target.contactAddressLl = null;
    target.imageTuiguang = null;
    target.tvTuiguangTitle = null;
    target.tvTugunagContent = null;
    target.zhengcezhichiRootCardView = null;
    target.connectRootLl = null;
    target.ExhibitionRelativeLayout = null;
    target.productDetailWebViewZczc = null;
    target.coderoot_ll = null;
    target.phone_tel_li = null;
    target.contact_CardView_2 = null;
    target.contact_CardView_1 = null;
    target.lijiliuyan_tv = null;
  }
}
