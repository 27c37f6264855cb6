/*
 * Returns the media of one mediation, found by mediation_id across all rit type groups. The reply
 * has the mediation's rit_type and media_id_list entries holding each media's id, adn name, is_sb
 * flag and current test status, plus code 1. The test value is whatever setTestStatus last stored,
 * for example from AdLoadHandler. Returns null when no group holds the id.
 */
package com.bytedance.tools.ui.webview.handlers;

import com.bytedance.mtesttools.model.MediaItem;
import com.bytedance.mtesttools.model.MediationItem;
import com.bytedance.mtesttools.model.RitTypeGroup;
import com.bytedance.mtesttools.util.RitDataManager;
import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.util.CollectionUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *  广告位列表
 */
public class MediationMediaListHandler extends e<JSONObject, JSONObject> {
    @Override
    public JSONObject a(JSONObject jsonObject, f request) throws Exception {

        // getString throws JSONException when mediation_id is absent, and the exception propagates
        // out of a().
        String mediationId = jsonObject.getString("mediation_id");
        List<RitTypeGroup> ritTypeList = RitDataManager.getRitTypeList();
        if (ritTypeList == null || ritTypeList.isEmpty()) {
            return null;
        }
        for (RitTypeGroup ritType : ritTypeList) {
            // The first matching mediation across the groups, in list order, answers the request.
            for (MediationItem mediation : ritType.getMediationList()) {
                if (mediation.getMediationId().equals(mediationId)) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("rit_type",mediation.getRitType());
                    JSONArray jsonArray = new JSONArray();
                    // The array is attached before filling. A null or empty media list still
                    // replies with code 1 and an empty media_id_list.
                    jsonObject1.put("media_id_list",jsonArray);
                    List<MediaItem> mediaItemList = mediation.getMediaList();
                    if(!CollectionUtils.isEmpty(mediaItemList)) {
                        for(MediaItem mediaItem : mediaItemList) {
                            JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("media_id",mediaItem.getMediaId());
                            jsonObject2.put("adn_name",mediaItem.getAdnName());
                            jsonObject2.put("is_sb",mediaItem.isSb());
                            jsonObject2.put("test",mediaItem.getTestStatus());
                            jsonArray.put(jsonObject2);
                        }
                    }
                    jsonObject1.put("code",1);
                    jsonObject1.put("msg","success");
                    return jsonObject1;
                }
            }
        }
        return null;
    }
}
