/*
 * Extends MemoViewModel with one LiveData text, which startListener sets and ReceiverzlActivity
 * shows.
 */
package com.norvanor.lexiaotu10.activity.selectroom

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norvanor.lexiaotu10.fragment.hwj.MemoViewModel

/** 选择、发送与接收资料页面（activity_zl_list、fragment_matcheddeviceslist）的数据模型：页面的广告同首页 */
class SendViewModel(application: Application) : MemoViewModel(application) {
    //接收的状态：资料类型与数量，关闭时为空
    val receive: MutableLiveData<String> = MutableLiveData("")

    fun startListener(length: Int, flag: String, enabled: Boolean) {
        // startListener(12, "photos", true) sets "photos 0/12", and enabled false sets "".
        // Assigning value must happen on the main thread.
        receive.value = if (enabled) "$flag 0/$length" else ""
    }
}
