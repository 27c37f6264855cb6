/*
 * Drives the launch activity under Robolectric through each path it can take: the first-launch
 * agreement dialog and its two links, the device id fallback, the three switch values the fake
 * backend answers, a failed config, and a launch that is not the task root. Each test sets up the
 * fake backend with the inherited helpers and starts WelcomeActivity. It then waits with waitUntil
 * for the asynchronous work to settle. Only after that does it check the stored "Data" values, the
 * records the backend received, and the intents that were started. agreed() stores the same flag
 * that accepting the dialog writes, so every test after the first skips the dialog.
 */
package com.special.integration

import android.app.Activity
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.special.integration.essential.Constants
import com.special.integration.essential.InteAPI
import com.special.integration.layer.alayer.excessive.ExcessiveActivity
import com.special.integration.layer.alayer.main.MainActivity
import com.special.integration.layer.alayer.welcome.WelcomeActivity
import com.special.integration.layer.alayer.welcome.assist.WelcomePresenter
import com.special.integration.layer.dlayer.web.WebActivity
import com.special.synthesize.common.ReadAndWrite
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog

class WelcomeTest : ShellTest() {

    /**
     * Builds and returns a new WelcomeActivity on each call, so a test can launch again and see
     * what a second start does with the state the first one left.
     */
    private fun welcome() = start(WelcomeActivity::class.java).get()

    /**
     * Class name of the most recently started activity, or null when nothing was started; the next
     * page opens asynchronously, which is why callers poll this inside waitUntil.
     */
    private fun opened(): String? = startedActivity()?.component?.className

    /**
     * Pre-stores "1" under "agreement" in the "Data" file, the same value the accept button writes
     * (see the check after the second launch).
     */
    private fun agreed() = ReadAndWrite.write(app, "Data", "agreement", "1")

    @Test
    fun firstLaunchAsksForTheAgreementWithItsTwoLinks() {
        backend("0")
        val declined = welcome()
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<TextView>(R.id.hy_cont).text as Spanned
        // Sorting by start offset makes links[0] and links[1] follow the reading order of the
        // text, whatever order getSpans returns them in.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(app.getString(R.string.sp_hy_cont2), text.substring(text.getSpanStart(links[0]), text.getSpanEnd(links[0])))
        // The first link opens WebActivity with the policy title and WelcomePresenter.POLICY as
        // content; the second opens a bundled asset page instead.
        links[0].onClick(dialog.findViewById(R.id.hy_cont))
        val privacy = startedActivity()!!
        assertEquals(WebActivity::class.java.name, privacy.component!!.className)
        assertEquals("隐私政策", privacy.getStringExtra("title"))
        assertEquals(WelcomePresenter.POLICY, privacy.getStringExtra("content"))
        links[1].onClick(dialog.findViewById(R.id.hy_cont))
        assertEquals("file:///android_asset/用户协议.html", startedActivity()!!.getStringExtra("content"))
        // Declining finishes the activity without storing the agreement, so the next launch builds
        // a new dialog, which the assertNotSame below confirms.
        dialog.findViewById<TextView>(R.id.bwlComitText_cancle).performClick()
        assertTrue(declined.isFinishing)

        welcome()
        val agreement = ShadowDialog.getLatestDialog()
        assertNotSame(dialog, agreement)
        // Accepting stores "1", dismisses the dialog and then, asynchronously, opens MainActivity.
        agreement.findViewById<TextView>(R.id.bwlComitText).performClick()
        assertEquals("1", data("agreement"))
        assertFalse(agreement.isShowing)
        waitUntil { opened() == MainActivity::class.java.name }

        welcome()
        // With the agreement stored, a third launch must either create no new dialog or leave the
        // newest one hidden.
        assertFalse(ShadowDialog.getLatestDialog() !== agreement && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun deviceIdFallsBackToUmengThenAndroidIdThenAGeneratedId() {
        agreed()
        val backend = backend("0")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-7")
        welcome()
        // The first launch makes two user records, one more than each later launch, and sets
        // OnceSubmit to "1"; the stored UUID is the ANDROID_ID even though getOaid was asked.
        waitUntil { backend.users.size == 2 && data("OnceSubmit") == "1" }
        assertEquals("android-7", data("UUID"))
        assertTrue(UMConfigure.CALLS.contains("getOaid"))

        // Clearing both the stored UUID and ANDROID_ID forces the last fallback: an id starting
        // with "aid" that is both stored and sent as deviceId.
        ReadAndWrite.write(app, "Data", "UUID", "")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "")
        welcome()
        waitUntil { backend.users.size == 3 }
        val generated = data("UUID")!!
        assertTrue(generated.startsWith("aid"))
        assertEquals(generated, backend.users.last()["deviceId"])

        // A further launch reuses the stored generated id instead of making a new one.
        welcome()
        waitUntil { backend.users.size == 4 }
        assertEquals(generated, data("UUID"))
        assertEquals(generated, backend.users.last()["deviceId"])
    }

    @Test
    fun switchZeroStoresTheConfigSubmitsTheDescriptionAndOpensMain() {
        agreed()
        val backend = backend("0", ids = "ad-1", mark = "m", description = "d0")
        welcome()
        waitUntil { backend.users.size == 2 }
        waitUntil { opened() == MainActivity::class.java.name }
        assertEquals("0", data("TTAd"))
        assertFalse(SPUtils.getInstance().getBoolean("CSJ_ISQUEST", true))
        // All five ad slot constants take the single ids value, and mark is copied as is.
        assertEquals(listOf("ad-1", "ad-1", "ad-1", "ad-1", "ad-1", "m"),
            listOf(Constants.APPID_AD, Constants.AD_KP, Constants.AD_CP, Constants.AD_BN, Constants.AD_JL, Constants.mark))
        // Of the first launch's two records, one carries an empty description and the other "d0".
        assertEquals(setOf("", "d0"), backend.users.map { it["description"] }.toSet())
        waitUntil { data("OnceSubmit") == "1" }

        welcome()
        waitUntil { backend.users.size == 3 }
        assertEquals("d0", backend.users.last()["description"])
        waitUntil { opened() == MainActivity::class.java.name }
        // The second launch adds exactly one record, and no more arrive once Main has opened.
        assertEquals(3, backend.users.size)
    }

    @Test
    fun switchOneShowsTheSplashThenOpensExcessiveForItsResult() {
        agreed()
        val backend = backend("1", ids = "ad-1")
        val activity = welcome()
        // The splash object exists and its view is the only child of flContent before anything
        // else is checked.
        waitUntil { activity.mediationSplash != null && activity.binding.flContent.childCount == 1 }
        assertTrue(SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false))
        assertEquals(1, SPUtils.getInstance().getInt("isSwitch"))
        waitUntil { backend.users.any { it["ecpm"] == "0.00" } }
        var excessive: IntentForResult? = null
        // The started-for-result intent is caught in a var, because the lambda has to both assign
        // it and return whether it has arrived yet.
        waitUntil { excessive = shadowOf(activity).nextStartedActivityForResult; excessive != null }
        assertEquals(ExcessiveActivity::class.java.name, excessive!!.intent.component!!.className)
        assertEquals(20, excessive!!.requestCode)
        assertEquals(ExcessiveActivity::class.java.name, opened())
        // Feeding back result code 20 (the same number as the request code) moves on to
        // MainActivity.
        shadowOf(activity).receiveResult(excessive!!.intent, 20, null)
        assertEquals(MainActivity::class.java.name, opened())

        val other = welcome()
        waitUntil { shadowOf(other).nextStartedActivityForResult != null }
        // The same intent answered with RESULT_CANCELED on a new launch finishes that activity
        // instead of opening Main.
        shadowOf(other).receiveResult(excessive!!.intent, Activity.RESULT_CANCELED, null)
        assertTrue(other.isFinishing)
    }

    @Test
    fun switchTwoGoesToMainThroughTheSplash() {
        agreed()
        backend("2", ids = "ad-1")
        val activity = welcome()
        waitUntil { activity.binding.flContent.childCount == 1 }
        // Right after the splash view appears nothing has been opened yet; Main follows only
        // later.
        assertNull(opened())
        waitUntil { opened() == MainActivity::class.java.name }
    }

    @Test
    fun aFailedConfigOrTheCategoryPathOpensMain() {
        agreed()
        // Stopping the backend before the launch makes the config request fail, and Main still
        // opens.
        backend("0").stop()
        welcome()
        waitUntil { opened() == MainActivity::class.java.name }

        // A gaode key in the config ends up in InteAPI.KEY once CATEGORY_ID is set, and Main opens
        // on this path as well.
        backend("0", gaode = "key-9")
        Constants.CATEGORY_ID = "c"
        welcome()
        waitUntil { opened() == MainActivity::class.java.name }
        assertEquals("key-9", InteAPI.KEY)
    }

    @Test
    fun aWelcomeThatIsNotTheTaskRootFinishesAtOnce() {
        // Started outside the task root, the activity finishes at once and shows no dialog, even
        // though no agreement was stored.
        val activity = start(WelcomeActivity::class.java, taskRoot = false).get()
        assertTrue(activity.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
