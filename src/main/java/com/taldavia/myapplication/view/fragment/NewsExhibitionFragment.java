package com.taldavia.myapplication.view.fragment;

/** The news tab's exhibitions channel (Exhibition): its articles. */
public class NewsExhibitionFragment extends NewsChildFragment {
    public NewsExhibitionFragment() {
        setChannel("Exhibition");
    }
}
