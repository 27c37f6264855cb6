/*
 * Process-wide presenter that passes every request on to an injected HttpContract.Model. The
 * single instance comes from the companion's instance getter. init must be called on it with the
 * application Context before any request method, because that is where httpModel gets its value
 * and is initialised.
 */
package com.special.synthesize.common.http.assist

import android.content.Context
import com.special.synthesize.common.http.assist.model.join.Configuration
import com.special.synthesize.common.http.assist.model.join.HttpParams
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import com.special.synthesize.essential.BaseApplication
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * @name HttpPresenter
 * @descroption okhttp http presenter
 */
class HttpPresenter : HttpContract.Presenter {


    /**
     * This field stays unset until init passes the presenter to appComponent.inject; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var httpModel: HttpContract.Model

    /**
     * The context must be a BaseApplication; any other Context makes the cast throw
     * ClassCastException before injection happens.
     */
    override fun init(context: Context, config: Configuration) {
        (context as BaseApplication).appComponent.inject(this)
        // Runs after injection because httpModel cannot be read until inject has set it.
        httpModel.init(context, config)
    }

    /**
     * This method and the three post methods below are plain pass-throughs with no behaviour of
     * their own.
     */
    override fun get(url: String, params: HttpParams, headInfo: HeadInfo, view: HttpContract.View) {
        httpModel.get(url, params, headInfo, view)
    }

    override fun postForm(url: String, headerParams: ConcurrentHashMap<String, String>, params: HttpParams, headInfo: HeadInfo, view: HttpContract.View) {
        httpModel.postForm(url, headerParams, params, headInfo, view)
    }


    override fun postFile(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, file: File, headInfo: HeadInfo, view: HttpContract.View) {
        httpModel.postFile(url, headerParams, mediaTypeContent, file, headInfo, view)
    }


    override fun postString(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, requestContent: String, headInfo: HeadInfo, view: HttpContract.View) {
        httpModel.postString(url, headerParams, mediaTypeContent, requestContent, headInfo, view)
    }


    companion object {

        /**
         * Null until instance is first read.
         */
        private var presenter: HttpPresenter? = null

        val instance: HttpPresenter
            /**
             * The getter is synchronized on the companion, and the inner block also locks the
             * HttpPresenter class, so only one presenter is created.
             */
            @Synchronized get() {
                if (null == presenter) {
                    synchronized(HttpPresenter::class.java) {
                        if (null == presenter) {
                            presenter = HttpPresenter()

                        }
                    }
                }
                // Never null here: either the first check found an existing presenter or the block
                // just assigned one.
                return presenter!!
            }
    }
}
