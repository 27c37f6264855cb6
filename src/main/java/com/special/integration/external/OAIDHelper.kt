/*
 * Requests the device OAID from the MSA SDK and hands the result to AppIdsUpdater.onIdsValid. An
 * empty string is passed when SDK init returns a failure code or when the supplier is null or not
 * supported.
 */
package com.special.integration.external

import android.content.Context
import com.bun.miitmdid.core.InfoCode
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

/**
 * 通过移动安全联盟 MSA SDK 获取 OAID，结果交给 AppIdsUpdater（取不到时为空）
 *
 * @param cert MSA 证书，为空时不设置
 */
class OAIDHelper(private val appIdsUpdater: AppIdsUpdater, private val cert: String) : IIdentifierListener {

    fun getDeviceIds(context: Context) {
        if (cert.isNotEmpty()) MdidSdkHelper.InitCert(context, cert)
        val code = MdidSdkHelper.InitSdk(context, false, this)
        // Only codes other than OK and DELAY report an empty id here. For those two codes, the
        // value is left to onSupport.
        if (code != InfoCode.INIT_INFO_RESULT_OK && code != InfoCode.INIT_INFO_RESULT_DELAY) {
            appIdsUpdater.onIdsValid("")
        }
    }

    override fun onSupport(supplier: IdSupplier?) {
        appIdsUpdater.onIdsValid(if (supplier != null && supplier.isSupported) supplier.oaid else "")
    }

    interface AppIdsUpdater {
        fun onIdsValid(ids: String?)
    }
}
