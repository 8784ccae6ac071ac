package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.c_2;
import c.c.g_2;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.ChatButton;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds ProductDetailsActivity's views to its fields and sends clicks on seven views to
 * target.onViewClicked. unbind() undoes both. Every view that gets a click listener is also kept
 * in a field here, so unbind() can detach the listener after the activity's fields are cleared.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
  public ProductDetailsActivity target;

  public View barBackView;

  public View detailTopPlayerView;

  public View compProductView;

  public View nowDaliView;

  public View backHomeView;

  public View enterCompanyView;

  public View lookProductView;

  @w0
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @w0
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The looked-up view is kept in barBackView so unbind() can clear its listener. The barBack
    // field is filled from that same view.
    view = g_2.a(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = g_2.a(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // All clickable views share the single onViewClicked(View), which has to tell them apart by
    // the view it receives.
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.detailTopIma = g_2.c(source, R.id.detail_top_ima, "field 'detailTopIma'", ImageView.class);
    view = g_2.a(source, R.id.detail_top_player_ima, "field 'detailTopPlayerIma' and method 'onViewClicked'");
    target.detailTopPlayerIma = g_2.a(view, R.id.detail_top_player_ima, "field 'detailTopPlayerIma'", ImageView.class);
    detailTopPlayerView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.jingxuanText = g_2.c(source, R.id.jingxuan_text, "field 'jingxuanText'", TextView.class);
    target.productNameText = g_2.c(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    target.detailTabParentView = g_2.c(source, R.id.detail_tab_parent_view, "field 'detailTabParentView'", LinearLayout.class);
    target.companyRenzhengTextLine = g_2.c(source, R.id.company_renzheng_text_line, "field 'companyRenzhengTextLine'", LinearLayout.class);
    target.certificateRenzhengTextLine = g_2.c(source, R.id.certificate_renzheng_text_line, "field 'certificateRenzhengTextLine'", LinearLayout.class);
    target.renzhengTabParentView = g_2.c(source, R.id.renzheng_tab_parent_view, "field 'renzhengTabParentView'", LinearLayout.class);
    target.productImaDetailRecycle = g_2.c(source, R.id.product_ima_detail_recycle, "field 'productImaDetailRecycle'", MyRecycleView.class);
    target.productImaDetailLine = g_2.c(source, R.id.product_ima_detail_line, "field 'productImaDetailLine'", LinearLayout.class);
    target.productShuomingWebview = g_2.c(source, R.id.product_shuoming_webview, "field 'productShuomingWebview'", WebView.class);
    target.productShuomingLine = g_2.c(source, R.id.product_shuoming_line, "field 'productShuomingLine'", LinearLayout.class);
    target.productSupportWebview = g_2.c(source, R.id.product_support_webview, "field 'productSupportWebview'", WebView.class);
    target.productSupportLine = g_2.c(source, R.id.product_support_line, "field 'productSupportLine'", LinearLayout.class);
    target.productRequstWebview = g_2.c(source, R.id.product_requst_webview, "field 'productRequstWebview'", WebView.class);
    target.productRequstLine = g_2.c(source, R.id.product_requst_line, "field 'productRequstLine'", LinearLayout.class);
    target.productRecommendRecycle = g_2.c(source, R.id.product_recommend_recycle, "field 'productRecommendRecycle'", RecyclerView.class);
    target.productRexommendLine = g_2.c(source, R.id.product_rexommend_line, "field 'productRexommendLine'", LinearLayout.class);
    view = g_2.a(source, R.id.comp_product, "field 'compProduct' and method 'onViewClicked'");
    target.compProduct = g_2.a(view, R.id.comp_product, "field 'compProduct'", TextView.class);
    compProductView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.now_daili, "field 'nowDaili' and method 'onViewClicked'");
    target.nowDaili = g_2.a(view, R.id.now_daili, "field 'nowDaili'", TextView.class);
    nowDaliView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = g_2.c(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.main = g_2.c(source, R.id.main, "field 'main'", LinearLayout.class);
    target.shareLine = g_2.c(source, R.id.share_line, "field 'shareLine'", LinearLayout.class);
    target.favoriteIma = g_2.c(source, R.id.favorite_ima, "field 'favoriteIma'", ImageView.class);
    target.favoriteLine = g_2.c(source, R.id.favorite_line, "field 'favoriteLine'", LinearLayout.class);
    target.contentView = g_2.c(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.waitView = g_2.c(source, R.id.wait_view, "field 'waitView'", ImageView.class);
    view = g_2.a(source, R.id.back_home, "field 'backHome' and method 'onViewClicked'");
    target.backHome = g_2.a(view, R.id.back_home, "field 'backHome'", ImageView.class);
    backHomeView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.kefuLine = g_2.c(source, R.id.kefu_line, "field 'kefuLine'", LinearLayout.class);
    target.chatButton = g_2.c(source, R.id.chat_but, "field 'chatButton'", ChatButton.class);
    target.contactCompanyName = g_2.c(source, R.id.contact_company_name, "field 'contactCompanyName'", TextView.class);
    target.contactLianxiren = g_2.c(source, R.id.contact_lianxiren, "field 'contactLianxiren'", TextView.class);
    target.contactDianhua = g_2.c(source, R.id.contact_dianhua, "field 'contactDianhua'", TextView.class);
    target.contactAddress = g_2.c(source, R.id.contact_address, "field 'contactAddress'", TextView.class);
    target.contactLine = g_2.c(source, R.id.contact_line, "field 'contactLine'", LinearLayout.class);
    target.pronameLine = g_2.c(source, R.id.proname_line, "field 'pronameLine'", LinearLayout.class);
    target.addressText = g_2.c(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.categoryText = g_2.c(source, R.id.category_text, "field 'categoryText'", TextView.class);
    target.hitText = g_2.c(source, R.id.hit_text, "field 'hitText'", TextView.class);
    target.companyMostProductText = g_2.c(source, R.id.company_most_product_text, "field 'companyMostProductText'", TextView.class);
    target.timeText = g_2.c(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.companyAddressText = g_2.c(source, R.id.company_address_text, "field 'companyAddressText'", TextView.class);
    target.companyHitsText = g_2.c(source, R.id.company_hits_text, "field 'companyHitsText'", TextView.class);
    target.recommentTitle = g_2.c(source, R.id.recomment_title, "field 'recommentTitle'", TextView.class);
    target.companyIcon = g_2.c(source, R.id.company_icon, "field 'companyIcon'", CircleImageView.class);
    target.companyName = g_2.c(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.agreeRezhengLine = g_2.c(source, R.id.agree_rezheng_line, "field 'agreeRezhengLine'", LinearLayout.class);
    // enter_company and look_product have no field on the activity. Only this binding holds them,
    // to set and later remove their click listener.
    view = g_2.a(source, R.id.enter_company, "method 'onViewClicked'");
    enterCompanyView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.look_product, "method 'onViewClicked'");
    lookProductView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. this.target is cleared before anything else, so a
   * repeat call always stops at the check.
   */
  @Override
  @i_2
  public void unbind() {
    ProductDetailsActivity target = this.target;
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
    target.agreeRezhengLine = null;

    // Each listener holds the activity, so it is removed before the reference is dropped. These
    // seven fields were set in the constructor, which called setOnClickListener on each, so they
    // are non-null here.
    barBackView.setOnClickListener(null);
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
    lookProductView = null;
  }
}
