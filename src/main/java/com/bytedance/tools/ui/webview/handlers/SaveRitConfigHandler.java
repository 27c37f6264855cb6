/*
 * Fetches a rit config through RitConfigLoader for the given sub rit id, ad subtype, image mode
 * and preview extra. On success it stores the config in RitConfigStore with those selections and
 * records the sub rit id and save time in RitCacheStore under rit_id. The reply leaves from the
 * loader's callback through the inherited a(JSONObject), so a() can return before any answer.
 * RitConfigHandler reads the stored selections back, and ClearRitCacheHandler removes both
 * entries.
 */
package com.bytedance.tools.ui.webview.handlers;

import android.content.Context;

import com.bytedance.sdk.a.a.d;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.ui.webview.config.RitConfigCallback;
import com.bytedance.tools.ui.webview.config.RitConfigData;
import com.bytedance.tools.ui.webview.config.RitConfigLoader;
import com.bytedance.tools.util.RitCacheStore;
import com.bytedance.tools.util.RitConfigStore;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveRitConfigHandler extends d<JSONObject, JSONObject> {

    private Context context;

    public SaveRitConfigHandler(Context context){
        this.context = context;
    }

    @Override
    public void a(JSONObject jsonObject, f request) throws Exception {
        // One result object is shared by both callbacks; final lets the anonymous listener reach
        // it.
        final JSONObject result = new JSONObject();
        if(jsonObject != null) {
            String ritId = jsonObject.optString("rit_id");
            String ritType = jsonObject.optString("rit_type");
            String subRitId = jsonObject.optString("sub_rit_id");
            // Missing keys become "" through optString and are passed to the loader as they are.
            String subAdtypeCsj = jsonObject.optString("sub_adtype_csj");

            String imageMode = jsonObject.optString("image_mode");
            String previewExtra = jsonObject.optString("preview_extra");

            RitConfigLoader.load(subRitId,
                    subAdtypeCsj,
                    imageMode,
                    previewExtra,
                    new RitConfigCallback() {
                        @Override
                        public void onSuccess(RitConfigData ritConfigData) {
                            // Null data or a null config is routed to onFailure with code -3.
                            // onFailure sends the answer itself, and the return keeps a second
                            // answer from going out.
                            if(ritConfigData != null && ritConfigData.getConfig() != null) {
                                try{
                                    result.put("code",1);
                                    result.put("msg","success");
                                    // The config is keyed by sub rit id, the same key
                                    // RitConfigHandler and ClearRitCacheHandler use.
                                    RitConfigStore.saveConfig(context,subRitId,imageMode,previewExtra,ritConfigData.getConfig());

                                    RitCacheStore.init(context);
                                    JSONObject itemInfo = new JSONObject();
                                    itemInfo.put("sub_rit_id",subRitId);
                                    // save_time is in milliseconds since the epoch, from
                                    // System.currentTimeMillis.
                                    itemInfo.put("save_time",System.currentTimeMillis());
                                    RitCacheStore.save(ritId,itemInfo.toString());
                                }catch (JSONException e){

                                }

                            }else {
                                onFailure(-3, "config is null");
                                return;
                            }
                            SaveRitConfigHandler.this.a(result);
                        }

                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            try{
                                result.put("code",errCode);
                                result.put("msg",errMsg);
                            }catch (JSONException e){

                            }
                            SaveRitConfigHandler.this.a(result);
                        }
                    });
        }else {
            // Null params are answered at once with 10000, without calling the loader.
            result.put("code",10000);
            result.put("msg","params is null");
            a(result);
        }


    }
}
