/*
 * Builds the parameters for the three backend calls and sends them through HttpUtils to
 * InteAPI.BASE_URL joined with the matching path. Each call takes the response class and an
 * HttpCommonView that receives the result. All three calls parse the reply with the same envelope
 * field names.
 */
package com.special.integration.layer.alayer.welcome.join

import android.app.Activity
import android.content.Context
import com.special.integration.essential.InteAPI
import com.special.integration.external.getDeviceId
import com.special.synthesize.common.http.HttpUtils
import com.special.synthesize.common.http.assist.model.join.HttpParams
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * 后台接口
 */
class WelcomeApi {
    companion object {
        /**
         * Names the envelope fields of every response: code, msg and data.
         */
        private val headInfo = HeadInfo("code", "msg", "data")

        //获取广告配置
        fun <T> getData(activity: Activity, info: Class<T>, httpCommonView: HttpCommonView<T>, appCount: Boolean) {
            val params = HttpParams()
            // The device id and the package name identify the caller for the ad config.
            params.put("deviceId", getDeviceId(activity))
            params.put("packageName", activity.packageName)
            // The flag is sent as text, for example "true" or "false".
            params.put("appCount", appCount.toString())
            HttpUtils.get(InteAPI.BASE_URL + InteAPI.CONFIG, params, headInfo, info, httpCommonView)
        }

        //用户新增：设备 id、ecpm 与说明
        fun <T> submitData(context: Context, ecpm: String, description: String, info: Class<T>, httpCommonView: HttpCommonView<T>) {
            val params = HttpParams()
            params.put("deviceId", getDeviceId(context))
            params.put("packageName", context.packageName)
            params.put("ecpm", ecpm)
            params.put("description", description)
            // Sent as a form POST with an empty header map. ecpm and description travel as form
            // fields beside the device id and package name.
            HttpUtils.postForm(InteAPI.BASE_URL + InteAPI.USER, ConcurrentHashMap(), params, headInfo, info, httpCommonView)
        }

        //应用配置
        fun <T> getURL(activity: Activity, info: Class<T>, httpCommonView: HttpCommonView<T>) {
            val params = HttpParams()
            params.put("packageName", activity.packageName)
            // Only the package name is sent. Unlike the other two calls, no device id goes with
            // it.
            HttpUtils.get(InteAPI.BASE_URL + InteAPI.URL, params, headInfo, info, httpCommonView)
        }
    }
}
