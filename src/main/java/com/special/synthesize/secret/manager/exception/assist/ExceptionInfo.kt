package com.special.synthesize.secret.manager.exception.assist

class ExceptionInfo(
    layer: ExceptionContract.Layer,
    lifecycle: ExceptionContract.Lifecycle,
    e: Exception
) {
}
