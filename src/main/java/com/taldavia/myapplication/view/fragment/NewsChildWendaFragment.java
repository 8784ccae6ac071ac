package com.taldavia.myapplication.view.fragment;

/** The news tab's questions and answers channel (Wenda): its articles. */
public class NewsChildWendaFragment extends NewsChildFragment {
    public static NewsChildWendaFragment start() {
        NewsChildWendaFragment fragment = new NewsChildWendaFragment();
        fragment.setChannel("Wenda");
        return fragment;
    }
}
