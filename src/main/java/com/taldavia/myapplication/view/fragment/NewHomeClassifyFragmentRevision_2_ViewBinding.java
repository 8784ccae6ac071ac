/*
 * Uses ButterKnife to bind the views of a classify fragment's layout into the target fragment's
 * fields, and to clear them again. The constructor looks up each id in the source view and assigns
 * it to the matching field. unbind nulls the same fields, so the fragment keeps no views once its
 * layout is gone.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewHomeClassifyFragmentRevision_2_ViewBinding implements Unbinder {
    public NewHomeClassifyFragmentRevision_2 target;

    @UiThread
    public NewHomeClassifyFragmentRevision_2_ViewBinding(NewHomeClassifyFragmentRevision_2 target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
        // or the view has another type, so the layout must hold every one of these ids.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
        // Bound as a plain View, so any view type is accepted under this id.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.rootProductSuspension = Utils.findRequiredViewAsType(source, R.id.root_product_suspension, "field 'rootProductSuspension'", LinearLayout.class);
        target.homeFenleiFoot = Utils.findRequiredViewAsType(source, R.id.home_fenlei_foot, "field 'homeFenleiFoot'", LinearLayout.class);
        // This id must be a MyRecycleView, not just any RecyclerView, or the lookup fails.
        target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
        target.productText = Utils.findRequiredViewAsType(source, R.id.product_text, "field 'productText'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeClassifyFragmentRevision_2 target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
