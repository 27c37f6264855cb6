package com.special.synthesize.secret.turth

import android.content.Context
import com.special.synthesize.common.http.assist.HttpContract
import com.special.synthesize.common.http.assist.model.join.Configuration
import com.special.synthesize.common.http.assist.model.join.HttpParams
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * @name HttpModelTurth
 * @descroption Model 层（okhttp 请求的实现，结果交给 View 的 onResponse / onFailuer）
 */
class HttpModelTurth : HttpContract.Model {

    private lateinit var client: OkHttpClient

    override fun init(context: Context, config: Configuration) {
        client = OkHttpClient.Builder()
            .connectTimeout(config.timeout, TimeUnit.SECONDS)
            .readTimeout(config.timeout, TimeUnit.SECONDS)
            .writeTimeout(config.timeout, TimeUnit.SECONDS)
            .build()
    }

    override fun get(url: String, params: HttpParams, headInfo: HeadInfo, view: HttpContract.View) {
        enqueue(Request.Builder().url(HttpParams.makeRequestUrl(url, params)), ConcurrentHashMap(), headInfo, view)
    }

    override fun postForm(url: String, headerParams: ConcurrentHashMap<String, String>, params: HttpParams, headInfo: HeadInfo, view: HttpContract.View) {
        val body: RequestBody = if (params.getObjParames().isEmpty()) {
            val form = FormBody.Builder()
            for ((key, value) in params.getStrParames()) form.add(key, value)
            form.build()
        } else {
            val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((key, value) in params.getStrParames()) form.addFormDataPart(key, value)
            for ((key, value) in params.getObjParames()) form.addFormDataPart(key, key, value)
            form.build()
        }
        enqueue(Request.Builder().url(url).post(body), headerParams, headInfo, view)
    }

    override fun postString(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, requestContent: String, headInfo: HeadInfo, view: HttpContract.View) {
        enqueue(Request.Builder().url(url).post(requestContent.toRequestBody(mediaTypeContent.toMediaType())), headerParams, headInfo, view)
    }

    override fun postFile(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, file: File, headInfo: HeadInfo, view: HttpContract.View) {
        enqueue(Request.Builder().url(url).post(file.asRequestBody(mediaTypeContent.toMediaType())), headerParams, headInfo, view)
    }

    private fun enqueue(builder: Request.Builder, headerParams: ConcurrentHashMap<String, String>, headInfo: HeadInfo, view: HttpContract.View) {
        for ((key, value) in headerParams) builder.addHeader(key, value)
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                view.onFailuer(call, headInfo, e)
            }

            override fun onResponse(call: Call, response: Response) {
                view.onResponse(call, response, headInfo)
            }
        })
    }
}
