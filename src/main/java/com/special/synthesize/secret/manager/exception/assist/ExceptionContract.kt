/*
 * Tags for exception reports: the lifecycle phase where it happened and the reporting class's
 * layer.
 */
package com.special.synthesize.secret.manager.exception.assist

class ExceptionContract {
    enum class Lifecycle {
        CREATE, START, RESUME, PAUSE, STOP, DESTROY, INIT,EVENT,OTHER
    }

    enum class Layer {
        ALAYER_ACTIVITY, BLAYER_ACTIVITY, CLAYER_ACTIVITY, DLAYER_ACTIVITY, ELAYER_ACTIVITY,
        ALAYER_FRAGMENT, BLAYER_FRAGMENT, CLAYER_FRAGMENT, DLAYER_FRAGMENT, ELAYER_FRAGMENT
    }
}
