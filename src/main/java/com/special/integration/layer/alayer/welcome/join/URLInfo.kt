package com.special.integration.layer.alayer.welcome.join

/**
 * 应用配置（/api/applied/getConfig 的 data）
 */
class URLInfo {
    /**
     * Nullable; no default key is supplied here.
     */
    var gaode: String? = null //高德 key
}
