package com.taldavia.myapplication.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.bean.KeyValueBean;

import app.common.core.popup.HintPopup;

import app.common.core.adapter.SortAdapter;

import java.util.List;

/**
 * Fills the sort popup list and marks the option whose value equals the activity's current sorts.
 */
class SortPopupCallback implements HintPopup.PopupItemCallback {
    public final NewClassifyProductOrCompanyActivity activity;
    public final List<KeyValueBean> sorts;

    public SortPopupCallback(NewClassifyProductOrCompanyActivity newClassifyProductOrCompanyActivity, List<KeyValueBean> sorts) {
        activity = newClassifyProductOrCompanyActivity;
        this.sorts = sorts;
    }

    @Override
    public void onViewCreated(View view, int layoutResId) {
        RecyclerView sortRecycler = view.findViewById(2131232410);
        SortAdapter sortAdapter = new SortAdapter(activity, sorts);
        sortRecycler.setLayoutManager(new LinearLayoutManager(activity));
        sortRecycler.setAdapter(sortAdapter);
        // While the activity's sorts is still empty, no option matches and nothing is marked.
        for (int i = 0; i < sorts.size(); i++) {
            if (activity.sorts.equals(sorts.get(i).getValue())) {
                sortAdapter.setSelectedPosition(i);
            }
        }
        //点击
        sortAdapter.setOnItemClickListener(new SortItemClickListener(SortPopupCallback.this));
    }
}
