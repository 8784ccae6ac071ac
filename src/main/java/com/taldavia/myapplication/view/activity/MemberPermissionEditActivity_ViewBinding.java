package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication.R;

public class MemberPermissionEditActivity_ViewBinding implements Unbinder {
    public MemberPermissionEditActivity target;

    @X
    public MemberPermissionEditActivity_ViewBinding(MemberPermissionEditActivity target) {
        // Binds against the activity's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @X
    public MemberPermissionEditActivity_ViewBinding(MemberPermissionEditActivity target, View source) {
        this.target = target;

        target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barEdit = g_2.c(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
        target.recycleView = g_2.c(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @i_2
    public void unbind() {
        MemberPermissionEditActivity target = this.target;
        // Unbinding is allowed once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the activity's views be released after unbind.
        target.barBack = null;
        target.barTitle = null;
        target.barEdit = null;
        target.recycleView = null;
    }
}
