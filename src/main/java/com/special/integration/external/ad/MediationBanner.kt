/*
 * Loads one express banner through the TTAdManager from TTAdManagerHolder and renders it into the
 * given FrameLayout. onCreate only starts the load, and the SDK listeners drive the rest. A load
 * or render error calls callBack.invoke. A render success swaps the ad view into the container.
 * The show event hands path and the show eCPM to logEcpmInfo before callBack.show. The loaded ad
 * is kept in bannerAd so that onDestroy can release it later.
 */
package com.special.integration.external.ad

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.special.integration.essential.Constants
import com.special.integration.external.ad.assist.TTAdManagerHolder

/**
 * 横幅广告：渲染进 frameLayout，展示时上报 ecpm 并回调 show，失败时回调 invoke
 */
class MediationBanner : Community() {
    /**
     * Null until a load succeeds. It holds the latest ad for onDestroy.
     */
    private var bannerAd: TTNativeExpressAd? = null

    fun onCreate(path: String, activity: Activity, pageName: String, frameLayout: FrameLayout, callBack: CallBack) {
        // The requested width is the full screen width in pixels, for example 1080 on a
        // 1080-pixel-wide display. The height is passed as 0.
        val adSlot = AdSlot.Builder().setCodeId(Constants.AD_BN)
            .setImageAcceptedSize(activity.resources.displayMetrics.widthPixels, 0).build()
        TTAdManagerHolder.get().createAdNative(activity).loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("_Master", "MediationBanner_onError=$pageName,$code,$message")
                callBack.invoke()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // Only the first ad of the returned batch is kept and rendered.
                val ad = ads.first()
                bannerAd = ad
                ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View, type: Int) {}

                    override fun onAdShow(view: View, type: Int) {
                        logEcpmInfo(path, ad.mediationManager.showEcpm)
                        callBack.show()
                    }

                    override fun onRenderFail(view: View, msg: String, code: Int) {
                        Log.i("_Master", "MediationBanner_onRenderFail=$pageName,$code,$msg")
                        callBack.invoke()
                    }

                    override fun onRenderSuccess(view: View, width: Float, height: Float) {
                        // Clearing first leaves this banner as the container's only child, even if
                        // the container held an earlier view.
                        frameLayout.removeAllViews()
                        frameLayout.addView(view)
                    }
                })
                // The interaction listener is attached before render, so render success, render
                // failure and show all reach the callbacks above.
                ad.render()
            }
        })
    }

    /**
     * Does nothing if no ad has loaded yet.
     */
    fun onDestroy() {
        bannerAd?.destroy()
    }
}
