package com.bytedance.mtesttools.model;

import org.json.JSONObject;

/**
 * Stand-in for the Pangle ad test tool's media (代码位) of an adn in a mediation rit (see RitDataManager), with its
 * test status: 0 untested, 1 loaded, 2 failed.
 */
public final class MediaItem {
    private final JSONObject json;
    private final String mediationId;
    private final int ritType;
    private int testStatus;

    public MediaItem(JSONObject json, String mediationId, int ritType) {
        this.json = json;
        this.mediationId = mediationId;
        this.ritType = ritType;
    }

    public String getMediaId() {
        return json.optString("media_id");
    }

    public String getMediationId() {
        return mediationId;
    }

    public int getRitType() {
        return ritType;
    }

    public String getAdnName() {
        return json.optString("adn_name");
    }

    public boolean isSb() {
        return json.optBoolean("is_sb");
    }

    public int getSubAdType() {
        return json.optInt("sub_adtype");
    }

    public int getOriginType() {
        return json.optInt("origin_type");
    }

    public int getAdStyleType() {
        return json.optInt("ad_style_type");
    }

    public int getTestStatus() {
        return testStatus;
    }

    public void setTestStatus(int testStatus) {
        this.testStatus = testStatus;
    }
}
