package com.bytedance.mtesttools.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Pangle ad test tool's version check: a version is supported when it lies within the adn's
 * [lowest, highest] range of the mediation configuration's "supported_versions" table ("sdk", "adapter").
 */
public final class VersionChecker {
    private VersionChecker() {
    }

    public static boolean isSdkVersionSupported(String adnName, String version) {
        return inRange(adnName, "sdk", version);
    }

    public static boolean isAdapterVersionSupported(String adnName, String version) {
        return inRange(adnName, "adapter", version);
    }

    private static boolean inRange(String adnName, String kind, String version) {
        JSONObject table = RitDataManager.getSection("supported_versions");
        JSONObject adn = table == null ? null : table.optJSONObject(adnName);
        JSONArray range = adn == null ? null : adn.optJSONArray(kind);
        return range != null && range.length() == 2
                && compare(version, range.optString(0)) >= 0 && compare(version, range.optString(1)) <= 0;
    }

    /** Compares dotted versions part by part, as numbers. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        return i < parts.length && parts[i].matches("\\d{1,18}") ? Long.parseLong(parts[i]) : 0;
    }
}
