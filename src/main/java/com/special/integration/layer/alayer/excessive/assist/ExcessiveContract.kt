/*
 * Declares the Model, Presenter and View roles for the excessive screen on top of MVPContract. The
 * presenter's submitData takes a first flag where the model's takes an HttpCommonView callback,
 * and the view exposes showAD and jumpMain.
 */
package com.special.integration.layer.alayer.excessive.assist

import android.app.Activity
import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

class ExcessiveContract {
    interface Model : MVPContract.Model{//连接适配器
        fun submitData(activity: Activity, ecpm:String, description:String, httpCommonView: HttpCommonView<ConfigInfo>)
    }
    interface Presenter<M : Model, V : View, I : BaseInfo>: MVPContract.Presenter<M, V, I>{//连接中间
        fun submitData(activity: Activity, ecpm:String, description:String, first:Boolean)
    }
    interface View: MVPContract.View{//连接交互

        fun showAD()
        fun jumpMain()
    }
}
