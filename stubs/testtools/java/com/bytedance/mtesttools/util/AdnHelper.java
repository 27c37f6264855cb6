package com.bytedance.mtesttools.util;

import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bytedance.mtesttools.model.AdnVersionInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Pangle ad test tool's adn checks: an adn's integration as the mediation configuration's
 * "adn_versions" gives it ("native", "sdk_version", "adapter_version", the "manifest" components it needs).
 */
public final class AdnHelper {
    private AdnHelper() {
    }

    public static boolean isNativeAdn(String adnName) {
        return adn(adnName).optBoolean("native");
    }

    public static AdnVersionInfo getNativeVersionInfo(String adnName) {
        if (!isNativeAdn(adnName) || TextUtils.isEmpty(getSdkVersion(adnName))) {
            return null;
        }
        return new AdnVersionInfo(getSdkVersion(adnName), getAdapterVersion(adnName));
    }

    public static String getSdkVersion(String adnName) {
        return adn(adnName).optString("sdk_version");
    }

    public static String getAdapterVersion(String adnName) {
        return adn(adnName).optString("adapter_version");
    }

    public static boolean isSdkSupported(String adnName) {
        if (isNativeAdn(adnName)) {
            return getNativeVersionInfo(adnName) != null;
        }
        String version = getSdkVersion(adnName);
        return !TextUtils.isEmpty(version) && VersionChecker.isSdkVersionSupported(adnName, version);
    }

    public static boolean isAdapterSupported(String adnName) {
        if (isNativeAdn(adnName)) {
            return getNativeVersionInfo(adnName) != null;
        }
        String version = getAdapterVersion(adnName);
        return !TextUtils.isEmpty(version) && VersionChecker.isAdapterVersionSupported(adnName, version);
    }

    /** Whether the app's manifest declares every component the adn needs. */
    public static boolean hasManifestConfig(Context context, String adnName) {
        JSONArray needed = adn(adnName).optJSONArray("manifest");
        if (needed == null) {
            return true;
        }
        Set<String> declared = new HashSet<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
                            | PackageManager.GET_PROVIDERS | PackageManager.GET_RECEIVERS);
            for (ComponentInfo[] components : new ComponentInfo[][]{info.activities, info.services,
                    info.providers, info.receivers}) {
                for (int i = 0; components != null && i < components.length; i++) {
                    declared.add(components[i].name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (int i = 0; i < needed.length(); i++) {
            if (!declared.contains(needed.optString(i))) {
                return false;
            }
        }
        return true;
    }

    private static JSONObject adn(String adnName) {
        JSONObject versions = RitDataManager.getSection("adn_versions");
        JSONObject adn = versions == null ? null : versions.optJSONObject(adnName);
        return adn == null ? new JSONObject() : adn;
    }
}
