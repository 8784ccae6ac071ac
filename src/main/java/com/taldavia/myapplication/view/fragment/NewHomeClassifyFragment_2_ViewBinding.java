package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.g_2;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills the fragment's view fields from the inflated source and clears them again in unbind. Each
 * id must exist in the layout with the listed type.
 */
public class NewHomeClassifyFragment_2_ViewBinding implements Unbinder {
    public NewHomeClassifyFragment_2 target;

    @w0
    public NewHomeClassifyFragment_2_ViewBinding(NewHomeClassifyFragment_2 target, View source) {
        this.target = target;

        target.recycleView = g_2.c(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.noDataText = g_2.c(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = g_2.c(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.refreshLayout = g_2.c(source, R.id.refresh_layout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.main = g_2.c(source, R.id.main, "field 'main'", RelativeLayout.class);
        // This is the only lookup here that passes no class, so 'view' stays a plain View.
        target.view = g_2.a(source, R.id.view, "field 'view'");
        target.rootProductSuspension = g_2.c(source, R.id.root_product_suspension, "field 'rootProductSuspension'", LinearLayout.class);
        target.homeFenleiFoot = g_2.c(source, R.id.home_fenlei_foot, "field 'homeFenleiFoot'", LinearLayout.class);
        target.myRecycleView = g_2.c(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
        target.productText = g_2.c(source, R.id.product_text, "field 'productText'", TextView.class);
        target.line = g_2.c(source, R.id.line, "field 'line'", LinearLayout.class);
    }

    @Override
    @i_2
    public void unbind() {
        NewHomeClassifyFragment_2 target = this.target;
        // Each binding unbinds once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so this binding no longer holds the fragment.
        this.target = null;

        target.recycleView = null;
        target.noDataText = null;
        target.noDataView = null;
        target.refreshLayout = null;
        target.main = null;
        target.view = null;
        target.rootProductSuspension = null;
        target.homeFenleiFoot = null;
        target.myRecycleView = null;
        target.productText = null;
        target.line = null;
    }
}
