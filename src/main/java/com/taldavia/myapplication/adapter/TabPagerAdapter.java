/*
 * Serves a fixed list of fragments to a ViewPager and titles each page from the company_tabs
 * string array, matched by position.
 */
package com.taldavia.myapplication.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldavia.myapplication.MyApplication;
import com.taldavia.myapplication.R;

import java.util.List;

/** The company page's tabs, titled from company_tabs in order. */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    /**
     * Loaded once from the application context when the adapter is built. The array needs at least
     * as many entries as there are fragments, or getPageTitle goes out of range.
     */
    private final String[] titles = MyApplication.myApplicationContext.getResources().getStringArray(R.array.company_tabs);

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the visible fragment is resumed; the others are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
