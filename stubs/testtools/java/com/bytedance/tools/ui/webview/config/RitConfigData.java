package com.bytedance.tools.ui.webview.config;

import org.json.JSONObject;

/** Stand-in for the Pangle ad test tool's loaded rit config (see RitConfigLoader). */
public final class RitConfigData {
    private final JSONObject config;

    public RitConfigData(JSONObject config) {
        this.config = config;
    }

    public JSONObject getConfig() {
        return config;
    }
}
