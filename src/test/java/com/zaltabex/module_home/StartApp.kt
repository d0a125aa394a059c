/*
 * Starts the app under a Robolectric runner, waits until the home list has items, and draws the
 * whole window into a bitmap. The PNG goes to the path in the screen.png system property, or to
 * target/screen.png. Server setup and teardown match the other tests.
 */
package com.zaltabex.module_home

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * README's start command (not part of the test run): the content stand-in on this machine, the
 * app started from its launcher intent, and a PNG of the first screen once its list has loaded.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @BeforeClass @JvmStatic fun content() = AppTestSupport.startContent()
    }

    @After fun end() = AppTestSupport.endActivities()

    @Test
    fun start() {
        val activity = AppTestSupport.launch().get()
        AppTestSupport.idleUntil("the first video list") {
            (activity.findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount ?: 0) > 0
        }
        Thread.sleep(500) // covers arrive from the content stand-in
        AppTestSupport.idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screen.png", "target/screen.png"))
        // The quality argument does not matter for lossless PNG.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
    }
}
