/*
 * Lists every ad network that RitDataManager knows, with adapter and SDK support flags and a
 * manifest status, as m_adn_intros plus code 1. Support comes directly from
 * AdnHelper.isAdapterSupported and isSdkSupported, not from the version lookups that
 * AdapterInfoHandler uses.
 */
package com.bytedance.tools.ui.webview.handlers;

import android.content.Context;

import com.bytedance.mtesttools.model.AdnInfo;
import com.bytedance.mtesttools.util.AdnHelper;
import com.bytedance.mtesttools.util.RitDataManager;
import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.util.CollectionUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * adn列表
 */
public class AdnListHandler extends e<JSONObject, JSONObject> {

    private final Context context;

    public AdnListHandler(Context context){
        this.context = context;
    }


    @Override
    public JSONObject a(JSONObject jsonObject, f request) throws Exception {
        // A null request or an empty adn list returns null instead of an error object. Apart from
        // this check the request is not used.
        if (request == null) {
            return null;
        }

        List<AdnInfo> adInfoList = RitDataManager.getAdnList();
        if (CollectionUtils.isEmpty(adInfoList)) {
            return null;
        }

        JSONArray mAdnIntroArray = new JSONArray();
        for(AdnInfo adInfo : adInfoList){
            JSONObject mAdnIntroObject = new JSONObject();
            mAdnIntroObject.put("adn_name",adInfo.getAdnName());
            // 1 means supported and 2 means not, the same coding AdapterInfoHandler uses.
            mAdnIntroObject.put("adapter", AdnHelper.isAdapterSupported(adInfo.getAdnName()) ? 1 : 2);
            mAdnIntroObject.put("sdk",AdnHelper.isSdkSupported(adInfo.getAdnName()) ? 1 : 2);
            // Native adns get manifest 0. Others get 1 when AdnHelper finds their manifest config
            // and 2 otherwise.
            if (AdnHelper.isNativeAdn(adInfo.getAdnName())) {
                //不用检测
                mAdnIntroObject.put("manifest",0);
            } else {
                boolean isNeedManifest = AdnHelper.hasManifestConfig(context,adInfo.getAdnName());
                mAdnIntroObject.put("manifest",isNeedManifest ? 1 : 2);
            }
            mAdnIntroArray.put(mAdnIntroObject);
        }

        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("m_adn_intros",mAdnIntroArray);
        jsonObject1.put("code",1);
        jsonObject1.put("msg","success");
        return jsonObject1;
    }
}
