/*
 * Gson adapter for Double fields. It turns an empty string or the text "null" into 0.0 and
 * otherwise reads the element as a number. Serializing writes the value back as a JSON primitive.
 */
package com.special.synthesize.common.http.assist.view.join.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

/**
 * 使用自定义GSON解析器，处理后台返回参数为空的情况
 */
class DoubleDefault0Adapter : JsonSerializer<Double?>, JsonDeserializer<Double?> {

    override fun deserialize(
        json: JsonElement?, typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Double {
        // If json is null or not a primitive, the !! or asString throws. The catch then skips
        // these checks and leaves the numeric read below to decide.
        try {
            if (json!!.asString == "") {//定义为double类型,如果后台返回""或者null,则返回0.00
                return 0.00
            }
            if (json.asString == "null") {
                return 0.00
            }
        } catch (ignore: Exception) {
            //null 异常 不处理
        }
        try {
            // A quoted number such as "3.5" parses to 3.5. Text such as "abc" raises
            // NumberFormatException, which is rethrown as JsonSyntaxException so Gson reports a
            // parse error.
            return json!!.asDouble
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
    }

    override fun serialize(
        src: Double?, typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        return JsonPrimitive(src)
    }
}
