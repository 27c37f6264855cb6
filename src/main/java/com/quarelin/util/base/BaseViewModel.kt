package com.quarelin.util.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * 页面的数据模型：BaseActivity / BaseFragment 按页面的第二个类型参数创建它，并绑定到布局的变量上
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
