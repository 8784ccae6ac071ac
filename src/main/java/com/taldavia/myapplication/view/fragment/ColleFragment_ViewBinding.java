/*
 * Binds the favourites fragment's search icon, search box, list and refresh layout into a
 * ColleFragment, and routes taps on the icon to its onViewClicked() search handler. Only the
 * two-argument constructor exists, so the caller must supply the root view to search. unbind
 * clears the four fields and the icon's listener, and succeeds only once.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ColleFragment_ViewBinding implements Unbinder {
  public ColleFragment target;

  /**
   * Held so unbind can remove the search icon's click listener.
   */
  public View viewSearchIma;

  @UiThread
  public ColleFragment_ViewBinding(final ColleFragment target, View source) {
    this.target = target;

    // Throws if search_ima is absent, with the field and method named in the message.
    View view = Utils.findRequiredView(source, R.id.search_ima, "field 'searchIma' and method 'onViewClicked'");
    target.searchIma = Utils.castView(view, R.id.search_ima, "field 'searchIma'", ImageView.class);
    viewSearchIma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColleFragment target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIma = null;
    target.searchEdit = null;
    target.recycleView = null;
    target.refreshLayout = null;

    // Detaching the listener drops the view's reference to the fragment captured as target.
    viewSearchIma.setOnClickListener(null);
    viewSearchIma = null;
  }
}
