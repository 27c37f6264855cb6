/*
 * Declares the three roles of the HTTP layer. A Presenter is what callers use, a Model with the
 * same method set is what the presenter forwards to, and a View receives each outcome. Presenter
 * and Model signatures match one for one, so adding a request type means changing both interfaces
 * and every implementation.
 */
package com.special.synthesize.common.http.assist

import android.content.Context
import com.special.synthesize.common.http.assist.model.join.Configuration
import com.special.synthesize.common.http.assist.model.join.HttpParams
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import com.special.synthesize.common.http.assist.view.join.Headers
import okhttp3.Call
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * @name HttpContract
 * @descroption okHttp's contract view
 */
class HttpContract {
    /**
     * Because View extends Serializable, any implementation that gets serialized needs all its
     * non-transient fields to be serializable too, or Java serialization throws
     * NotSerializableException.
     */
    interface View : Serializable {
        /**
         * Gets the status code, headers and raw body bytes together with the Throwable that
         * describes the failure.
         */
        fun onFailure(httpCode: Int, headers: Headers, responseBytes: ByteArray, error: Throwable)

        /**
         * Gets the raw bytes together with the request's HeadInfo; turning the bytes into objects
         * is left to the implementation.
         */
        fun onSuccess(httpCode: Int, headers: Headers, info: HeadInfo, responseBytes: ByteArray)

        /**
         * Takes the okhttp Call and an Exception but no status code, so it fits failures where no
         * response arrived; implementations must use this exact spelling to override it.
         */
        fun onFailuer(call: Call, headInfo: HeadInfo, e: Exception)

        /**
         * Declared to throw IOException, so implementations may let read errors on the response
         * escape to whoever invokes them.
         */
        @Throws(IOException::class)
        fun onResponse(call: Call, response: Response, headInfo: HeadInfo)
    }


    /**
     * Every request method takes its own View, so one presenter can report to many callers.
     */
    interface Presenter {
        fun init(context: Context, config: Configuration)

        fun get(url: String, params: HttpParams, headInfo: HeadInfo, view: View)

        fun postForm(url: String, headerParams: ConcurrentHashMap<String, String>, params: HttpParams, headInfo: HeadInfo, view: View)

        fun postFile(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, file: File, headInfo: HeadInfo, view: View)

        fun postString(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, requestContent: String, headInfo: HeadInfo, view: View)
    }


    /**
     * HttpPresenter forwards each call to an object of this type without changing any argument.
     */
    interface Model {
        fun init(context: Context, config: Configuration)

        fun get(url: String, params: HttpParams, headInfo: HeadInfo, view: View)

        fun postForm(url: String, headerParams: ConcurrentHashMap<String, String>, params: HttpParams, headInfo: HeadInfo, view: View)

        fun postFile(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, file: File, headInfo: HeadInfo, view: View)

        fun postString(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, requestContent: String, headInfo: HeadInfo, view: View)
    }
}
