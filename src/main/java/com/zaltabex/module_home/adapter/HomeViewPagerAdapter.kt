/*
 * Builds the pages of a view pager, creating one new VideoRvFragment per page and telling it its
 * page index.
 */
package com.zaltabex.module_home.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zaltabex.libbasecoreui.adapter.BaseViewPagerAdapter
import com.zaltabex.module_home.ui.home.VideoRvFragment

class HomeViewPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle, pagerNumber: Int
) : BaseViewPagerAdapter(fragmentManager, lifecycle, pagerNumber) {

    override fun createFragment(position: Int): Fragment {
        val fragment = VideoRvFragment()
        // Uses arguments rather than constructor parameters, because the fragment manager
        // recreates fragments through their no-argument constructor.
        fragment.arguments = Bundle().apply {
            putInt("position", position)
        }
        return fragment
    }
}
