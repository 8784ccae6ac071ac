package com.taldavia.myapplication.view.fragment;

/** The video tab's nearby page: the industry's videos from the member's province. */
public class HomeFocusFragment extends NewsVideoFragment {

    public static HomeFocusFragment newInstance(int type, String province) {
        HomeFocusFragment fragment = new HomeFocusFragment();
        fragment.filter.put("Province", province == null ? "" : province);
        return fragment;
    }
}
