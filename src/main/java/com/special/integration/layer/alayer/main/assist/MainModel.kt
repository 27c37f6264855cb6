/*
 * Model for the main screen that forwards each submission straight to WelcomeApi and asks for the
 * reply to be parsed as ConfigInfo; it makes the same call as the welcome model.
 */
package com.special.integration.layer.alayer.main.assist

import android.app.Activity
import android.content.Context

import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.integration.layer.alayer.welcome.join.WelcomeApi
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.clayer.assist.MVPModel

class MainModel(context: Context) : MVPModel(context), MainContract.Model {

    override fun submitData(
        activity: Activity,
        ecpm: String,
        description: String,
        httpCommonView: HttpCommonView<ConfigInfo>
    ) {
        // No work is done here, and the caller's callback is handed on to WelcomeApi unchanged.
        WelcomeApi.submitData(
            activity,
            ecpm,
            description,
            ConfigInfo::class.java,
            httpCommonView
        )
    }

}
