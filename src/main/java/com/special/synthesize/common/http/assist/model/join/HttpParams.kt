/*
 * Holds request parameters in two concurrent maps, one for plain strings and one for OkHttp
 * request bodies, and can turn the string map into a URL query. The getters return the live maps,
 * so changes made through them change this object.
 */
package com.special.synthesize.common.http.assist.model.join

import okhttp3.RequestBody
import java.io.Serializable
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

/**
 * 网络请求 参数
 */
class HttpParams : Serializable {
    private val RBParams = ConcurrentHashMap<String, RequestBody>()

    private val params = ConcurrentHashMap<String, String>()

    fun put(key: String, value: String) {
        params[key] = value
    }

    fun putRequestBody(key: String, value: RequestBody) {
        RBParams[key] = value
    }

    fun getStrParames(): ConcurrentHashMap<String, String> {
        return params
    }

    fun getObjParames(): ConcurrentHashMap<String, RequestBody> {
        return RBParams
    }

    companion object {

        /**
         * Each entry becomes key=value, joined by &, and only the value is URL-encoded as UTF-8.
         * For example, a → "x y" on base u gives u?a=x+y. With null params or an empty map, the
         * URL comes back unchanged, and entries follow the map's iteration order.
         */
        fun makeRequestUrl(url: String, params: HttpParams?): String {
            var url = url
            if (params != null && params.getStrParames().size > 0) {
                val paramSb = StringBuilder()
                var index = 0
                for (param in params.getStrParames().entries) {

                    val key = param.key
                    val value = param.value
                    if (index > 0) {
                        paramSb.append("&")
                    }
                    paramSb.append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
                    index++
                }
                url = String.format("%s?%s", url, paramSb.toString())
            }
            return url
        }
    }
}
