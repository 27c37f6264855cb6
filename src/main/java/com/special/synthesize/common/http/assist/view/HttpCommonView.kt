/*
 * Narrows the raw callback into a business-level one. Subclasses implement the four-argument
 * onSuccess and onFailure, which carry a biz code, a parsed DATA, a message and the raw text. The
 * byte-level overloads are left empty here, so subclasses override only the calls they need.
 */
package com.special.synthesize.common.http.assist.view

import com.special.synthesize.common.http.assist.view.join.HeadInfo
import com.special.synthesize.common.http.assist.view.join.Headers

/**
 * des: json处理结果回调
 */
abstract class HttpCommonView<DATA> : HttpBaseView<DATA>() {
    abstract fun onSuccess(bizCode: Int, info: DATA?, message: String, data: String)

    abstract fun onFailure(
        httpCode: Int,
        bizCode: Int,
        message: String,
        data: String
    )

    override fun onSuccess(
        httpCode: Int,
        headers: Headers,
        info: HeadInfo,
        responseBytes: ByteArray
    ) {}

    override fun onFailure(
        httpCode: Int,
        headers: Headers,
        responseBytes: ByteArray,
        error: Throwable
    ) {}
}
