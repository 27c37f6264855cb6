/*
 * Lifecycle and event hooks that act on a target object typed as Any. The caller passes its own
 * lifecycle and exception managers into each stage.
 */
package com.special.synthesize.layer.alayer.assist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.special.synthesize.essential.EventAny
import com.special.synthesize.secret.manager.exception.ExceptionManager
import com.special.synthesize.secret.manager.lifecycle.LifecycleManager

interface IMerge
{
    // Receives the inflater, container and saved state used when building the view; any of these
    // may be null.
    fun createView(objTarget: Any, inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager)

    // Service and connection are typed as Any, so an implementer must cast them to the types it
    // expects.
    fun bind(objTarget: Any, service: Any, connection: Any)

    fun onStart(objTarget: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager)

    fun onResume(objTarget: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager)

    fun onPause(objTarget: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager)

    fun onStop(objTarget: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager)

    fun onDestroy(objTarget: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager)

    // The event may be null, so implementations must handle that case.
    fun handleEvent(objTarget: Any, event: EventAny<*>?)
}
