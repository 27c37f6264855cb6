/*
 * Opens MediationAdnDetailActivity for the request's adn_name and returns null in every case.
 */
package com.bytedance.tools.ui.webview.handlers;

import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.ui.webview.MediationAdnDetailActivity;

import org.json.JSONObject;

public class OpenAdnDetailHandler extends e<JSONObject, JSONObject> {

    private final Context context;

    public OpenAdnDetailHandler(Context context) {
        this.context = context;
    }

    @Override
    public JSONObject a(JSONObject jsonObject, f request) throws Exception {
        // Null context or null params open nothing.
        if (context == null || jsonObject == null) {
            return null;
        }

        // getString throws when adn_name is absent, so no activity starts.
        String adnName = jsonObject.getString("adn_name");

        Intent intent = new Intent(context, MediationAdnDetailActivity.class);
        // The extra uses the same key as the request field.
        intent.putExtra("adn_name", adnName);
        context.startActivity(intent);

        return null;
    }
}
