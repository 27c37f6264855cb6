/*
 * Tests the base activity and fragment framework, using CoreActivity as the host page. It covers
 * the licensed app's startup wiring, the container layout, lifecycle tracking, reporting of errors
 * during setup, routed fragment switching over EventBus, MVVM bindings and view-model info, routed
 * jumps, and the event posted on return from the background. core() returns a controller that has
 * not been started yet, so each test chooses which lifecycle steps to drive. The "name" extra is
 * the path the page listens on for EventBus posts, and "path" selects the first fragment it shows.
 */
package com.special.synthesize

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.norvanor.lexiaotu10.LicensedTest
import com.norvanor.lexiaotu10.RemoteCloneApp
import com.special.synthesize.common.http.assist.HttpPresenter
import com.special.synthesize.databinding.ActivityCoreBinding
import com.special.synthesize.databinding.HintLoadingBinding
import com.special.synthesize.essential.ActivityManager
import com.special.synthesize.essential.EssentialUtils
import com.special.synthesize.essential.EventAny
import com.special.synthesize.essential.RouterPath
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.blayer.assist.BaseViewModel
import com.special.synthesize.layer.dlayer.CoreActivity
import com.special.synthesize.secret.manager.lifecycle.assist.LifecycleState
import com.special.synthesize.secret.turth.HttpModelTurth
import com.special.synthesize.secret.turth.MergeTurth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class FrameworkTest : LicensedTest() {

    /**
     * The cast is needed because CoreActivity::class.java carries no type arguments for the
     * controller.
     */
    private fun core(name: String? = "/Test/Core", path: String? = "/Test/Mvvm"): ActivityController<CoreActivity<*, *, *, *, *>> {
        val intent = Intent(RuntimeEnvironment.getApplication(), CoreActivity::class.java)
            .putExtra("name", name).putExtra("path", path)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(CoreActivity::class.java, intent) as ActivityController<CoreActivity<*, *, *, *, *>>
    }

    @Test
    fun appStartsLicensed() {
        val app = RuntimeEnvironment.getApplication() as RemoteCloneApp
        // Startup has already set BaseActivity's layout and HttpPresenter's model, and every
        // activity gets a MergeTurth.
        assertEquals(R.layout.activity_base, BaseActivity.viewInfo.layoutID)
        assertTrue(HttpPresenter.instance.httpModel is HttpModelTurth)
        val activity = core().setup().get()
        assertTrue(activity.merge is MergeTurth)
        assertSame(app, activity.application)
    }

    @Test
    fun activityComesUpInItsContainerAndFollowsItsLifecycle() {
        val controller = core().setup()
        val activity = controller.get()
        // After setup the activity is registered on EventBus and in ActivityManager, and its own
        // binding's root sits directly inside the base container that holds adContent.
        assertTrue(EventBus.getDefault().isRegistered(activity))
        assertTrue(ActivityManager.getInstance().onActivityExist(activity))
        val container = activity.bindingBaseView.root
        assertTrue(container.findViewById<View>(R.id.adContent) is FrameLayout)
        assertTrue(activity.binding is ActivityCoreBinding)
        assertSame(container, activity.binding.root.parent)
        // lifecycleManager follows each controller step, and destroy also unregisters the activity
        // from EventBus.
        assertEquals(LifecycleState.RESUME, activity.lifecycleManager.state.value)
        controller.pause()
        assertEquals(LifecycleState.PAUSE, activity.lifecycleManager.state.value)
        controller.stop()
        assertEquals(LifecycleState.STOP, activity.lifecycleManager.state.value)
        controller.destroy()
        assertEquals(LifecycleState.DESTROY, activity.lifecycleManager.state.value)
        assertFalse(EventBus.getDefault().isRegistered(activity))
    }

    @Test
    fun failureInInitViewIsReportedNotThrown() {
        // A null "name" makes setup hit an exception that is recorded once in history instead of
        // being thrown, and the activity still reaches RESUME.
        val activity = core(name = null).setup().get()
        assertEquals(1, activity.exceptionManager.history.size)
        assertEquals(LifecycleState.RESUME, activity.lifecycleManager.state.value)
    }

    @Test
    fun coreShowsTheRoutedFragmentAndSwitches() {
        val activity = core().setup().get()
        val fragment = activity.tagFragment as MvvmTestFragment
        assertSame(activity.findViewById(R.id.content), (fragment.requireView().parent))
        assertTrue(fragment.initViewRan)
        // A post to another path leaves the fragment alone; a "Content" post to the page's own
        // name swaps in the given fragment once the main looper has run, hiding the old one.
        EventAny.onPost("/Test/Other", "Content", "/Test/Plain")
        assertSame(fragment, activity.tagFragment)
        EventAny.onPost("/Test/Core", "Content", "/Test/Plain")
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.tagFragment is PlainTestFragment)
        assertTrue(fragment.isHidden)
    }

    @Test
    fun mvvmPagesGetTheirBindingAndViewModelInfo() {
        val activity = core().setup().get()
        assertTrue(activity.viewModel is BaseViewModel)
        val info = TestInfo()
        @Suppress("UNCHECKED_CAST")
        (activity.viewModel as BaseViewModel<TestInfo>).info.value = info
        assertSame(activity.binding, info.bound)

        val fragment = activity.tagFragment as MvvmTestFragment
        assertTrue(fragment.binding is HintLoadingBinding)
        val fragmentInfo = TestInfo()
        // The fragment's view model does the same through the fragment, which ends up holding the
        // info as callBack.
        fragment.viewModel!!.info.value = fragmentInfo
        assertSame(fragmentInfo, fragment.callBack)
        // both are kept in their page's ViewModelStore, which outlives a recreation
        assertSame(activity.viewModel, ViewModelProvider(activity).get(BaseViewModel::class.java))
        assertSame(fragment.viewModel, ViewModelProvider(fragment).get(BaseViewModel::class.java))
    }

    @Test
    fun jumpStartsTheRoutedActivityOnly() {
        val activity = core().setup().get()
        // jump starts the routed activity for a result with the given request code, and a
        // fragment's jump starts through its host activity; an unknown path starts nothing.
        activity.jump(RouterPath.ACTIVITY_CORE, 7)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CoreActivity::class.java.name, started.intent.component!!.className)
        assertEquals(7, started.requestCode)
        (activity.tagFragment as MvvmTestFragment).jump(RouterPath.ACTIVITY_CORE, 8)
        assertEquals(8, shadowOf(activity).nextStartedActivityForResult.requestCode)
        activity.jump("/Nowhere/Page", 9)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    /**
     * Keeps only the event names posted to the main page path.
     */
    class Events {
        val received = ArrayList<String?>()

        @Subscribe
        fun onEvent(info: EventAny<*>) {
            if (info.path == "/Irp/Alayer/Main") received.add(info.event)
        }
    }

    @Test
    fun comingBackFromTheBackgroundPostsExcessiveOnce() {
        // The counters are static, so they are reset to make this activity the only started one.
        EssentialUtils.appCount = 0
        EssentialUtils.isRunInBackground = false
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            val controller = core().setup()
            // Stopping the only activity posts nothing yet; restarting it posts EXCESSIVE exactly
            // once.
            controller.pause().stop()
            assertEquals(listOf<String?>(), events.received)
            controller.restart().resume()
            assertEquals(listOf<String?>("EXCESSIVE"), events.received)
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }
}
