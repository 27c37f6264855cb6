/*
 * Opens MediationRitDetailActivity with the request's media_id and mediation_id as extras under
 * the same keys, and returns null in every case.
 */
package com.bytedance.tools.ui.webview.handlers;

import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.ui.webview.MediationRitDetailActivity;

import org.json.JSONObject;

public class OpenRitDetailHandler extends e<JSONObject, JSONObject> {

    private final Context context;

    public OpenRitDetailHandler(Context context){
        this.context = context;
    }

    @Override
    public JSONObject a(JSONObject jsonObject, f request) throws Exception {
        // Null context or null params open nothing.
        if (context == null || jsonObject == null) {
            return null;
        }

        // getString throws if either id is absent, so both must be present before anything opens.
        String mediaId = jsonObject.getString("media_id");
        String mediationId = jsonObject.getString("mediation_id");

        Intent intent = new Intent(context, MediationRitDetailActivity.class);
        intent.putExtra("media_id",mediaId);
        intent.putExtra("mediation_id",mediationId);
        context.startActivity(intent);

        return null;
    }
}
