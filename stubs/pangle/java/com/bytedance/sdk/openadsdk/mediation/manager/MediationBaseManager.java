package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for Pangle's mediation manager of a loaded ad (see TTAdSdk): the ecpm of the shown ad. */
public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
