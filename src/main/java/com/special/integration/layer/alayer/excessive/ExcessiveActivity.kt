/*
 * Welcome screen that plays an HTML progress animation in a web view and, once the view is set up,
 * shows a mediation splash ad in binding.flContent. When the splash callback calls invoke(), the
 * activity sets result 20 and finishes. Events sent to this screen's route path with the event
 * SubmitData are passed on to the presenter's submitData.
 */
package com.special.integration.layer.alayer.excessive

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.special.integration.R
import com.special.integration.databinding.InteActivityWelcomeBinding
import com.special.integration.essential.InteRouterPath
import com.special.integration.external.ad.Community
import com.special.integration.external.ad.MediationSplash
import com.special.integration.external.ad.SubmitInfo
import com.special.integration.layer.alayer.excessive.assist.ExcessiveContract
import com.special.integration.layer.alayer.excessive.assist.ExcessivePresenter
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity

@Route(path = InteRouterPath.ACTIVITY_EXCESSIVE)
class ExcessiveActivity<M, V, P, B : InteActivityWelcomeBinding, I> : MVPActivity<M, V, P, B, I>(),
    ExcessiveContract.View
        where M : ExcessiveContract.Model, V : ExcessiveContract.View, P : ExcessiveContract.Presenter<M, V, I>, I : BaseInfo {

    var mediationSplash: MediationSplash? = null

    // Guards against the splash callback finishing the activity more than once
    var invoke = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initBindLayout(): Int {
        return R.layout.inte_activity_welcome
    }

    // Unchecked cast: the concrete ExcessivePresenter is returned as whatever P the base class
    // expects.
    override fun initPresenter(): P {
        //noinspection unchecked
        return (ExcessivePresenter<M, V, I>(context) as P)
    }

    override fun initView() {
        binding.webView.loadUrl("file:///android_asset/inte_progress.html")
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        showAD()
    }

    override fun <T : Any?> onEvent(info: EventAny<T>?) {
        // Both the path and the event name must match; info is asserted non-null, and data must be
        // a SubmitInfo or the cast throws.
        if ("/Irp/Alayer/Excessive" == info!!.path && "SubmitData" == info.event) {
            Log.i("_Master", "ExcessiveActivity_SubmitData")
            val submitInfo = info.data as SubmitInfo
            presenter.submitData(this, submitInfo.ecpm, submitInfo.message, false)
        }
    }

    override fun jumpMain() {
        jump("/Irp/Alayer/Main", 0)
        finishMVPActivity()
    }

    override fun showAD() {
        mediationSplash = MediationSplash()
        // The route path passed here is the same string that onEvent filters on, which ties
        // submitted splash data back to this screen.
        mediationSplash!!.onCreate("/Irp/Alayer/Excessive", this, binding.flContent, object : Community.CallBack {
            override fun show() {
                Log.i("_Master", "ExcessiveActivity_MediationSplash=show")
            }

            override fun invoke() {
                if (!invoke){
                    Log.i("_Master", "ExcessiveActivity_MediationSplash=invoke")
                    setResult(20)
                    finishMVPActivity()
                    invoke=true
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. covers the case where showAD never ran.
        mediationSplash?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true without calling super swallows every key, Back included, so the user
        // cannot leave the screen that way while the splash runs.
        return true
    }

    override fun onResume() {
        super.onResume()
        Tool.setStatusBar(this, false)
    }

    companion object {
        var tag = false
    }
}
