/*
 * Initialises the ad SDK with the app id and name held in Constants, and exposes the SDK's
 * TTAdManager to the ad classes.
 */
package com.special.integration.external.ad.assist

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.special.integration.R
import com.special.integration.essential.Constants

/**
 * 穿山甲 SDK：以后台下发的应用 id 初始化
 */
class TTAdManagerHolder {
    companion object {
        /**
         * A null APPID_AD becomes an empty string. A null APPName_AD falls back to the app_name
         * string resource.
         */
        fun init(context: Context) {
            TTAdSdk.init(
                context, TTAdConfig.Builder()
                    .appId(Constants.APPID_AD ?: "")
                    .appName(Constants.APPName_AD ?: context.getString(R.string.app_name))
                    .build()
            )
        }

        /**
         * Each ad class calls this to create its TTAdNative loader.
         */
        fun get(): TTAdManager = TTAdSdk.getAdManager()
    }
}
