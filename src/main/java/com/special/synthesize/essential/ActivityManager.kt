/*
 * Keeps one shared stack of activities that callers register and remove by hand. Through the
 * getInstance singleton, a caller can finish one activity, finish all registered ones, or check
 * whether an activity is registered and not finishing.
 */
package com.special.synthesize.essential

import android.app.Activity

import java.util.Stack

class ActivityManager private constructor() {
    private val activityStack = Stack<Activity>()
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * When isFinish is false the activity is only unregistered, and the caller is left to finish
     * it.
     */
    fun finishActivity(activity: Activity, isFinish: Boolean) {
        activityStack.remove(activity)
        if (isFinish) activity.finish()
    }

    fun finishAllActivity() {
        // Entries stay on the stack after finish(); the isFinishing check skips activities already
        // closing.
        for (activity in activityStack)
            if (!activity.isFinishing)
                activity.finish()
    }

    fun onActivityExist(activity: Activity): Boolean {
        var isExist = false
        for (activityProxy in activityStack)
            if (activityProxy == activity && !activityProxy.isFinishing) isExist = true
        return isExist
    }

    companion object {
        private var activityManager: ActivityManager? = null
        @Synchronized
        fun getInstance(): ActivityManager {
            if (activityManager == null)
                synchronized(ActivityManager::class.java) {
                    activityManager =
                        if (activityManager == null) ActivityManager() else activityManager
                }
            return activityManager!!
        }
    }
}
