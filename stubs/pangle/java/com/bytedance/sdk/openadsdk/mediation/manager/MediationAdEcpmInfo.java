package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Pangle's ecpm report of a shown ad (see TTAdSdk). */
public final class MediationAdEcpmInfo {
    private final String slotId;
    private final String ecpm;
    private final String ritType;

    public MediationAdEcpmInfo(String slotId, String ecpm, String ritType) {
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.ritType = ritType;
    }

    /**
     * This stub always reports "pangle", unlike Pangle's mediation, which names the ad network
     * that served the shown ad.
     */
    public String getSdkName() {
        return "pangle";
    }

    public String getCustomSdkName() {
        return "";
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public int getReqBiddingType() {
        return 0;
    }

    public String getErrorMsg() {
        return "";
    }

    public String getRequestId() {
        return "";
    }

    public String getRitType() {
        return ritType;
    }

    public String getAbTestId() {
        return "";
    }

    public String getScenarioId() {
        return "";
    }

    public String getSegmentId() {
        return "";
    }

    public String getChannel() {
        return "";
    }

    public String getSubChannel() {
        return "";
    }

    public Map<String, String> getCustomData() {
        return Collections.emptyMap();
    }
}
