/*
 * Routed activity that hosts one fragment at a time in its content container, chosen by router
 * path. initView posts a Content event addressed to the injected name and carrying the injected
 * path. onEvent accepts only events whose path equals that name and whose event key is Content. It
 * then builds the fragment for the carried path through ARouter and swaps it in. The fragment on
 * screen is kept in tagFragment. Permission results are forwarded to the shared Permission
 * instance.
 */
package com.special.synthesize.layer.dlayer

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.R
import com.special.synthesize.common.Permission
import com.special.synthesize.common.Tool
import com.special.synthesize.databinding.ActivityCoreBinding
import com.special.synthesize.essential.EventAny
import com.special.synthesize.essential.RouterPath
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.dlayer.assist.CoreContract
import com.special.synthesize.layer.dlayer.assist.CorePresenter

@Route(path = RouterPath.ACTIVITY_CORE)
class CoreActivity<M : CoreContract.Model, V : CoreContract.View, P : CoreContract.Presenter<M, V, I>, B : ActivityCoreBinding, I : BaseInfo> : MVPActivity<M, V, P, B, I>(), CoreContract.View
{
    // Filled by ARouter injection and used as the address that onEvent compares against.
    @Autowired
    @JvmField
    var name: String? = null

    @Autowired
    @JvmField
    var path: String? = null

    // Passed to the switch so the fragment shown before can be replaced, then set to the switch's
    // result.
    var tagFragment: Fragment? = null // 管理当前 Fragment

    override fun initPresenter(): P
    {
        @Suppress("UNCHECKED_CAST")
        return CorePresenter<M, V, I>(context) as P
    }

    override fun initBindLayout(): Int
    {
        return R.layout.activity_core
    }

    override fun initView()
    {
        // name must have been injected, or the !! throws. This event is received by onEvent, which
        // loads path.
        EventAny.onPost(name!!, "Content", path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun <T> onEvent(info: EventAny<T>?)
    {
        /* 此处直接获取此个体的注册事件，根据事件对 FragmentManager 执行对应的管理操作 */
        if (info!!.path == name &&
            "Content" == info.event)
        {
            // The payload is cast to String, so a non-string payload throws ClassCastException.
            val path = info.data as String
            // The navigation result is cast to Fragment, so the path must be routed to a fragment.
            tagFragment = Tool.switchContent(this, R.id.content, tagFragment, ARouter.getInstance().build(path).navigation() as Fragment, path)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Permission.instance.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
