/*
 * Presenter for the main screen that builds a MainModel and sends submissions through it. It
 * writes the reply to the log and does not pass it on to the view.
 */
package com.special.integration.layer.alayer.main.assist

import android.app.Activity
import android.content.Context
import android.util.Log

import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPPresenter

class MainPresenter<M : MainContract.Model, V : MainContract.View, I : BaseInfo>(context: Context) :
    MVPPresenter<M, V, I>(context), MainContract.Presenter<M, V, I>{

    override fun initModel(): M {
        // M is erased at runtime, so this cast is unchecked: every instance gets a MainModel
        // whatever M is declared as.
        return MainModel(context) as M
    }

    override fun submitData(activity: Activity, ecpm: String, description: String) {
        // Both outcomes only write to the log under the _Master tag. The parsed ConfigInfo is
        // ignored, and neither the view nor the caller learns whether the submission succeeded.
        model.submitData(activity,ecpm,description,object : HttpCommonView<ConfigInfo>() {
            override fun onSuccess(
                bizCode: Int,
                info: ConfigInfo?,
                message: String,
                data: String
            ) {
                Log.i("_Master", "submitData=onSuccess,message=$message,data=$data")
            }

            override fun onFailure(
                httpCode: Int,
                bizCode: Int,
                message: String,
                data: String
            ) {
                Log.i("_Master", "submitData=onFailure,message=$message,data=$data")
            }
        })
    }

}
