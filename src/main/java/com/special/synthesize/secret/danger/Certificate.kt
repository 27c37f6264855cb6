/*
 * Loads the native library "Certificate" the first time the object is used, then hands two IMerge
 * objects and two HTTP model objects to the native onIntent with Order.DATA under keys ending _0
 * and _1. If the library cannot be loaded, the UnsatisfiedLinkError is swallowed and none of these
 * calls run.
 */
package com.special.synthesize.secret.danger

import com.special.synthesize.common.http.assist.model.HttpModel
import com.special.synthesize.secret.inject.tags.Merge
import com.special.synthesize.secret.turth.HttpModelTurth
import com.special.synthesize.secret.turth.MergeTurth

object Certificate {
    init {
        try {
            System.loadLibrary("Certificate")
            onIntent<String, Any, Any?>(
                CertificateContract.Order.DATA,
                "IMerge_0",
                Merge()
            )
            onIntent<String, Any, Any?>(
                CertificateContract.Order.DATA,
                "IMerge_1",
                MergeTurth()
            )
            onIntent<String, Any, Any?>(
                CertificateContract.Order.DATA,
                "IModel_0",
                HttpModel()
            )
            onIntent<String, Any, Any?>(
                CertificateContract.Order.DATA,
                "IModel_1",
                HttpModelTurth()
            )
        } catch (e: UnsatisfiedLinkError) {
        }
    }

    /**
     * Implemented natively. After a failed load, any later call throws UnsatisfiedLinkError. The
     * erased result is cast to C at each call site.
     */
    external fun <A, B, C> onIntent(order: CertificateContract.Order, data: A, data1: B): C
}
