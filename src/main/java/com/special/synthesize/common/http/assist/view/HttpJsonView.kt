/*
 * Decodes a response body with Gson into JsonData and forwards the result to a wrapped
 * HttpCommonView. The byte-level onSuccess builds a ResultJsonData from the body text and then
 * branches on the HTTP code. Every failure path, including a parse error, ends in the
 * four-argument onFailure, which, like the four-argument onSuccess, delegates to httpCommonView.
 * The Gson instance is built once in init, and parseResponse depends on it being set.
 */
package com.special.synthesize.common.http.assist.view

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import com.special.synthesize.common.http.assist.view.join.Headers
import com.special.synthesize.common.http.assist.view.join.ResultJsonData
import com.special.synthesize.common.http.assist.view.join.json.DoubleDefault0Adapter
import com.special.synthesize.common.http.assist.view.join.json.IntegerDefault0Adapter
import com.special.synthesize.common.http.assist.view.join.json.LongDefault0Adapter

class HttpJsonView<JsonData>(
    info: Class<JsonData>,
    httpCommonView: HttpCommonView<JsonData>
) : HttpCommonView<JsonData>() {

    var info: Class<JsonData>? = info

    var httpCommonView: HttpCommonView<JsonData>? = httpCommonView

    override fun onSuccess(
        httpCode: Int,
        headers: Headers,
        info: HeadInfo,
        responseBytes: ByteArray
    ) {
        var responseBytesState: Boolean
        val responseJson = String(responseBytes)
        val rawJsonData = ResultJsonData(responseJson, info)
        val header: ResultJsonData.ResultHeader = rawJsonData.header!!
        var code: Int = header.code
        var message: String
        // For 200, the response part is parsed, or the whole text if that part is empty, and any
        // exception from parsing or the callback becomes code 102 with its message. For 5000, the
        // message is 立即更新 with code 5000. Any other code reports the header's message and code.
        when (httpCode) {
            200 -> try {
                var rawJson = rawJsonData.response!!
                if (rawJson.isEmpty()) rawJson = responseJson
                val jsonData = parseResponse(rawJson)
                onSuccess(code, jsonData, header.msg!!, responseJson)
                responseBytesState = true
                message = ""
                code = 0
            } catch (e: Throwable) {
                responseBytesState = false
                message = e.message.toString()
                code = 102
            }

            5000 -> {
                message = "立即更新"
                code = 5000
                responseBytesState = false
            }

            else -> {
                message = header.msg!!
                responseBytesState = false
            }
        }
        // onFailure runs only when a branch left responseBytesState false. It receives the full
        // body text, not the extracted part.
        if (!responseBytesState) onFailure(httpCode, code, message, responseJson)
    }

    override fun onFailure(
        httpCode: Int,
        headers: Headers,
        responseBytes: ByteArray,
        error: Throwable,
    ) {
        // Transport-level failures report biz code 0, the error's message and empty data.
        onFailure(httpCode, 0, error.message.toString(), "")
    }

    override fun onSuccess(bizCode: Int, info: JsonData?, message: String, data: String) {
        httpCommonView!!.onSuccess(bizCode, info, message, data)
    }

    override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
        httpCommonView!!.onFailure(httpCode, bizCode, message, data)
    }

    var gson: Gson? = null

    private fun buildGson(): Gson? {
        if (gson == null) {
            val gsonBuilder = GsonBuilder()
            // Primitive and boxed Int, Double and Long are registered separately because Gson
            // matches adapters by exact class.
            gsonBuilder.registerTypeAdapter(Int::class.java, IntegerDefault0Adapter())
                .registerTypeAdapter(Int::class.javaObjectType, IntegerDefault0Adapter())
                .registerTypeAdapter(Double::class.java, DoubleDefault0Adapter())
                .registerTypeAdapter(Double::class.javaObjectType, DoubleDefault0Adapter())
                .registerTypeAdapter(Long::class.java, LongDefault0Adapter())
                .registerTypeAdapter(Long::class.javaObjectType, LongDefault0Adapter())
            gson = gsonBuilder.create()
        }
        return gson
    }

    init {
        buildGson()
    }

    fun parseResponse(rawJsonData: String): JsonData {
        return gson!!.fromJson(rawJsonData, info)
    }
}
