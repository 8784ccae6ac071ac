/*
 * Binds the category browser's views to ClassifyActivity's fields through ButterKnife. The
 * constructor looks up each view by id in source, which is the window's decor view by default.
 * findRequiredViewAsType throws when a view is missing or has another type, so a layout mismatch
 * fails at binding time. unbind nulls every bound field and the target, so a second call throws
 * IllegalStateException.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;

public class ClassifyActivity_ViewBinding implements Unbinder {
    public ClassifyActivity target;

    @UiThread
    public ClassifyActivity_ViewBinding(ClassifyActivity target) {
        // Uses the decor view, so the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
        this.target = target;

        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", FrameLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
        target.secondRecycleView = Utils.findRequiredViewAsType(source, R.id.second_recycle_view, "field 'secondRecycleView'", RecyclerView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyActivity target = this.target;
        // A second unbind fails here, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.recycleView = null;
        target.parentView = null;
        target.searchEdit = null;
        target.secondRecycleView = null;
        target.barTitle = null;
    }
}
