package com.norvanor.lexiaotu10.fragment.hwj

import android.app.Application
import com.quarelin.util.base.BaseViewModel

/** 首页（fragment_hsj、fragment_hwj）的数据模型 */
class MemoViewModel(application: Application) : BaseViewModel(application)
