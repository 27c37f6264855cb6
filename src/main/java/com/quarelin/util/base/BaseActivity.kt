/*
 * Base activity that sets up each screen's data binding and ViewModel, and supplies shared
 * dialogs, a popup and system-bar toggles. onCreate tints the status bar and resolves the
 * ViewModel class from the subclass's second type argument. It then binds that ViewModel into the
 * layout before calling the subclass's initViewData. Last, it registers a network listener that
 * forwards to the abstract connect and disconnect callbacks. onDestroy undoes the listener and the
 * binding. The loading dialogs are built once and reused, while the warning dialogs and the popup
 * are built fresh on every call.
 */
package com.quarelin.util.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.button.MaterialButton
import com.gyf.immersionbar.ImmersionBar
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.zoe.wan.base.R
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivityAdapter<B, BaseInfo>() {
    open var progressDialog: AlertDialog? = null
    open var progressDialog1: AlertDialog? = null
    private var popupWindow: PopupWindow? = null
    open var pageViewModel: VM? = null
    /**
     * Kept as a field so the exact same instance can be unregistered in onDestroy; the network
     * type passed to onConnected is ignored.
     */
    private val networkListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
            onNetworkDisconnected()
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType) {
            onNetworkConnected()
        }
    }
    override fun initBindLayout(): Int = getLayoutId()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()
        // initBase must run before initViewData so that subclasses already see pageViewModel set
        // and bound there.
        initBase()
        initViewData()
        // Registered last, so the network callbacks can only arrive after initViewData has run.
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
    }

    open var isConnected: Boolean? = false
    private fun initBase() {
        // Reads only the direct superclass's type arguments, where index 1 is VM; for class
        // MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() this yields
        // MainViewModel. If the direct superclass is not parameterized, plain BaseViewModel is
        // used.
        val type = javaClass.genericSuperclass
        val viewModelClass: Class<VM> =
            if (type is ParameterizedType) type.actualTypeArguments[1] as Class<VM>
            else BaseViewModel::class.java as Class<VM>
        // ViewModelProvider scopes the ViewModel to this activity, so the same instance is
        // returned again after a configuration change.
        pageViewModel = (createViewModel(this, viewModelClass))
        // getViewModelId must be the generated binding variable id of the layout's ViewModel
        // variable.
        binding?.setVariable(getViewModelId(), pageViewModel)//关联ViewModel
        binding?.lifecycleOwner = this//让绑定的布局感知生命周期
    }
    abstract fun getLayoutId(): Int
    abstract fun getViewModelId(): Int
    override fun initView() {}
    abstract fun initViewData()
    abstract fun onNetworkConnected()
    abstract fun onNetworkDisconnected()
    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no network callback reaches the activity during
        // or after teardown; the binding is unbound last.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
        super.onDestroy()
        binding?.unbind()
    }

    open fun <T : ViewModel> createViewModel(activity: FragmentActivity?, cls: Class<T>?): T {
        // Both arguments are force-unwrapped, so a null activity or class throws
        // NullPointerException.
        return ViewModelProvider(activity!!).get(cls!!)
    }

    /**
     * The dialog is created once with the loading layout and reused on later calls; it cannot be
     * dismissed by back or outside taps, only by hideProgressDialog.
     */
    open fun showProgressDialog() {
        if (progressDialog == null) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setView(R.layout.dialog_loading)
            progressDialog = builder.create()
        }
        progressDialog?.show()
        // Gravity, background and width are applied again on every call, right after show. Width
        // is four fifths of the display, e.g. 1080 px wide gives 864 px.
        val window = progressDialog!!.window
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(null)
        val wm = windowManager
        val display = wm.defaultDisplay
        val lp = window!!.attributes
        lp.width = (display.width * 4 / 5)
        window.attributes = lp
    }

    open fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * Same flow as showProgressDialog, but with its own dialog field and the second loading
     * layout, so the two can be shown and hidden independently.
     */
    open fun showProgressDialog1() {
        if (progressDialog1 == null) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setView(R.layout.dialog_loading1)
            progressDialog1 = builder.create()
        }
        progressDialog1?.show()
        val window = progressDialog1!!.window
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(null)
        val wm = windowManager
        val display = wm.defaultDisplay
        val lp = window!!.attributes
        lp.width = (display.width * 4 / 5)
        window.attributes = lp
    }

    open fun hideProgressDialog1() {
        progressDialog1?.dismiss()
    }

    // 隐藏底部虚拟按键
    open fun hideBottomUIMenu() {
        val v = this.window.decorView
        // Assigns rather than adds the flag, so any other system UI flags set earlier are cleared.
        v.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    open fun showBottomUIMenu() {
        val decorView = window.decorView
        // Assigning only LAYOUT_FULLSCREEN clears HIDE_NAVIGATION, which brings the navigation bar
        // back while the layout may still extend under the status bar.
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
    }


    /**
     * true ORs FLAG_FULLSCREEN into the window flags and adds LAYOUT_NO_LIMITS; false masks
     * FLAG_FULLSCREEN out with its inverse and clears LAYOUT_NO_LIMITS.
     */
    private fun full(enable: Boolean) {
        if (enable) {
            val lp = window.attributes
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            val attr = window.attributes
            attr.flags = attr.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attr
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }


    /**
     * Builds a cancelable three-button dialog but does not show it, so the caller must call show()
     * on the result. Each button calls its listener with the dialog and 1 as the which argument.
     * Listeners are expected to dismiss the dialog themselves.
     */
    open fun showWarnlDialog(
        title: String, message: String, leftSting: String, midleString: String, rightSting: String,
        leftClick: DialogInterface.OnClickListener,
        midleClick: DialogInterface.OnClickListener,
        rightClick: DialogInterface.OnClickListener
    ): AlertDialog {
        val dialogView = layoutInflater.inflate(R.layout.dialog_lianjie_redian, null)
        // Declared before the click lambdas and assigned after create, so the lambdas capture the
        // variable and see the built dialog by the time a click happens.
        var dialog: AlertDialog? = null
        dialogView.findViewById<TextView>(R.id.title)?.apply { text = title }
        dialogView.findViewById<TextView>(R.id.message)?.apply { text = message }
        dialogView.findViewById<MaterialButton>(R.id.left)?.apply { text = leftSting }
        dialogView.findViewById<MaterialButton>(R.id.midle)?.apply { text = midleString }
        dialogView.findViewById<MaterialButton>(R.id.right)?.apply { text = rightSting }
        dialogView.findViewById<MaterialButton>(R.id.left)?.setOnClickListener {
            leftClick.onClick(dialog, 1) }
        dialogView.findViewById<MaterialButton>(R.id.midle)?.setOnClickListener {
            midleClick.onClick(dialog, 1) }
        dialogView.findViewById<MaterialButton>(R.id.right)?.setOnClickListener {
            rightClick.onClick(dialog, 1) }
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setView(dialogView)
        dialog = builder.create()
        // Width is set here before show, four fifths of the display width.
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(null)
        val wm = windowManager
        val display = wm.defaultDisplay
        val lp = window!!.attributes
        lp.width = (display.width * 4 / 5)
        window.attributes = lp
        return dialog
    }

    /**
     * Returns an unshown, non-cancelable dialog with a fixed title, message and button labels. The
     * left1 button calls leftClick and the midle1 button calls rightClick, both with the dialog
     * and 1.
     */
    open fun showWarnlDialog1(
        leftClick: DialogInterface.OnClickListener,
        rightClick: DialogInterface.OnClickListener
    ): AlertDialog {
        val dialogView = layoutInflater.inflate(R.layout.dialog_anzhuanglbiao_quanx, null)
        var dialog: AlertDialog? = null
        dialogView.findViewById<TextView>(R.id.title1)?.apply { text = "提示" }
        dialogView.findViewById<TextView>(R.id.message1)?.apply { text = "获取已安装的应用列表数据需要您允许查询应用列表数据权限哦！" }
        dialogView.findViewById<MaterialButton>(R.id.left1)?.apply { text = "取消" }
        dialogView.findViewById<MaterialButton>(R.id.midle1)?.apply { text = "去允许" }
        dialogView.findViewById<MaterialButton>(R.id.left1)?.setOnClickListener {
            leftClick.onClick(dialog, 1) }
        dialogView.findViewById<MaterialButton>(R.id.midle1)?.setOnClickListener {
            rightClick.onClick(dialog, 1) }
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(dialogView)
        dialog = builder.create()
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(null)
        val wm = windowManager
        val display = wm.defaultDisplay
        val lp = window!!.attributes
        lp.width = (display.width * 4 / 5)
        window.attributes = lp
        return dialog
    }

    /**
     * Same layout and wiring as showWarnlDialog1, but the message text comes from the caller.
     */
    open fun showWarnlDialog2(message:String,
        leftClick: DialogInterface.OnClickListener,
        rightClick: DialogInterface.OnClickListener
    ): AlertDialog {
        val dialogView = layoutInflater.inflate(R.layout.dialog_anzhuanglbiao_quanx, null)
        var dialog: AlertDialog? = null
        dialogView.findViewById<TextView>(R.id.title1)?.apply { text = "提示" }
        dialogView.findViewById<TextView>(R.id.message1)?.apply { text = message }
        dialogView.findViewById<MaterialButton>(R.id.left1)?.apply { text = "取消" }
        dialogView.findViewById<MaterialButton>(R.id.midle1)?.apply { text = "去允许" }
        dialogView.findViewById<MaterialButton>(R.id.left1)?.setOnClickListener {
            leftClick.onClick(dialog, 1) }
        dialogView.findViewById<MaterialButton>(R.id.midle1)?.setOnClickListener {
            rightClick.onClick(dialog, 1) }
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(dialogView)
        dialog = builder.create()
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(null)
        val wm = windowManager
        val display = wm.defaultDisplay
        val lp = window!!.attributes
        lp.width = (display.width * 4 / 5)
        window.attributes = lp
        return dialog
    }

    /**
     * Each call creates a new PopupWindow and overwrites the field; earlier popups are not
     * dismissed here. Width is five sixths of the display, e.g. 1080 px gives 900 px. It is shown
     * at the top of the content view, and being focusable and outside-touchable it takes key input
     * and reacts to outside taps.
     */
    open fun showPopupWindow(title: String, message: String): PopupWindow? {
        val width = windowManager.defaultDisplay.width
        val contentView = LayoutInflater.from(this).inflate(R.layout.pop_top, null)
        contentView.findViewById<TextView>(R.id.popup_title).text = title
        contentView.findViewById<TextView>(R.id.popup_message).text = message
        popupWindow = PopupWindow(contentView, width * 5 / 6, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.setBackgroundDrawable(null)
        popupWindow!!.isFocusable = true
        popupWindow!!.isOutsideTouchable = true
        popupWindow?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.TOP, 0, 0)
        return popupWindow
    }

}
