/*
 * No-op IMerge covering binding, event handling, view creation and the five lifecycle hooks. It is
 * open so that a subclass, such as MergeTurth, overrides only the hooks it needs, and Certificate
 * passes one instance to native code under key "IMerge_0".
 */
package com.special.synthesize.secret.inject.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.assist.IMerge
import com.special.synthesize.secret.manager.exception.ExceptionManager
import com.special.synthesize.secret.manager.lifecycle.LifecycleManager

open class Merge : IMerge {
    //允许自定义bind的方式
    override fun bind(obj: Any, target: Any, any: Any) {}

    /**
     * A null event is accepted and, like any other, ignored here.
     */
    override fun handleEvent(obj: Any, any: EventAny<*>?) {}

    /**
     * Both managers are passed to every lifecycle hook so that overrides can record state and
     * report failures; this base does neither.
     */
    override fun createView(
        obj: Any,
        inflater: LayoutInflater?,
        group: ViewGroup?,
        bundle: Bundle?,
        lifecycleManager: LifecycleManager,
        exceptionManager: ExceptionManager,
    ) {
    }

    override fun onStart(
        obj: Any,
        lifecycleManager: LifecycleManager,
        exceptionManager: ExceptionManager,
    ) {

    }

    override fun onResume(
        obj: Any,
        lifecycleManager: LifecycleManager,
        exceptionManager: ExceptionManager,
    ) {

    }

    override fun onPause(
        obj: Any,
        lifecycleManager: LifecycleManager,
        exceptionManager: ExceptionManager,
    ) {
    }

    override fun onStop(
        obj: Any,
        lifecycleManager: LifecycleManager,
        exceptionManager: ExceptionManager,
    ) {

    }

    override fun onDestroy(
        obj: Any,
        lifecycleManager: LifecycleManager,
        exceptionManager: ExceptionManager,
    ) {
    }
}
