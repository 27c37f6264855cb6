/*
 * Shows progressDialog1 on start and keeps it in alertDialog. It then copies every value of the
 * view model's receive text into the receive_state view.
 */
package com.norvanor.lexiaotu10.activity.selectroom

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.norvanor.lexiaotu10.R
import com.quarelin.util.base.BaseActivity
import com.special.integration.BR

/**
 * 接收资料：等待发送方的对话框，开始监听后显示接收的状态
 */
class ReceiverzlActivity : BaseActivity<ViewDataBinding, SendViewModel>() {
    /**
     * Null until initViewData runs, after which it refers to the dialog just shown.
     */
    var alertDialog: AlertDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_file_receiver

    override fun getViewModelId(): Int = BR.receivelVm

    override fun initViewData() {
        showProgressDialog1()
        alertDialog = progressDialog1
        // Observed with this activity as lifecycle owner. When pageViewModel is null nothing is
        // observed. Until startListener runs, the text shown is the empty string.
        pageViewModel?.receive?.observe(this) { findViewById<TextView>(R.id.receive_state).text = it }
    }

    override fun onNetworkConnected() {}

    override fun onNetworkDisconnected() {}
}
