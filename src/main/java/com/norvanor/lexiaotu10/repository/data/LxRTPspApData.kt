package com.norvanor.lexiaotu10.repository.data

import android.graphics.Bitmap

/**
 * 一项资料：联系人、图片、视频或应用
 *
 * @param kind 类型（cs_sel_lxr / cs_sel_tp / cs_sel_sp / cs_sel_rj）
 * @param phone 联系人的号码，应用的包名
 * @param uri 图片、视频的地址
 * @param icon 应用的图标
 */
class LxRTPspApData(val name: String?, val kind: String, val phone: String?, val uri: String?, val icon: Bitmap?) {
    /**
     * Selection state for list items. It starts unchecked and is changed in place.
     */
    var ischeck = false
}
