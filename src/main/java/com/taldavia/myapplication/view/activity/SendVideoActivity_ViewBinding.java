/*
 * Binds the send-video screen's views into the fields of a SendVideoActivity and wires nine
 * clickable views to its single onViewClicked(View) handler. The constructor looks up each view by
 * id under a root view and casts it wherever the activity keeps a field. It also stores every
 * clickable view in this object's own fields, so unbind can later detach those listeners. unbind
 * clears every field it assigned and every listener it set, and succeeds only once.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.mentions.edit.MentionEditText;

public class SendVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null and uses that null to detect a
   * second call.
   */
  public SendVideoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the eight view fields below serve the same
   * purpose for the other clickable views.
   */
  public View viewBarBack;

  public View viewCoverRela;

  public View viewChoseAddressRela;

  public View viewChoseCategroRela;

  public View viewWhoCanLookRela;

  public View viewSave;

  public View viewSend;

  public View viewAtUserText;

  public View viewHuatiUserText;

  @UiThread
  public SendVideoActivity_ViewBinding(SendVideoActivity target) {
    // Without an explicit root, lookups search the activity window's whole decor view, so each id
    // must exist somewhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendVideoActivity_ViewBinding(final SendVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying this description if the id is absent, so a
    // missing layout view fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    // castView fails in the same way if the found view is not an ImageView.
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    viewBarBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks; the listener captures the final target
    // parameter, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through, so one handler serves all nine sources.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.videoCoverIma = Utils.findRequiredViewAsType(source, R.id.video_cover_ima, "field 'videoCoverIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cover_rela, "field 'coverRela' and method 'onViewClicked'");
    target.coverRela = Utils.castView(view, R.id.cover_rela, "field 'coverRela'", RelativeLayout.class);
    viewCoverRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chose_address_rela, "field 'choseAddressRela' and method 'onViewClicked'");
    target.choseAddressRela = Utils.castView(view, R.id.chose_address_rela, "field 'choseAddressRela'", RelativeLayout.class);
    viewChoseAddressRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.catogerText = Utils.findRequiredViewAsType(source, R.id.catoger_text, "field 'catogerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chose_categro_rela, "field 'choseCategroRela' and method 'onViewClicked'");
    target.choseCategroRela = Utils.castView(view, R.id.chose_categro_rela, "field 'choseCategroRela'", RelativeLayout.class);
    viewChoseCategroRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.whoCanLookText = Utils.findRequiredViewAsType(source, R.id.who_can_look_text, "field 'whoCanLookText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.who_can_look_rela, "field 'whoCanLookRela' and method 'onViewClicked'");
    target.whoCanLookRela = Utils.castView(view, R.id.who_can_look_rela, "field 'whoCanLookRela'", RelativeLayout.class);
    viewWhoCanLookRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", MentionEditText.class);
    target.atUserRela = Utils.findRequiredViewAsType(source, R.id.at_user_rela, "field 'atUserRela'", RelativeLayout.class);
    // at_user_text has only a click handler and no field in the activity, so the view is kept here
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.at_user_text, "method 'onViewClicked'");
    viewAtUserText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.huati_user_text, "method 'onViewClicked'");
    viewHuatiUserText = view;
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
    SendVideoActivity target = this.target;
    // A second unbind throws here instead of dereferencing the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the activity.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.videoCoverIma = null;
    target.coverRela = null;
    target.addressText = null;
    target.choseAddressRela = null;
    target.catogerText = null;
    target.choseCategroRela = null;
    target.whoCanLookText = null;
    target.whoCanLookRela = null;
    target.save = null;
    target.send = null;
    target.titleEdit = null;
    target.atUserRela = null;

    // Removing each listener drops the reference from the view back to the activity through the
    // captured target.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewCoverRela.setOnClickListener(null);
    viewCoverRela = null;
    viewChoseAddressRela.setOnClickListener(null);
    viewChoseAddressRela = null;
    viewChoseCategroRela.setOnClickListener(null);
    viewChoseCategroRela = null;
    viewWhoCanLookRela.setOnClickListener(null);
    viewWhoCanLookRela = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewAtUserText.setOnClickListener(null);
    viewAtUserText = null;
    viewHuatiUserText.setOnClickListener(null);
    viewHuatiUserText = null;
  }
}
