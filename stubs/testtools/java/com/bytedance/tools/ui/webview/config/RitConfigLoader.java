package com.bytedance.tools.ui.webview.config;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.tools.util.ToolsUtil;

/**
 * Stand-in for the Pangle ad test tool's request of a sub rit's config: the query config of the mediation
 * configuration answers it, later, on the main thread. The sub ad type, image mode and preview extra of the
 * request choose nothing there: the configuration holds one config per sub rit.
 */
public final class RitConfigLoader {
    public static final int NO_QUERY_CONFIG = -1;
    public static final int NO_RIT_CONFIG = -2;

    private RitConfigLoader() {
    }

    public static void load(String subRitId, String subAdType, String imageMode, String previewExtra,
                            RitConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            QueryConfig queryConfig = ToolsUtil.getConfig();
            if (queryConfig == null) {
                callback.onFailure(NO_QUERY_CONFIG, "queryConfig is null");
            } else if (queryConfig.getRitConfig(subRitId) == null) {
                callback.onFailure(NO_RIT_CONFIG, "no config for sub rit " + subRitId);
            } else {
                callback.onSuccess(new RitConfigData(queryConfig.getRitConfig(subRitId)));
            }
        });
    }
}
