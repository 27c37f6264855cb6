package com.bytedance.tools.ui.webview.config;

/** Stand-in for the Pangle ad test tool's callback of a rit config load (see RitConfigLoader). */
public interface RitConfigCallback {
    void onSuccess(RitConfigData ritConfigData);

    void onFailure(int errCode, String errMsg);
}
