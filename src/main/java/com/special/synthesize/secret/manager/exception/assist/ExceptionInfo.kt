/*
 * Immutable record of one report, kept in ExceptionManager.history.
 */
package com.special.synthesize.secret.manager.exception.assist

class ExceptionInfo(
    val layer: ExceptionContract.Layer,
    val lifecycle: ExceptionContract.Lifecycle,
    val e: Exception
) {
}
