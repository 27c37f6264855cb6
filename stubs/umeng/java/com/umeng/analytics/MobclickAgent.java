/*
 * Calls only append text to UMConfigure.CALLS; real Umeng reports analytics.
 */
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/** Stand-in for Umeng's analytics (see UMConfigure): the calls are kept in UMConfigure.CALLS. */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        UMConfigure.CALLS.add("setPageCollectionMode " + mode);
    }

    public static void onResume(Context context) {
        UMConfigure.CALLS.add("onResume");
    }

    public static void onPause(Context context) {
        UMConfigure.CALLS.add("onPause");
    }

    public static void onKillProcess(Context context) {
        UMConfigure.CALLS.add("onKillProcess");
    }

    public enum PageMode {
        AUTO, MANUAL
    }
}
