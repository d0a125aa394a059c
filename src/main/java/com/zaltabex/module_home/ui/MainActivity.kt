/*
 * Runs the app's main tabbed screen, where AppConfigInfo.CHANNEL picks which pages appear and in
 * what order. The tab bar library reads the three annotated arrays for titles and icons. initView
 * builds the pager's fragment list from the same channel branches, so entry i of each array and
 * page i of the list describe one tab. The tab bar is linked to the pager so their selected
 * positions stay together. Each resume requests an interaction ad, and the back key returns to the
 * first tab before the app exits.
 */
package com.zaltabex.module_home.ui

import androidx.fragment.app.Fragment

import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ActivityMainBinding
import com.zaltabex.module_home.ui.classify.ClassifyFragment
import com.zaltabex.module_home.ui.find.FindFragment
import com.zaltabex.module_home.ui.home.HomeFragment
import com.zaltabex.module_home.ui.setting.SettingFragment
import com.jpeng.jptabbar.anno.NorIcons
import com.jpeng.jptabbar.anno.SeleIcons
import com.jpeng.jptabbar.anno.Titles
import com.sy.module_ad_switch_manager.AdSwitchManger

import java.util.ArrayList

class MainActivity: BaseViewModelActivity2<BaseViewModel2, ActivityMainBinding>(){
    /**
     * Tag sent with the interaction ad request in onResume.
     */
    private val NewInteractionAdTag="NewInteractionAdTag"
    private val NewBannerAdTag="NewBannerAdTag"
    // Tab titles and icons follow the channel fixed at build time
    @Titles
    private val mTitles = if (AppConfigInfo.CHANNEL == "XM")
        /**
         * Channels are compared as exact strings, and any value other than XM, RY or OPPO falls
         * through to the four-tab else branch.
         */
        arrayOf("首页", "发现", "我的")
    else if (AppConfigInfo.CHANNEL == "RY")
        arrayOf("首页", "我的")
    else if (AppConfigInfo.CHANNEL == "OPPO")
        arrayOf("首页", "发现", "我的")
    else
        arrayOf("首页", "分类", "发现", "我的")
    /**
     * Selected-state icons, one per title in the same order, so the RY branch holds two entries
     * and the default branch four.
     */
    @SeleIcons
    private val mSeleIcons = if (AppConfigInfo.CHANNEL == "XM") {
            intArrayOf(R.mipmap.icon_fenlei_pre, R.mipmap.icon_faxian_pre, R.mipmap.icon_wode_pre)
        } else if (AppConfigInfo.CHANNEL == "RY") {
            intArrayOf(R.mipmap.icon_shouye_pre, R.mipmap.icon_wode_pre)
        } else if (AppConfigInfo.CHANNEL == "OPPO") {
            intArrayOf(R.mipmap.icon_shouye_pre, R.mipmap.icon_faxian_pre, R.mipmap.icon_wode_pre)
        } else intArrayOf(R.mipmap.icon_shouye_pre, R.mipmap.icon_fenlei_pre, R.mipmap.icon_faxian_pre,
            R.mipmap.icon_wode_pre)
    /**
     * Unselected icons, matching mSeleIcons branch for branch in count and order.
     */
    @NorIcons
    private val mNormalIcons = if (AppConfigInfo.CHANNEL == "XM") {
            intArrayOf(R.mipmap.icon_fenlei_def, R.mipmap.icon_faxian_def, R.mipmap.icon_wode_def)
        } else if (AppConfigInfo.CHANNEL == "RY") {
            intArrayOf(R.mipmap.icon_shouye_def, R.mipmap.icon_wode_def)
        } else if (AppConfigInfo.CHANNEL == "OPPO") {
            intArrayOf(R.mipmap.icon_shouye_def, R.mipmap.icon_faxian_def, R.mipmap.icon_wode_def)
        } else intArrayOf(R.mipmap.icon_shouye_def, R.mipmap.icon_fenlei_def, R.mipmap.icon_faxian_def,
            R.mipmap.icon_wode_def)

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * All four fragments are created every time, but only those added for the current channel
     * reach the pager. These branches must stay in step with the title and icon arrays, or tab i
     * would show another tab's page.
     */
    override fun initView() {
        val homeFragment = HomeFragment()
        val classifyFragment = ClassifyFragment()
        val findFragment = FindFragment()
        val settingFragment = SettingFragment()
        val fragmentList: MutableList<Fragment?> = ArrayList()
        if (AppConfigInfo.CHANNEL == "XM") {
            fragmentList.add(classifyFragment)
            fragmentList.add(findFragment)
            fragmentList.add(settingFragment)
        } else if (AppConfigInfo.CHANNEL == "RY") {
            fragmentList.add(homeFragment)
            fragmentList.add(settingFragment)
        } else if (AppConfigInfo.CHANNEL == "OPPO") {
            fragmentList.add(homeFragment)
            fragmentList.add(findFragment)
            fragmentList.add(settingFragment)
        }
        else{
            fragmentList.add(homeFragment)
            fragmentList.add(classifyFragment)
            fragmentList.add(findFragment)
            fragmentList.add(settingFragment)
        }
        // The adapter serves fragmentList in order, so list index equals page index.
        val adapter = DefaultViewPagerAdapter(supportFragmentManager, fragmentList, 1)
        binding.viewPager.adapter = adapter
        // Runs after the adapter is set, so the pager already has its pages when the tab bar is
        // linked to it.
        binding.tabbar.setContainer(binding.viewPager)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first. The ad switch and the VIP flag are read fresh
        // on each call.
        AdSwitchManger.loadInteractionAd(
            true,
            SwitchKeyUtils.getAdSwitch(),
            UserInfoUtils.getInstance().isVip, this@MainActivity, NewInteractionAdTag
        )
    }

    /**
     * From any tab other than the first, back moves both the tab bar and the pager to position 0.
     * Only a back press that starts on position 0 calls exit().
     */
    override fun onBackPressed() {
        if (binding.tabbar.selectPosition != 0) {
            binding.tabbar.onPageSelected(0)
            binding.viewPager.setCurrentItem(0, true)
        } else {
            exit()
        }
    }
}
