/*
 * Holds the current lifecycle state as a flow that starts at CREATE; MergeTurth sets it in each
 * lifecycle hook.
 */
package com.special.synthesize.secret.manager.lifecycle

import com.special.synthesize.secret.manager.lifecycle.assist.LifecycleState
import kotlinx.coroutines.flow.MutableStateFlow

class LifecycleManager {
    val state: MutableStateFlow<LifecycleState> = MutableStateFlow(LifecycleState.CREATE)

    fun setState(newState: LifecycleState) {
        // StateFlow already ignores equal values, so this check only skips a redundant write.
        if (this.state.value != newState) {
            this.state.value = newState
        }
    }
}
