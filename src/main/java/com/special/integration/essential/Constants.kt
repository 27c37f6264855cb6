/*
 * Holds nullable, mutable string settings shared across the process; @JvmField exposes each one as
 * a plain static field to Java callers, and each starts null until assigned.
 */
package com.special.integration.essential

class Constants {
    companion object {
        @JvmField
        var mark: String? = null
        @JvmField
        var AD_KP: String? = null
        @JvmField
        var AD_JL: String? = null
        @JvmField
        var AD_BN: String? = null
        @JvmField
        var AD_CP: String? = null
        @JvmField
        var APPID_AD: String? = null
        @JvmField
        var APPName_AD: String? = null
        @JvmField
        var CATEGORY_ID: String? = null
    }
}
