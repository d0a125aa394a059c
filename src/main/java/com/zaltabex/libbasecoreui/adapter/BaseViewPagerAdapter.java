/*
 * Backs a ViewPager2 with a page count fixed at construction; FragmentStateAdapter asks
 * subclasses, through createFragment, for each position from 0 to pagerNumber - 1.
 */
package com.zaltabex.libbasecoreui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** A ViewPager2 adapter with a fixed number of pages; subclasses create each page. */
public abstract class BaseViewPagerAdapter extends FragmentStateAdapter {
    private final int pagerNumber;

    public BaseViewPagerAdapter(@NonNull FragmentManager fragmentManager,
            @NonNull Lifecycle lifecycle, int pagerNumber) {
        super(fragmentManager, lifecycle);
        this.pagerNumber = pagerNumber;
    }

    @Override
    public int getItemCount() {
        // The field is final, so the number of pages never changes for this adapter's life.
        return pagerNumber;
    }
}
