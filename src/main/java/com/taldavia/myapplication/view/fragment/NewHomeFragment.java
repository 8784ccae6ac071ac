package com.taldavia.myapplication.view.fragment;

/** The news tab's live channel (Live): its articles. */
public class NewHomeFragment extends NewsChildFragment {
    public NewHomeFragment() {
        setChannel("Live");
    }
}
