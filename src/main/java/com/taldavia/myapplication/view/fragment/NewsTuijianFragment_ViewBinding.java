package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class NewsTuijianFragment_ViewBinding implements Unbinder {
  public NewsTuijianFragment target;

  @X
  public NewsTuijianFragment_ViewBinding(NewsTuijianFragment target, View source) {
    this.target = target;

    target.recycleView = g_2.c(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = g_2.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = g_2.c(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = g_2.c(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.bannerView = g_2.c(source, R.id.banner_view, "field 'bannerView'", MZBannerView.class);
  }

  @Override
  @i_2
  public void unbind() {
    NewsTuijianFragment target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs later must check
    // them before use.
    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
    target.bannerView = null;
  }
}
