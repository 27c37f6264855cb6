/*
 * Returns every rit type group from RitDataManager as rit_type_list, each with its rit type and
 * its mediations' ids in list order, plus code 1. A null or empty group list yields null rather
 * than an error object.
 */
package com.bytedance.tools.ui.webview.handlers;

import com.bytedance.mtesttools.model.MediationItem;
import com.bytedance.mtesttools.model.RitTypeGroup;
import com.bytedance.mtesttools.util.RitDataManager;
import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.util.CollectionUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 映射位列表
 */
public class RitTypeListHandler extends e<JSONObject, JSONObject> {

    @Override
    public JSONObject a(JSONObject params, f request) throws Exception {
        List<RitTypeGroup> list = RitDataManager.getRitTypeList();
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (RitTypeGroup ritType: list) {
            jsonArray.put(toRitTypeJson(ritType));
        }
        JSONObject  newObject = new JSONObject();
        newObject.put("rit_type_list",jsonArray);
        newObject.put("code",1);
        newObject.put("msg","success");
        return newObject;
    }

    /**
     * Each mediation is wrapped in an object under "id" rather than put as a bare string. The
     * array is attached before it is filled, and put keeps the same array object.
     */
    private JSONObject toRitTypeJson(RitTypeGroup ritType) throws JSONException {
        JSONObject newRitType = new JSONObject();
        newRitType.put("rit_type", ritType.getRitType());
        JSONArray jsonArray = new JSONArray();
        newRitType.put("mediation_id_list", jsonArray);
        for (MediationItem mediation: ritType.getMediationList()) {
            JSONObject jsonObject  = new JSONObject();
            jsonObject.put("id",mediation.getMediationId());
            jsonArray.put(jsonObject);
        }
        return newRitType;
    }
}
