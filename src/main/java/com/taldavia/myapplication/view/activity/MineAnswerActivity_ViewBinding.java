/*
 * Connects the answers screen's four view fields to views found by id, and clears them again.
 * Searching starts from the window's decor view when only the activity is given. Each lookup
 * requires the id to exist with the stated type, and unbinding twice throws.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication.R;

public class MineAnswerActivity_ViewBinding implements Unbinder {
    public MineAnswerActivity target;

    @UiThread
    public MineAnswerActivity_ViewBinding(MineAnswerActivity target) {
        // Delegates to the two-argument constructor, using the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAnswerActivity_ViewBinding(MineAnswerActivity target, View source) {
        this.target = target;

        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        // The tab layout and pager are found here, so the activity can attach them in initFagment.
        target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineAnswerActivity target = this.target;
        // target is nulled just below, so a second unbind call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.tabIndictor = null;
        target.viewPager = null;
    }
}
