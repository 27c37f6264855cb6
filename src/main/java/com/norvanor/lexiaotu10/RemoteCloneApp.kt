/*
 * Sets static fields of the integration library from string resources before
 * BaseApplication.onCreate runs. It supplies the certificate, base layouts and flags through
 * overrides. The companion holds the home fragment route and one AppExecutors that lives with the
 * process.
 */
package com.norvanor.lexiaotu10

import android.app.Activity
import com.special.integration.essential.InteAPI
import com.special.integration.essential.InteRouterPath
import com.special.integration.layer.alayer.welcome.assist.WelcomePresenter
import com.special.synthesize.essential.BaseApplication
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.assist.ViewInfo
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class RemoteCloneApp : BaseApplication() {

    companion object {
        //首页 Fragment 的路由
        const val FRAGMENT_HSJ = "/App/Hsj"

        /**
         * Created when the companion is first used and shared by every caller. Its disk executor
         * runs queued tasks one at a time in order.
         */
        var appExecutors: AppExecutors? = AppExecutors()
    }

    override fun onCreate() {
        // These assignments come before super.onCreate(), so anything BaseApplication.onCreate
        // starts already reads the API base URL, policy URL, Umeng key, channel and main fragment
        // route.
        InteAPI.BASE_URL = getString(R.string.api_base_url)
        WelcomePresenter.POLICY = getString(R.string.policy_url)
        WelcomePresenter.Umeng_APPKEY = getString(R.string.umeng_appkey)
        WelcomePresenter.Umeng_CHANNEL = getString(R.string.umeng_channel)
        InteRouterPath.FRAGMENT_MAIN = FRAGMENT_HSJ
        super.onCreate()
    }

    override fun initCertificate(): String = getString(R.string.certificate)

    override fun initDebug(): Boolean = false

    /**
     * Pairs the base layout with the id of its ViewStub. activity_base's binding exposes that stub
     * as a ViewStubProxy.
     */
    override fun initBaseActivity(): ViewInfo = ViewInfo(R.layout.activity_base, R.id.viewStub)

    override fun initBaseFragment(): ViewInfo = ViewInfo(R.layout.fragment_base, R.id.viewStub)

    override fun initBackgroundCallBack(): Boolean = true

    //回到前台：过渡页（开屏广告）
    override fun onBackApp(activity: Activity) {
        EventAny.onPost("/Irp/Alayer/Main", "EXCESSIVE", null)
    }

    override fun onLeaveApp(activity: Activity) {
    }

    /** 应用的线程：diskIO 读取设备上的资料 */
    class AppExecutors {
        /**
         * A single thread, so disk reads never overlap and finish in submission order.
         */
        private val diskIO: Executor = Executors.newSingleThreadExecutor()

        fun diskIO(): Executor = diskIO
    }
}
