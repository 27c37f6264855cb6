package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for Pangle's ad manager (see TTAdSdk). */
public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new StandInAd.Loader(context);
    }
}
