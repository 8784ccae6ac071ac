package com.taldavia.myapplication.view.fragment;

/** The news tab's followed channel (focus): its articles. */
public class NewsFocusFragment extends NewsChildFragment {
    public NewsFocusFragment() {
        setChannel("focus");
    }
}
