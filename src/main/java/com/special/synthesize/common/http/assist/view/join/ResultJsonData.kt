/*
 * Parses a raw JSON response once. The status code and message go into ResultHeader and the
 * payload into response, each read under the key names that HeadInfo supplies.
 */
package com.special.synthesize.common.http.assist.view.join

import org.json.JSONObject
import java.util.Locale

open class ResultJsonData(jsonData: String, info: HeadInfo) {
    val header: ResultHeader
    val response: String?

    init {
        // Malformed JSON falls back to an empty object. The code then becomes 0, and msg and
        // response become empty strings, instead of the constructor throwing.
        val json = runCatching { JSONObject(jsonData) }.getOrDefault(JSONObject())

        header = ResultHeader(json, info)
        response = json.optString(info.data)
    }

    override fun toString(): String {
        return String.format(Locale.getDefault(), "{header=%1\$s, response=%2\$s}", header, response)
    }

    class ResultHeader(head: JSONObject, info: HeadInfo) {
        val code: Int
        val msg: String

        init {
            code = head.optInt(info.code)
            msg = head.optString(info.msg)
        }
    }
}
