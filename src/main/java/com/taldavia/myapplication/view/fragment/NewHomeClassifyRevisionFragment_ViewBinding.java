/*
 * Uses ButterKnife to bind the revision classify fragment's views into its fields and to clear
 * them. The constructor looks up each id in the source view and assigns it, with the product and
 * company tabs each getting a text, a small text and a line view. unbind nulls every one of those
 * fields, so the fragment keeps no views after its layout is released.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewHomeClassifyRevisionFragment_ViewBinding implements Unbinder {
    public NewHomeClassifyRevisionFragment target;

    @UiThread
    public NewHomeClassifyRevisionFragment_ViewBinding(NewHomeClassifyRevisionFragment target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field when the id is
        // missing or has another view type, so the layout has to contain all of these ids.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
        // The head_view id fills tvStickyHeaderView; the id and the field name differ.
        target.tvStickyHeaderView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'tvStickyHeaderView'", TextView.class);
        target.rootProductSuspension = Utils.findRequiredViewAsType(source, R.id.root_product_suspension, "field 'rootProductSuspension'", LinearLayout.class);
        target.productText = Utils.findRequiredViewAsType(source, R.id.product_text, "field 'productText'", TextView.class);
        target.productTextSmall = Utils.findRequiredViewAsType(source, R.id.product_text_small, "field 'productTextSmall'", TextView.class);
        target.productLine = Utils.findRequiredViewAsType(source, R.id.product_line, "field 'productLine'", LinearLayout.class);
        target.companyText = Utils.findRequiredViewAsType(source, R.id.company_text, "field 'companyText'", TextView.class);
        target.companyTextSmall = Utils.findRequiredViewAsType(source, R.id.company_text_small, "field 'companyTextSmall'", TextView.class);
        target.companyLine = Utils.findRequiredViewAsType(source, R.id.company_line, "field 'companyLine'", LinearLayout.class);
        target.homeFenleiFoot = Utils.findRequiredViewAsType(source, R.id.home_fenlei_foot, "field 'homeFenleiFoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeClassifyRevisionFragment target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.noDataText = null;
        target.noDataView = null;
        target.refreshLayout = null;
        target.main = null;
        target.tvStickyHeaderView = null;
        target.rootProductSuspension = null;
        target.productText = null;
        target.productTextSmall = null;
        target.productLine = null;
        target.companyText = null;
        target.companyTextSmall = null;
        target.companyLine = null;
        target.homeFenleiFoot = null;
    }
}
