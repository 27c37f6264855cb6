/*
 * Builds the config view for one rit id. It finds the MediationItem whose mediation id equals
 * rit_id, picks its first non-sb media with the adn name tested in findPangleMedia, and combines
 * them with the QueryConfig from ToolsUtil. On success rit_config holds the rit type, the
 * QueryConfig's config map for the rit id, the chosen media's id and sub ad type, and any
 * image_mode or preview_extra that RitConfigStore holds for that media. Every other path replies
 * with code 10000 and a msg picked by the branch checks.
 */
package com.bytedance.tools.ui.webview.handlers;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.mtesttools.model.MediaItem;
import com.bytedance.mtesttools.model.MediationItem;
import com.bytedance.mtesttools.model.RitTypeGroup;
import com.bytedance.mtesttools.util.RitDataManager;
import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.ui.webview.config.QueryConfig;
import com.bytedance.tools.util.CollectionUtils;
import com.bytedance.tools.util.RitConfigStore;
import com.bytedance.tools.util.ToolsUtil;

import java.util.List;

import org.json.JSONObject;

public class RitConfigHandler extends e<JSONObject, JSONObject> {

    private Context context;

    public RitConfigHandler(Context context){
        this.context = context;
    }

    @Override
    public JSONObject a(JSONObject jsonObject, f request) throws Exception {
        JSONObject jsonObjectResult = new JSONObject();
        // ritId stays "" when params are null or lack rit_id. For example, an absent rit_id leads
        // to the first branch and msg "ritId is empty".
        String ritId = "";
        if(jsonObject != null && jsonObject.has("rit_id")) {
            ritId = jsonObject.optString("rit_id");
        }
        MediationItem mediationItem = findMediationById(ritId);
        QueryConfig queryConfig = ToolsUtil.getConfig();

        // subRitId is "" when no mediation or no eligible media is found, which sends the request
        // into the first branch together with a null QueryConfig.
        MediaItem mediaItem = findPangleMedia(mediationItem);
        String subRitId = mediaItem != null ? mediaItem.getMediaId() : "";
        if(TextUtils.isEmpty(subRitId) || queryConfig == null) {
            if(TextUtils.isEmpty(ritId)) {
                jsonObjectResult.put("code",10000);
                jsonObjectResult.put("msg","ritId is empty");
            }else if(mediationItem != null && mediationItem.getRitType() != -1) {
                jsonObjectResult.put("code",10000);
                jsonObjectResult.put("msg","queryConfig is null");
            }else {
                jsonObjectResult.put("code",10000);
                jsonObjectResult.put("msg","ritType is empty");
            }
        }else if(mediationItem != null && mediationItem.getRitType() != -1) {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("rit_id",ritId);
            jsonObject1.put("rit_type",mediationItem.getRitType());
            jsonObject1.put("config_map",queryConfig.getConfigMap(ritId));
            jsonObject1.put("is_mediation",1);

            if(mediaItem != null) {
                jsonObject1.put("sub_rit_id",mediaItem.getMediaId());
                jsonObject1.put("sub_adtype",mediaItem.getSubAdType());

                // Saved selections are copied only if stored. config_select is left out when
                // neither key exists, so readers must allow for its absence.
                if(context != null) {
                    JSONObject configObj = RitConfigStore.getConfig(context,mediaItem.getMediaId());
                    if(configObj != null) {
                        JSONObject jsonSelect = new JSONObject();
                        if(configObj.has("image_mode")) {
                            jsonSelect.put("image_mode",configObj.optString("image_mode"));
                        }
                        if(configObj.has("preview_extra")) {
                            jsonSelect.put("preview_extra",configObj.optString("preview_extra"));
                        }

                        if(jsonSelect.length() > 0) {
                            jsonObject1.put("config_select",jsonSelect);
                        }
                    }
                }
            }

            jsonObjectResult.put("code",1);
            jsonObjectResult.put("msg","success");
            jsonObjectResult.put("rit_config",jsonObject1);
        }else if(TextUtils.isEmpty(ritId)) {
            jsonObjectResult.put("code",10000);
            jsonObjectResult.put("msg","ritId is empty");
        }else {
            jsonObjectResult.put("code",10000);
            jsonObjectResult.put("msg","ritType is empty");
        }

        return jsonObjectResult;
    }

    /**
     * 活动映射位
     * @param mediationId   mediationId
     * @return  映射 位
     */
    private MediationItem findMediationById(String mediationId) {
        // Scans every group in order and returns the first mediation whose id matches. It returns
        // null for an empty group list or when no id matches.
        List<RitTypeGroup> ritTypeList = RitDataManager.getRitTypeList();
        if(CollectionUtils.isEmpty(ritTypeList)) {
            return null;
        }
        for(RitTypeGroup ritType : ritTypeList) {
            for(MediationItem mediationItem : ritType.getMediationList()) {
                if(mediationItem.getMediationId().equals(mediationId)) {
                    return mediationItem;
                }
            }
        }

        return null;
    }

    /**
     *  查找pangle广告位
     * @param mediationItem 映射位
     * @return 找到的pangle的广告位
     */
    private MediaItem findPangleMedia(MediationItem mediationItem) {
        // Returns the first media in list order that is not sb and whose adn name equals the
        // literal. It returns null for a null mediation or when nothing matches.
        if(mediationItem == null) {
            return null;
        }

        for(MediaItem mediaItem : mediationItem.getMediaList()) {
            if( !mediaItem.isSb() && "pangle".equals(mediaItem.getAdnName())){
                return mediaItem;
            }
        }

        return null;
    }

}
