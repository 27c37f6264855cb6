package com.bytedance.mtesttools.util;

import com.bytedance.mtesttools.model.AdnInfo;
import com.bytedance.mtesttools.model.MediationItem;
import com.bytedance.mtesttools.model.RitTypeGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the data of the Pangle ad test tool SDK, which is not to be had: the tool's mediation configuration,
 * loaded from its JSON file (stubs/testtools/mediation_config.json): "rit_types" (each with its mediation rits and
 * their media), "adns", "adn_versions", "supported_versions", "callbacks" and "query_config".
 */
public final class RitDataManager {
    private static JSONObject config = new JSONObject();
    private static final List<RitTypeGroup> ritTypeList = new ArrayList<>();
    private static final List<AdnInfo> adnList = new ArrayList<>();

    private RitDataManager() {
    }

    /** Loads the mediation configuration from its JSON file, in place of the one loaded before. */
    public static void load(InputStream in) throws IOException, JSONException {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                text.append(line).append('\n');
            }
        }
        config = new JSONObject(text.toString());
        ritTypeList.clear();
        adnList.clear();
        JSONArray ritTypes = config.optJSONArray("rit_types");
        for (int i = 0; ritTypes != null && i < ritTypes.length(); i++) {
            ritTypeList.add(new RitTypeGroup(ritTypes.getJSONObject(i)));
        }
        JSONArray adns = config.optJSONArray("adns");
        for (int i = 0; adns != null && i < adns.length(); i++) {
            adnList.add(new AdnInfo(adns.getJSONObject(i)));
        }
    }

    /** One section of the configuration, null when it has none. */
    public static JSONObject getSection(String name) {
        return config.optJSONObject(name);
    }

    public static List<RitTypeGroup> getRitTypeList() {
        return ritTypeList;
    }

    public static List<MediationItem> getMediationList() {
        List<MediationItem> mediationList = new ArrayList<>();
        for (RitTypeGroup ritType : ritTypeList) {
            mediationList.addAll(ritType.getMediationList());
        }
        return mediationList;
    }

    public static List<AdnInfo> getAdnList() {
        return adnList;
    }
}
