/*
 * Tests MainActivity's shell behaviour: the routed main fragment and mark, the events posted to it
 * on the "/Irp/Alayer/Main" path, the double back press, and the ad flow. main() swaps the main
 * route for the test fragment before every start. The ad switch comes from ShellTest.ads, while
 * the static flags ADOnce, ADUtils.once and ADUtils.num are set by the tests themselves. Backend
 * reports arrive on other threads, so every check on them waits through ShellTest.waitUntil.
 */
package com.special.integration

import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.special.integration.essential.Constants
import com.special.integration.essential.InteRouterPath
import com.special.integration.external.ad.ADInfo
import com.special.integration.external.ad.ADUtils
import com.special.integration.external.ad.Community
import com.special.integration.external.ad.SubmitInfo
import com.special.integration.external.view.Popup
import com.special.integration.layer.alayer.excessive.ExcessiveActivity
import com.special.integration.layer.alayer.main.MainActivity
import com.special.synthesize.MvvmTestFragment
import com.special.synthesize.essential.EventAny
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class MainTest : ShellTest() {

    private fun main(): MainActivity<*, *, *, *, *> {
        // Static route, read while the activity is set up, so it must be set before start.
        InteRouterPath.FRAGMENT_MAIN = "/Test/Mvvm"
        return start(MainActivity::class.java).get()
    }

    @Test
    fun mainShowsTheMarkAndTheRoutedFragment() {
        // Set before start and cleared after, so the next test sees no mark.
        Constants.mark = "标记"
        val main = main()
        assertEquals("标记", main.findViewById<TextView>(R.id.mark).text)
        assertTrue(main.tagFragment is MvvmTestFragment)
        assertEquals(main.findViewById(R.id.content), main.tagFragment!!.requireView().parent)
        Constants.mark = null
    }

    @Test
    fun mainEventsSubmitOpenExcessiveAndShowAds() {
        val backend = backend("0")
        val main = main()
        // A "SubmitData" event makes the activity send one report with the given ecpm and
        // description.
        EventAny.onPost("/Irp/Alayer/Main", "SubmitData", SubmitInfo("1.5", "msg"))
        waitUntil { backend.users.size == 1 }
        assertEquals(listOf("1.5", "msg"), listOf(backend.users[0]["ecpm"], backend.users[0]["description"]))

        // With switch "0", neither EXCESSIVE nor AD does anything visible: no activity and no
        // progress dialog.
        ads("0")
        EventAny.onPost("/Irp/Alayer/Main", "EXCESSIVE", null)
        assertNull(startedActivity())
        EventAny.onPost("/Irp/Alayer/Main", "AD", ADInfo(main, main.findViewById(R.id.adContent), "page"))
        assertNull(Popup.progressDialog)
        // Switch "1" makes EXCESSIVE open ExcessiveActivity.
        ads("1")
        EventAny.onPost("/Irp/Alayer/Main", "EXCESSIVE", null)
        assertEquals(ExcessiveActivity::class.java.name, startedActivity()!!.component!!.className)

        ads("3")
        // Under switch "3" an AD event shows the progress dialog only while ADOnce is true; the
        // dialog is later cleared to null.
        MainActivity.ADOnce = false
        EventAny.onPost("/Irp/Alayer/Main", "AD", ADInfo(main, main.findViewById(R.id.adContent), "page"))
        assertNull(Popup.progressDialog)
        MainActivity.ADOnce = true
        EventAny.onPost("/Irp/Alayer/Main", "AD", ADInfo(main, main.findViewById(R.id.adContent), "page"))
        assertTrue(Popup.progressDialog!!.isShowing)
        waitUntil { Popup.progressDialog == null }
    }

    @Test
    fun backTwiceWithinTwoSecondsLeavesTheApp() {
        val main = main()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        main.dispatchKeyEvent(back)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        // Moving the first press 3000 ms into the past puts it outside the two-second window, so
        // the next press counts as a first press again.
        main.exitTime -= 3000
        main.dispatchKeyEvent(back)
        assertFalse(main.isFinishing)
        assertFalse(UMConfigure.CALLS.contains("onKillProcess"))
        // This third press falls within two seconds of the second, so the app reports the kill and
        // finishes.
        main.dispatchKeyEvent(back)
        assertTrue(UMConfigure.CALLS.contains("onKillProcess"))
        assertTrue(main.isFinishing)
    }

    @Test
    fun showAdHoldsTheProgressUntilBothAdsAndReshowsTheInterstitialThreeTimes() {
        val backend = backend("0")
        val main = main()
        ads("1")
        // Resets the statics so the first show and the reshow count start fresh.
        ADUtils.once = true
        ADUtils.num = 0
        MainActivity.ADOnce = true
        val frame = main.findViewById<FrameLayout>(R.id.adContent)
        ADUtils.showAD(main, frame, "page")
        val progress = Popup.progressDialog!!
        assertTrue(progress.isShowing)
        waitUntil { !progress.isShowing }
        assertEquals(1, frame.childCount)
        assertFalse(MainActivity.ADOnce)
        // Two reports, both with ecpm "0.00", come from one showAD call; the dialog stays until
        // then.
        waitUntil { backend.users.size == 2 }
        assertEquals("0.00", Community.ecpm)
        assertEquals(setOf("0.00"), backend.users.map { it["ecpm"] }.toSet())

        // 200 seconds of looper time bring three reshows, so the reports grow from 2 to 5 and num
        // reaches 3.
        shadowOf(main.mainLooper).idleFor(Duration.ofSeconds(200))
        waitUntil { backend.users.size == 5 }
        assertEquals(3, ADUtils.num)
        // A further 100 seconds, plus time for background threads, must add no report: the reshows
        // stop at three.
        shadowOf(main.mainLooper).idleFor(Duration.ofSeconds(100))
        Thread.sleep(300)
        shadowOf(main.mainLooper).idle()
        assertEquals(5, backend.users.size)
    }
}
