/*
 * Returns a per-install identifier: a random UUID prefixed with "aid" is generated once, persisted
 * through ReadAndWrite under "Data"/"UUID", and read back on later calls.
 */
package com.special.integration.external

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.special.synthesize.common.ReadAndWrite
import java.util.UUID

/**
 * @description UUID
 */
fun getDeviceId(context: Context): String {
    var uuid = ReadAndWrite.read(context, "Data", "UUID")
    // A null or empty stored value triggers generation; any other stored value is returned
    // unchanged.
    if (uuid == null || uuid.isEmpty()) {
        val sb = StringBuilder("a")
        try {
            val fullUuid = getUUID()
            if (!TextUtils.isEmpty(fullUuid)) {
                sb.append("id").append(fullUuid)
                LogUtils.d("getDeviceId : ", sb.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sb.append("id").append(getUUID())
        }
        uuid = sb.toString()
        ReadAndWrite.write(context, "Data", "UUID", uuid)
    }
    Log.i("_Master", """UUID=$uuid""")
    // uuid is non-null here, because it either passed the check above or was just assigned.
    return uuid!!
}

fun getUUID(): String {
    return UUID.randomUUID().toString()
}
