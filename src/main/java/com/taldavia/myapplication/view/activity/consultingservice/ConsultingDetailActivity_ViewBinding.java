/*
 * Ties a ConsultingDetailActivity to the views of its layout so the activity can use them as plain
 * fields. Every lookup goes through Butterknife's required-view helpers. So if the layout lacks
 * any of these ids, or has one with another class, construction fails at the first such view
 * instead of leaving a null field. The six clickable views are also stored here, since unbind()
 * clears the activity's fields before removing listeners. The single-argument constructor needs
 * the activity's content view already set.
 */
package com.taldavia.myapplication.view.activity.consultingservice;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.taldavia.myapplication.mentions.edit.MentionEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of ConsultingDetailActivity into its fields, and routes clicks from six of them to
 * onViewClicked. unbind() clears the fields and detaches those listeners.
 */
public class ConsultingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and null after unbind(), which is how a repeated unbind() is
   * caught.
   */
  public ConsultingDetailActivity target;

  /**
   * Each holds the same view object written into the matching activity field, so listeners can
   * still be removed once those fields are null.
   */
  public View barBackView;
  public View newsRelaView;
  public View shareImaView;
  public View likeImaView;
  public View backHomeView;
  public View atTextView;

  @UiThread
  public ConsultingDetailActivity_ViewBinding(ConsultingDetailActivity target) {
    // The decor view is the window's root, so every id in the content view is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultingDetailActivity_ViewBinding(final ConsultingDetailActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so a single lookup serves the cast field, the
    // stored copy and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // Clicks reach onViewClicked through a debouncing listener, which ignores another click that
    // comes before its posted re-enable has run. The listener keeps target reachable from the view
    // until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The comment field is bound as a MentionEditText; a plain EditText at this id would make the
    // cast fail.
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", MentionEditText.class);
    // The whole RelativeLayout is clickable, and onViewClicked sees R.id.news_rela as the id of
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.news_rela, "field 'newsRela' and method 'onViewClicked'");
    target.newsRela = Utils.castView(view, R.id.news_rela, "field 'newsRela'", RelativeLayout.class);
    newsRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ima, "field 'shareIma' and method 'onViewClicked'");
    target.shareIma = Utils.castView(view, R.id.share_ima, "field 'shareIma'", ImageView.class);
    shareImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_ima, "field 'likeIma' and method 'onViewClicked'");
    target.likeIma = Utils.castView(view, R.id.like_ima, "field 'likeIma'", ImageView.class);
    likeImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here to waitView only fill fields; none of them gets a listener.
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.intor = Utils.findRequiredViewAsType(source, R.id.intor, "field 'intor'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", WebView.class);
    target.news = Utils.findRequiredViewAsType(source, R.id.news, "field 'news'", ImageView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    target.commentTitleNum = Utils.findRequiredViewAsType(source, R.id.comment_title_num, "field 'commentTitleNum'", TextView.class);
    target.commnetTitle = Utils.findRequiredViewAsType(source, R.id.commnet_title, "field 'commnetTitle'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.contentLine = Utils.findRequiredViewAsType(source, R.id.content_line, "field 'contentLine'", LinearLayout.class);
    target.reportIma = Utils.findRequiredViewAsType(source, R.id.report_ima, "field 'reportIma'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.aboutRecycleView = Utils.findRequiredViewAsType(source, R.id.about_recycle_view, "field 'aboutRecycleView'", MyRecycleView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    target.userLine = Utils.findRequiredViewAsType(source, R.id.user_line, "field 'userLine'", LinearLayout.class);
    target.waitView = Utils.findRequiredViewAsType(source, R.id.wait_view, "field 'waitView'", ImageView.class);
    // The last two clickable views are bound after the plain ones; order matters only in that the
    // first failing lookup stops the rest.
    view = Utils.findRequiredView(source, R.id.back_home, "field 'backHome' and method 'onViewClicked'");
    target.backHome = Utils.castView(view, R.id.back_home, "field 'backHome'", ImageView.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A TextView is made clickable here, and its clicks go through the same onViewClicked as the
    // image views.
    view = Utils.findRequiredView(source, R.id.at_text, "field 'atText' and method 'onViewClicked'");
    target.atText = Utils.castView(view, R.id.at_text, "field 'atText'", TextView.class);
    atTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editRela = Utils.findRequiredViewAsType(source, R.id.edit_rela, "field 'editRela'", RelativeLayout.class);
    target.otherLine = Utils.findRequiredViewAsType(source, R.id.other_line, "field 'otherLine'", LinearLayout.class);
    target.companyIcon = Utils.findRequiredViewAsType(source, R.id.company_icon, "field 'companyIcon'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyProductRecycle = Utils.findRequiredViewAsType(source, R.id.company_product_recycle, "field 'companyProductRecycle'", RecyclerView.class);
    target.companyLine = Utils.findRequiredViewAsType(source, R.id.company_line, "field 'companyLine'", LinearLayout.class);
    // These three and commentLine use findRequiredView without a type, so any View subclass at
    // these ids is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    // The id is company_des while the field is companyDesc, so renaming either side needs this
    // lookup changed too.
    target.companyDesc = Utils.findRequiredViewAsType(source, R.id.company_des, "field 'companyDesc'", TextView.class);
    target.commentLine = Utils.findRequiredView(source, R.id.comment_line, "field 'commentLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultingDetailActivity target = this.target;
    // Throws on a second call, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity's views be released once unbound; code in the
    // activity that touches them afterwards gets null.
    target.barBack = null;
    target.barTitle = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.commentEdit = null;
    target.newsRela = null;
    target.shareIma = null;
    target.likeIma = null;
    target.newsTitle = null;
    target.userName = null;
    target.time = null;
    target.intor = null;
    target.contentText = null;
    target.news = null;
    target.commentNum = null;
    target.commentTitleNum = null;
    target.commnetTitle = null;
    target.scrollView = null;
    target.contentLine = null;
    target.reportIma = null;
    target.main = null;
    target.aboutRecycleView = null;
    target.userIcon = null;
    target.userLine = null;
    target.waitView = null;
    target.backHome = null;
    target.atText = null;
    target.editRela = null;
    target.otherLine = null;
    target.companyIcon = null;
    target.companyName = null;
    target.companyProductRecycle = null;
    target.companyLine = null;
    target.line = null;
    target.line2 = null;
    target.line3 = null;
    target.companyDesc = null;
    target.commentLine = null;

    // Detach each listener through the stored copy, since target.barBack and the rest are already
    // null by this point.
    barBackView.setOnClickListener(null);
    barBackView = null;
    newsRelaView.setOnClickListener(null);
    newsRelaView = null;
    shareImaView.setOnClickListener(null);
    shareImaView = null;
    likeImaView.setOnClickListener(null);
    likeImaView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    atTextView.setOnClickListener(null);
    atTextView = null;
  }
}
