/*
 * Fills the sort popup with the options built by showSortPopup and marks the one whose value
 * equals the activity's current sorts. Clicks go to SortItemClickListener, which reads the
 * activity and the options from this object.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.KeyValueBean;

import com.taldavia.myapplication.custom.CommonPopupWindow;

import com.taldavia.myapplication.adapter.SortAdapter;

import java.util.List;

class SortPopupCallback implements CommonPopupWindow.ViewInterface {
    public final NewClassifyProductOrCompanyActivity activity;
    /**
     * Options for this popup. The name is the same as the activity's sorts field, which is a
     * String holding only the chosen value.
     */
    public final List<KeyValueBean> sorts;

    public SortPopupCallback(NewClassifyProductOrCompanyActivity newClassifyProductOrCompanyActivity, List<KeyValueBean> sorts) {
        activity = newClassifyProductOrCompanyActivity;
        this.sorts = sorts;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        RecyclerView sortRecycler = view.findViewById(R.id.recycle_view);
        SortAdapter sortAdapter = new SortAdapter(activity, sorts);
        sortRecycler.setLayoutManager(new LinearLayoutManager(activity));
        sortRecycler.setAdapter(sortAdapter);
        // The loop does not stop at a match, and when no option's value equals the current sort,
        // no row is marked.
        for (int i = 0; i < sorts.size(); i++) {
            if (activity.sorts.equals(sorts.get(i).getValue())) {
                sortAdapter.setSelectedPosition(i);
            }
        }
        //点击
        sortAdapter.setOnItemClickListener(new SortItemClickListener(SortPopupCallback.this));
    }
}
