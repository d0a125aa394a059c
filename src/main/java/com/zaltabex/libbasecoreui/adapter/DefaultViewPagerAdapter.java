/*
 * Serves a ViewPager from a caller's fragment list: getItem returns the fragment at a position and
 * getCount the list's size.
 */
package com.zaltabex.libbasecoreui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** A ViewPager adapter over a fixed list of fragments; behavior is FragmentPagerAdapter's flag. */
public class DefaultViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public DefaultViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments,
            int behavior) {
        super(fm, behavior);
        // The list is kept by reference, not copied, so changes the caller makes to it show in
        // getCount, and the pager has to be told through notifyDataSetChanged.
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
}
