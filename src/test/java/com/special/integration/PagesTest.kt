/*
 * Exercises the shell's secondary pages, each started alone through ShellTest: the splash activity
 * and how it answers, About Us, the feedback form and the Popup helper. Feedback and Popup checks
 * run on the main looper's fake clock only, advancing it by set amounts to see dialogs shown,
 * dismissed or timed out. Popup keeps its dialogs in static fields, so a test can swap one in and
 * see how the helper reacts.
 */
package com.special.integration

import android.view.KeyEvent
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.special.integration.external.view.Popup
import com.special.integration.layer.alayer.excessive.ExcessiveActivity
import com.special.integration.layer.dlayer.aboutus.AboutUsActivity
import com.special.integration.layer.dlayer.feedback.FeedBackActivity
import com.special.synthesize.essential.EventAny
import com.special.integration.external.ad.SubmitInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class PagesTest : ShellTest() {

    @Test
    fun excessiveShowsTheSplashThenAnswers20AndIgnoresBack() {
        // Switch "1" on both the backend and the SDK, so the splash page asks for an ad.
        val backend = backend("1")
        ads("1")
        val excessive = start(ExcessiveActivity::class.java).get()
        assertEquals("file:///android_asset/inte_progress.html", shadowOf(excessive.binding.webView).lastLoadedUrl)
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // Neither the down nor the up of the back key may finish the page.
        excessive.dispatchKeyEvent(back)
        excessive.dispatchKeyEvent(KeyEvent.changeAction(back, KeyEvent.ACTION_UP))
        assertFalse(excessive.isFinishing)
        // The ad view lands in flContent and a first report with ecpm "0.00" arrives.
        waitUntil { excessive.binding.flContent.childCount == 1 && backend.users.size == 1 }
        assertEquals("0.00", backend.users[0]["ecpm"])
        // A "SubmitData" event on the Excessive path makes a second report and then closes the
        // page with result code 20.
        EventAny.onPost("/Irp/Alayer/Excessive", "SubmitData", SubmitInfo("2.5", "m"))
        waitUntil { backend.users.size == 2 }
        waitUntil { excessive.isFinishing }
        assertEquals(20, shadowOf(excessive).resultCode)
        assertTrue(excessive.invoke)
    }

    @Test
    fun aboutUsShowsTheVersionAndIconAndCloses() {
        val about = start(AboutUsActivity::class.java).get()
        assertEquals("当前版本", about.bindingET.title.text)
        // The value line is the title followed by the version "1.0".
        assertEquals("当前版本1.0", about.binding.value.text)
        assertEquals(R.mipmap.app_logo, shadowOf(about.binding.appIcon.drawable).createdFromResId)
        // the back button's word lies on it: a tap there reaches the button
        tap(about.bindingET.esc)
        assertTrue(about.isFinishing)
    }

    @Test
    fun feedbackChecksTheFormThenSubmitsAndClears() {
        val page = start(FeedBackActivity::class.java).get()
        val form = page.binding
        // The phone number is checked before the content, so an empty form names the phone first.
        form.enter.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        form.sjh.setText("13800000000")
        // Once a phone number is entered, the label loses its asterisk; clearing the number brings
        // it back.
        assertEquals("联系方式", form.lxfs.text)
        form.enter.performClick()
        assertEquals("请输入您要反馈的内容~", ShadowToast.getTextOfLatestToast())
        form.edittext.setText("好用")
        // The counter shows the content length in characters: two for the two entered.
        assertEquals("2", form.num.text)
        form.enter.performClick()
        val posting = Popup.progressPostDialog!!
        assertTrue(posting.isShowing)
        assertEquals("提交中，请等待几秒", posting.findViewById<TextView>(R.id.title)!!.text)
        // With no backend started here, one second of looper time alone dismisses the progress
        // dialog, clears the form and shows the success dialog.
        shadowOf(page.mainLooper).idleFor(Duration.ofSeconds(1))
        assertFalse(posting.isShowing)
        assertEquals("", form.edittext.text.toString())
        assertEquals("0", form.num.text)
        assertEquals("提交成功", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content).text)
        form.sjh.setText("")
        assertEquals("联系方式*", form.lxfs.text)
    }

    @Test
    fun popupsAreReusedRebuiltDismissedAndTimed() {
        val page = start(AboutUsActivity::class.java).get()
        val progress = Popup.showProgressDialog(page, "a")
        // A second call reuses the dialog that is already held instead of building another.
        assertSame(progress, Popup.showProgressDialog(page, "b"))
        // A held dialog whose show throws BadTokenException makes the helper build a fresh one,
        // which shows and carries the new title.
        Popup.progressDialog = object : AlertDialog(page) {
            override fun show() = throw WindowManager.BadTokenException()
        }
        val rebuilt = Popup.showProgressDialog(page, "c")
        assertNotSame(progress, rebuilt)
        assertTrue(rebuilt.isShowing)
        assertEquals("c", rebuilt.findViewById<TextView>(R.id.title)!!.text)
        // Dismissing hides the dialog and clears the static field.
        Popup.popupDismiss()
        assertFalse(rebuilt.isShowing)
        assertNull(Popup.progressDialog)

        // The toast dialog lasts 2000 ms: still showing after 1900 and gone after 2100.
        val toast = Popup.popupToast(page, "提交成功", 2000)
        assertEquals("提交成功", toast.findViewById<TextView>(R.id.content)!!.text)
        shadowOf(page.mainLooper).idleFor(Duration.ofMillis(1900))
        assertTrue(toast.isShowing)
        shadowOf(page.mainLooper).idleFor(Duration.ofMillis(200))
        assertFalse(toast.isShowing)
    }
}
