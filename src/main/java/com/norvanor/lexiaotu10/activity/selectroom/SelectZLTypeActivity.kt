/*
 * Binds activity_select_zltype to SendViewModel and adds no setup of its own. The companion's
 * lists hold data outside any instance.
 */
package com.norvanor.lexiaotu10.activity.selectroom

import androidx.databinding.ViewDataBinding
import com.norvanor.lexiaotu10.R
import com.norvanor.lexiaotu10.repository.data.LxRTPspApData
import com.quarelin.util.base.BaseActivity
import com.special.integration.BR

/**
 * 发送资料：选择要发送的资料类型；读取过的资料留在这里，资料列表页再次打开时复用
 */
class SelectZLTypeActivity : BaseActivity<ViewDataBinding, SendViewModel>() {
    companion object {
        /**
         * Companion lists outlive every instance of this activity and are shared by all code
         * reading them. They change only when some caller adds to or clears them.
         */
        var contactList = mutableListOf<LxRTPspApData>()
        var tPList = mutableListOf<LxRTPspApData>()
        var sPList = mutableListOf<LxRTPspApData>()
        var appList = mutableListOf<LxRTPspApData>()
    }

    override fun getLayoutId(): Int = R.layout.activity_select_zltype

    override fun getViewModelId(): Int = BR.selectroomVm

    override fun initViewData() {}

    override fun onNetworkConnected() {}

    override fun onNetworkDisconnected() {}
}
