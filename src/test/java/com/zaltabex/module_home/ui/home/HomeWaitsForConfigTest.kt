/*
 * Checks that when the config request fails, the home list shows the loading dialog and no videos,
 * and fills only once Constants.BASE_URL and isGetBaseUrlSuccess are set by hand. The class setup
 * calls startContent and then points the config property at a path the server cannot answer. The
 * teardown calls startContent again for the classes that follow.
 */
package com.zaltabex.module_home.ui.home

import com.zaltabex.module_home.AppTestSupport
import com.zaltabex.module_home.AppTestSupport.findText
import com.zaltabex.module_home.AppTestSupport.shownVideos
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.HomeApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's config can't be had here, so the lists wait until the base URL is set. */
@RunWith(RobolectricTestRunner::class)
class HomeWaitsForConfigTest {
    companion object {
        @BeforeClass @JvmStatic fun noConfig() {
            AppTestSupport.startContent()
            // The ".missing" suffix gives a path that is neither ContentServer's config path nor
            // under its video root, so the server answers 404.
            System.setProperty(HomeApplication.CONFIG_URL_PROPERTY, AppTestSupport.server!!.configUrl + ".missing")
        }

        @AfterClass @JvmStatic fun restore() = AppTestSupport.startContent()
    }

    @After fun end() = AppTestSupport.endActivities()

    @Test
    fun theListWaitsWithTheLoadingDialogUntilTheBaseUrlIsSet() {
        val activity = AppTestSupport.launch().get()
        AppTestSupport.idle(1000)
        assertNotNull(findText(activity.window.decorView, "加载中"))
        assertEquals(0, shownVideos(activity).size)

        // The URL uses the running server's port and its video root, so the list and cover
        // requests reach the served content once the flag says the base URL is ready.
        Constants.BASE_URL = "http://127.0.0.1:${AppTestSupport.server!!.port}/resource/videos/game/"
        Constants.isGetBaseUrlSuccess = true
        AppTestSupport.idleUntil("page 1") { shownVideos(activity).size == 6 }
        // The extra idle gives the loading dialog time to be dismissed after the six items appear,
        // before the test checks that it is gone.
        AppTestSupport.idle(1000)
        assertNull(findText(activity.window.decorView, "加载中"))
    }
}
