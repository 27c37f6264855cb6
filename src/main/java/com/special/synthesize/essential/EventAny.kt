package com.special.synthesize.essential

import org.greenrobot.eventbus.EventBus

/**
 * 页面间的事件：path 为接收页面的路径，event 为事件名，data 为携带的数据
 */
class EventAny<T>(val path: String?, val event: String?, val data: T) {
    companion object {
        //通过 EventBus 发送给所有已注册的页面
        @JvmStatic
        fun <T> onPost(path: String?, event: String?, data: T) {
            EventBus.getDefault().post(EventAny(path, event, data))
        }
    }
}
