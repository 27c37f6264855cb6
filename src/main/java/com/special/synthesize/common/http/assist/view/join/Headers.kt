package com.special.synthesize.common.http.assist.view.join

import java.io.Serializable
import java.util.Stack

/**
 * 请求头
 */
class Headers(private var headerStack: Stack<KeyValueInfo>) : Serializable
