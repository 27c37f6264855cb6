/*
 * Unit tests for the library's shared helpers: per-file key/value storage, fragment switching,
 * package and process queries, status bar flags, the permission flow, file size text, the
 * open-activity registry, foreground/background counting, exception reports over EventBus, the
 * lifecycle holder, and the MD5 and nonce helpers. core() builds a CoreActivity routed by its
 * "name" and "path" extras, and several tests use it to host fragments and permission callbacks.
 * Result and Events record callbacks in arrival order, so an assertion can compare whole
 * sequences. Tests that touch process-wide state reset the EssentialUtils counters first, and
 * unregister EventBus subscribers and restore the default Locale in finally blocks.
 */
package com.special.synthesize

import android.Manifest
import android.app.Activity
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.norvanor.lexiaotu10.LicensedTest
import com.special.synthesize.common.Permission
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.Tool
import com.special.synthesize.common.http.assist.model.join.generateSignatureNonce
import com.special.synthesize.common.http.assist.model.join.md5
import com.special.synthesize.common.util.FileSizeUtil
import com.special.synthesize.essential.ActivityManager
import com.special.synthesize.essential.EssentialUtils
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.dlayer.CoreActivity
import com.special.synthesize.secret.manager.exception.ExceptionManager
import com.special.synthesize.secret.manager.exception.assist.ExceptionContract
import com.special.synthesize.secret.manager.exception.assist.ExceptionInfo
import com.special.synthesize.secret.manager.lifecycle.LifecycleManager
import com.special.synthesize.secret.manager.lifecycle.assist.LifecycleState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Locale

class CommonTest : LicensedTest() {

    @get:Rule
    val folder = TemporaryFolder()

    private val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * setup() drives the activity to resumed, so its routed fragment is already shown when the
     * test starts.
     */
    private fun core(): CoreActivity<*, *, *, *, *> {
        val intent = Intent(app, CoreActivity::class.java).putExtra("name", "/Test/Core").putExtra("path", "/Test/Mvvm")
        return Robolectric.buildActivity(CoreActivity::class.java, intent).setup().get()
    }

    @Test
    fun readAndWriteKeepAValuePerFileAndKey() {
        // The same key in two files holds two separate values, rereading does not change them, and
        // a missing key reads as an empty string.
        ReadAndWrite.write(app, "one", "key", "a")
        ReadAndWrite.write(app, "two", "key", "b")
        assertEquals("a", ReadAndWrite.read(app, "one", "key"))
        assertEquals("b", ReadAndWrite.read(app, "two", "key"))
        assertEquals("a", ReadAndWrite.read(app, "one", "key"))
        assertEquals("", ReadAndWrite.read(app, "one", "other"))
    }

    @Test
    fun toolSwitchesAndReplacesFragments() {
        val activity = core()
        val first = activity.tagFragment!!
        val second = PlainTestFragment()
        // switchContent returns the fragment it shows: it hides the current one and adds the new
        // one under the given tag.
        assertSame(second, Tool.switchContent(activity, R.id.content, first, second, "second"))
        // Fragment transactions are committed asynchronously, so pending ones are run before any
        // state is checked.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(first.isHidden && second.isAdded && !second.isHidden)
        assertSame(second, activity.supportFragmentManager.findFragmentByTag("second"))
        // Switching back only hides and shows the two existing fragments, which is why the manager
        // still holds exactly 2.
        Tool.switchContent(activity, R.id.content, second, first, "first")
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(second.isHidden && !first.isHidden)
        assertEquals(2, activity.supportFragmentManager.fragments.size)

        // inside a framework fragment: its child fragments
        val inner = PlainTestFragment()
        // replaceContent on a fragment works on its child fragment manager; after two replacements
        // only the last fragment remains, inside adContent.
        Tool.replaceContent(first, com.norvanor.lexiaotu10.R.id.adContent, PlainTestFragment())
        Tool.replaceContent(first, com.norvanor.lexiaotu10.R.id.adContent, inner)
        first.childFragmentManager.executePendingTransactions()
        assertEquals(listOf<Fragment>(inner), first.childFragmentManager.fragments)
        assertEquals(com.norvanor.lexiaotu10.R.id.adContent, inner.id)
    }

    @Test
    fun toolReadsThePackageAndTheProcessAndSetsTheStatusBar() {
        // The version code comes back as the string "1", not as a number.
        assertEquals("1.0", Tool.getVersionName(app))
        assertEquals("1", Tool.getVersionCode(app))

        // isBackground is false at first and turns true once the process named after the package
        // is reported as IMPORTANCE_CACHED.
        assertFalse(Tool.isBackground(app))
        val am = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager)
        am.setProcesses(listOf(RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        assertTrue(Tool.isBackground(app))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both modes set the fullscreen layout and hide-navigation flags; true adds LAYOUT_STABLE
        // and a transparent status bar, while false adds LIGHT_STATUS_BAR.
        val full = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        Tool.setStatusBar(activity, true)
        assertEquals(full or View.SYSTEM_UI_FLAG_LAYOUT_STABLE, activity.window.decorView.systemUiVisibility)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        Tool.setStatusBar(activity, false)
        assertEquals(full or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, activity.window.decorView.systemUiVisibility)
    }

    /**
     * Turns each permission callback into a string so the whole call order can be compared at
     * once.
     */
    class Result : Permission.PermissionResult {
        val calls = ArrayList<String>()
        override fun onRequestPermission(context: Activity, permissionList: List<String>, requestCode: Int) {
            calls.add("request $permissionList $requestCode")
        }

        override fun onPassPermisson() {
            calls.add("pass")
        }

        override fun onForbitPermisson(context: Activity, permissions: Array<String>, grantResults: IntArray) {
            calls.add("forbid ${permissions.toList()}")
        }
    }

    @Test
    fun permissionAsksForWhatIsMissingAndAnswersTheResult() {
        val activity = core()
        val result = Result()
        // A request for an already granted permission answers "pass" at once; a mixed request asks
        // only for the missing CAMERA, with request code 100.
        Permission.instance.onRequestPermission(activity, arrayOf(Manifest.permission.INTERNET), result)
        val wanted = arrayOf(Manifest.permission.INTERNET, Manifest.permission.CAMERA)
        Permission.instance.onRequestPermission(activity, wanted, result)
        assertEquals(listOf("pass", "request [${Manifest.permission.CAMERA}] 100"), result.calls)
        result.calls.clear()
        // the activity hands the system's answer to Permission
        activity.onRequestPermissionsResult(100, wanted, intArrayOf(0, -1))
        activity.onRequestPermissionsResult(100, wanted, intArrayOf(0, 0))
        activity.onRequestPermissionsResult(7, wanted, intArrayOf(-1, -1))
        // a cancelled request answers no results: nothing was granted
        activity.onRequestPermissionsResult(100, wanted, intArrayOf())
        assertEquals(listOf("forbid ${wanted.toList()}", "pass", "forbid ${wanted.toList()}"), result.calls)
    }

    @Test
    fun fileSizeOfAFileAndAFolder() {
        val dir = folder.newFolder("d")
        File(dir, "a").writeBytes(ByteArray(500))
        // Sizes use 1024-based units with one decimal: 500 bytes give "500.0B".
        assertEquals("500.0B", FileSizeUtil.getFileOrFilesSize(File(dir, "a").path))
        File(dir, "sub").mkdir()
        File(dir, "sub/b").writeBytes(ByteArray(2048 - 500))
        // A folder is summed recursively: 500 + 1548 = 2048 bytes give "2.0KB", and adding 1048576
        // more gives 1050624, about 1.002 MB, shown as "1.0MB".
        assertEquals("2.0KB", FileSizeUtil.getFileOrFilesSize(dir.path))
        File(dir, "c").writeBytes(ByteArray(1024 * 1024))
        assertEquals("1.0MB", FileSizeUtil.getFileOrFilesSize(dir.path))
        val missing = File(dir, "missing")
        // A missing path reports "0.0B", and the call leaves a file at that path afterwards.
        assertEquals("0.0B", FileSizeUtil.getFileOrFilesSize(missing.path))
        assertTrue(missing.exists())
        // a locale that writes a decimal comma
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            File(dir, "sub/b").writeBytes(ByteArray(1536))
            // Under the German default locale 1536 bytes still read "1.5KB" with a dot.
            assertEquals("1.5KB", FileSizeUtil.getFileOrFilesSize(File(dir, "sub/b").path))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun activityManagerKeepsTheOpenActivities() {
        val manager = ActivityManager.getInstance()
        val (a, b, c) = List(3) { Robolectric.buildActivity(Activity::class.java).create().get() }
        listOf(a, b, c).forEach { manager.addActivity(it) }
        assertTrue(manager.onActivityExist(a))
        // finishActivity(a, false) only drops the activity from the registry; passing true also
        // finishes it, and finishAllActivity finishes and drops every one that is left.
        manager.finishActivity(a, false)
        assertFalse(manager.onActivityExist(a) || a.isFinishing)
        manager.finishActivity(b, true)
        assertFalse(manager.onActivityExist(b))
        assertTrue(b.isFinishing)
        assertTrue(manager.onActivityExist(c))
        manager.finishAllActivity()
        assertTrue(c.isFinishing && !manager.onActivityExist(c))
    }

    @Test
    fun essentialUtilsCountsStartedActivitiesAndCallsTheAppBack() {
        // The counters are static, so they are reset here to discard activities that earlier tests
        // started.
        EssentialUtils.appCount = 0
        EssentialUtils.isRunInBackground = false
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            val one = Robolectric.buildActivity(Activity::class.java).setup()
            val two = Robolectric.buildActivity(Activity::class.java).setup()
            // Each started activity raises appCount.
            assertEquals(2, EssentialUtils.appCount)
            one.pause().stop()
            // The app counts as in background only after the last started activity stops, and
            // restarting brings it back.
            assertFalse(EssentialUtils.isRunInBackground)
            two.pause().stop()
            assertTrue(EssentialUtils.isRunInBackground)
            two.restart()
            assertFalse(EssentialUtils.isRunInBackground)
            // a configuration change recreates the only started activity: the app neither leaves nor comes back
            two.resume().recreate()
            // the app's onBackApp posts EXCESSIVE to the main page, once
            assertEquals(listOf("EXCESSIVE"), events.received.filter { it.path == "/Irp/Alayer/Main" }.map { it.event })
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    /**
     * Collects every EventAny posted on the default bus while it is registered.
     */
    class Events {
        val received = ArrayList<EventAny<*>>()

        @Subscribe
        fun onEvent(info: EventAny<*>) {
            received.add(info)
        }
    }

    @Test
    fun exceptionsLifecycleAndSignatures() {
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            // Each report stores an ExceptionInfo in history and posts it, in the same order, as
            // an EventAny carrying the page path, event "Exception" and the info as data.
            val manager = ExceptionManager()
            manager.report("/Test/Page", ExceptionContract.Layer.ALAYER_ACTIVITY, ExceptionContract.Lifecycle.INIT, Exception("e1"))
            manager.report("/Test/Page", ExceptionContract.Layer.ALAYER_ACTIVITY, ExceptionContract.Lifecycle.EVENT, Exception("e2"))
            assertEquals(2, manager.history.size)
            assertEquals(listOf("/Test/Page", "/Test/Page"), events.received.map { it.path })
            assertEquals(listOf("Exception", "Exception"), events.received.map { it.event })
            assertEquals(manager.history.toList(), events.received.map { it.data as ExceptionInfo })
            val second = manager.history[1]
            assertEquals(listOf(ExceptionContract.Layer.ALAYER_ACTIVITY, ExceptionContract.Lifecycle.EVENT, "e2"),
                listOf(second.layer, second.lifecycle, second.e.message))
        } finally {
            EventBus.getDefault().unregister(events)
        }

        // A new LifecycleManager starts at CREATE, and setState is visible in state.value right
        // after the call.
        val lifecycle = LifecycleManager()
        assertEquals(LifecycleState.CREATE, lifecycle.state.value)
        lifecycle.setState(LifecycleState.PAUSE)
        assertEquals(LifecycleState.PAUSE, lifecycle.state.value)

        // Digests are 32 lowercase hex characters; the second case begins with zeros, so it checks
        // that leading zeros are kept.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", "abc".md5())
        assertEquals("000f069c0b32888df986167fb1610f9d", "k441".md5())
        val nonce = generateSignatureNonce()
        // The nonce has the 8-4-4-4-12 lowercase hex form, and two calls give different values.
        assertTrue(nonce, nonce.matches(Regex("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")))
        assertNotEquals(nonce, generateSignatureNonce())
    }
}
