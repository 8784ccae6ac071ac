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

public class NewsVideoFragment_ViewBinding implements Unbinder {
  public NewsVideoFragment target;

  @X
  public NewsVideoFragment_ViewBinding(NewsVideoFragment target, View source) {
    this.target = target;

    target.recycleView = g_2.c(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = g_2.c(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = g_2.c(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = g_2.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    NewsVideoFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code running after this sees null view fields.
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
  }
}
