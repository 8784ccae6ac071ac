/*
 * Connects the permission screen's four view fields to views found by id, and clears them again.
 * With only the activity given, the search runs over its window's decor view. Each lookup requires
 * the id to exist with the stated type, and the quoted field name labels the failure.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;

public class MemberPermissionEditActivity_ViewBinding implements Unbinder {
    public MemberPermissionEditActivity target;

    @UiThread
    public MemberPermissionEditActivity_ViewBinding(MemberPermissionEditActivity target) {
        // Delegates to the two-argument constructor, using the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberPermissionEditActivity_ViewBinding(MemberPermissionEditActivity target, View source) {
        this.target = target;

        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberPermissionEditActivity target = this.target;
        // Unbinding works once: target is nulled right after, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.barBack = null;
        target.barTitle = null;
        target.barEdit = null;
        target.recycleView = null;
    }
}
