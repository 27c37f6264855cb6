/*
 * Page view model that starts banner and interstitial ads through Activity extension helpers and
 * posts an ecpm value through WelcomeApi, logging either outcome. It also runs one pausable
 * countdown on a main-thread Handler. startRandomTimer replaces any pending Runnable, pauseTimer
 * saves the time left until deadline, and resumeTimer reposts with that remainder. onCleared
 * removes the Runnable so it cannot run after the model is cleared.
 */
package com.norvanor.lexiaotu10.fragment.hwj

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.norvanor.lexiaotu10.common.loadBannerAd
import com.norvanor.lexiaotu10.common.loadInterstitialFullAd
import com.quarelin.util.base.BaseViewModel
import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.integration.layer.alayer.welcome.join.WelcomeApi
import com.special.synthesize.common.http.assist.view.HttpCommonView
import kotlin.random.Random

/** 首页（fragment_hsj、fragment_hwj）的数据模型：页面的广告、广告计时与用户上报 */
open class MemoViewModel(application: Application) : BaseViewModel(application) {
    //广告状态：1 已展示
    val load: MutableLiveData<Int> = MutableLiveData(0)

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Non-null while a countdown is pending or paused. resumeTimer uses it to decide whether to
     * reschedule.
     */
    private var timer: Runnable? = null
    private var remaining = 0L
    private var deadline = 0L
    private var paused = false

    /**
     * 横幅广告载入 frameLayout 并展示插全屏广告
     * @param onBannerShow 横幅展示，带 ecpm
     * @param onInterstitialShow 插全屏展示，带 ecpm
     * @param onLoaded 横幅展示或失败
     * @param onClose 插全屏关闭
     */
    fun laodAd(activity: Activity, onBannerShow: (String) -> Unit, context: Context, frameLayout: FrameLayout,
               onInterstitialShow: (String) -> Unit, onLoaded: () -> Unit, onClose: () -> Unit) {
        activity.loadBannerAd(frameLayout, onBannerShow, onLoaded)
        activity.loadInterstitialFullAd(onClose, onInterstitialShow)
    }

    fun changeLoad(state: Int) {
        load.value = state
    }

    //上报用户与广告的 ecpm
    fun postUser(ecpm: String) {
        WelcomeApi.submitData(getApplication(), ecpm, "", ConfigInfo::class.java, object : HttpCommonView<ConfigInfo>() {
            override fun onSuccess(bizCode: Int, info: ConfigInfo?, message: String, data: String) {
                Log.i("_Master", "postUser=onSuccess,message=$message,data=$data")
            }

            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                Log.i("_Master", "postUser=onFailure,message=$message,data=$data")
            }
        })
    }

    //随机 30~60 秒后执行，页面不可见时暂停
    fun startRandomTimer(block: () -> Unit) {
        timer?.let { handler.removeCallbacks(it) }
        // The upper bound of nextLong is exclusive, so the wait is 30000 to 59999 ms.
        remaining = Random.nextLong(30_000, 60_000)
        timer = Runnable {
            // Cleared before block runs, so a resume after firing posts nothing, and a timer
            // started inside block is not wiped.
            timer = null
            block()
        }
        // While paused, only remaining is set, and resumeTimer posts it later.
        if (!paused) schedule()
    }

    fun pauseTimer() {
        paused = true
        timer?.let {
            handler.removeCallbacks(it)
            // Example: scheduled for 45000 ms and paused 10000 ms later, remaining becomes 35000.
            // maxOf keeps it at 0 if the deadline already passed.
            remaining = maxOf(0, deadline - SystemClock.uptimeMillis())
        }
    }

    fun resumeTimer() {
        paused = false
        if (timer != null) schedule()
    }

    private fun schedule() {
        deadline = SystemClock.uptimeMillis() + remaining
        // uptimeMillis is the clock postDelayed uses, so deadline minus now is the true time left.
        handler.postDelayed(timer!!, remaining)
    }

    fun eventLog(ecpm: String) {
        Log.i("_Master", "eventLog=$ecpm")
    }

    override fun onCleared() {
        timer?.let { handler.removeCallbacks(it) }
    }
}
