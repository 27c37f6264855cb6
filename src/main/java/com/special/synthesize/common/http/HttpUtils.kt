/*
 * Static entry points for HTTP calls that keep no state of their own. Each of the four companion
 * methods packs the response class and the caller's HttpCommonView into a new HttpJsonView and
 * hands it, with the other arguments unchanged, to the shared HttpPresenter.instance. Nothing here
 * calls init, so the presenter must already have been initialised with a BaseApplication context
 * before any of these methods runs.
 */
package com.special.synthesize.common.http

import com.special.synthesize.common.http.assist.HttpPresenter
import com.special.synthesize.common.http.assist.model.join.HttpParams
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.common.http.assist.view.HttpJsonView
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * @name HttpUtils
 */
class HttpUtils {

    /**
     * Keeping the methods in a companion lets callers write HttpUtils.get(...) without creating an
     * HttpUtils object.
     */
    companion object {
        /**
         * get请求
         */
        fun <T> get(url: String, params: HttpParams, headInfo: HeadInfo, info: Class<T>, httpCommonView: HttpCommonView<T>) {
            // A fresh HttpJsonView is built on every call, so the info class token and the
            // callback belong to this one request only.
            HttpPresenter.instance.get(url, params, headInfo, HttpJsonView(info, httpCommonView))
        }


        /**
         * post请求 form表单
         */
        fun <T> postForm(url: String, headerParams: ConcurrentHashMap<String, String>, params: HttpParams, headInfo: HeadInfo, info: Class<T>, httpCommonView: HttpCommonView<T>) {
            // headerParams and params travel separately, so header entries and form fields stay
            // apart all the way down to the model.
            HttpPresenter.instance.postForm(url, headerParams, params, headInfo, HttpJsonView(info, httpCommonView))
        }


        /**
         * post请求 String
         */
        fun <T> postString(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, requestContent: String, headInfo: HeadInfo, info: Class<T>, httpCommonView: HttpCommonView<T>) {
            // The body text and its media type are passed along untouched, with no check that they
            // agree.
            HttpPresenter.instance.postString(url, headerParams, mediaTypeContent, requestContent, headInfo, HttpJsonView(info, httpCommonView))
        }


        /**
         * post请求  文件
         */
        fun <T> postFile(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, file: File, headInfo: HeadInfo, info: Class<T>, httpCommonView: HttpCommonView<T>) {
            // Only the File reference is handed on; the file is not opened or checked here.
            HttpPresenter.instance.postFile(url, headerParams, mediaTypeContent, file, headInfo, HttpJsonView(info, httpCommonView))
        }

    }
}
