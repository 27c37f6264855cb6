/*
 * Bundles an activity, a FrameLayout container and a page name into one holder, each set once by
 * the sole constructor.
 */
package com.special.integration.external.ad

import android.app.Activity
import android.widget.FrameLayout

class ADInfo {
    val activity: Activity
    val view: FrameLayout

    constructor(activity: Activity, view: FrameLayout, pageName: String) {
        this.activity = activity
        this.view = view
        this.pageName = pageName
    }

    val pageName: String

}
