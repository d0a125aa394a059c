/*
 * Checks the home tab's paged video lists against the content server. Tab titles must match
 * Constants.bannersTitle, page 1 holds six videos, and scrolling loads page 2 up to ten with an
 * end footer. A failing request shows a retry footer that reloads when tapped, and a title with no
 * data ends empty with a toast.
 */
package com.zaltabex.module_home.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zaltabex.module_home.AppTestSupport
import com.zaltabex.module_home.AppTestSupport.idleUntil
import com.zaltabex.module_home.AppTestSupport.shownList
import com.zaltabex.module_home.AppTestSupport.shownVideos
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic fun content() = AppTestSupport.startContent()
    }

    @After fun end() = AppTestSupport.endActivities()

    private fun footerText(list: RecyclerView): String {
        // Scrolling first makes the footer get laid out, since findViewHolderForAdapterPosition
        // only finds rows that are bound.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppTestSupport.idle()
        val footer = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!
        return (footer.itemView as TextView).text.toString()
    }

    @Test
    fun listsLoadPageByPageUntilTheEnd() {
        val controller = AppTestSupport.launch()
        val activity = controller.get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab)
        assertEquals(Constants.bannersTitle.toList(), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue(ShadowLog.getLogsForTag("AdSwitchManger").any { it.msg.contains("HomeFragment") })
        idleUntil("page 1") { shownVideos(activity).size == 6 }
        val first = shownList(activity)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("王者荣耀 精彩集锦 1", first.findViewById<TextView>(R.id.item_title).text)
        assertEquals("02:05", first.findViewById<TextView>(R.id.item_time).text)

        // A pause keeps the list and its page: the next page follows it once.
        controller.pause().resume()
        // Position 6 is the first row after page 1's six videos.
        shownList(activity)!!.scrollToPosition(6)
        idleUntil("page 2") { shownVideos(activity).size == 10 }
        // Spot-checks both ends of each page: positions 0 and 5 come from page 1, and 6 and 9 from
        // page 2.
        assertEquals(listOf(1001, 1006, 1007, 1010), shownVideos(activity).map { it.id }.slice(listOf(0, 5, 6, 9)))
        assertEquals("没有更多了", footerText(shownList(activity)!!))
        // Another 500 ms must not bring a third page after the end.
        AppTestSupport.idle(500)
        assertEquals(10, shownVideos(activity).size)
    }

    @Test
    fun aTitleWithoutDataFailsAndAFailedPageIsRetried() {
        val activity = AppTestSupport.launch().get()
        idleUntil("page 1") { shownVideos(activity).size == 6 }
        val baseUrl = Constants.BASE_URL
        // An unknown path under the base URL, so the next page's request fails.
        Constants.BASE_URL = baseUrl + "missing/"
        val list = shownList(activity)!!
        idleUntil("the failed footer") { footerText(list) == "加载失败，点击重试" }
        assertEquals("获取数据失败", AppTestSupport.latestToastText())
        // Restored before the retry tap so the retried request succeeds. The failed footer sits at
        // position 6.
        Constants.BASE_URL = baseUrl
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(6)!!.itemView)
        idleUntil("page 2") { shownVideos(activity).size == 10 }

        activity.findViewById<TabLayout>(R.id.tab).getTabAt(2)!!.select()
        // Waits until the shown list is a different one, the third title's page.
        idleUntil("the third title") { shownList(activity) != list }
        AppTestSupport.idle(500)
        // The list has no items, not even a footer, and the failure toast shows again.
        assertEquals(0, shownList(activity)!!.adapter!!.itemCount)
        assertEquals("获取数据失败", AppTestSupport.latestToastText())
    }
}
