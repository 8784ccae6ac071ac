package com.taldavia.myapplication.view.fragment;

import android.content.Context;

/** The member's questions and answers, answers tab (index 2): as the favourites tab. */
public class MineAnswerFragment extends MineFavoriteFragment {

    public static MineAnswerFragment start(Context context, int index) {
        return withIndex(new MineAnswerFragment(), index);
    }
}
