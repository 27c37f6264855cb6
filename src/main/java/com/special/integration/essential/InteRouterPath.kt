/*
 * Defines route path strings: each ACTIVITY_ path is built at compile time from ROOT, then a layer
 * segment, then a page name, while FRAGMENT_MAIN is mutable and starts empty.
 */
package com.special.integration.essential

class InteRouterPath {
    companion object {
        var FRAGMENT_MAIN: String = ""


        const val ROOT: String = "/Irp"//根节点
        const val RALAYER: String = "/Alayer"
        const val RBLAYER: String = "/Blayer"
        const val RCLAYER: String = "/Clayer"
        const val RDLAYER: String = "/RDLAYER"
        const val RELAYER: String = "/Elayer"
        /**
         * For example, ACTIVITY_MAIN resolves to "/Irp/Alayer/Main".
         */
        const val ACTIVITY_MAIN: String = "$ROOT$RALAYER/Main"
        const val ACTIVITY_EXCESSIVE: String = "$ROOT$RALAYER/Excessive"
        const val ACTIVITY_WELCOME: String = "$ROOT$RALAYER/Welcome"
        const val ACTIVITY_WEB: String = "$ROOT$RDLAYER/Web"
        const val ACTIVITY_ABOUTUS: String = "$ROOT$RDLAYER/Aboutus"
        const val ACTIVITY_FEEDBACK: String = "$ROOT$RDLAYER/FeedBack"
    }
}
