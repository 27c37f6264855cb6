/*
 * Runs one startup sequence in onCreate from values a subclass supplies: the certificate string,
 * the debug flag, the default view info for activities and fragments, and whether to track
 * foreground and background moves. Order matters because BaseActivity and BaseFragment read the
 * static viewInfo fields and inject themselves from appComponent, so both must be set before any
 * page is created.
 */
package com.special.synthesize.essential

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.common.http.assist.HttpPresenter
import com.special.synthesize.common.http.assist.model.join.Configuration
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.alayer.BaseFragment
import com.special.synthesize.layer.alayer.assist.ViewInfo
import com.special.synthesize.secret.danger.Certificate
import com.special.synthesize.secret.danger.CertificateContract
import com.special.synthesize.secret.inject.AppComponent
import com.special.synthesize.secret.inject.DaggerAppComponent
import com.special.synthesize.secret.inject.module.AppModule

abstract class BaseApplication : Application(), EssentialUtils.CallBack {

    abstract fun initCertificate(): String

    abstract fun initDebug(): Boolean

    abstract fun initBaseActivity(): ViewInfo

    abstract fun initBaseFragment(): ViewInfo

    abstract fun initBackgroundCallBack(): Boolean

    /**
     * Set only in init; reading it from a page before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        init()
    }

    fun init() {
        //证书
        Certificate.onIntent<String, String, Any?>(CertificateContract.Order.CERTIFICATE, initCertificate(), "")
        //注入
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        //全局BaseActivity
        BaseActivity.viewInfo = initBaseActivity()
        //全局BaseFragment
        BaseFragment.viewInfo = initBaseFragment()
        // Logging and debug mode are turned on before ARouter.init so they apply from the start.
        if (initDebug()) {
            //开启日志
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        //初始化网络
        HttpPresenter.instance.init(this, Configuration())
        // Passing this as the callback routes the enter and leave events to the subclass's
        // CallBack methods.
        if(initBackgroundCallBack())
            EssentialUtils.initBackgroundCallBack(this, this)
    }
}
