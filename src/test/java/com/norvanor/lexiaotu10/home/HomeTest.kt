/*
 * Drives the home screen under Robolectric through ShellTest: home() fakes the device storage,
 * starts MainActivity and takes its tagged fragment as FragHsj2, and each test then checks what
 * that fragment binds or opens. Buttons and list items are reached through ShellTest.tap, so a
 * view lying over one would take the touch instead. Each started Intent is popped from the
 * application and checked by class name and extras. The ad test hooks a subscriber onto
 * EventBus.getDefault() and a local backend, and undoes both in finally because that bus is one
 * process-wide instance that outlives the test.
 */
package com.norvanor.lexiaotu10.home

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.norvanor.lexiaotu10.R
import com.norvanor.lexiaotu10.activity.selectroom.ReceiverzlActivity
import com.norvanor.lexiaotu10.activity.selectroom.ReceiverzlStartCallback
import com.norvanor.lexiaotu10.activity.selectroom.SelectLxrDetailActivity
import com.norvanor.lexiaotu10.activity.selectroom.SelectZLTypeActivity
import com.norvanor.lexiaotu10.activity.smqr.SmyActivity
import com.norvanor.lexiaotu10.activity.xiazai.XzrjActivity
import com.norvanor.lexiaotu10.fragment.hsj.FragHsj2
import com.norvanor.lexiaotu10.repository.data.LxRTPspApData
import com.special.integration.ShellTest
import com.special.integration.external.ad.ADInfo
import com.special.integration.layer.alayer.main.MainActivity
import com.special.synthesize.essential.EventAny
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

class HomeTest : ShellTest() {

    private fun home(): Pair<MainActivity<*, *, *, *, *>, FragHsj2> {
        // 64 GB of storage, 16 GB free (blocks of 4 KB)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16777216, 4194304, 4194304)
        // The storage stats must be registered before this start, since the ring and its text are
        // filled while the activity is set up.
        val main = start(MainActivity::class.java).get()
        // The cast throws ClassCastException if the routed main fragment is of any other type,
        // failing every test here at once.
        return main to main.tagFragment as FragHsj2
    }

    @Test
    fun mainShowsTheHomeWithTheStorageRing() {
        val (main, home) = home()
        // The fragment's root view must sit directly inside the activity's content container, not
        // deeper.
        assertSame(main.findViewById(R.id.content), home.bindingBaseView.root.parent)
        // Both numbers come from the registered stats: 4194304 blocks of 4096 bytes give 16.0 and
        // 16777216 blocks give 64.0.
        assertEquals("16.0/64.0G", home.binding.tvNc.text)
        // The ring's score is a private field, read by reflection; 16 of 64 is a quarter, hence
        // 25.
        assertEquals(25f, ReflectionHelpers.getField<Float>(home.binding.colorprogress, "score"))
        // The view model bound into the layout must be the very instance the fragment hands out.
        assertSame(home.getPageViewModel(), home.binding.fraghsjVm)
    }

    @Test
    fun homeButtonsOpenTheirScreens() {
        val (_, home) = home()
        // each button shows its word and lies on the screen, where a tap reaches it (the scan button's word lies over it)
        assertEquals(listOf("扫描", "下载软件", "下载软件", "发送", "接收"), listOf(home.binding.constraintLayout2.getChildAt(1), home.binding.imgBtnSmxz,
            home.binding.tvQxzaz, home.binding.textView8, home.binding.textView9).map { (it as TextView).text.toString() })
        // Each button is paired with the activity it must open; two of them lead to XzrjActivity.
        for ((button, screen) in listOf(home.binding.imgBtnSm to SmyActivity::class.java, home.binding.btnCswj to SelectZLTypeActivity::class.java,
            home.binding.btnJswj to ReceiverzlActivity::class.java, home.binding.btnAnzhuang to XzrjActivity::class.java,
            home.binding.imgBtnSmxz to XzrjActivity::class.java)) {
            tap(button)
            // Pops the next started Intent from the application, so each loop pass sees only the
            // Intent of its own tap; !! fails the test when nothing was started.
            val intent = startedActivity()!!
            assertEquals(screen.name, intent.component!!.className)
            // The target is started with the same Intent, so any extras it reads are the ones the
            // home screen sent.
            val opened = start(screen, intent).get()
            assertFalse(opened.isFinishing)
            if (opened is XzrjActivity) assertEquals("下载软件", opened.findViewById<android.widget.TextView>(R.id.title).text)
        }
    }

    @Test
    fun homeItemsOpenTheDetailListOfTheirKindAndTakeItsResult() {
        val (main, home) = home()
        val kinds = listOf(home.binding.itemLxr to R.string.cs_sel_lxr, home.binding.itemTp to R.string.cs_sel_tp,
            home.binding.itemSp to R.string.cs_sel_sp, home.binding.itemRj to R.string.cs_sel_rj)
        for ((item, kind) in kinds) {
            // The item's label is its last child; it must read the same string the item later
            // sends as its kind.
            assertEquals(app.getString(kind), (item.getChildAt(item.childCount - 1) as TextView).text)
            tap(item)
            val intent = startedActivity()!!
            assertEquals(SelectLxrDetailActivity::class.java.name, intent.component!!.className)
            assertEquals(app.getString(kind), intent.getStringExtra(SelectLxrDetailActivity.Itent_DataType))
            // Feeds a RESULT_OK answer back through the activity's result path, carrying the kind
            // under "result_flag".
            shadowOf(main).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("result_flag", app.getString(kind)))
        }
        // Only the last answer, the software kind, is looked for: some log line must contain
        // "result_flag=0" followed by that kind's label.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("result_flag=0" + app.getString(R.string.cs_sel_rj)) })
    }

    @Test
    fun receiveCallbackDismissesTheDialogAndStartsTheListener() {
        val receive = start(ReceiverzlActivity::class.java).get()
        assertTrue(receive.alertDialog!!.isShowing)
        // The callback gets a kind label, a count of 5 and true; afterwards the state reads the
        // label, then 0 of that count.
        ReceiverzlStartCallback(receive).invoke("联系人", 5, true)
        assertFalse(receive.alertDialog!!.isShowing)
        assertEquals("联系人 0/5", receive.findViewById<android.widget.TextView>(R.id.receive_state).text)
    }

    /**
     * Collects the frame of every "AD" event posted on the bus and ignores any other event; the
     * data of an "AD" event must be an ADInfo.
     */
    class AdEvents {
        val frames = ArrayList<FrameLayout>()

        @Subscribe
        fun onEvent(info: EventAny<*>) {
            if (info.event == "AD") frames.add((info.data as ADInfo).view)
        }
    }

    @Test
    fun homeAdsFollowTheSwitchPostTheUserAndComeBackOnTheTimer() {
        val events = AdEvents()
        EventBus.getDefault().register(events)
        // Backend and SDK both get the ad switch "1", and the request flag is set, so the home
        // page asks for ads.
        val backend = backend("1")
        ads("1")
        SPUtils.getInstance().put("CSJ_ISQUEST", true)
        // The stored UUID starts blank, so the id checked below is the one the app wrote during
        // this test.
        SPUtils.getInstance().put("UUID", "")
        try {
            val (_, home) = home()
            // Opening home must post exactly one ad request, for the fragment's own adContent
            // frame.
            assertEquals(listOf(home.bindingBaseView.root.findViewById<FrameLayout>(R.id.adContent)), events.frames)
            // The ad view lands in adfram and the backend gets a report with ecpm "0.00"; both
            // come from other threads, hence the wait.
            waitUntil { home.binding.adfram.childCount == 1 && backend.users.any { it["ecpm"] == "0.00" } }
            assertEquals(1, home.getPageViewModel()!!.load.value)
            // The id kept in SPUtils and the one in the "Data" store must agree, and that id is
            // what the last report sent as deviceId.
            assertEquals(SPUtils.getInstance().getString("UUID"), data("UUID"))
            assertEquals(data("UUID"), backend.users.last()["deviceId"])
            val before = backend.users.size
            // Advancing the main looper's clock by 61 seconds must make the ad come back, which
            // shows as one more report.
            shadowOf(home.requireActivity().mainLooper).idleFor(Duration.ofSeconds(61))
            waitUntil { backend.users.size > before }

            // The detail list reads this static list, so it is filled before the page starts.
            SelectZLTypeActivity.contactList = mutableListOf(LxRTPspApData("张三", app.getString(R.string.cs_sel_lxr), "1", null, null))
            val detail = start(SelectLxrDetailActivity::class.java, Intent(app, SelectLxrDetailActivity::class.java)
                .putExtra(SelectLxrDetailActivity.Itent_DataType, app.getString(R.string.cs_sel_lxr))).get()
            // The detail page posts its own ad request, for its own adContent frame.
            assertEquals(detail.bindingBaseView.root.findViewById<FrameLayout>(R.id.adContent), events.frames.last())
            waitUntil { detail.binding.adfram.childCount == 1 }
        } finally {
            // Unregistered in finally so the subscriber is gone even when an assertion fails.
            EventBus.getDefault().unregister(events)
            SPUtils.getInstance().put("CSJ_ISQUEST", false)
        }
    }
}
