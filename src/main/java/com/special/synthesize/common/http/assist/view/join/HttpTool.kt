/*
 * Maps a network Throwable to a numeric error code chosen by its exception type, returning 16 for
 * anything not matched.
 */
package com.special.synthesize.common.http.assist.view.join

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class HttpTool {

    companion object {

        /**
         * 主机无法解析 15
         * 网络超时 14
         * 连接失败 13
         * 套接字错误 12
         * 其他错误 16
         */
        fun errorCode(e: Throwable): Int {
            // Branches are tried from top to bottom. ConnectException is a subclass of
            // SocketException, so it must stay above that branch, or connection failures would
            // return 12 instead of 13.
            return when (e) {
                is UnknownHostException -> {
                    // 网络不可用
                    15
                }

                is ConnectException -> {
                    // 连接失败
                    13
                }

                is SocketException -> {
                    // 套接字错误
                    12
                }

                is SocketTimeoutException -> {
                    // 网络超时
                    14
                }
                else -> {
                    16
                }
            }
        }

    }
}
