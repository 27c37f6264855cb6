package com.special.integration.layer.alayer.welcome.join

/**
 * 广告配置（/api/ads/getConfig 的 data）
 */
class ConfigInfo {
    /**
     * All fields are nullable strings. Codes such as switch are not parsed here.
     */
    var switch: String? = null //广告开关：0 关，1 开屏+过渡页，2/3 开屏
    var description: String? = null
    var csjId: String? = null //穿山甲应用 id
    var openAdsId: String? = null //开屏
    var insertAdsId: String? = null //插全屏
    var bannerAdsId: String? = null //横幅
    var motivateAdsId: String? = null //激励
    var mark: String? = null
}
