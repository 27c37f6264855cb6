/*
 * Presenter for the excessive screen that builds an ExcessiveModel and turns a submit request into
 * a model call with its own callback. Success and failure are only logged. On success with first
 * set, it also writes "1" under Data/OnceSubmit through ReadAndWrite.
 */
package com.special.integration.layer.alayer.excessive.assist

import android.app.Activity
import android.content.Context
import android.util.Log
import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPPresenter

class ExcessivePresenter<M : ExcessiveContract.Model, V : ExcessiveContract.View, I : BaseInfo>(context: Context) : MVPPresenter<M, V, I>(context), ExcessiveContract.Presenter<M, V, I> {

    override fun initModel(): M? {
        return ExcessiveModel(getContext()) as M?
    }

    override fun submitData(activity: Activity, ecpm:String, description:String,first:Boolean) {
        // getModel() is asserted non-null, so submitData must run only after the base class has
        // set up the model.
        getModel()!!.submitData(activity,ecpm,description,object: HttpCommonView<ConfigInfo>() {
            override fun onSuccess(bizCode: Int, info: ConfigInfo?, message: String, data: String) {
                Log.i("_Master", "submitData=onSuccess,first=${first},message=${message},data=${data}")
                // The callback captures first, so the flag given to this call decides whether the
                // submit is recorded.
                if (first){
                    ReadAndWrite.write(getContext(), "Data","OnceSubmit","1")
                }
            }

            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                Log.i("_Master", "submitData=onFailure,first=${first},message=${message},data=${data}")
            }
        })
    }

}
