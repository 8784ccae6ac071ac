package com.taldavia.myapplication.view.fragment;

/** My videos, works tab: the videos the member published. */
public class MineVideoZuopinFragment extends NewsVideoFragment {

    public static MineVideoZuopinFragment newInstance(int memberId) {
        MineVideoZuopinFragment fragment = new MineVideoZuopinFragment();
        fragment.filter.put("MemberId", memberId);
        return fragment;
    }
}
