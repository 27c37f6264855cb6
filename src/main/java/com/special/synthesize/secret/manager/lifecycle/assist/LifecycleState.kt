/*
 * Fixed set of singleton states, so equality is identity and repeated sets are conflated.
 */
package com.special.synthesize.secret.manager.lifecycle.assist

sealed class LifecycleState {
    object CREATE : LifecycleState()
    object START : LifecycleState()
    object RESUME : LifecycleState()
    object PAUSE : LifecycleState()
    object STOP : LifecycleState()
    object DESTROY : LifecycleState()
}
