package com.special.synthesize.layer.alayer.assist

import android.content.pm.PackageManager

interface BaseView
{
    @Throws(PackageManager.NameNotFoundException::class)
    fun initView()

    fun initBindLayout(): Int
}
