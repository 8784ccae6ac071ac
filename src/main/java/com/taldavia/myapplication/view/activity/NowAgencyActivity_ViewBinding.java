/*
 * Connects the views of the activity's layout to the fields of a NowAgencyActivity and later
 * disconnects them. The constructor looks up each view id under a root view, checks its type,
 * stores it in the matching activity field, and gives some of those views a click listener that
 * forwards to the activity's single onViewClicked method. For each view with a listener, this
 * object also keeps the untyped View in its own field so that unbind can remove the listener
 * later. unbind nulls every activity field and every kept View, then refuses to run again. Binding
 * must happen once, on the UI thread, before the activity reads any of these fields.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;

public class NowAgencyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value here is how unbind
   * detects that the bindings are already gone.
   */
  public NowAgencyActivity target;

  /**
   * This field and the other View fields below exist only so unbind can detach click listeners.
   * The activity's own fields are nulled separately, so both sets of references must be cleared to
   * release the views.
   */
  public View addressEditView;

  public View firstLineView;

  public View secondLineView;

  public View thirdLineView;

  public View fourLineView;

  public View fiveLineView;

  public View sixLineView;

  public View sevenLineView;

  public View eightLineView;

  public View nightLineView;

  public View tenLineView;

  public View evenLineView;

  public View tevenLineView;

  public View onethreeLineView;

  public View wantLookCheckView;

  public View wantLookLineView;

  public View sameStoreCheckView;

  public View sameStoreLineView;

  public View submitButView;

  /**
   * Searches the whole window's decor view, so the layout has to be in place before this runs, or
   * the first required lookup fails.
   */
  @UiThread
  public NowAgencyActivity_ViewBinding(NowAgencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist under source with the stated widget type. The first one missing or
   * mistyped aborts the whole constructor, leaving any later fields unset and no unbind possible.
   */
  @UiThread
  public NowAgencyActivity_ViewBinding(final NowAgencyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the untyped lookup result so the same object can be
    // cast for the activity field and also kept for listener removal.
    View view;
    // Plain lookup with no listener: Butterknife throws if the id is absent or the view is not an
    // ImageView. The quoted text only feeds that error message.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.qqEdit = Utils.findRequiredViewAsType(source, R.id.qq_edit, "field 'qqEdit'", EditText.class);
    target.wechatEdit = Utils.findRequiredViewAsType(source, R.id.wechat_edit, "field 'wechatEdit'", EditText.class);
    // Clickable views take two steps, an untyped find and then castView. This lets the View be
    // stored in addressEditView as well as in the activity's typed field.
    view = Utils.findRequiredView(source, R.id.address_edit, "field 'addressEdit' and method 'onViewClicked'");
    target.addressEdit = Utils.castView(view, R.id.address_edit, "field 'addressEdit'", TextView.class);
    addressEditView = view;
    // Butterknife's DebouncingOnClickListener suppresses rapid repeated clicks. doClick runs only
    // for a click it lets through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method, so onViewClicked has to tell
        // sources apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    // Each numbered row binds three views: a CheckBox with no listener here, a LinearLayout row
    // that gets the click listener, and a content TextView bound further down. A tap anywhere on
    // the row therefore reaches onViewClicked with the row's id, not the check box's id.
    target.firstCheck = Utils.findRequiredViewAsType(source, R.id.first_check, "field 'firstCheck'", CheckBox.class);
    // The same find, cast, keep and listen sequence repeats for every numbered row through
    // onethree_line. Adding a row means adding a View field here, a listener here and two clears
    // in unbind.
    view = Utils.findRequiredView(source, R.id.first_line, "field 'firstLine' and method 'onViewClicked'");
    target.firstLine = Utils.castView(view, R.id.first_line, "field 'firstLine'", LinearLayout.class);
    firstLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second row, bound the same way as the first: check box without a listener, row container
    // with one.
    target.secondCheck = Utils.findRequiredViewAsType(source, R.id.second_check, "field 'secondCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.second_line, "field 'secondLine' and method 'onViewClicked'");
    target.secondLine = Utils.castView(view, R.id.second_line, "field 'secondLine'", LinearLayout.class);
    secondLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thirdCheck = Utils.findRequiredViewAsType(source, R.id.third_check, "field 'thirdCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.third_line, "field 'thirdLine' and method 'onViewClicked'");
    target.thirdLine = Utils.castView(view, R.id.third_line, "field 'thirdLine'", LinearLayout.class);
    thirdLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fourCheck = Utils.findRequiredViewAsType(source, R.id.four_check, "field 'fourCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.four_line, "field 'fourLine' and method 'onViewClicked'");
    target.fourLine = Utils.castView(view, R.id.four_line, "field 'fourLine'", LinearLayout.class);
    fourLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fiveCheck = Utils.findRequiredViewAsType(source, R.id.five_check, "field 'fiveCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.five_line, "field 'fiveLine' and method 'onViewClicked'");
    target.fiveLine = Utils.castView(view, R.id.five_line, "field 'fiveLine'", LinearLayout.class);
    fiveLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sixCheck = Utils.findRequiredViewAsType(source, R.id.six_check, "field 'sixCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.six_line, "field 'sixLine' and method 'onViewClicked'");
    target.sixLine = Utils.castView(view, R.id.six_line, "field 'sixLine'", LinearLayout.class);
    sixLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows continue with the identical pattern; only the ids and field names differ.
    target.sevenCheck = Utils.findRequiredViewAsType(source, R.id.seven_check, "field 'sevenCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.seven_line, "field 'sevenLine' and method 'onViewClicked'");
    target.sevenLine = Utils.castView(view, R.id.seven_line, "field 'sevenLine'", LinearLayout.class);
    sevenLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eightCheck = Utils.findRequiredViewAsType(source, R.id.eight_check, "field 'eightCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.eight_line, "field 'eightLine' and method 'onViewClicked'");
    target.eightLine = Utils.castView(view, R.id.eight_line, "field 'eightLine'", LinearLayout.class);
    eightLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nightCheck = Utils.findRequiredViewAsType(source, R.id.night_check, "field 'nightCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.night_line, "field 'nightLine' and method 'onViewClicked'");
    target.nightLine = Utils.castView(view, R.id.night_line, "field 'nightLine'", LinearLayout.class);
    nightLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tenCheck = Utils.findRequiredViewAsType(source, R.id.ten_check, "field 'tenCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ten_line, "field 'tenLine' and method 'onViewClicked'");
    target.tenLine = Utils.castView(view, R.id.ten_line, "field 'tenLine'", LinearLayout.class);
    tenLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evenCheck = Utils.findRequiredViewAsType(source, R.id.even_check, "field 'evenCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.even_line, "field 'evenLine' and method 'onViewClicked'");
    target.evenLine = Utils.castView(view, R.id.even_line, "field 'evenLine'", LinearLayout.class);
    evenLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevenCheck = Utils.findRequiredViewAsType(source, R.id.teven_check, "field 'tevenCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.teven_line, "field 'tevenLine' and method 'onViewClicked'");
    target.tevenLine = Utils.castView(view, R.id.teven_line, "field 'tevenLine'", LinearLayout.class);
    tevenLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last numbered row. Its content TextView, like the other rows', is bound without a listener
    // in the block after submitBut.
    target.onethreeCheck = Utils.findRequiredViewAsType(source, R.id.onethree_check, "field 'onethreeCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.onethree_line, "field 'onethreeLine' and method 'onViewClicked'");
    target.onethreeLine = Utils.castView(view, R.id.onethree_line, "field 'onethreeLine'", LinearLayout.class);
    onethreeLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the numbered rows, this check box gets its own listener as well as its row. A tap on
    // the box arrives with want_look_check's id, and a tap elsewhere on the row with
    // want_look_line's id. Because a CheckBox toggles itself before running its click listener,
    // its checked state has already flipped when onViewClicked sees the first case.
    view = Utils.findRequiredView(source, R.id.want_look_check, "field 'wantLookCheck' and method 'onViewClicked'");
    target.wantLookCheck = Utils.castView(view, R.id.want_look_check, "field 'wantLookCheck'", CheckBox.class);
    wantLookCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Row container for wantLookCheck. onViewClicked receives this id when the tap misses the
    // check box itself.
    view = Utils.findRequiredView(source, R.id.want_look_line, "field 'wantLookLine' and method 'onViewClicked'");
    target.wantLookLine = Utils.castView(view, R.id.want_look_line, "field 'wantLookLine'", LinearLayout.class);
    wantLookLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound the same way as wantLookCheck: listeners on both the check box and its row, so
    // onViewClicked must handle two ids for one option.
    view = Utils.findRequiredView(source, R.id.same_store_check, "field 'sameStoreCheck' and method 'onViewClicked'");
    target.sameStoreCheck = Utils.castView(view, R.id.same_store_check, "field 'sameStoreCheck'", CheckBox.class);
    sameStoreCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Row container for sameStoreCheck. It gets a separate listener from the check box above.
    view = Utils.findRequiredView(source, R.id.same_store_line, "field 'sameStoreLine' and method 'onViewClicked'");
    target.sameStoreLine = Utils.castView(view, R.id.same_store_line, "field 'sameStoreLine'", LinearLayout.class);
    sameStoreLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last view to get a listener. Its clicks go to the same onViewClicked as the rows, so that
    // method must single out submit_but's id.
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are only looked up and typed, with no listener and no kept View field,
    // so unbind just nulls their activity fields.
    target.mian = Utils.findRequiredViewAsType(source, R.id.mian, "field 'mian'", RelativeLayout.class);
    // Per-row content TextViews. Their names and ids use threeContent and three_content where the
    // row fields use third, so a rename must follow these ids exactly.
    target.firstContent = Utils.findRequiredViewAsType(source, R.id.first_content, "field 'firstContent'", TextView.class);
    target.secondContent = Utils.findRequiredViewAsType(source, R.id.second_content, "field 'secondContent'", TextView.class);
    target.threeContent = Utils.findRequiredViewAsType(source, R.id.three_content, "field 'threeContent'", TextView.class);
    target.fourContent = Utils.findRequiredViewAsType(source, R.id.four_content, "field 'fourContent'", TextView.class);
    target.fiveContent = Utils.findRequiredViewAsType(source, R.id.five_content, "field 'fiveContent'", TextView.class);
    target.sixContent = Utils.findRequiredViewAsType(source, R.id.six_content, "field 'sixContent'", TextView.class);
    target.sevenContent = Utils.findRequiredViewAsType(source, R.id.seven_content, "field 'sevenContent'", TextView.class);
    target.eightContent = Utils.findRequiredViewAsType(source, R.id.eight_content, "field 'eightContent'", TextView.class);
    target.nightContent = Utils.findRequiredViewAsType(source, R.id.night_content, "field 'nightContent'", TextView.class);
    target.tenContent = Utils.findRequiredViewAsType(source, R.id.ten_content, "field 'tenContent'", TextView.class);
    target.evenContent = Utils.findRequiredViewAsType(source, R.id.even_content, "field 'evenContent'", TextView.class);
    target.tevenContent = Utils.findRequiredViewAsType(source, R.id.teven_content, "field 'tevenContent'", TextView.class);
    target.onethreeContent = Utils.findRequiredViewAsType(source, R.id.onethree_content, "field 'onethreeContent'", TextView.class);
    // Bound without a listener. Any click handling for these two views must be set up by the
    // activity itself.
    target.topXieyi = Utils.findRequiredViewAsType(source, R.id.top_xieyi, "field 'topXieyi'", TextView.class);
    target.downXieyi = Utils.findRequiredViewAsType(source, R.id.down_xieyi, "field 'downXieyi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled
    // just below.
    NowAgencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener cleanup, so a repeated call fails at the check above.
    // It does not run the nulling a second time.
    this.target = null;

    // After this block, any activity code that touches these fields gets a NullPointerException.
    // The activity must stop using them once unbind has run.
    target.barBack = null;
    target.barTitle = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.qqEdit = null;
    target.wechatEdit = null;
    target.addressEdit = null;
    target.firstCheck = null;
    target.firstLine = null;
    target.secondCheck = null;
    target.secondLine = null;
    target.thirdCheck = null;
    target.thirdLine = null;
    target.fourCheck = null;
    target.fourLine = null;
    target.fiveCheck = null;
    target.fiveLine = null;
    target.sixCheck = null;
    target.sixLine = null;
    target.sevenCheck = null;
    target.sevenLine = null;
    target.eightCheck = null;
    target.eightLine = null;
    target.nightCheck = null;
    target.nightLine = null;
    target.tenCheck = null;
    target.tenLine = null;
    target.evenCheck = null;
    target.evenLine = null;
    target.tevenCheck = null;
    target.tevenLine = null;
    target.onethreeCheck = null;
    target.onethreeLine = null;
    target.wantLookCheck = null;
    target.wantLookLine = null;
    target.sameStoreCheck = null;
    target.sameStoreLine = null;
    target.submitBut = null;
    target.mian = null;
    target.firstContent = null;
    target.secondContent = null;
    target.threeContent = null;
    target.fourContent = null;
    target.fiveContent = null;
    target.sixContent = null;
    target.sevenContent = null;
    target.eightContent = null;
    target.nightContent = null;
    target.tenContent = null;
    target.evenContent = null;
    target.tevenContent = null;
    target.onethreeContent = null;
    target.topXieyi = null;
    target.downXieyi = null;

    // Each listener is an anonymous class that captures target and this binding. Removing it
    // breaks the path from a view back to the activity, and nulling the kept View drops this
    // object's own reference.
    addressEditView.setOnClickListener(null);
    addressEditView = null;
    firstLineView.setOnClickListener(null);
    firstLineView = null;
    secondLineView.setOnClickListener(null);
    secondLineView = null;
    thirdLineView.setOnClickListener(null);
    thirdLineView = null;
    fourLineView.setOnClickListener(null);
    fourLineView = null;
    fiveLineView.setOnClickListener(null);
    fiveLineView = null;
    sixLineView.setOnClickListener(null);
    sixLineView = null;
    sevenLineView.setOnClickListener(null);
    sevenLineView = null;
    eightLineView.setOnClickListener(null);
    eightLineView = null;
    nightLineView.setOnClickListener(null);
    nightLineView = null;
    tenLineView.setOnClickListener(null);
    tenLineView = null;
    evenLineView.setOnClickListener(null);
    evenLineView = null;
    tevenLineView.setOnClickListener(null);
    tevenLineView = null;
    onethreeLineView.setOnClickListener(null);
    onethreeLineView = null;
    // The two check boxes with their own listeners are detached here as well as their rows.
    // Skipping either pair would leave a listener still holding the activity.
    wantLookCheckView.setOnClickListener(null);
    wantLookCheckView = null;
    wantLookLineView.setOnClickListener(null);
    wantLookLineView = null;
    sameStoreCheckView.setOnClickListener(null);
    sameStoreCheckView = null;
    sameStoreLineView.setOnClickListener(null);
    sameStoreLineView = null;
    // Last listener to detach. Each View field assigned in the constructor has a matching pair of
    // lines in this sequence.
    submitButView.setOnClickListener(null);
    submitButView = null;
  }
}
