/*
 * Drives the bottom tab bar and the pager together. The tab titles are read from the tab views, a
 * tab tap must move the pager, a pager change must move the tab bar, and back returns to the first
 * tab before finishing. It also checks a launch log under the tag AdSwitchManger.
 */
package com.zaltabex.module_home.ui

import android.widget.LinearLayout
import android.widget.TextView
import com.zaltabex.module_home.AppTestSupport
import com.zaltabex.module_home.R
import com.zaltabex.module_home.ui.classify.ClassifyFragment
import com.zaltabex.module_home.ui.setting.SettingFragment
import com.jpeng.jptabbar.JPTabBar
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun content() = AppTestSupport.startContent()
    }

    @After fun end() = AppTestSupport.endActivities()

    @Test
    fun tabsFollowTapsSwipesAndBack() {
        val activity = AppTestSupport.launch().get() as MainActivity
        val tabbar = activity.findViewById<JPTabBar>(R.id.tabbar)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        val titles = (0 until tabbar.childCount).map {
            ((tabbar.getChildAt(it) as LinearLayout).getChildAt(1) as TextView).text.toString()
        }
        assertEquals(listOf("首页", "分类", "发现", "我的"), titles)
        // Launch must have logged a message containing interaction under the tag AdSwitchManger.
        assertTrue(ShadowLog.getLogsForTag("AdSwitchManger").any { it.msg.contains("interaction") })

        tabbar.getChildAt(3).performClick()
        AppTestSupport.idle()
        assertEquals(3, pager.currentItem)
        assertEquals(3, tabbar.selectPosition)
        // isResumed singles out the page the pager shows, since neighbouring pages can also be
        // attached.
        assertTrue(activity.supportFragmentManager.fragments.any { it is SettingFragment && it.isResumed })

        pager.setCurrentItem(1, false) // a swipe ends in the same page change
        AppTestSupport.idle()
        assertEquals(1, tabbar.selectPosition)
        assertTrue(activity.supportFragmentManager.fragments.any { it is ClassifyFragment && it.isResumed })

        // The first back press from a non-first tab only returns to tab 0. The second, from tab 0,
        // finishes the activity.
        activity.onBackPressed()
        AppTestSupport.idle()
        assertEquals(0, tabbar.selectPosition)
        assertEquals(0, pager.currentItem)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        // No idle is needed, because finish marks the activity at once.
        assertTrue(activity.isFinishing)
    }
}
