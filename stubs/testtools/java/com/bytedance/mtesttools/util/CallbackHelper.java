package com.bytedance.mtesttools.util;

import com.bytedance.mtesttools.model.CallbackInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Pangle ad test tool's ad callbacks: those of an ad type, as the mediation configuration's
 * "callbacks" names them under "ritType_adStyleType".
 */
public final class CallbackHelper {
    private CallbackHelper() {
    }

    public static List<CallbackInfo> getCallbackList(int ritType, int adStyleType) {
        List<CallbackInfo> callbackList = new ArrayList<>();
        JSONObject callbacks = RitDataManager.getSection("callbacks");
        JSONArray names = callbacks == null ? null : callbacks.optJSONArray(ritType + "_" + adStyleType);
        for (int i = 0; names != null && i < names.length(); i++) {
            callbackList.add(new CallbackInfo(names.optString(i)));
        }
        return callbackList;
    }
}
