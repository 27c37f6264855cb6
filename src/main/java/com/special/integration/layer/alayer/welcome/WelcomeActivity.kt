/*
 * Launch screen reached through ARouter. It shows a bundled progress page, hands control to the
 * presenter's agreement step, and then moves on as the presenter calls back into its view methods.
 * A splash ad may be shown in flContent, and when the ad reports invoke, the presenter fetches
 * data again on a new thread. The screen leaves for the main route either directly or after the
 * presenter's URL lookup, and the route opened with request code 20 answers through
 * onActivityResult.
 */
package com.special.integration.layer.alayer.welcome

import android.content.Intent
import android.graphics.Color
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.special.integration.R
import com.special.integration.databinding.InteActivityWelcomeBinding
import com.special.integration.essential.Constants
import com.special.integration.essential.InteRouterPath
import com.special.integration.external.ad.Community
import com.special.integration.external.ad.MediationSplash
import com.special.integration.external.ad.SubmitInfo
import com.special.integration.layer.alayer.welcome.assist.WelcomeContract
import com.special.integration.layer.alayer.welcome.assist.WelcomePresenter
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity

@Route(path = InteRouterPath.ACTIVITY_WELCOME)
class WelcomeActivity<M : WelcomeContract.Model,
        V : WelcomeContract.View,
        P : WelcomeContract.Presenter<M, V, I>,
        B : InteActivityWelcomeBinding,
        I : BaseInfo> : MVPActivity<M, V, P, B, I>(), WelcomeContract.View {

    var invoke: Boolean = false
    /**
     * Kept so that onDestroy can release the splash; it is replaced each time showAD runs.
     */
    var mediationSplash: MediationSplash? = null

    override fun onResume() {
        super.onResume()
        Tool.setStatusBar(this, false)
    }

    override fun initPresenter(): P {
        return WelcomePresenter<M, V, I>(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.inte_activity_welcome
    }

    override fun initView() {
        // When this activity is not the root of its task, it closes at once instead of running the
        // flow again.
        if (!isTaskRoot) {
            finishMVPActivity()
        } else {
            binding.webView.loadUrl("file:///android_asset/inte_progress.html")
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            presenter.onAgreement(this)
        }
    }

    override fun <T : Any?> onEvent(info: EventAny<T>?) {
        when {
            (info!!.path == "/Irp/Alayer/Welcome" && info.event == "SubmitData") -> {
                Log.i("_Master", "WelcomeActivity_SubmitData")
                val data = info.data as SubmitInfo
                presenter.submitData(
                    this@WelcomeActivity,
                    data.ecpm,
                    data.message,
                    false
                )
            }
        }
    }

    override fun jumpMain(once: Boolean) {
        // When once is true, the splash ad is shown with two set to false. Otherwise a null or
        // empty CATEGORY_ID goes straight to the main route, and any other value asks the
        // presenter for a URL first.
        if (once) {
            showAD(false)
        } else {
            if (Constants.CATEGORY_ID.isNullOrEmpty()) {
                jump("/Irp/Alayer/Main")
                finishMVPActivity()
            } else {
                presenter.getURL(this)
            }
        }
    }

    override fun onEnd() {
        jump("/Irp/Alayer/Main")
        finishMVPActivity()
    }

    override fun jumpEXCESSIVE() {
        jump("/Irp/Alayer/Excessive", 20)
    }

    override fun jumpWeb(title: String, content: String) {
        jump(
            ARouter.getInstance().build("/Irp/RDLAYER/Web").withString("title", title)
                .withString("content", content)
        )
    }

    override fun showAD(two: Boolean) {
        mediationSplash = MediationSplash()
        mediationSplash!!.onCreate(
            "/Irp/Alayer/Welcome",
            this@WelcomeActivity,
            binding.flContent,
            object : Community.CallBack {

                override fun show() {
                    Log.i("_Master", "WelcomeActivity_MediationSplash=show")
                }

                override fun invoke() {
                    // The presenter's getDataTwo starts on a new plain thread, not on the UI
                    // thread.
                    Thread {
                        presenter.getDataTwo(this@WelcomeActivity, two)
                    }.start()
                }

            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mediationSplash?.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 20 matches the request code passed by jumpEXCESSIVE. A result of 20 continues to
        // jumpMain(false), and any other result, including a cancel, closes this screen.
        if (requestCode == 20) {
            if (resultCode == 20) {
                jumpMain(false)
            } else {
                finishMVPActivity()
            }
        }
    }

}
