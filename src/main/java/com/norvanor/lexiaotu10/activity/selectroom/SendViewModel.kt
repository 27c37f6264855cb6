package com.norvanor.lexiaotu10.activity.selectroom

import android.app.Application
import com.quarelin.util.base.BaseViewModel

/** 选择、发送资料页面（activity_zl_list、fragment_matcheddeviceslist）的数据模型 */
class SendViewModel(application: Application) : BaseViewModel(application)
