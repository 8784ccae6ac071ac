package com.taldavia.myapplication.view.fragment;

/** The news tab's official account channel (a Url channel named 公众号): its articles. */
public class NewOfficialAccountFragment extends NewsChildFragment {
    public static NewOfficialAccountFragment start(int categoryIteam) {
        NewOfficialAccountFragment fragment = new NewOfficialAccountFragment();
        fragment.setChannel("Url");
        return fragment;
    }
}
