package com.bytedance.tools.util;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Pangle ad test tool's record of test results: the latest status ("test") per "media_id". */
public final class TestStatusRecorder {
    private static final TestStatusRecorder INSTANCE = new TestStatusRecorder();
    private final Map<String, Integer> statuses = new HashMap<>();

    public static TestStatusRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void record(JSONObject status) {
        statuses.put(status.optString("media_id"), status.optInt("test"));
    }
}
