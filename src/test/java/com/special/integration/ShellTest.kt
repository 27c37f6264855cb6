package com.special.integration

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.Backend
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.norvanor.lexiaotu10.LicensedTest
import com.special.integration.essential.Constants
import com.special.integration.essential.InteAPI
import com.special.integration.external.ad.assist.TTAdManagerHolder
import com.special.synthesize.common.ReadAndWrite
import com.blankj.utilcode.util.Utils
import org.junit.After
import org.junit.Before
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** The shell's tests run behind the licence check against the backend stand-in, on a free port of 127.0.0.1. */
abstract class ShellTest : LicensedTest() {
    val app get() = RuntimeEnvironment.getApplication()
    private val backends = ArrayList<Backend>()
    private val controllers = ArrayList<ActivityController<*>>()

    /** Starts the backend stand-in with this ad config and points the app at it. */
    fun backend(switch: String, ids: String = "", mark: String = "", description: String = "", gaode: String = ""): Backend {
        // All five ad ids take the same value; "applied" holds the gaode value.
        val settings = File.createTempFile("backend", ".json")
        settings.writeText(
            """{"ads":{"switch":"$switch","description":"$description","csjId":"$ids","openAdsId":"$ids",
            |"insertAdsId":"$ids","bannerAdsId":"$ids","motivateAdsId":"$ids","mark":"$mark"},"applied":{"gaode":"$gaode"}}""".trimMargin()
        )
        val backend = Backend.start(0, settings)
        backends.add(backend)
        // BASE_URL is static: every request of the app goes to the last backend started.
        InteAPI.BASE_URL = backend.url()
        return backend
    }

    fun data(key: String): String? = ReadAndWrite.read(app, "Data", key)

    /** The ad switch and ids as the backend gives them, and the ad SDK started, as WelcomePresenter does. */
    fun ads(switch: String) {
        ReadAndWrite.write(app, "Data", "TTAd", switch)
        // Fixed ids, so the ad SDK is set up the same way in every test.
        Constants.APPID_AD = "app-1"
        Constants.AD_KP = "slot-kp"
        Constants.AD_BN = "slot-bn"
        Constants.AD_CP = "slot-cp"
        TTAdManagerHolder.init(app)
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {}
            override fun fail(code: Int, msg: String) {}
        })
        // Runs the SDK start callbacks posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts an activity as the app does; it is destroyed after the test, so that it leaves EventBus. */
    fun <T : Activity> start(activity: Class<T>, intent: Intent? = null, taskRoot: Boolean = true): ActivityController<T> {
        val controller = Robolectric.buildActivity(activity, intent)
        // The task root flag defaults to true, as for the first screen of the app.
        shadowOf(controller.get()).setIsTaskRoot(taskRoot)
        // Recorded before setup, so tearDown destroys it even if the test fails.
        controllers.add(controller)
        return controller.setup()
    }

    /** Lets the main looper's clock run, step by step, until the condition holds (answers from the backend come on other threads). */
    fun waitUntil(condition: () -> Boolean) {
        // Up to 30 s of real time; each round moves the looper clock 50 ms and sleeps 10 ms so
        // other threads can answer.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    /** Lays the window out at its size, then taps the centre of the view as a user does, so that only what lies there on the screen is reached. */
    fun tap(view: View) {
        val root = view.rootView
        // Measured and laid out again at the current size, so the view's position in the window is
        // current before the tap.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share one down time and hit the window point at the view's centre, so
            // whatever lies on top takes the tap.
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Removes the intent from the queue; null when nothing was started.
     */
    fun startedActivity(): Intent? = shadowOf(app).nextStartedActivity

    /** utilcode keeps the first Application it sees; each test has its own. */
    @Before
    fun utils() = Utils.init(app)

    @After
    fun tearDown() {
        // Only activities not yet destroyed; a failing destroy is ignored so the rest still run.
        controllers.filter { !it.get().isDestroyed }.forEach { runCatching { it.destroy() } }
        backends.forEach { it.stop() }
        // Static, so it is cleared for the next test.
        Constants.CATEGORY_ID = null
    }
}
