package com.bytedance.tools.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the Pangle ad test tool's cache of saved rit configs: an entry per rit, in preferences. */
public final class RitCacheStore {
    public static final String PREFERENCES = "tt_rit_cache";
    private static SharedPreferences preferences;

    private RitCacheStore() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void save(String ritId, String item) {
        preferences.edit().putString(ritId, item).apply();
    }

    public static void remove(String ritId) {
        preferences.edit().remove(ritId).apply();
    }
}
