package com.taldavia.myapplication.view.fragment;

import android.content.Context;

/** The member's questions and answers, questions tab (index 1): as the favourites tab. */
public class MineQuestionFragment extends MineFavoriteFragment {

    public static MineQuestionFragment start(Context context, int index) {
        return withIndex(new MineQuestionFragment(), index);
    }
}
