/*
 * Loads a splash ad sized to the whole display and puts its view into the given container once it
 * has rendered. Load failure, render failure and close each call callBack.invoke. The show event
 * passes path and the show eCPM to logEcpmInfo, then calls callBack.show. The rendered ad is kept
 * in splashAd so that onDestroy can destroy its mediation manager.
 */
package com.special.integration.external.ad

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.special.integration.essential.Constants
import com.special.integration.external.ad.assist.TTAdManagerHolder

/**
 * 开屏广告：展示时上报 ecpm 并回调 show，关闭或失败时回调 invoke
 */
class MediationSplash : Community() {
    private var splashAd: CSJSplashAd? = null

    fun onCreate(path: String, activity: Activity, container: FrameLayout, callBack: CallBack) {
        val metrics = activity.resources.displayMetrics
        // The accepted size is the full display, for example 1080 x 2340 pixels on a screen of
        // that size.
        val adSlot = AdSlot.Builder().setCodeId(Constants.AD_KP)
            .setImageAcceptedSize(metrics.widthPixels, metrics.heightPixels).build()
        TTAdManagerHolder.get().createAdNative(activity).loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // Load success alone does nothing. The ad is used only after it renders.
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {}

            override fun onSplashLoadFail(error: CSJAdError) {
                Log.i("_Master", "MediationSplash_onSplashLoadFail=" + error.code + "," + error.msg)
                callBack.invoke()
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                // Stored before the view is shown, so onDestroy can reach it from then on.
                splashAd = ad
                // The listener is attached before the view is added, so the show callback is in
                // place when the splash appears.
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd) {
                        logEcpmInfo(path, ad.mediationManager.showEcpm)
                        callBack.show()
                    }

                    override fun onSplashAdClick(ad: CSJSplashAd) {}

                    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                        callBack.invoke()
                    }
                })
                // Clearing first leaves the splash view as the container's only child.
                container.removeAllViews()
                container.addView(ad.splashView)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                Log.i("_Master", "MediationSplash_onSplashRenderFail=" + error.code + "," + error.msg)
                callBack.invoke()
            }
        }, 3500)
    }

    /**
     * Does nothing if no ad has rendered.
     */
    fun onDestroy() {
        splashAd?.mediationManager?.destroy()
    }
}
