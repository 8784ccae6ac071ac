package com.taldavia.myapplication.kotlin.view.fragment;

import com.taldavia.myapplication.view.fragment.NewsChildFragment;

/** The news tab's business posts channel (ShortMsg): its articles. */
public class BusinessListfragment_2 extends NewsChildFragment {
    public BusinessListfragment_2() {
        setChannel("ShortMsg");
    }
}
