/*
 * Opens MediationRitInfoActivity with the request's mediation_id as an extra and returns null in
 * every case.
 */
package com.bytedance.tools.ui.webview.handlers;

import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.ui.webview.MediationRitInfoActivity;

import org.json.JSONObject;

public class OpenRitInfoHandler extends e<JSONObject, JSONObject> {

    private final Context context;

    public OpenRitInfoHandler(Context context){

        this.context = context;
    }

    @Override
    public JSONObject a(JSONObject jsonObject, f request) throws Exception {
        // Null context or null params open nothing.
        if (context == null || jsonObject == null) {
            return null;
        }

        // getString throws when mediation_id is absent, so no activity starts.
        String mediationId = jsonObject.getString("mediation_id");

        Intent intent = new Intent(context, MediationRitInfoActivity.class);
        intent.putExtra("mediation_id",mediationId);
        context.startActivity(intent);
        return null;
    }
}
