package com.taldavia.myapplication.view.fragment;

/** My videos, likes tab: the videos the member gave a thumbs-up. */
public class MineVideoLikeFragment extends NewsVideoFragment {

    public static MineVideoLikeFragment newInstance() {
        MineVideoLikeFragment fragment = new MineVideoLikeFragment();
        fragment.filter.put("IsThumbsup", true);
        return fragment;
    }
}
