package com.quarelin.util.base

import androidx.databinding.ViewDataBinding
import com.special.synthesize.layer.blayer.MVVMActivity
import com.special.synthesize.layer.blayer.assist.BaseInfo

/**
 * 适配层：BaseActivity 与框架的 MVVMActivity 之间，布局与 ViewModel 由 BaseActivity 自己绑定
 */
abstract class BaseActivityAdapter<B : ViewDataBinding, I : BaseInfo> : MVVMActivity<B, I>()
