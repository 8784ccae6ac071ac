/*
 * Looks up the two no-data views of MineLiveActivity by id and assigns them to its fields. When
 * only the activity is given, the window's decor view is used as the root, and unbind clears both
 * fields again.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;

public class MineLiveActivity_ViewBinding implements Unbinder {
  public MineLiveActivity target;

  @UiThread
  public MineLiveActivity_ViewBinding(MineLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineLiveActivity_ViewBinding(MineLiveActivity target, View source) {
    this.target = target;

    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLiveActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataText = null;
    target.noDataView = null;
  }
}
