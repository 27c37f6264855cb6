package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Umeng's SDK set-up (the Umeng SDKs are not to be had): only what the app calls. It keeps the
 * calls in memory (CALLS) and, on a JVM, has no OAID to give.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());
    public static boolean isInit;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        CALLS.add("setLogEnabled " + enabled);
    }

    public static void preInit(Context context, String appKey, String channel) {
        CALLS.add("preInit " + appKey + " " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        CALLS.add("init " + appKey + " " + channel + " " + deviceType);
        isInit = true;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        CALLS.add("submitPolicyGrantResult " + granted);
    }

    /**
     * Calls back at once on this thread, whereas Umeng calls back asynchronously.
     */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        CALLS.add("getOaid");
        listener.onGetOaid("");
    }
}
