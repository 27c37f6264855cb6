/*
 * Base callback that takes OkHttp results, flattens them into a Bundle and replays them on the
 * main thread. onResponse reads the body bytes and handleRespons copies the response headers.
 * onFailuer instead copies the request headers and maps the exception to a code. Both paths end in
 * unifyBack, which posts a Message to handle. The handler unpacks the same keys and calls
 * onSuccess or onFailure according to the stored State flag, so subclasses receive results on the
 * main looper.
 */
package com.special.synthesize.common.http.assist.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.special.synthesize.common.http.assist.HttpContract
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import com.special.synthesize.common.http.assist.view.join.Headers
import com.special.synthesize.common.http.assist.view.join.HttpTool
import com.special.synthesize.common.http.assist.view.join.KeyValueInfo
import okhttp3.Call
import okhttp3.Response
import java.util.Stack

/**
 * des: 结果回调基类
 *
 * 注意：reponse在子线程 解析
 *
 */
@Suppress("UNCHECKED_CAST")
abstract class HttpBaseView<DATA> : HttpContract.View {

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sent the
     * message. The keys read here must match those written in unifyBack.
     */
    val handle: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val bundle = msg.data
            val httpCode = bundle.getInt("httpCode")
            val headers: Headers =
                bundle.getSerializable("Headers") as Headers
            val info: HeadInfo =
                bundle.getSerializable("HeadInfo") as HeadInfo
            val responseBytes = bundle.getByteArray("ResponseBytes")
            val error: Throwable =
                bundle.getSerializable("Error") as Throwable
            val state = bundle.getBoolean("State")
            if (state) onSuccess(httpCode, headers, info, responseBytes!!) else onFailure(
                httpCode,
                headers,
                responseBytes!!,
                error
            )
        }
    }

    fun handleRespons(response: Response, headInfo: HeadInfo, responseBody: ByteArray) {
        val code = response.code
        val res: okhttp3.Headers = response.headers
        val size = res.size
        val data: Stack<KeyValueInfo> = Stack()
        // Headers are copied one by one in index order, so a repeated name keeps a separate entry
        // for each value.
        for (i in 0 until size) data.add(KeyValueInfo(res.name(i), res.value(i)))
        val headers: Headers = Headers(data)
        // isSuccessful means a code from 200 to 299. Both branches pass a fresh empty Throwable,
        // so only the State flag tells success from failure.
        val isSuccess: Boolean = response.isSuccessful
        if (isSuccess) unifyBack(
            code,
            headers,
            headInfo,
            responseBody,
            Throwable(),
            true
        ) else unifyBack(code, headers, headInfo, responseBody, Throwable(), false)
    }

    override fun onFailuer(
        call: Call,
        headInfo: HeadInfo,
        e: Exception
    ) {
        val code: Int = HttpTool.errorCode(e)
        // With no response to read, the request's own headers are reported instead, along with an
        // empty body.
        val res = call.request().headers
        val size = res.size
        val data: Stack<KeyValueInfo> = Stack()
        for (i in 0 until size) data.add(KeyValueInfo(res.name(i), res.value(i)))
        val headers = Headers(data)
        unifyBack(code, headers, headInfo, ByteArray(0), e, false)
    }

    override fun onResponse(
        call: Call,
        response: Response,
        headInfo: HeadInfo
    ) {
        // The whole body is read into memory in the calling thread before anything is posted to
        // the handler.
        val responseBytes: ByteArray = response.body!!.bytes()
        handleRespons(response, headInfo, responseBytes)
    }

    fun unifyBack(
        httpCode: Int,
        headers: Headers,
        headInfo: HeadInfo,
        responseBytes: ByteArray,
        error: Throwable,
        bundleState: Boolean
    ) {
        val message = Message()
        val bundle = Bundle()
        bundle.putInt("httpCode", httpCode)
        bundle.putSerializable("Headers", headers)
        bundle.putSerializable("HeadInfo", headInfo)
        bundle.putByteArray("ResponseBytes", responseBytes)
        bundle.putSerializable("Error", error)
        bundle.putBoolean("State", bundleState)
        message.data = bundle
        handle.sendMessage(message)
    }


}
