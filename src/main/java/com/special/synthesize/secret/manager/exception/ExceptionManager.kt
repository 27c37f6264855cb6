/*
 * Records reported exceptions. Each report wraps layer, lifecycle and exception in an
 * ExceptionInfo, pushes it onto history, posts it as an "Exception" event under the caller's path,
 * and logs it with tag _Master.
 */
package com.special.synthesize.secret.manager.exception

import android.util.Log
import com.special.synthesize.essential.EventAny
import com.special.synthesize.secret.manager.exception.assist.ExceptionContract
import com.special.synthesize.secret.manager.exception.assist.ExceptionInfo
import java.util.Stack

class ExceptionManager {
    //全局的异常栈
    val history: Stack<ExceptionInfo> = Stack()

    fun report(
        path: String,        //类访问路径，用于辨识异常来自哪个类；
        layer: ExceptionContract.Layer,        //类所属的层级，辅助辨认来源；
        lifecycle: ExceptionContract.Lifecycle,//异常发生的生命周期，方便定位异常；
        e: Exception
    ) {
        val exceptionInfo = ExceptionInfo(layer, lifecycle, e)
        // Entries are only added, never removed here, so the newest report is at the top. Stack is
        // synchronized, so concurrent reports do not corrupt it.
        history.add(exceptionInfo)
        // MergeTurth.handleEvent matches this event name and casts the data back to ExceptionInfo.
        EventAny.onPost(
            path,
            "Exception",
            exceptionInfo
        )

        Log.e("_Master", "path=${path},layer=${layer},lifecycle=${lifecycle},e=${e}")
    }
}
