/*
 * Binds activity_smy to a plain BaseViewModel under the binding id smyVm. It does nothing when
 * initialised, and both network callbacks are empty.
 */
package com.norvanor.lexiaotu10.activity.smqr

import androidx.databinding.ViewDataBinding
import com.norvanor.lexiaotu10.R
import com.quarelin.util.base.BaseActivity
import com.quarelin.util.base.BaseViewModel
import com.special.integration.BR

/**
 * 扫一扫
 */
class SmyActivity : BaseActivity<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_smy

    override fun getViewModelId(): Int = BR.smyVm

    override fun initViewData() {}

    override fun onNetworkConnected() {}

    override fun onNetworkDisconnected() {}
}
