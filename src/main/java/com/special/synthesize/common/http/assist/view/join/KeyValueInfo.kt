package com.special.synthesize.common.http.assist.view.join

import java.io.Serializable

/**
 * 请求头的一项
 */
class KeyValueInfo(val key: String, val value: String) : Serializable
