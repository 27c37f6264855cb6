/*
 * Base fragment on MVVMFragment that builds each page's view model from the subclass's second type
 * argument. It sets that model on the binding under getViewModelId and runs initViewData after the
 * view exists. Between onViewCreated and onDestroyView it forwards NetworkUtils connectivity
 * changes to two abstract hooks. It also keeps one reusable loading dialog.
 */
package com.quarelin.util.base

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NetworkUtils
import com.special.synthesize.layer.blayer.MVVMFragment
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.zoe.wan.base.R
import java.lang.reflect.ParameterizedType

/**
 * BaseActivity 的 Fragment 版：布局由 getLayoutId 给出，页面的 ViewModel 按第二个类型参数创建并绑定到 getViewModelId
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : MVVMFragment<B, BaseInfo>() {
    open var progressDialog: AlertDialog? = null
    private var pageViewModel: VM? = null
    private val networkListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
            onNetworkDisconnected()
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType) {
            onNetworkConnected()
        }
    }

    override fun initBindLayout(): Int = getLayoutId()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initBase runs before initViewData, so subclasses can already read getPageViewModel
        // there.
        initBase()
        initViewData()
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
    }

    override fun onDestroyView() {
        // Matches the registration in onViewCreated, so each view lifetime adds the listener once.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
        super.onDestroyView()
    }

    private fun initBase() {
        val type = javaClass.genericSuperclass
        val viewModelClass: Class<VM> =
            if (type is ParameterizedType) type.actualTypeArguments[1] as Class<VM>
            else BaseViewModel::class.java as Class<VM>
        // ViewModelProvider(this) scopes the model to the fragment, so it survives configuration
        // changes and repeated lookups return the same instance.
        pageViewModel = createViewModel(this, viewModelClass)
        binding.setVariable(getViewModelId(), pageViewModel)//关联ViewModel
        // Uses viewLifecycleOwner rather than the fragment, so observers in the layout stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner//让绑定的布局感知生命周期
    }

    fun getPageViewModel(): VM? = pageViewModel
    abstract fun getLayoutId(): Int
    abstract fun getViewModelId(): Int
    override fun initView() {}
    abstract fun initViewData()
    abstract fun onNetworkConnected()
    abstract fun onNetworkDisconnected()

    open fun <T : ViewModel> createViewModel(fragment: Fragment, cls: Class<T>): T {
        return ViewModelProvider(fragment).get(cls)
    }

    open fun showProgressDialog(activity: Activity?) {
        if (activity == null) return
        // Built on the first call and reused, so later calls keep the first activity's dialog.
        if (progressDialog == null) {
            progressDialog = AlertDialog.Builder(activity)
                .setCancelable(false)
                .setView(R.layout.dialog_loading)
                .create()
        }
        progressDialog?.show()
        // Sizing happens after show. Width is 4/5 of the screen, for example 864 px on a 1080 px
        // display.
        val window = progressDialog!!.window ?: return
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(null)
        val lp = window.attributes
        lp.width = resources.displayMetrics.widthPixels * 4 / 5
        window.attributes = lp
    }

    open fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    // 隐藏底部虚拟按键
    open fun hideBottomUIMenu() {
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    open fun showBottomUIMenu() {
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
