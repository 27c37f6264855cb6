package com.norvanor.lexiaotu10.common

import android.app.Activity
import android.widget.FrameLayout
import com.special.integration.external.ad.Community
import com.special.integration.external.ad.MediationBanner
import com.special.integration.external.ad.MediationInterstitialFull

//页面上正在展示的广告，页面销毁时释放
private var bannerAd: MediationBanner? = null
private var fullScreenVideoAd: MediationInterstitialFull? = null

/**
 * 横幅广告载入 frameLayout：展示时回调 ecpm，展示或失败后回调 onLoaded
 */
fun Activity.loadBannerAd(frameLayout: FrameLayout, onShow: (String) -> Unit, onLoaded: () -> Unit) {
    bannerAd = MediationBanner()
    bannerAd!!.onCreate(localClassName, this, localClassName, frameLayout, object : Community.CallBack {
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
    fullScreenVideoAd = MediationInterstitialFull()
    fullScreenVideoAd!!.onCreate(localClassName, this, localClassName, object : Community.CallBack {
        override fun show() {
            onShow(Community.ecpm)
        }

        override fun invoke() {
            onClose()
        }
    })
}

fun onBannerAdDestroy() {
    bannerAd?.onDestroy()
    bannerAd = null
}

fun onDestroyTTFullScreenVideoAd() {
    fullScreenVideoAd?.onDestroy()
    fullScreenVideoAd = null
}
