package com.bytedance.tools.ui.webview.handlers;

/** The events the handlers send to the ad test tool's page through the bridge. */
public final class JsEvents {
    /** An ad load's result or an ad callback of the media under test: media_id, callbackValue, message. */
    public static final String AD_CALLBACK = "adCallback";

    /**
     * Private constructor: the class holds constants only and has no instances.
     */
    private JsEvents() {
    }
}
