/*
 * Looks up one media by mediation_id and media_id in RitDataManager's mediation list and returns
 * its detail JSON with code 1. Every miss returns null rather than an error object: an empty list,
 * an unknown mediation or an unknown media. toDetailJson copies the media's identifying fields and
 * adds the names of the callbacks that CallbackHelper lists for its rit type and ad style.
 */
package com.bytedance.tools.ui.webview.handlers;

import com.bytedance.mtesttools.model.CallbackInfo;
import com.bytedance.mtesttools.model.MediaItem;
import com.bytedance.mtesttools.model.MediationItem;
import com.bytedance.mtesttools.util.CallbackHelper;
import com.bytedance.mtesttools.util.RitDataManager;
import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.util.CollectionUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告位详情
 */
public class MediaDetailHandler extends e<JSONObject, JSONObject> {
    @Override
    public JSONObject a(JSONObject params, f request) throws Exception {
        // A missing id becomes "" and then simply matches nothing below.
        String mediationId = params.optString("mediation_id","");
        String mediaId = params.optString("media_id","");

        List<MediationItem> mediationList = RitDataManager.getMediationList();
        if (CollectionUtils.isEmpty(mediationList)) {
            return null;
        }

        for (MediationItem mediation : mediationList) {
            // Only the first mediation with a matching id is searched. The break stops the loop
            // there even when its media list has no match.
            if (mediation.getMediationId().equals(mediationId)) {
                List<MediaItem> mediaList = mediation.getMediaList();
                // An empty media list on the matching mediation ends the lookup with null.
                if (CollectionUtils.isEmpty(mediaList)) {
                    return null;
                }
                for (MediaItem media : mediaList) {
                    if (media.getMediaId().equals(mediaId)) {
                        JSONObject mediaDetailObject = new JSONObject();
                        mediaDetailObject.put("detail",toDetailJson(media));
                        mediaDetailObject.put("code",1);
                        mediaDetailObject.put("msg","success");
                        return mediaDetailObject;
                    }
                }
                break;
            }
        }
        return null;
    }

    private static JSONObject toDetailJson(MediaItem rawMedia) throws JSONException {
        JSONObject newMedia = new JSONObject();
        newMedia.put("media_id", rawMedia.getMediaId());
        newMedia.put("rit_type", rawMedia.getRitType());
        newMedia.put("adn_name",rawMedia.getAdnName());
        newMedia.put("sub_adtype",rawMedia.getSubAdType());
        newMedia.put("origin_type",rawMedia.getOriginType());

        // callback_list is added only when the list is non-empty, so readers must treat a missing
        // key as no callbacks.
        List<CallbackInfo> callbackList = CallbackHelper.getCallbackList(rawMedia.getRitType(), rawMedia.getAdStyleType());
        if ( CollectionUtils.isEmpty(callbackList)) {
            return newMedia;
        } else {
            JSONArray jsonArray = new JSONArray();
            // put stores the array object itself, so names added after this still appear in the
            // output.
            newMedia.put("callback_list", jsonArray);
            for(CallbackInfo callback : callbackList) {
                jsonArray.put(callback.getName());
            }
        }

        return newMedia;
    }
}
