package com.taldavia.myapplication.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.BaseFragment;

/**
 * The member's questions and answers, favourites tab (index 0). The question-and-answer channel's
 * member lists are not in this version: the tab shows that there is nothing yet.
 */
public class MineFavoriteFragment extends BaseFragment {

    public static MineFavoriteFragment start(Context context, int index) {
        return withIndex(new MineFavoriteFragment(), index);
    }

    static <T extends MineFavoriteFragment> T withIndex(T fragment, int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_no_data;
    }

    @Override
    public void initView() {
        rootView.setVisibility(View.VISIBLE);
    }
}
