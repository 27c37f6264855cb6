package com.bun.miitmdid.core;

/** Stand-in for the MSA OAID SDK's result codes (see MdidSdkHelper). */
public final class InfoCode {
    public static final int INIT_INFO_RESULT_OK = 0;
    public static final int INIT_INFO_RESULT_DELAY = 1;
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 2;

    private InfoCode() {
    }
}
