package com.norvanor.lexiaotu10

import android.app.Activity
import com.special.synthesize.essential.BaseApplication
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.assist.ViewInfo

class RemoteCloneApp : BaseApplication() {

    override fun initCertificate(): String = getString(R.string.certificate)

    override fun initDebug(): Boolean = false

    override fun initBaseActivity(): ViewInfo = ViewInfo(R.layout.activity_base, R.id.viewStub)

    override fun initBaseFragment(): ViewInfo = ViewInfo(R.layout.fragment_base, R.id.viewStub)

    override fun initBackgroundCallBack(): Boolean = true

    //回到前台：过渡页（开屏广告）
    override fun onBackApp(activity: Activity) {
        EventAny.onPost("/Irp/Alayer/Main", "EXCESSIVE", null)
    }

    override fun onLeaveApp(activity: Activity) {
    }
}
