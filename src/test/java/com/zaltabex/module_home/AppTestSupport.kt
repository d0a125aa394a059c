/*
 * Shared helpers for the Robolectric tests. startContent brings up one ContentServer per JVM and
 * points the app's config property at it. launch starts the activity named by the launcher intent,
 * and every activity built here is recorded so endActivities can tear it down after each test. The
 * idle helpers drive the main looper, while field, findText and the list helpers read state the
 * app does not expose.
 */
package com.zaltabex.module_home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.contentserver.ContentServer
import com.zaltabex.module_home.adapter.VideoAdapter
import com.zaltabex.module_home.model.data.VideoData
import com.zaltabex.module_home.ui.home.HomeFragment
import com.zaltabex.module_home.ui.home.VideoRvFragment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Test helpers: the content stand-in, the app started from its launcher intent, looper idling. */
object AppTestSupport {
    /**
     * Kept across test classes: a server is only started while this is null, so later classes
     * reuse it.
     */
    var server: ContentServer? = null

    /** The activities that the running test built, oldest first. */
    private val controllers = mutableListOf<ActivityController<*>>()

    /** Starts the content stand-in once and points the app's config setting at it. */
    fun startContent() {
        if (server == null) {
            server = ContentServer.start(0)
        }
        // Set on every call, not just the first, so each test class sees the running server's URL.
        System.setProperty(HomeApplication.CONFIG_URL_PROPERTY, server!!.configUrl)
    }

    /**
     * The activity that the manifest's launcher intent resolves to, created and resumed. As in a
     * new process, the lists wait until the app's own start has loaded the config.
     */
    fun launch(): ActivityController<out Activity> {
        // The flag is global, so an earlier test's true value would otherwise carry into this
        // launch.
        Constants.isGetBaseUrlSuccess = false
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class comes from the resolved launcher component, so the test follows whatever the
        // manifest names.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the activity through create, start, postCreate, resume and visible.
        return build(type, intent).setup()
    }

    /** Builds an activity that endActivities() ends with the test. */
    fun <T : Activity> build(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { controllers += it }

    /**
     * Finishes and destroys, newest first, each activity that the test built, and runs what that
     * leaves due, so that no window of this test lays out during the next one's setup.
     */
    fun endActivities() {
        // Each activity is finished and then closed through its controller, newest first, so an
        // activity started by another ends before it.
        controllers.asReversed().forEach { it.get().finish(); it.close() }
        controllers.clear()
        idle()
    }

    /** Runs the main looper until done() holds; network answers and timers arrive meanwhile. */
    fun idleUntil(what: String, done: () -> Boolean) {
        // At most 200 rounds of 50 ms looper time and 25 ms real sleep, about 10 s and 5 s in all,
        // before the test fails. The sleep lets background threads deliver their answers.
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** Runs what is due on the main looper, frames and short delays (animations) included. */
    fun idle(millis: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun tap(view: View) {
        view.performClick()
        idle()
    }

    /** The first text view below root whose text starts with text, or null. */
    fun findText(root: View, text: String): TextView? {
        // startsWith, not equals, so a prefix is enough. The search is depth-first in child order.
        if (root is TextView && root.text.startsWith(text)) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** A private field of this object or of one of its classes' parents. */
    @Suppress("UNCHECKED_CAST")
    fun <T> Any.field(name: String): T {
        var type: Class<*> = javaClass
        // Walks up the parents until one declares the name. If none does, the walk runs past
        // Object and throws, so a wrong name fails the test.
        while (type.declaredFields.none { it.name == name }) type = type.superclass
        // The cast is unchecked, so a wrong T fails only where the value is used.
        return type.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
    }

    /** utilcodex shows its toasts as custom views, so the text is read from the toast's view. */
    fun latestToastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text
            ?.toString()

    /** The video list of the home tab's shown page. */
    fun shownList(activity: Activity): RecyclerView? {
        // null when the home fragment is not attached. Of its pages, only the resumed
        // VideoRvFragment counts as shown.
        val home = (activity as FragmentActivity).supportFragmentManager.fragments
            .firstOrNull { it is HomeFragment } ?: return null
        return home.childFragmentManager.fragments
            .firstOrNull { it is VideoRvFragment && it.isResumed }?.view as RecyclerView?
    }

    /**
     * Reads the adapter's private dataList, or gives an empty list when no list is shown.
     */
    fun shownVideos(activity: Activity): List<VideoData> =
        (shownList(activity)?.adapter as VideoAdapter?)?.field("dataList") ?: emptyList()
}
