/*
 * Gives TextSelectAdapter the label for each top-level category row, taken from the bean's name;
 * everything else about the rows is TextSelectAdapter's.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;

import com.taldavia.myapplication.bean.HomeFindProductBean;

import java.util.List;

/** The top-level categories of the category filter. */
public class CategoryAdapter extends TextSelectAdapter<HomeFindProductBean.ResultBean> {
    public CategoryAdapter(Context context, List<HomeFindProductBean.ResultBean> data) {
        super(context, data);
    }

    @Override
    public String text(HomeFindProductBean.ResultBean item) {
        return item.getName();
    }
}
