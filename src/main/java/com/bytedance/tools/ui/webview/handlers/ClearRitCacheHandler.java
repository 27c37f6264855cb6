/*
 * Deletes the stored config for a sub rit id and removes the cached entry for its rit id, then
 * replies with code 1 or an error code. It undoes what SaveRitConfigHandler writes to the same two
 * stores under the same keys.
 */
package com.bytedance.tools.ui.webview.handlers;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.util.RitCacheStore;
import com.bytedance.tools.util.RitConfigStore;

import org.json.JSONObject;

public class ClearRitCacheHandler extends e<JSONObject, JSONObject> {

    private final Context context;

    public ClearRitCacheHandler(Context context) {
        this.context = context;
    }

    @Override
    public JSONObject a(JSONObject jsonObject, f request) throws Exception {
        JSONObject jsonObjectResult = new JSONObject();
        if(jsonObject != null) {
            String ritId = jsonObject.optString("rit_id");
            String subRitId = jsonObject.optString("sub_rit_id");
            // Only sub_rit_id is checked. optString gives "" for a missing rit_id, and removal
            // then runs with "". Missing or empty sub_rit_id gives 10000, and null params give
            // 10001.
            if(!TextUtils.isEmpty(subRitId)) {
                // The success code is set before clearing. An exception from the store calls
                // leaves a() instead of becoming an error code.
                jsonObjectResult.put("code",1);
                jsonObjectResult.put("msg","success");
                RitConfigStore.clearConfig(context,subRitId);
                // RitCacheStore is initialised with the context right before use, as
                // SaveRitConfigHandler does before saving.
                RitCacheStore.init(context);
                RitCacheStore.remove(ritId);
            }else {
                jsonObjectResult.put("code",10000);
                jsonObjectResult.put("msg","ritId is null");
            }
        }else {
            jsonObjectResult.put("code",10001);
            jsonObjectResult.put("msg","params is null");
        }



        return jsonObjectResult;
    }
}
