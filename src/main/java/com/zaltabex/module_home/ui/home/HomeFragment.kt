/*
 * Builds the home screen: a tab strip over a swipeable pager plus a feed ad below them. initView
 * sets the pager adapter and tab labels from the same Constants.bannersTitle list, so page count
 * and tab titles stay in step. Then it waits for the ad container's first draw and asks
 * AdSwitchManger for an ad sized to that container. initData does nothing.
 */
package com.zaltabex.module_home.ui.home

import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.adapter.HomeViewPagerAdapter
import com.zaltabex.module_home.databinding.FragmentHomeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.sy.module_ad_switch_manager.AdSwitchManger
import kotlinx.coroutines.launch

class HomeFragment : BaseViewModelFragment2<BaseViewModel2, FragmentHomeBinding>() {


    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2();
    }

    override fun createViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View?) {
        lifecycleScope.launch{

            // The page count comes from bannersTitle.size, so every position the mediator passes
            // below is a valid index into that list.
            binding.vp.adapter = HomeViewPagerAdapter(childFragmentManager,lifecycle,Constants.bannersTitle.size);
            // The adapter is set on the line above before attach() runs, because the mediator
            // reads the pager's adapter to create the tabs.
            TabLayoutMediator(binding.tab,binding.vp){tab,position->
                tab.text = Constants.bannersTitle[position];
            }.attach();
        }


        // Load the feed ad once the ad container has been measured, sized to its width in dp
        binding.ad.doOnPreDraw {
            // The width is read inside doOnPreDraw because the view has been measured by then,
            // while before layout it would still be 0.
            val viewWidth = it.width
            // For example, a 1080 px wide container at density 3.0 gives 360.
            val value = viewWidth / resources.displayMetrics.density
            AdSwitchManger.loadInformationFlowAd(true,
                SwitchKeyUtils.getAdSwitch(),
                UserInfoUtils.getInstance().isVip,
                requireActivity(),
                this@HomeFragment.javaClass.simpleName,
                value,
                0f,
                binding.ad);

        }
    }

    override fun initData() {

    }

}
