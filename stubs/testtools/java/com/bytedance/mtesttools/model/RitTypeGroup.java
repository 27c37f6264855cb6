package com.bytedance.mtesttools.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Pangle ad test tool's rit type with its mediation rits (see RitDataManager). */
public final class RitTypeGroup {
    private final int ritType;
    private final List<MediationItem> mediationList = new ArrayList<>();

    public RitTypeGroup(JSONObject json) {
        ritType = json.optInt("rit_type", -1);
        JSONArray mediations = json.optJSONArray("mediations");
        for (int i = 0; mediations != null && i < mediations.length(); i++) {
            mediationList.add(new MediationItem(mediations.optJSONObject(i), ritType));
        }
    }

    public int getRitType() {
        return ritType;
    }

    public List<MediationItem> getMediationList() {
        return mediationList;
    }
}
