/*
 * Three-argument callback that dismisses the activity's open dialog, logs the flag and length,
 * then starts the page view model's listener with all three values.
 */
package com.norvanor.lexiaotu10.activity.selectroom

import kotlin.jvm.internal.Lambda

internal class ReceiverzlStartCallback(    private val activity: ReceiverzlActivity) : Lambda<Unit>(3), Function3<String, Int, Boolean, Unit> {
    override fun invoke(flag: String, length: Int, enabled: Boolean) {
        this.activity.alertDialog?.dismiss()

        System.out.println("Operation completed with flag: $flag and length: $length")
        // Arguments are reordered to length, flag, enabled here; a null view model silently skips
        // starting the listener.
        this.activity.pageViewModel?.startListener(length, flag, enabled)
    }
}
