/*
 * Gives a pager a fixed list of already-built fragments, where page i is the i-th fragment.
 * getCount calls size directly, so the list has to be non-null.
 */
package com.evrodex.genius.street.user.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of MainActivity's bottom tabs, one fragment per tab in list order.
 */
public class MainTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public MainTabAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the given instance each time instead of creating a new fragment.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
