/*
 * Drives the video page against the stub player. The first test taps the second home-list item and
 * builds VideoPlayActivity from the intent that tap started. It then checks the player's url,
 * title and state, and how fullscreen, pause, resume, back and destroy act on it. The second test
 * builds the activity with no intent and expects the player never set up.
 */
package com.zaltabex.module_home.ui.home

import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zaltabex.module_home.AppTestSupport
import com.zaltabex.module_home.AppTestSupport.shownList
import com.zaltabex.module_home.AppTestSupport.shownVideos
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.HomeApplication
import com.zaltabex.module_home.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayTest {
    companion object {
        @BeforeClass @JvmStatic fun content() = AppTestSupport.startContent()
    }

    @After fun end() = AppTestSupport.endActivities()

    @Test
    fun aTappedVideoOpensThePlayer() {
        // ARouter keeps the first test's Application; it is set up again for this one.
        val app = RuntimeEnvironment.getApplication() as HomeApplication
        // ARouter's destroy only takes effect in debug mode, so debug is switched on before it.
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        app.initRouter()
        val main = AppTestSupport.launch().get()
        AppTestSupport.idleUntil("page 1") { shownVideos(main).size == 6 }
        // Adapter position 1 is the second item; its id and video path are checked below against
        // the served page-1 data.
        AppTestSupport.tap(shownList(main)!!.findViewHolderForAdapterPosition(1)!!.itemView)

        // Robolectric records started activities instead of launching them, so the play activity
        // is built by hand from that recorded intent.
        val intent = shadowOf(app).nextStartedActivity
        val controller = AppTestSupport.build(VideoPlayActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals(1002, activity.data!!.id)
        val player = activity.findViewById<StandardGSYVideoPlayer>(R.id.video)
        assertEquals(Constants.BASE_URL + "王者荣耀_1/v2.mp4", player.url)
        assertEquals(activity.data!!.title, player.title)
        // The stub player reaches PLAYING only through startPlayLogic, so this shows the activity
        // started playback.
        assertEquals(StandardGSYVideoPlayer.PLAYING, player.state)

        player.fullscreenButton.performClick()
        assertTrue(player.isFullscreen)
        // The stub player leaves PLAYING only through pause(), which GSYVideoManager.onPause
        // forwards to the last player that started, so lifecycle pauses must reach it.
        controller.pause()
        assertEquals(StandardGSYVideoPlayer.PAUSED, player.state)
        controller.resume()
        assertEquals(StandardGSYVideoPlayer.PLAYING, player.state)
        player.backButton.performClick()
        assertTrue(activity.isFinishing)
        // RELEASED is set only by the player's release(), so this checks that tearing the activity
        // down released the player.
        controller.pause().stop().destroy()
        assertEquals(StandardGSYVideoPlayer.RELEASED, player.state)
    }

    @Test
    fun withoutAVideoNothingIsSetUp() {
        // Built without an intent, the activity has no data, so url staying null and state staying
        // NORMAL show that setUp and startPlayLogic were skipped.
        val activity = AppTestSupport.build(VideoPlayActivity::class.java).setup().get()
        val player = activity.findViewById<StandardGSYVideoPlayer>(R.id.video)
        assertNull(player.url)
        assertEquals(StandardGSYVideoPlayer.NORMAL, player.state)
    }
}
