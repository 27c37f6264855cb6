/*
 * Shows ads on a page and keeps re-showing interstitials on a timer. showAD opens a progress
 * dialog, then requests a banner and an interstitial, and the dialog is dismissed once both have
 * reported back. After that interstitial closes, and if the stored "TTAd" flag is "1", a 20-second
 * timer starts; its handler requests further interstitials on MainActivity. All state lives in the
 * companion and is shared across calls.
 */
package com.special.integration.external.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.special.integration.essential.InteRouterPath
import com.special.integration.external.view.Popup
import com.special.integration.layer.alayer.main.MainActivity
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.essential.ActivityManager

class ADUtils {

    companion object {
        var once: Boolean = true
        /**
         * Holds the latest MainActivity passed to showAD, and other activities leave it unchanged;
         * the handler dereferences it with !!.
         */
        var activity: Activity? = null
        var progressDialog: AlertDialog? = null
        /**
         * Set true by showAD's interstitial show callback and false by its close callback; while
         * it is true, the handler only re-arms the timer.
         */
        var sync = false

        fun showAD(activity: Activity, frameLayout: FrameLayout, pageName: String) {
            if (activity is MainActivity<*, *, *, *, *>) {
                ADUtils.activity = activity
            }
            // These local flags are captured by both callbacks, so the dialog closes when both are
            // true, whichever callback arrives last.
            var bannerInit = false
            var splashInit = false
            Log.i("_Master", "Popup_show")
            progressDialog = Popup.showProgressDialog(activity, "启动关键组件中，请等待几秒")
            //banner
            MediationBanner().onCreate(InteRouterPath.ACTIVITY_MAIN, activity, pageName, frameLayout, object : Community.CallBack {
                override fun show() {
                    bannerInit = true
                    MainActivity.ADOnce = false
                    if (bannerInit && splashInit && progressDialog != null) {
                        dismiss()
                    }
                }

                override fun invoke() {
                    bannerInit = true
                    if (bannerInit && splashInit && progressDialog != null) {
                        dismiss()
                    }
                }

            })
            //interstitial full
            MediationInterstitialFull().onCreate(InteRouterPath.ACTIVITY_MAIN, activity, null, object : Community.CallBack {
                override fun show() {
                    sync = true
                    MainActivity.ADOnce = false
                    splashInit = true
                    if (bannerInit && splashInit && progressDialog != null) {
                        dismiss()
                    }
                }

                override fun invoke() {
                    sync = false
                    splashInit = true
                    if (bannerInit && splashInit && progressDialog != null) {
                        dismiss()
                    }
                    // Timer-driven re-showing only happens when the stored "TTAd" value equals
                    // "1".
                    if ("1" == ReadAndWrite.read(activity,"Data","TTAd")){
                        if (activity is MainActivity<*, *, *, *, *>&&once) {
                            once=false
                            startRecordingTimer()
                        }
                        // Once num reaches 3, timerRunnable stops sending messages, so resetting
                        // num here and starting the timer resumes the cycle.
                        if (num>=3){
                            num=0
                            startRecordingTimer()
                        }
                    }
                }
            })
        }

        /**
         * Counts interstitials shown by the handler's requests; it is compared with 3 in
         * timerRunnable and in showAD.
         */
        var num = 0

        private fun dismiss() {
            Popup.popupDismiss()
            Log.i("_Master", "Popup_dismiss")
        }

        /**
         * Runs on the main looper; when no showAD interstitial is showing and the activity still
         * exists as a MainActivity, it requests another interstitial, whose show callback bumps
         * num and whose close callback re-arms the timer.
         */
        private val handler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (!sync) {
                    if (ActivityManager.getInstance().onActivityExist(activity!!)) {
                        if (activity is MainActivity<*, *, *, *, *>) {
                            MediationInterstitialFull().onCreate(InteRouterPath.ACTIVITY_MAIN, activity!!, null, object : Community.CallBack {
                                override fun show() {
                                    num++
                                }

                                override fun invoke() {
                                    startRecordingTimer()
                                }
                            })
                        }
                    }
                } else {
                    // An ad is on screen, so wait another 20 seconds and check again.
                    startRecordingTimer()
                }
            }
        }

        private val timerRunnable = Runnable {
            // After three timer-driven ads have shown, the chain stops until showAD resets num.
            if (num < 3) {
                handler.sendEmptyMessage(0)
            }
        }

        private fun startRecordingTimer() {
            // The delay is 20 * 1000 = 20000 ms.
            handler.postDelayed(timerRunnable, (20 * 1000).toLong())
        }
    }
}
