/*
 * Opens the fourth tab of the main screen and taps each settings row in turn. The about row shows
 * the app name with " 1.0", and the cache row deletes a file placed in cacheDir and toasts. The
 * privacy row shows the policy text, and the feedback row refuses empty input but thanks a filled
 * one. Dialog buttons are found through DialogX's own ids. ok taps the positive button and then
 * idles, so each dialog closes before the next row is tapped.
 */
package com.zaltabex.module_home.ui.setting

import android.view.View
import android.widget.EditText
import com.jpeng.jptabbar.JPTabBar
import com.zaltabex.module_home.AppTestSupport
import com.zaltabex.module_home.AppTestSupport.findText
import com.zaltabex.module_home.AppTestSupport.latestToastText
import com.zaltabex.module_home.AppTestSupport.tap
import com.zaltabex.module_home.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import com.kongzue.dialogx.R as DialogR

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun content() = AppTestSupport.startContent()
    }

    @After fun end() = AppTestSupport.endActivities()

    @Test
    fun eachRowDoesItsJob() {
        val main = AppTestSupport.launch().get()
        // Child 3 is the fourth tab, since the tab bar adds one child per title in order.
        tap(main.findViewById<JPTabBar>(R.id.tabbar).getChildAt(3))
        val decor = main.window.decorView
        val ok = { tap(decor.findViewById<View>(DialogR.id.btn_selectPositive)); AppTestSupport.idle(1000) }

        tap(main.findViewById(R.id.stGuanYu))
        assertNotNull(findText(decor, main.getString(R.string.app_name) + " 1.0"))
        ok()
        // A file written into cacheDir first lets the test see that clearing the cache removed it.
        val cached = File(main.cacheDir, "cached").apply { writeText("x") }
        tap(main.findViewById(R.id.stHuanCun))
        assertFalse(cached.exists())
        assertEquals("缓存已清除", latestToastText())
        tap(main.findViewById(R.id.stYinSi))
        assertNotNull(findText(decor, main.getString(R.string.privacy_policy)))
        ok()

        tap(main.findViewById(R.id.stYiJian))
        val input = decor.findViewById<EditText>(DialogR.id.txt_input)
        // With empty input, OK shows the warning toast and leaves the input dialog open, which
        // isAttachedToWindow then confirms.
        tap(decor.findViewById(DialogR.id.btn_selectPositive))
        assertEquals("请输入反馈内容", latestToastText())
        assertTrue(input.isAttachedToWindow)
        input.setText("希望多些关卡")
        ok()
        assertEquals("感谢您的反馈", latestToastText())
    }
}
