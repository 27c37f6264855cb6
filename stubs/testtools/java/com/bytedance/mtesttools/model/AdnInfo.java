package com.bytedance.mtesttools.model;

import org.json.JSONObject;

/** Stand-in for the Pangle ad test tool's adn configuration: its name, app id and key (see RitDataManager). */
public final class AdnInfo {
    private final JSONObject json;

    public AdnInfo(JSONObject json) {
        this.json = json;
    }

    public String getAdnName() {
        return json.optString("adn_name");
    }

    public String getAppId() {
        return json.optString("app_id");
    }

    public String getAppKey() {
        return json.optString("app_key");
    }
}
