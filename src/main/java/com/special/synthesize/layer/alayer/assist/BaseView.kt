/*
 * Contract a screen implements so shared code can reach its resource and exception managers, build
 * its view and get its layout id.
 */
package com.special.synthesize.layer.alayer.assist

import android.content.pm.PackageManager
import com.special.synthesize.secret.manager.exception.ExceptionManager
import com.special.synthesize.secret.manager.resource.ResourceManager

interface BaseView
{
    val resourceManager: ResourceManager

    val exceptionManager: ExceptionManager

    @Throws(PackageManager.NameNotFoundException::class)
    fun initView()

    fun initBindLayout(): Int
}
