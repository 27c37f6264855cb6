/*
 * Hands the whole activity lifecycle to an injected IMerge. onCreate injects the activity through
 * the application's AppComponent. Each later lifecycle callback forwards to the matching merge
 * method along with this page's own LifecycleManager and ExceptionManager. Subclasses supply a
 * layout id and initView. Navigation through jump and EventBus events through onEvent also go to
 * merge, and onBetween is the subclass hook once the page is ready.
 */
package com.special.synthesize.layer.alayer

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import com.special.synthesize.essential.BaseApplication
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.assist.BaseView
import com.special.synthesize.layer.alayer.assist.IMerge
import com.special.synthesize.layer.alayer.assist.ViewInfo
import com.special.synthesize.secret.manager.exception.ExceptionManager
import com.special.synthesize.secret.manager.lifecycle.LifecycleManager
import com.special.synthesize.secret.manager.resource.ResourceManager

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity : AppCompatActivity(), BaseView {
    companion object {
        /**
         * Shared by every activity and assigned in BaseApplication.init, so it is set before any
         * activity starts.
         */
        lateinit var viewInfo: ViewInfo //View信息类
    }

    //---布局显示
    var statusBar: Boolean = true //默认显示状态栏，如果不要，重写此值
    var context: Context = this

    @Inject
    lateinit var merge: IMerge //意图合并器

    //---生命周期
    val lifecycleManager: LifecycleManager = LifecycleManager()

    //---Manager
    override val resourceManager: ResourceManager = ResourceManager() //资源管理器
    override val exceptionManager: ExceptionManager =
        ExceptionManager() //一个页面对应一个异常管理器

    //绑定视图
    lateinit var bindingBaseView: ViewDataBinding
    abstract override fun initBindLayout(): Int

    //绑定控件
    @Throws(PackageManager.NameNotFoundException::class)
    abstract override fun initView();

    //常规加载
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as BaseApplication).appComponent.inject(this)
        merge.createView(this, null, null, savedInstanceState, lifecycleManager, exceptionManager)
    }

    override fun onStart() {
        super.onStart()
        merge.onStart(this, lifecycleManager, exceptionManager)
    }

    override fun onResume() {
        super.onResume()
        merge.onResume(this, lifecycleManager, exceptionManager)
    }

    override fun onPause() {
        super.onPause()
        merge.onPause(this, lifecycleManager, exceptionManager)
    }

    override fun onStop() {
        super.onStop()
        merge.onStop(this, lifecycleManager, exceptionManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        merge.onDestroy(this, lifecycleManager, exceptionManager)
    }

    //跳转控制
    fun jump(target: Any, any: Any = -1) = merge.bind(this, target, any)

    //EventBus事件回调
    @Subscribe
    open fun <T> onEvent(info: EventAny<T>?) = merge.handleEvent(this, info)

    /** 当这个页面所有信息初始化完毕后孵化时回调此方法
     *  @see jump 当需要跳转页面且需要携带信息时使用，响应的信息会在此回调
     */
    open fun onBetween(viewSon: View) {}

}
