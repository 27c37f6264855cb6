/*
 * Declares the roles for the welcome flow. The view exposes the navigation and ad steps the
 * presenter can trigger, and the model wraps three network calls that report through typed
 * callbacks. The presenter's methods take only an Activity plus plain values.
 */
package com.special.integration.layer.alayer.welcome.assist

import android.app.Activity

import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.integration.layer.alayer.welcome.join.URLInfo
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

class WelcomeContract {
    interface Presenter<M : Model, V : View, I : BaseInfo> :
        MVPContract.Presenter<M, V, I> {
        fun onAgreement(activity: Activity)

        fun getDataTwo(activity: Activity, two: Boolean)

        fun getURL(activity: Activity)

        /**
         * first is a flag set by the caller; WelcomeActivity passes false.
         */
        fun submitData(activity: Activity, ecpm: String, description: String, first: Boolean)

    }

    interface Model : MVPContract.Model {
        /**
         * WelcomeModel forwards appCount unchanged to WelcomeApi.getData.
         */
        fun getData(
            activity: Activity,
            httpCommonView: HttpCommonView<ConfigInfo>,
            appCount: Boolean
        )

        fun submitData(
            activity: Activity,
            ecpm: String,
            description: String,
            httpCommonView: HttpCommonView<ConfigInfo>
        )

        fun getURL(activity: Activity, httpCommonView: HttpCommonView<URLInfo>)

    }

    interface View : MVPContract.View {
        /**
         * WelcomeActivity treats once = true as a request to show the splash ad.
         */
        fun jumpMain(once: Boolean)

        fun onEnd()

        fun jumpEXCESSIVE()

        fun jumpWeb(title: String, content: String)

        fun showAD(two: Boolean)

    }

}
