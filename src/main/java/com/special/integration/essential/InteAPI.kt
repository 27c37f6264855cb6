/*
 * Holds a base URL and key that are assigned at runtime and start empty, next to constant relative
 * endpoint paths.
 */
package com.special.integration.essential

class InteAPI {
    companion object {
        var BASE_URL: String = ""
        var KEY: String = ""


        // 应用配置获取
        const val URL: String = "/api/applied/getConfig"

        // 用户新增接口
        const val USER: String = "/api/ads/user"

        // 获取广告配置接口
        const val CONFIG: String = "/api/ads/getConfig"
    }
}
