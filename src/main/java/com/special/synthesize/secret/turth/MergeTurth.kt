/*
 * IMerge that drives base activities and fragments. createView registers the object with EventBus
 * and ARouter, builds a shared base layout whose ViewStub takes the screen's own layout, then
 * calls initView and applies the status bar. Each lifecycle hook first updates LifecycleManager,
 * and any Exception is turned into an ExceptionManager report tagged with that phase instead of
 * being thrown. onDestroy unregisters from EventBus, and bind navigates through ARouter.
 */
package com.special.synthesize.secret.turth

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.essential.ActivityManager
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.alayer.BaseFragment
import com.special.synthesize.layer.alayer.assist.CoreUtils
import com.special.synthesize.secret.inject.tags.Merge
import com.special.synthesize.secret.manager.exception.ExceptionManager
import com.special.synthesize.secret.manager.exception.assist.ExceptionContract
import com.special.synthesize.secret.manager.exception.assist.ExceptionInfo
import com.special.synthesize.secret.manager.lifecycle.LifecycleManager
import com.special.synthesize.secret.manager.lifecycle.assist.LifecycleState
import org.greenrobot.eventbus.EventBus

class MergeTurth : Merge() {
    private fun setup(obj: Any, inflater: LayoutInflater?, group: ViewGroup?) {
        EventBus.getDefault().register(obj)
        ARouter.getInstance().inject(obj)
        if (obj is BaseActivity) {
            ActivityManager.getInstance().addActivity(obj)
            bindLayout(obj, null, null)
            obj.initView()
            CoreUtils.setStatusBar(obj, obj.statusBar)
        } else if (obj is BaseFragment) {
            // A fragment needs an inflater, so a null one throws here and is reported under
            // CREATE.
            bindLayout(obj, inflater!!, group)
            obj.initView()
            CoreUtils.setStatusBar(obj.requireActivity(), obj.statusBar)
        }
    }

    /**
     * Inflates the base layout named in viewInfo, points its ViewStub at initBindLayout() and
     * hands the inflated view to onBetween. The activity uses setContentView, while the fragment
     * binding is inflated without attaching to group.
     */
    private fun bindLayout(obj: Any, inflater: LayoutInflater?, group: ViewGroup?) {
        if (obj is BaseActivity) {
            //bindingBaseView是没有相关访问变量的容器，不能直接当容器使用
            obj.bindingBaseView = DataBindingUtil.setContentView(
                obj,
                BaseActivity.viewInfo.layoutID
            )
            val viewStub = obj.bindingBaseView.root.findViewById<ViewStub>(
                BaseActivity.viewInfo.viewStubID
            )
            // A ViewStub inflates only once and then leaves the hierarchy, so this must run once
            // per object.
            viewStub.layoutResource = obj.initBindLayout()
            val view = viewStub?.inflate()
            obj.onBetween(view!!)
        } else if (obj is BaseFragment) {
            obj.bindingBaseView = DataBindingUtil.inflate(
                inflater!!,
                BaseFragment.viewInfo.layoutID,
                group,
                false
            )
            val viewStub = obj.bindingBaseView.root.findViewById<ViewStub>(
                BaseFragment.viewInfo.viewStubID
            )
            viewStub.layoutResource = obj.initBindLayout()
            val view = viewStub?.inflate()
            obj.onBetween(view!!)
        }
    }

    //======================================正常的生命周期=========================================
    override fun createView(
        obj: Any, inflater: LayoutInflater?, group: ViewGroup?,
        bundle: Bundle?, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager
    ) {
        try {
            // The state is set before setup, so CREATE is recorded even when setup fails.
            lifecycleManager.setState(LifecycleState.CREATE)
            this.setup(obj, inflater, group)
        } catch (e: Exception) {
            this.reportException(obj, exceptionManager, ExceptionContract.Lifecycle.CREATE, e)
        }
    }

    override fun onStart(
        obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager,
    ) {
        try {
            lifecycleManager.setState(LifecycleState.START)
        } catch (e: Exception) {
            this.reportException(obj, exceptionManager, ExceptionContract.Lifecycle.START, e)
        }
    }

    override fun onResume(
        obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager,
    ) {
        try {
            lifecycleManager.setState(LifecycleState.RESUME)
            // The status bar is reapplied on every resume, so a screen sets it again each time it
            // comes back to the front.
            if (obj is BaseActivity) {
                CoreUtils.setStatusBar(obj, obj.statusBar)
            } else if (obj is BaseFragment) {
                CoreUtils.setStatusBar(obj.requireActivity(), obj.statusBar)
            }
        } catch (e: Exception) {
            this.reportException(obj, exceptionManager, ExceptionContract.Lifecycle.RESUME, e)
        }
    }

    override fun onPause(
        obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager,
    ) {
        try {
            lifecycleManager.setState(LifecycleState.PAUSE)
        } catch (e: Exception) {
            this.reportException(obj, exceptionManager, ExceptionContract.Lifecycle.PAUSE, e)
        }
    }

    override fun onStop(
        obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager,
    ) {
        try {
            lifecycleManager.setState(LifecycleState.STOP)
        } catch (e: Exception) {
            this.reportException(obj, exceptionManager, ExceptionContract.Lifecycle.STOP, e)
        }
    }

    override fun onDestroy(
        obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager,
    ) {
        try {
            lifecycleManager.setState(LifecycleState.DESTROY)
            // Pairs with the register call in setup. EventBus only logs a warning for an object
            // that was never registered.
            EventBus.getDefault().unregister(obj)
            if (obj is BaseActivity) {
                ActivityManager.getInstance().finishActivity(obj, false)
            } else if (obj is BaseFragment) {

            }
        } catch (e: Exception) {
            this.reportException(obj, exceptionManager, ExceptionContract.Lifecycle.DESTROY, e)
        }
    }

    //======================================处理业务数据=========================================
    override fun handleEvent(obj: Any, any: EventAny<*>?) {
        // Only events named "Exception" are handled. Their data is cast to ExceptionInfo, and
        // because this code is outside any try, a different payload type throws
        // ClassCastException. A null event leaves name null, so nothing happens.
        any?.path
        val name = any?.event
        if (name == "Exception") {
            val exceptionInfo: ExceptionInfo = any?.data as ExceptionInfo
            Log.i("_Master", "Exception=" + exceptionInfo.e)
        }
    }

    // ========================================绑定界面=========================================

    override fun bind(obj: Any, target: Any, any: Any) {
        // A String is treated as an ARouter path and rebuilt into a Postcard by the recursive
        // call. For example, bind(activity, "/main/home", 1) navigates with request code 1. With a
        // Postcard, an Int is the request code and a NavigationCallback is the callback, and a
        // fragment navigates from its host activity. Any other combination does nothing.
        if (target is String) {
            this.bind(obj, ARouter.getInstance().build(target), any)
        } else if (target is Postcard) {
            if (any is Int) {
                if (obj is BaseActivity) {
                    target.navigation(obj, any!!)
                } else if (obj is BaseFragment) {
                    target.navigation(obj.requireActivity(), any!!)
                }
            } else if (any is NavigationCallback) {
                if (obj is BaseActivity) {
                    target.navigation(obj, any!!)
                } else if (obj is BaseFragment) {
                    target.navigation(obj.requireActivity(), any!!)
                }
            }
        }
    }

    //====================================== 数据反馈 =========================================
    private fun reportException(
        obj: Any,
        exceptionManager: ExceptionManager,
        lifecycle: ExceptionContract.Lifecycle,
        e: Exception
    ) {
        // Only BaseActivity and BaseFragment are reported, with their runtime class name as the
        // path. Exceptions from other objects are not recorded.
        if (obj is BaseActivity) {
            exceptionManager.report(
                obj::class.java.name,
                ExceptionContract.Layer.ALAYER_ACTIVITY,
                lifecycle,
                e
            )
        } else if (obj is BaseFragment) {
            exceptionManager.report(
                obj::class.java.name,
                ExceptionContract.Layer.ALAYER_FRAGMENT,
                lifecycle,
                e
            )
        }
    }
}
