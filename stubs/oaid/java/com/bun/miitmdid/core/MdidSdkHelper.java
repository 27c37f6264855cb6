package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Stand-in for the MSA OAID SDK (移动安全联盟), which is not to be had: a JVM has no OAID, so the SDK answers
 * that the device is not supported, and no certificate can be checked.
 */
public final class MdidSdkHelper {
    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return InfoCode.INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
