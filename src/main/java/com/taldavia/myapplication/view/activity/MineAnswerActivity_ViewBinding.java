package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication.R;

public class MineAnswerActivity_ViewBinding implements Unbinder {
    public MineAnswerActivity target;

    @X
    public MineAnswerActivity_ViewBinding(MineAnswerActivity target) {
        // Binds against the activity's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @X
    public MineAnswerActivity_ViewBinding(MineAnswerActivity target, View source) {
        this.target = target;

        target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.tabIndictor = g_2.c(source, R.id.tab_indictor, "field 'tabIndictor'", SlidingTabLayout.class);
        target.viewPager = g_2.c(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @i_2
    public void unbind() {
        MineAnswerActivity target = this.target;
        // Unbinding is allowed once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the activity's views be released after unbind.
        target.barBack = null;
        target.barTitle = null;
        target.tabIndictor = null;
        target.viewPager = null;
    }
}
