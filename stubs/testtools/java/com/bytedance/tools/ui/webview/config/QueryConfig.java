package com.bytedance.tools.ui.webview.config;

import org.json.JSONObject;

/**
 * Stand-in for the Pangle ad test tool's query config (the mediation configuration's "query_config"): the choices
 * offered per mediation rit ("config_maps") and the config of each sub rit ("rit_configs").
 */
public final class QueryConfig {
    private final JSONObject json;

    public QueryConfig(JSONObject json) {
        this.json = json;
    }

    public JSONObject getConfigMap(String ritId) {
        JSONObject configMaps = json.optJSONObject("config_maps");
        return configMaps == null ? null : configMaps.optJSONObject(ritId);
    }

    public JSONObject getRitConfig(String subRitId) {
        JSONObject ritConfigs = json.optJSONObject("rit_configs");
        return ritConfigs == null ? null : ritConfigs.optJSONObject(subRitId);
    }
}
