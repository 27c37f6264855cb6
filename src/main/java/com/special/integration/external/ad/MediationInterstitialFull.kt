/*
 * Loads a full-screen video ad for the AD_CP code id and shows it as soon as the SDK reports it
 * cached. A load error and the ad's close both end in callBack.invoke. The show event passes path
 * and the show eCPM to logEcpmInfo, then calls callBack.show. The cached ad is held in
 * fullScreenAd so that onDestroy can destroy its mediation manager.
 */
package com.special.integration.external.ad

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.special.integration.essential.Constants
import com.special.integration.external.ad.assist.TTAdManagerHolder

/**
 * 插全屏广告：缓存后展示，展示时上报 ecpm 并回调 show，关闭或失败时回调 invoke
 */
class MediationInterstitialFull : Community() {
    private var fullScreenAd: TTFullScreenVideoAd? = null

    fun onCreate(path: String, activity: Activity, pageName: String?, callBack: CallBack) {
        val adSlot = AdSlot.Builder().setCodeId(Constants.AD_CP).build()
        TTAdManagerHolder.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("_Master", "MediationInterstitialFull_onError=$pageName,$code,$message")
                callBack.invoke()
            }

            // Loading alone does nothing. Showing waits for the cached callback below.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {}

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                // Stored before showing so that onDestroy can reach it while the ad is on screen.
                fullScreenAd = ad
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        logEcpmInfo(path, ad.mediationManager.showEcpm)
                        callBack.show()
                    }

                    override fun onAdVideoBarClick() {}

                    override fun onAdClose() {
                        callBack.invoke()
                    }

                    override fun onVideoComplete() {}

                    override fun onSkippedVideo() {}
                })
                // The listener is set first, so the onAdShow and onAdClose of this showing reach
                // callBack. It shows in the same activity that started the load.
                ad.showFullScreenVideoAd(activity)
            }
        })
    }

    /**
     * Does nothing when no ad was cached.
     */
    fun onDestroy() {
        fullScreenAd?.mediationManager?.destroy()
    }
}
