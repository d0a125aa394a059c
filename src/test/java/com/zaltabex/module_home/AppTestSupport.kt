package com.zaltabex.module_home

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.zaltabex.contentserver.ContentServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Test helpers: the content stand-in, the app started from its launcher intent, looper idling. */
object AppTestSupport {
    private var server: ContentServer? = null

    /** Starts the content stand-in once and points the app's config setting at it. */
    fun startContent() {
        if (server == null) {
            server = ContentServer.start(0)
            System.setProperty(HomeApplication.CONFIG_URL_PROPERTY, server!!.configUrl)
        }
    }

    /** The activity that the manifest's launcher intent resolves to, created and resumed. */
    fun launch(): ActivityController<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the main looper until done() holds; network answers and timers arrive meanwhile. */
    fun idleUntil(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** utilcodex shows its toasts as custom views, so the text is read from the toast's view. */
    fun latestToastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text
            ?.toString()

}
