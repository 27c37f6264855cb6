/*
 * Keeps at most one banner ad and one interstitial ad per Activity in two maps. Loading a new ad
 * for an activity destroys the one it replaces. The two destroy functions remove an activity's ad
 * and destroy it.
 */
package com.norvanor.lexiaotu10.common

import android.app.Activity
import android.widget.FrameLayout
import com.special.integration.external.ad.Community
import com.special.integration.external.ad.MediationBanner
import com.special.integration.external.ad.MediationInterstitialFull

//各页面上正在展示的广告，页面重新载入或销毁时释放
private val bannerAds = HashMap<Activity, MediationBanner>()
/**
 * Each entry holds its Activity until one of the destroy functions below removes it.
 */
private val fullScreenVideoAds = HashMap<Activity, MediationInterstitialFull>()

/**
 * 横幅广告载入 frameLayout：展示时回调 ecpm，展示或失败后回调 onLoaded
 */
fun Activity.loadBannerAd(frameLayout: FrameLayout, onShow: (String) -> Unit, onLoaded: () -> Unit) {
    val bannerAd = MediationBanner()
    // put returns the previous banner for this activity, which is destroyed. On a first load it
    // returns null, and nothing is destroyed.
    bannerAds.put(this, bannerAd)?.onDestroy()
    bannerAd.onCreate(localClassName, this, localClassName, frameLayout, object : Community.CallBack {
        // show calls onShow with Community.ecpm and then onLoaded, while invoke calls only
        // onLoaded.
        override fun show() {
            onShow(Community.ecpm)
            onLoaded()
        }

        override fun invoke() {
            onLoaded()
        }
    })
}

/**
 * 插全屏广告：展示时回调 ecpm，关闭或失败时回调 onClose
 */
fun Activity.loadInterstitialFullAd(onClose: () -> Unit, onShow: (String) -> Unit) {
    val fullScreenVideoAd = MediationInterstitialFull()
    fullScreenVideoAds.put(this, fullScreenVideoAd)?.onDestroy()
    fullScreenVideoAd.onCreate(localClassName, this, localClassName, object : Community.CallBack {
        override fun show() {
            onShow(Community.ecpm)
        }

        override fun invoke() {
            onClose()
        }
    })
}

fun Activity.onBannerAdDestroy() {
    // Does nothing when this activity has no banner recorded.
    bannerAds.remove(this)?.onDestroy()
}

fun Activity.onDestroyTTFullScreenVideoAd() {
    fullScreenVideoAds.remove(this)?.onDestroy()
}
