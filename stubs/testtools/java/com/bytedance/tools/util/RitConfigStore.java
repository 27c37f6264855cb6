package com.bytedance.tools.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Pangle ad test tool's store of rit configs: per sub rit, the loaded config with the image mode
 * and preview extra it was chosen with, in preferences.
 */
public final class RitConfigStore {
    private static final String PREFERENCES = "tt_rit_config";

    private RitConfigStore() {
    }

    public static void saveConfig(Context context, String subRitId, String imageMode, String previewExtra,
                                  JSONObject config) throws JSONException {
        JSONObject saved = new JSONObject().put("image_mode", imageMode).put("preview_extra", previewExtra)
                .put("config", config);
        preferences(context).edit().putString(subRitId, saved.toString()).apply();
    }

    public static JSONObject getConfig(Context context, String subRitId) throws JSONException {
        String saved = preferences(context).getString(subRitId, null);
        return saved == null ? null : new JSONObject(saved);
    }

    public static void clearConfig(Context context, String subRitId) {
        preferences(context).edit().remove(subRitId).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
