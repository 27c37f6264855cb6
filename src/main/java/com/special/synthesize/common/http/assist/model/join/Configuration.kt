package com.special.synthesize.common.http.assist.model.join

/**
 * 网络请求 配置
 *
 * @param timeout 连接、读、写的超时（秒）
 */
class Configuration(val timeout: Long = 15)
