/*
 * Connects ActivityProductDetail to its layout: the constructor finds each view by id, checks its
 * type, stores it in the matching activity field, and gives a few views a click listener; unbind()
 * later reverses all of it. The binding object is the only holder of the listener views that have
 * no activity field, so the caller must keep it until unbind(). Any id missing from the layout, or
 * a view of the wrong class, makes the constructor throw. The layout and the activity's field
 * types therefore have to change together.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.ChatButton;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds ActivityProductDetail's views to its fields and sends clicks on seven views to
 * target.onViewClicked. unbind() undoes both. Every view that gets a click listener is also kept
 * in a field here, so unbind() can detach the listener after the activity's fields are cleared.
 */
public class ActivityProductDetail_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() nulls it first and checks it on entry,
   * which is how a second call is detected.
   */
  public ActivityProductDetail target;

  /**
   * Same view object as target.barBack. It is held here as well because unbind() nulls the
   * activity field before it removes this view's listener.
   */
  public View barBackView;

  public View detailTopPlayerView;

  public View compProductView;

  /**
   * Holds the view with id now_daili. unbind() goes through this field, so a rename of either
   * spelling must be made in both places.
   */
  public View nowDaliView;

  public View backHomeView;

  /**
   * enter_company and look_product exist only in these two holder fields, so dropping either field
   * would leave no way to remove its listener.
   */
  public View enterCompanyView;

  public View lookProductView;

  /**
   * Searches the window's decor view, so every id is looked up across the whole window. Call it
   * after setContentView; otherwise the first required lookup throws IllegalStateException.
   */
  @UiThread
  public ActivityProductDetail_ViewBinding(ActivityProductDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Lookups run in a fixed order and stop at the first
   * missing or wrongly typed view by throwing IllegalStateException. Fields set before that point
   * stay set, and no binding is returned, so unbind() can't be called.
   */
  @UiThread
  public ActivityProductDetail_ViewBinding(final ActivityProductDetail target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. Its value is copied into the
    // matching holder field before the next lookup overwrites it.
    View view;
    // The looked-up view is kept in barBackView so unbind() can clear its listener. The barBack
    // field is filled from that same view.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    // castView throws IllegalStateException that names 'barBack' when the view at bar_back is not
    // an ImageView.
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // All clickable views share the single onViewClicked(View), which has to tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view itself, so here its id is R.id.bar_back.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step. It is used where no
    // listener is set, so no extra reference is kept for unbind().
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.detailTopIma = Utils.findRequiredViewAsType(source, R.id.detail_top_ima, "field 'detailTopIma'", ImageView.class);
    // The description names both the field and the method, so a missing detail_top_player_ima
    // fails with a message that covers both uses.
    view = Utils.findRequiredView(source, R.id.detail_top_player_ima, "field 'detailTopPlayerIma' and method 'onViewClicked'");
    target.detailTopPlayerIma = Utils.castView(view, R.id.detail_top_player_ima, "field 'detailTopPlayerIma'", ImageView.class);
    detailTopPlayerView = view;
    // ButterKnife's debouncing flag is shared by all DebouncingOnClickListener instances. Once one
    // click is handled, clicks on any of these views are ignored until the main thread runs the
    // posted re-enable, so a fast double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jingxuanText = Utils.findRequiredViewAsType(source, R.id.jingxuan_text, "field 'jingxuanText'", TextView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    target.detailTabParentView = Utils.findRequiredViewAsType(source, R.id.detail_tab_parent_view, "field 'detailTabParentView'", LinearLayout.class);
    target.companyRenzhengTextLine = Utils.findRequiredViewAsType(source, R.id.company_renzheng_text_line, "field 'companyRenzhengTextLine'", LinearLayout.class);
    target.certificateRenzhengTextLine = Utils.findRequiredViewAsType(source, R.id.certificate_renzheng_text_line, "field 'certificateRenzhengTextLine'", LinearLayout.class);
    target.renzhengTabParentView = Utils.findRequiredViewAsType(source, R.id.renzheng_tab_parent_view, "field 'renzhengTabParentView'", LinearLayout.class);
    target.productImaDetailRecycle = Utils.findRequiredViewAsType(source, R.id.product_ima_detail_recycle, "field 'productImaDetailRecycle'", MyRecycleView.class);
    target.productImaDetailLine = Utils.findRequiredViewAsType(source, R.id.product_ima_detail_line, "field 'productImaDetailLine'", LinearLayout.class);
    target.productShuomingWebview = Utils.findRequiredViewAsType(source, R.id.product_shuoming_webview, "field 'productShuomingWebview'", WebView.class);
    target.productShuomingLine = Utils.findRequiredViewAsType(source, R.id.product_shuoming_line, "field 'productShuomingLine'", LinearLayout.class);
    target.productSupportWebview = Utils.findRequiredViewAsType(source, R.id.product_support_webview, "field 'productSupportWebview'", WebView.class);
    target.productSupportLine = Utils.findRequiredViewAsType(source, R.id.product_support_line, "field 'productSupportLine'", LinearLayout.class);
    target.productRequstWebview = Utils.findRequiredViewAsType(source, R.id.product_requst_webview, "field 'productRequstWebview'", WebView.class);
    target.productRequstLine = Utils.findRequiredViewAsType(source, R.id.product_requst_line, "field 'productRequstLine'", LinearLayout.class);
    target.productRecommendRecycle = Utils.findRequiredViewAsType(source, R.id.product_recommend_recycle, "field 'productRecommendRecycle'", RecyclerView.class);
    target.productRexommendLine = Utils.findRequiredViewAsType(source, R.id.product_rexommend_line, "field 'productRexommendLine'", LinearLayout.class);
    // Unlike the other clickable views so far, comp_product must be a TextView; castView checks
    // that class.
    view = Utils.findRequiredView(source, R.id.comp_product, "field 'compProduct' and method 'onViewClicked'");
    target.compProduct = Utils.castView(view, R.id.comp_product, "field 'compProduct'", TextView.class);
    compProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_daili, "field 'nowDaili' and method 'onViewClicked'");
    target.nowDaili = Utils.castView(view, R.id.now_daili, "field 'nowDaili'", TextView.class);
    // The id is now_daili but the holder field is nowDaliView, and unbind() clears the listener
    // through the latter.
    nowDaliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // refresh_layout must be a SmartRefreshLayout, or a subclass of it. A layout that uses another
    // refresh class fails the type check here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.shareLine = Utils.findRequiredViewAsType(source, R.id.share_line, "field 'shareLine'", LinearLayout.class);
    target.favoriteIma = Utils.findRequiredViewAsType(source, R.id.favorite_ima, "field 'favoriteIma'", ImageView.class);
    target.favoriteLine = Utils.findRequiredViewAsType(source, R.id.favorite_line, "field 'favoriteLine'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.waitView = Utils.findRequiredViewAsType(source, R.id.wait_view, "field 'waitView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_home, "field 'backHome' and method 'onViewClicked'");
    target.backHome = Utils.castView(view, R.id.back_home, "field 'backHome'", ImageView.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kefuLine = Utils.findRequiredViewAsType(source, R.id.kefu_line, "field 'kefuLine'", LinearLayout.class);
    // The id chat_but fills the field chatButton. Any ChatButton subclass passes, because the type
    // check is a Class.cast.
    target.chatButton = Utils.findRequiredViewAsType(source, R.id.chat_but, "field 'chatButton'", ChatButton.class);
    target.contactCompanyName = Utils.findRequiredViewAsType(source, R.id.contact_company_name, "field 'contactCompanyName'", TextView.class);
    target.contactLianxiren = Utils.findRequiredViewAsType(source, R.id.contact_lianxiren, "field 'contactLianxiren'", TextView.class);
    target.contactDianhua = Utils.findRequiredViewAsType(source, R.id.contact_dianhua, "field 'contactDianhua'", TextView.class);
    target.contactAddress = Utils.findRequiredViewAsType(source, R.id.contact_address, "field 'contactAddress'", TextView.class);
    target.contactLine = Utils.findRequiredViewAsType(source, R.id.contact_line, "field 'contactLine'", LinearLayout.class);
    target.pronameLine = Utils.findRequiredViewAsType(source, R.id.proname_line, "field 'pronameLine'", LinearLayout.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.category_text, "field 'categoryText'", TextView.class);
    target.hitText = Utils.findRequiredViewAsType(source, R.id.hit_text, "field 'hitText'", TextView.class);
    target.companyMostProductText = Utils.findRequiredViewAsType(source, R.id.company_most_product_text, "field 'companyMostProductText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.companyAddressText = Utils.findRequiredViewAsType(source, R.id.company_address_text, "field 'companyAddressText'", TextView.class);
    target.companyHitsText = Utils.findRequiredViewAsType(source, R.id.company_hits_text, "field 'companyHitsText'", TextView.class);
    target.recommentTitle = Utils.findRequiredViewAsType(source, R.id.recomment_title, "field 'recommentTitle'", TextView.class);
    // company_icon must be a CircleImageView from the hdodenhof library, not a plain ImageView.
    target.companyIcon = Utils.findRequiredViewAsType(source, R.id.company_icon, "field 'companyIcon'", CircleImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.agreeRezhengLine = Utils.findRequiredViewAsType(source, R.id.agree_rezheng_line, "field 'agreeRezhengLine'", LinearLayout.class);
    // enter_company and look_product have no field on the activity. Only this binding holds them,
    // to set and later remove their click listener.
    view = Utils.findRequiredView(source, R.id.enter_company, "method 'onViewClicked'");
    // There is no castView here because there is no field to fill. The lookup still throws if
    // enter_company is missing from the layout.
    enterCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_product, "method 'onViewClicked'");
    // look_product, like enter_company, is reachable only through this holder field.
    lookProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. this.target is cleared before anything else, so a
   * repeat call always stops at the check.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    ActivityProductDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound view fields are null. Activity code that runs after
    // unbind() must not touch them.
    target.barBack = null;
    target.barTitle = null;
    target.detailTopIma = null;
    target.detailTopPlayerIma = null;
    target.jingxuanText = null;
    target.productNameText = null;
    target.detailTabParentView = null;
    target.companyRenzhengTextLine = null;
    target.certificateRenzhengTextLine = null;
    target.renzhengTabParentView = null;
    target.productImaDetailRecycle = null;
    target.productImaDetailLine = null;
    target.productShuomingWebview = null;
    target.productShuomingLine = null;
    target.productSupportWebview = null;
    target.productSupportLine = null;
    target.productRequstWebview = null;
    target.productRequstLine = null;
    target.productRecommendRecycle = null;
    target.productRexommendLine = null;
    target.compProduct = null;
    target.nowDaili = null;
    target.refreshLayout = null;
    target.main = null;
    target.shareLine = null;
    target.favoriteIma = null;
    target.favoriteLine = null;
    target.contentView = null;
    target.waitView = null;
    target.backHome = null;
    target.kefuLine = null;
    target.chatButton = null;
    target.contactCompanyName = null;
    target.contactLianxiren = null;
    target.contactDianhua = null;
    target.contactAddress = null;
    target.contactLine = null;
    target.pronameLine = null;
    target.addressText = null;
    target.categoryText = null;
    target.hitText = null;
    target.companyMostProductText = null;
    target.timeText = null;
    target.companyAddressText = null;
    target.companyHitsText = null;
    target.recommentTitle = null;
    target.companyIcon = null;
    target.companyName = null;
    // agreeRezhengLine is the last field cleared. A field added to the constructor must also be
    // nulled here, or the activity keeps a reference to that view after unbind().
    target.agreeRezhengLine = null;

    // Each listener holds the activity, so it is removed before the reference is dropped. These
    // seven fields were set in the constructor, which called setOnClickListener on each, so they
    // are non-null here.
    barBackView.setOnClickListener(null);
    // The listener is removed before the holder is nulled. Swapping the two lines would call
    // setOnClickListener on null and throw NullPointerException.
    barBackView = null;
    detailTopPlayerView.setOnClickListener(null);
    detailTopPlayerView = null;
    compProductView.setOnClickListener(null);
    compProductView = null;
    nowDaliView.setOnClickListener(null);
    nowDaliView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    enterCompanyView.setOnClickListener(null);
    enterCompanyView = null;
    lookProductView.setOnClickListener(null);
    // After this the binding holds no views and no activity.
    lookProductView = null;
  }
}
