/*
 * Model whose init and request methods all have empty bodies, so a call routed here sends nothing
 * and never calls the View it is given. Every override is final, so a subclass of this open class
 * can add members but cannot replace any of these five methods.
 */
package com.special.synthesize.common.http.assist.model

import android.content.Context
import com.special.synthesize.common.http.assist.HttpContract
import com.special.synthesize.common.http.assist.model.join.Configuration
import com.special.synthesize.common.http.assist.model.join.HttpParams
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * @name HttpModel
 * @descroption Model 层（请求方法在此为空实现）
 */
open class HttpModel : HttpContract.Model {

    /**
     * Both context and config are ignored, so repeated calls have no effect.
     */
    final override fun init(context: Context, config: Configuration) {
    }

    /**
     * Returns at once; the view argument is never called.
     */
    final override fun get(url: String, params: HttpParams, headInfo: HeadInfo, view: HttpContract.View) {

    }


    final override fun postForm(url: String, headerParams: ConcurrentHashMap<String, String>, params: HttpParams, headInfo: HeadInfo, view: HttpContract.View) {
    }

    /**
     * The body text and media type are accepted and dropped.
     */
    final override fun postString(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, requestContent: String, headInfo: HeadInfo, view: HttpContract.View) {

    }

    /**
     * The file is never opened.
     */
    final override fun postFile(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, file: File, headInfo: HeadInfo, view: HttpContract.View) {

    }

}
