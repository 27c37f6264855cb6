package com.bytedance.mtesttools.ad;

/** Stand-in for the Pangle ad test tool's ad listener (see AdLoader): the load's result and the ad's callbacks. */
public interface AdListener {
    void onLoadResult(String callbackValue, AdError error);

    void onAdCallback(String callbackValue, AdError error);
}
