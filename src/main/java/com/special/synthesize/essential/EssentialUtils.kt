/*
 * Detects when the whole app moves between foreground and background by counting started
 * activities in a lifecycle callback registered on the application. The count rises in
 * onActivityStarted and falls in onActivityStopped. When it reaches zero outside a configuration
 * change, the app is flagged as in the background and onLeaveApp fires. The next start while that
 * flag is set clears it and fires onBackApp.
 */
package com.special.synthesize.essential

import android.app.Activity
import android.app.Application
import android.os.Bundle

import kotlin.jvm.JvmStatic

class EssentialUtils {
    companion object {
        var isRunInBackground = false
        /**
         * Started but not yet stopped activities; e.g. A starts (1), B starts (2), A stops (1), B
         * stops (0) reports a leave.
         */
        var appCount = 0

        @JvmStatic
        fun initBackgroundCallBack(app: Application, callBack: CallBack) {
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

                }

                override fun onActivityStarted(activity: Activity) {
                    appCount++
                    if (isRunInBackground) onBackApp(activity, callBack)
                }

                override fun onActivityResumed(activity: Activity) {

                }

                override fun onActivityPaused(activity: Activity) {

                }

                override fun onActivityStopped(activity: Activity) {
                    // The isChangingConfigurations check stops a rotation, whose stop comes before
                    // the new instance starts, from counting as leaving the app.
                    appCount--
                    if (appCount == 0 && !activity.isChangingConfigurations) onLeaveApp(activity, callBack)
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

                }

                override fun onActivityDestroyed(activity: Activity) {

                }
            })
        }

        private fun onBackApp(activity: Activity, callBack: CallBack) {
            isRunInBackground = false
            callBack.onBackApp(activity)
        }

        private fun onLeaveApp(activity: Activity, callBack: CallBack) {
            isRunInBackground = true
            callBack.onLeaveApp(activity)
        }
    }

    interface CallBack {
        fun onBackApp(activity: Activity)
        fun onLeaveApp(activity: Activity)
    }
}
