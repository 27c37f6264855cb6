/*
 * Model for the welcome flow. Each method is a one-line pass-through to the matching WelcomeApi
 * call: it adds the class the reply should be parsed into (ConfigInfo, or URLInfo for getURL) and
 * hands the caller's callback on unchanged.
 */
package com.special.integration.layer.alayer.welcome.assist

import android.app.Activity
import android.content.Context

import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.integration.layer.alayer.welcome.join.URLInfo
import com.special.integration.layer.alayer.welcome.join.WelcomeApi
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.clayer.assist.MVPModel

class WelcomeModel(context: Context) : MVPModel(context), WelcomeContract.Model {

    override fun getData(
        activity: Activity,
        httpCommonView: HttpCommonView<ConfigInfo>,
        appCount: Boolean
    ) {
        // The argument order differs from the interface: the parse class comes second and appCount
        // comes last.
        WelcomeApi.getData(
            activity,
            ConfigInfo::class.java,
            httpCommonView,
            appCount
        )
    }

    override fun submitData(
        activity: Activity,
        ecpm: String,
        description: String,
        httpCommonView: HttpCommonView<ConfigInfo>
    ) {
        // Same call and arguments as MainModel.submitData.
        WelcomeApi.submitData(
            activity,
            ecpm,
            description,
            ConfigInfo::class.java,
            httpCommonView
        )
    }

    override fun getURL(activity: Activity, httpCommonView: HttpCommonView<URLInfo>) {
        WelcomeApi.getURL(
            activity,
            URLInfo::class.java,
            httpCommonView
        )
    }

}
