/*
 * Lists sort options in a TextSelectAdapter, labelling each row with the KeyValueBean's name; the
 * base class handles the layout and the selected row.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;

import com.taldavia.myapplication.bean.KeyValueBean;

import java.util.List;

/** The sort options of a list, by name. */
public class SortAdapter extends TextSelectAdapter<KeyValueBean> {
    public SortAdapter(Context context, List<KeyValueBean> data) {
        super(context, data);
    }

    @Override
    public String text(KeyValueBean item) {
        return item.getName();
    }
}
