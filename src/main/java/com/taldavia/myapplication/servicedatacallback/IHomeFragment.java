package com.taldavia.myapplication.servicedatacallback;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** The home tab hands its host the pages it built. */
public interface IHomeFragment {
    void getListfragment(ArrayList<Fragment> fragments);
}
