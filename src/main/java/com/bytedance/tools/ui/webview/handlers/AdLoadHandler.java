/*
 * Loads one ad for the MediaItem given at construction whenever a(JSONObject, f) runs, then
 * reports the load outcome and every later ad callback by passing JsEvents.AD_CALLBACK and a JSON
 * payload to responder.a. The request's media_id and mediation_id are kept in fields so the
 * asynchronous AdListener callbacks can echo media_id back. A load success or failure also
 * resolves the request through sendResultOnce, and the loaded flag lets only the first of these
 * reach the inherited a(JSONObject). Test outcomes go onto the MediaItem as status 1 (passed) or 2
 * (failed), and TestStatusRecorder records them as a "test" value.
 */
package com.bytedance.tools.ui.webview.handlers;

import android.app.Activity;
import android.content.Context;

import com.bytedance.mtesttools.ad.AdError;
import com.bytedance.mtesttools.ad.AdListener;
import com.bytedance.mtesttools.ad.AdLoader;
import com.bytedance.mtesttools.model.MediaItem;
import com.bytedance.sdk.a.a.d;
import com.bytedance.sdk.a.a.f;
import com.bytedance.sdk.a.a.r;
import com.bytedance.tools.AdShowListener;
import com.bytedance.tools.util.TestStatusRecorder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLoadHandler extends d<JSONObject, JSONObject> {

    private final Context context;
    private final r responder;
    private final MediaItem mediaItem;
    private final AdLoader adLoader;

    /**
     * Receives only the onAdSkip and onAdDismiss notifications picked out in onAdCallback.
     */
    private final AdShowListener adCallback;

    /**
     * Overwritten on each request and read later by the listener callbacks, so a callback reports
     * whatever id the latest request stored.
     */
    private String mediaId;
    private String mediationId;
    /**
     * Set once by sendResultOnce and never reset, so an instance answers at most one load result
     * even if a() runs again.
     */
    private volatile boolean loaded = false;

    public AdLoadHandler(Context context, r responder, MediaItem mediaItem, AdLoader adLoader,
                         AdShowListener adCallback) {

        this.context = context;
        this.responder = responder;
        this.mediaItem = mediaItem;
        this.adLoader = adLoader;
        this.adCallback = adCallback;
    }


    @Override
    protected void a(JSONObject jsonObject, f request) throws Exception {
        // With a null context or null params nothing is loaded and this request never gets a
        // result.
        if (context == null || jsonObject == null) {
            return;
        }
        mediaId = jsonObject.optString("media_id");
        mediationId = jsonObject.optString("mediation_id");
        // The ad loaded is the constructor's mediaItem; the JSON only supplies the ids that are
        // echoed back.
        loadAd(mediaItem);
    }


    /**
     * 加载广告
     */
    private void loadAd(MediaItem mediaItem) {
        if (adLoader != null) {
            // The context is cast to Activity, so the handler must be built with an Activity or
            // this throws ClassCastException. A null adLoader means no load and no result.
            adLoader.loadAd((Activity) context, mediaItem, mediaItem.getAdStyleType(), 1,
                    new AdListener() {
                        @Override
                        public void onLoadResult(String callbackValue, AdError adError) {
                            // Both branches end in sendResultOnce, so whichever load result
                            // arrives first decides the request's answer.
                            if (adError == null) {
                                // 广告请求成功
                                notifyLoadSuccess(callbackValue);
                            } else {
                                // 广告请求失败
                                notifyLoadFailure(callbackValue, adError);
                            }
                        }

                        @Override
                        public void onAdCallback(String callbackValue, AdError adError) {
                            // Only these two callback values are forwarded to adCallback; every
                            // value, including these, is still reported below.
                            if ("onAdSkip".equals(callbackValue)) {
                                adCallback.onAdSkip();
                            } else if ("onAdDismiss".equals(callbackValue)) {
                                adCallback.onAdDismiss();
                            }

                            JSONObject requestObject = new JSONObject();
                            JSONObject statObject = new JSONObject();
                            try {
                                StringBuilder sb = new StringBuilder();
                                statObject.put("media_id", mediaId);
                                requestObject.put("media_id", mediaId);
                                requestObject.put("callbackValue", callbackValue);
                                // A null error counts as a passing test: the message lists the
                                // unit id, adn rit id, adn name and ecpm, one per line, and the
                                // status becomes 1.
                                if (adError == null) {
                                    sb.append("广告位id:").append(adLoader.getAdUnitId()).append("\n代码位id:");
                                    sb.append(adLoader.getAdnRitId()).append("\nadnName:");
                                    sb.append(adLoader.getAdnName()).append("\necpm:");
                                    sb.append(adLoader.getEcpm());
                                    statObject.put("test", 1);
                                    // 代码位请求成功。
                                    if(AdLoadHandler.this.mediaItem != null) {
                                        AdLoadHandler.this.mediaItem.setTestStatus(1);
                                    }
                                } else {
                                    // On error the message lists errorCode, errorMsg,
                                    // thirdErrorCode and thirdErrorMsg, one per line, and the
                                    // status becomes 2.
                                    sb.append("errorCode:").append(adError.errorCode).append("\nerrorMsg:");
                                    sb.append(adError.errorMsg).append("\nthirdErrorCode:");
                                    sb.append(adError.thirdErrorCode).append("\nthirdErrorMsg:");
                                    sb.append(adError.thirdErrorMsg);
                                    statObject.put("test", 2);
                                    // 代码位请求失败。
                                    if(AdLoadHandler.this.mediaItem != null) {
                                        AdLoadHandler.this.mediaItem.setTestStatus(2);
                                    }
                                }
                                requestObject.put("message", sb.toString());
                            } catch (Exception e) {

                            }
                            // Runs after the try block, so the record and the event are sent even
                            // if a put failed partway.
                            TestStatusRecorder.getInstance().record(statObject);
                            responder.a(JsEvents.AD_CALLBACK, requestObject);
                        }
                    });
        }

    }

    /**
     * Sends the event with an empty message, then resolves the request with resCode 1.
     */
    private void notifyLoadSuccess(String callbackValue) {
        JSONObject requestObject = new JSONObject();
        JSONObject backObject = new JSONObject();
        try {
            requestObject.put("media_id", mediaId);
            requestObject.put("callbackValue", callbackValue);
            requestObject.put("message", "");

            backObject.put("resCode", 1);
            backObject.put("msg", "'广告加载成功'");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        responder.a(JsEvents.AD_CALLBACK, requestObject);
        sendResultOnce(backObject);
    }

    private void notifyLoadFailure(String callbackValue, AdError adError) {
        // The media item is marked failed before any JSON is built.
        if(mediaItem != null) {
            mediaItem.setTestStatus(2);
        }
        JSONObject requestObject = new JSONObject();
        JSONObject statObject = new JSONObject();
        JSONObject backObject = new JSONObject();

        if (adError == null) {
            return;
        }

        try {
            statObject.put("media_id", mediaId);
            requestObject.put("media_id", mediaId);
            requestObject.put("callbackValue", callbackValue);
            StringBuilder sb = new StringBuilder();
            sb.append("errorCode:").append(adError.errorCode).append("\nerrorMsg:");
            sb.append(adError.errorMsg).append("\nthirdErrorCode:");
            sb.append(adError.thirdErrorCode).append("\nthirdErrorMsg:");
            sb.append(adError.thirdErrorMsg);
            requestObject.put("message", sb.toString());
            statObject.put("test",2);

            // resCode 0 here versus 1 in notifyLoadSuccess is what tells the caller whether the
            // load failed.
            backObject.put("resCode", 0);
            backObject.put("msg", "'广告加载失败'");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TestStatusRecorder.getInstance().record(statObject);
        responder.a(JsEvents.AD_CALLBACK, requestObject);
        sendResultOnce(backObject);
    }

    /**
     * The flag is checked and set before the call, so a later success or failure after the first
     * answer is dropped.
     */
    private void sendResultOnce(JSONObject backObject) {
        if (!loaded) {
            loaded = true;
            a(backObject);
        }
    }


}
