package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.Collections;

/**
 * An ad of the Pangle stand-in (see TTAdSdk): a blank view. A splash or banner shows once its view is on screen,
 * a full-screen ad when it is asked to; splash and full-screen ads close SHOW_MILLIS later. There is no revenue
 * here: every shown ad reports the ecpm ECPM. Ads load only once the SDK is started and for a non-empty code id.
 */
final class StandInAd implements CSJSplashAd, TTNativeExpressAd, TTFullScreenVideoAd, MediationBaseManager {
    static final long SHOW_MILLIS = 3000;
    static final String ECPM = "0.00";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdSlot slot;
    private final String ritType;
    private final View view;
    private ExpressAdInteractionListener expressListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;

    private StandInAd(Context context, AdSlot slot, String ritType) {
        this.slot = slot;
        this.ritType = ritType;
        this.view = new FrameLayout(context);
    }

    @Override
    public View getSplashView() {
        return view;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        whenOnScreen(() -> {
            listener.onSplashAdShow(this);
            handler.postDelayed(() -> listener.onSplashAdClose(this, 1), SHOW_MILLIS);
        });
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        expressListener = listener;
    }

    @Override
    public void render() {
        handler.post(() -> {
            expressListener.onRenderSuccess(view, slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight());
            whenOnScreen(() -> expressListener.onAdShow(view, 1));
        });
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        // This shows nothing, unlike Pangle, whose full-screen ad opens its own screen; here only
        // the show is reported, then completion and close SHOW_MILLIS later.
        handler.post(() -> {
            fullScreenListener.onAdShow();
            handler.postDelayed(() -> {
                fullScreenListener.onVideoComplete();
                fullScreenListener.onAdClose();
            }, SHOW_MILLIS);
        });
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return this;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return new MediationAdEcpmInfo(slot.getCodeId(), ECPM, ritType);
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    private void whenOnScreen(Runnable show) {
        if (view.isAttachedToWindow()) {
            show.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                view.removeOnAttachStateChangeListener(this);
                show.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** The stand-in's ad loader. */
    static final class Loader implements TTAdNative {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Context context;

        Loader(Context context) {
            this.context = context;
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            handler.post(() -> {
                CSJAdError error = error(adSlot);
                if (error != null) {
                    listener.onSplashLoadFail(error);
                } else {
                    StandInAd ad = new StandInAd(context, adSlot, "splash");
                    listener.onSplashLoadSuccess(ad);
                    listener.onSplashRenderSuccess(ad);
                }
            });
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            handler.post(() -> {
                CSJAdError error = error(adSlot);
                if (error != null) {
                    listener.onError(error.getCode(), error.getMsg());
                } else {
                    listener.onNativeExpressAdLoad(Collections.singletonList(new StandInAd(context, adSlot, "banner")));
                }
            });
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            handler.post(() -> {
                CSJAdError error = error(adSlot);
                if (error != null) {
                    listener.onError(error.getCode(), error.getMsg());
                } else {
                    StandInAd ad = new StandInAd(context, adSlot, "fullscreen");
                    listener.onFullScreenVideoAdLoad(ad);
                    listener.onFullScreenVideoCached(ad);
                }
            });
        }

        private static CSJAdError error(AdSlot adSlot) {
            if (!TTAdSdk.isSdkReady()) {
                return new CSJAdError(40000, "sdk is not ready");
            }
            return adSlot.getCodeId().isEmpty() ? new CSJAdError(40006, "code id is empty") : null;
        }
    }
}
