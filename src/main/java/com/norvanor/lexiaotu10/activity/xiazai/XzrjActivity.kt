/*
 * Shows activity_web bound to a plain BaseViewModel under webVM. Its only setup puts the launching
 * intent's "intentKeyTitle" extra into the title view.
 */
package com.norvanor.lexiaotu10.activity.xiazai

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.norvanor.lexiaotu10.R
import com.quarelin.util.base.BaseActivity
import com.quarelin.util.base.BaseViewModel
import com.special.integration.BR

/**
 * 下载软件：标题为 intentKeyTitle
 */
class XzrjActivity : BaseActivity<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_web

    override fun getViewModelId(): Int = BR.webVM

    override fun initViewData() {
        // getStringExtra returns null when the extra is missing, and TextView then shows empty
        // text.
        findViewById<TextView>(R.id.title).text = intent.getStringExtra("intentKeyTitle")
    }

    override fun onNetworkConnected() {}

    override fun onNetworkDisconnected() {}
}
