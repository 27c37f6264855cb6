package com.bytedance.tools;

/** Stand-in for the Pangle ad test tool's listener of a shown ad, which the tool's page host gives (see r). */
public interface AdShowListener {
    void onAdSkip();

    void onAdDismiss();
}
