/*
 * Serves a list of fragments as ViewPager pages, with titles taken from a separate array that
 * notifyTitle can replace. Because getItemPosition answers POSITION_NONE for every page, each
 * notifyDataSetChanged makes the pager drop and rebuild all pages.
 */
package com.taldavia.myapplication.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/** Pages of a tab strip: the fragments with their titles; titles and pages can change. */
public class DynamicChildFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private String[] titles;

    public DynamicChildFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Only swaps the array; the strip shows the new titles when it next calls getPageTitle.
     */
    public void notifyTitle(String[] titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs at least as many entries as there are fragments, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
