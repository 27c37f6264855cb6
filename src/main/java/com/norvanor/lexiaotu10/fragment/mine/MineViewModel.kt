package com.norvanor.lexiaotu10.fragment.mine

import android.app.Application
import com.quarelin.util.base.BaseViewModel

/** 我的（fragment_mine）的数据模型 */
class MineViewModel(application: Application) : BaseViewModel(application)
