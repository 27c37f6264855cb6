package com.norvanor.lexiaotu10.host

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.norvanor.lexiaotu10.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URI

/**
 * The app's start in its host, Robolectric: it starts the backend stand-in where the app's setting points, creates
 * the Application and the manifest's launcher activity, as a launcher would, and prints what is on screen. The
 * README's start command runs it; the tests do not.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val backend = Backend.start(URI(app.getString(R.string.api_base_url)).port, File("../stubs/backend/config.json"))
        // This fails at once if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, post-create, resume and visible.
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // This runs the work posted to the main looper, so views updated after resume are printed
        // in their final state.
        shadowOf(Looper.getMainLooper()).idle()
        println("${app.javaClass.name} started ${activity.javaClass.name}; on screen:")
        show(activity.window.decorView.findViewById(android.R.id.content), "  ")
        backend.stop()
    }

    /**
     * Prints depth first, two spaces deeper per level. A view that is not VISIBLE is skipped
     * together with its whole subtree.
     */
    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Views with no id (View.NO_ID is -1) print no name.
        val id = if (view.id > 0) "#" + view.resources.getResourceEntryName(view.id) else ""
        val text = if (view is TextView && view.text.isNotEmpty()) " \"${view.text}\"" else ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
