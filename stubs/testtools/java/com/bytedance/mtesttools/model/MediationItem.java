package com.bytedance.mtesttools.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Pangle ad test tool's mediation rit (广告位) with its media (see RitDataManager). */
public final class MediationItem {
    private final String mediationId;
    private final int ritType;
    private final List<MediaItem> mediaList = new ArrayList<>();

    public MediationItem(JSONObject json, int ritType) {
        mediationId = json.optString("mediation_id");
        this.ritType = ritType;
        JSONArray media = json.optJSONArray("media");
        for (int i = 0; media != null && i < media.length(); i++) {
            mediaList.add(new MediaItem(media.optJSONObject(i), mediationId, ritType));
        }
    }

    public String getMediationId() {
        return mediationId;
    }

    public int getRitType() {
        return ritType;
    }

    public List<MediaItem> getMediaList() {
        return mediaList;
    }
}
