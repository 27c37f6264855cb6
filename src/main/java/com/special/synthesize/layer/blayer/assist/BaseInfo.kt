package com.special.synthesize.layer.blayer.assist

import androidx.databinding.ViewDataBinding

/**
 * 通信数据体：经 BaseViewModel 的 info 送达页面，由它自己刷新布局
 */
abstract class BaseInfo {
    abstract fun initView(binding: ViewDataBinding)
}
