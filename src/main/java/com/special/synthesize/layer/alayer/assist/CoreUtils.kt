package com.special.synthesize.layer.alayer.assist

import android.app.Activity
import android.view.WindowManager

class CoreUtils {
    companion object {
        /**
         * 显示或隐藏状态栏
         *
         * @param activity
         * @param statusBar true 显示，false 隐藏
         */
        @JvmStatic
        fun setStatusBar(activity: Activity, statusBar: Boolean) {
            if (statusBar) {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            } else {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }
}
