/*
 * Router path strings; ACTIVITY_CORE joins ROOT and RDLAYER into "/Syn/Dlayer/Core".
 */
package com.special.synthesize.essential

class RouterPath {
    companion object {
        const val ROOT = "/Syn"
        const val RDLAYER = "/Dlayer"

        //核心
        const val ACTIVITY_CORE = "$ROOT$RDLAYER/Core"
    }
}
