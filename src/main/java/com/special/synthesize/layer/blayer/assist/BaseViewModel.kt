package com.special.synthesize.layer.blayer.assist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * 数据模型：页面观察 info，赋值即通信
 */
open class BaseViewModel<I>(application: Application) : AndroidViewModel(application) {
    val info: MutableLiveData<I> = MutableLiveData()
}
