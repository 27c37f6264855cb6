/*
 * Declares the main screen's presenter, model and view roles on top of the shared MVP contract.
 * The presenter's submitData takes no callback, but the model's version must be given an
 * HttpCommonView typed to ConfigInfo.
 */
package com.special.integration.layer.alayer.main.assist

import android.app.Activity

import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

class MainContract {
    interface Presenter<M : Model, V : View, I : BaseInfo> :
        MVPContract.Presenter<M, V, I> {

        fun submitData(activity: Activity, ecpm: String, description: String)
    }

    interface Model : MVPContract.Model {
        fun submitData(
            activity: Activity,
            ecpm: String,
            description: String,
            httpCommonView: HttpCommonView<ConfigInfo>
        )
    }

    /**
     * Adds nothing to the base MVP view.
     */
    interface View : MVPContract.View {

    }

}
