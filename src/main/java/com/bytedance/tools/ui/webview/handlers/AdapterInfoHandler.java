/*
 * Answers a request for one ad network's integration details from the AdnInfo given at
 * construction and ignores the request JSON. The reply always has code 1 and msg success, and its
 * detail object is empty when adInfo is null. getAdnVersion and getAdapterVersion each return a
 * display string and, as a side effect, set sdkSupported and adapterSupported. The flags are read
 * only after both calls in a(). Status values use 1 for supported or present and 2 for not, and
 * manifest is 0 for native adns because they are not checked.
 */
package com.bytedance.tools.ui.webview.handlers;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.mtesttools.model.AdnInfo;
import com.bytedance.mtesttools.model.AdnVersionInfo;
import com.bytedance.mtesttools.util.AdnHelper;
import com.bytedance.mtesttools.util.VersionChecker;
import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;

import org.json.JSONObject;

/**
 * adapter基本信息
 */
public class AdapterInfoHandler extends e<JSONObject, JSONObject> {
    private final Context context;

    /**
     * Written by the version getters on every request, so they hold only the current request's
     * result.
     */
    private boolean sdkSupported;
    private boolean adapterSupported;

    /**
     * adn配置信息
     */
    private final AdnInfo adInfo;

    public AdapterInfoHandler(AdnInfo adInfo, Context context) {
        this.adInfo = adInfo;
        this.context = context;
    }

    @Override
    public JSONObject a(JSONObject jsonObject, f request) throws Exception {
        JSONObject jsonObject1 = new JSONObject();
        JSONObject detailObject = new JSONObject();
        if (adInfo != null){
            // valueOrDash shows "-" for a null or empty app id or key.
            detailObject.put("app_id",valueOrDash(adInfo.getAppId()));
            detailObject.put("app_key",valueOrDash(adInfo.getAppKey()));
            detailObject.put("adn_version",getAdnVersion());
            detailObject.put("adapter_version",getAdapterVersion());
            // These flags come from the two getter calls just above. Moving these puts earlier
            // would report the previous request's values, or false on the first request.
            detailObject.put("adapter",adapterSupported?1:2);
            detailObject.put("sdk",sdkSupported?1:2);
            // Native adn gives 0; otherwise 1 when AdnHelper finds the manifest config and 2 when
            // it does not.
            detailObject.put("manifest",AdnHelper.isNativeAdn(adInfo.getAdnName())?0:isManifestOk()?1:2);
            detailObject.put("adn_tip",sdkSupported?"版本号在支持范围内":"版本号不在支持范围");
            detailObject.put("adapter_tip",adapterSupported?"版本号在支持范围内":"版本号不在支持范围");
        }
        jsonObject1.put("detail", detailObject);
        jsonObject1.put("code", 1);
        jsonObject1.put("msg", "success");
        return jsonObject1;
    }

    private String getAdnVersion() {
        boolean isNative = AdnHelper.isNativeAdn(adInfo.getAdnName());
        AdnVersionInfo nativeAdapterInfo = AdnHelper.getNativeVersionInfo(adInfo.getAdnName());

        // For native integration, finding a native version record alone counts as supported and no
        // range check is made. Otherwise an empty SDK version means not found and unsupported, and
        // a non-empty one is judged by VersionChecker.
        if(isNative) {
            // 是原生adn方式集成
            if(nativeAdapterInfo == null) {
                sdkSupported = false;
                return "未找到";
            } else {
                sdkSupported = true;
                return nativeAdapterInfo.getSdkVersion();
            }
        }else {
            String sdkVersion = AdnHelper.getSdkVersion(adInfo.getAdnName());
            if(!TextUtils.isEmpty(sdkVersion)) {
                sdkSupported = VersionChecker.isSdkVersionSupported(adInfo.getAdnName(),sdkVersion);
                return sdkVersion;
            }else {
                sdkSupported = false;
                return "未找到";
            }
        }
    }

    /**
     * Same decision as getAdnVersion, applied to the adapter version and adapterSupported.
     */
    private String getAdapterVersion() {
        boolean isNative = AdnHelper.isNativeAdn(adInfo.getAdnName());
        AdnVersionInfo nativeAdapterInfo = AdnHelper.getNativeVersionInfo(adInfo.getAdnName());

        if(isNative) {
            // 是原生adn方式集成
            if(nativeAdapterInfo == null) {
                adapterSupported = false;
                return "未找到";
            } else {
                adapterSupported = true;
                return nativeAdapterInfo.getAdapterVersion();
            }
        }else {

            String adapterVersion = AdnHelper.getAdapterVersion(adInfo.getAdnName());
            if(!TextUtils.isEmpty(adapterVersion)) {
                adapterSupported = VersionChecker.isAdapterVersionSupported(adInfo.getAdnName(),adapterVersion);
                return adapterVersion;
            }else {
                adapterSupported = false;
                return "未找到";
            }
        }
    }

    private boolean isManifestOk(){
        return AdnHelper.hasManifestConfig(context,adInfo.getAdnName());
    }

    private String valueOrDash(String input) {
        return TextUtils.isEmpty(input) ? "-" : input;
    }

}
