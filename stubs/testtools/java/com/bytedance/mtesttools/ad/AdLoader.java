package com.bytedance.mtesttools.ad;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.mtesttools.model.MediaItem;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;

/**
 * Stand-in for the Pangle ad test tool's ad loader: loads a media's code id through the Pangle SDK (its stand-in)
 * by the media's rit type, shows the ad in the activity and reports the load and every ad callback by name. The
 * SDK serves express splash, banner and interstitial / full-screen ads, one a load; other rit types fail here.
 */
public class AdLoader {
    private static final int RIT_TYPE_BANNER = 1;
    private static final int RIT_TYPE_INTERSTITIAL = 2;
    private static final int RIT_TYPE_SPLASH = 3;
    private static final int RIT_TYPE_FULL = 8;
    private static final int SPLASH_TIMEOUT = 3500;
    private static final int SPLASH_CLOSE_SKIP = 1;

    private MediaItem mediaItem;
    private MediationBaseManager manager;

    public void loadAd(Activity activity, MediaItem mediaItem, int adStyleType, int adCount, AdListener listener) {
        this.mediaItem = mediaItem;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        AdSlot slot = new AdSlot.Builder().setCodeId(mediaItem.getMediaId())
                .setImageAcceptedSize(metrics.widthPixels, mediaItem.getRitType() == RIT_TYPE_SPLASH ? metrics.heightPixels : 0)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        switch (mediaItem.getRitType()) {
            case RIT_TYPE_SPLASH:
                adNative.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd ad) {
                        manager = ad.getMediationManager();
                        listener.onLoadResult("onAdLoaded", null);
                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError error) {
                        listener.onLoadResult("onAdLoadFail", error(error.getCode(), error.getMsg()));
                    }

                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd ad) {
                        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdShow(CSJSplashAd ad) {
                                listener.onAdCallback("onAdShow", null);
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd ad) {
                                listener.onAdCallback("onAdClick", null);
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                                ((ViewGroup) ad.getSplashView().getParent()).removeView(ad.getSplashView());
                                listener.onAdCallback(closeType == SPLASH_CLOSE_SKIP ? "onAdSkip" : "onAdDismiss", null);
                            }
                        });
                        show(activity, ad.getSplashView(), ViewGroup.LayoutParams.MATCH_PARENT);
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                        listener.onAdCallback("onRenderFail", error(error.getCode(), error.getMsg()));
                    }
                }, SPLASH_TIMEOUT);
                break;
            case RIT_TYPE_BANNER:
                adNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        listener.onLoadResult("onAdLoadFail", error(code, message));
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        TTNativeExpressAd ad = ads.get(0);
                        manager = ad.getMediationManager();
                        listener.onLoadResult("onAdLoaded", null);
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                listener.onAdCallback("onAdClick", null);
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                listener.onAdCallback("onAdShow", null);
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                listener.onAdCallback("onRenderFail", error(code, msg));
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                listener.onAdCallback("onRenderSuccess", null);
                                show(activity, view, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                        });
                        ad.render();
                    }
                });
                break;
            case RIT_TYPE_INTERSTITIAL:
            case RIT_TYPE_FULL:
                adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        listener.onLoadResult("onAdLoadFail", error(code, message));
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        manager = ad.getMediationManager();
                        listener.onLoadResult("onAdLoaded", null);
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                listener.onAdCallback("onAdShow", null);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                listener.onAdCallback("onAdClick", null);
                            }

                            @Override
                            public void onAdClose() {
                                listener.onAdCallback("onAdDismiss", null);
                            }

                            @Override
                            public void onVideoComplete() {
                                listener.onAdCallback("onVideoComplete", null);
                            }

                            @Override
                            public void onSkippedVideo() {
                                listener.onAdCallback("onAdSkip", null);
                            }
                        });
                        ad.showFullScreenVideoAd(activity);
                    }
                });
                break;
            default:
                listener.onLoadResult("onAdLoadFail",
                        new AdError(-1, "rit type " + mediaItem.getRitType() + " is not served by the ad SDK", 0, ""));
        }
    }

    /** The mediation rit (广告位) of the media loaded. */
    public String getAdUnitId() {
        return mediaItem == null ? "" : mediaItem.getMediationId();
    }

    /** The adn's code id (代码位) of the loaded ad, as the SDK reports it. */
    public String getAdnRitId() {
        return manager == null ? "" : manager.getShowEcpm().getSlotId();
    }

    public String getAdnName() {
        return manager == null ? "" : manager.getShowEcpm().getSdkName();
    }

    public String getEcpm() {
        return manager == null ? "" : manager.getShowEcpm().getEcpm();
    }

    private static void show(Activity activity, View view, int height) {
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /** Pangle serves the code itself: its error is the adn's too. */
    private static AdError error(int code, String msg) {
        return new AdError(code, msg, code, msg);
    }
}
