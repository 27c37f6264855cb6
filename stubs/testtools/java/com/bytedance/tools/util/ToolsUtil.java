package com.bytedance.tools.util;

import com.bytedance.mtesttools.util.RitDataManager;
import com.bytedance.tools.ui.webview.config.QueryConfig;

import org.json.JSONObject;

/** Stand-in for the Pangle ad test tool's helper: the query config, from the mediation configuration. */
public final class ToolsUtil {
    private ToolsUtil() {
    }

    public static QueryConfig getConfig() {
        JSONObject queryConfig = RitDataManager.getSection("query_config");
        return queryConfig == null ? null : new QueryConfig(queryConfig);
    }
}
