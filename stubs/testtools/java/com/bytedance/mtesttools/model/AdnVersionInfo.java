package com.bytedance.mtesttools.model;

/** Stand-in for the Pangle ad test tool's versions of a native adn (see AdnHelper). */
public final class AdnVersionInfo {
    private final String sdkVersion;
    private final String adapterVersion;

    public AdnVersionInfo(String sdkVersion, String adapterVersion) {
        this.sdkVersion = sdkVersion;
        this.adapterVersion = adapterVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getAdapterVersion() {
        return adapterVersion;
    }
}
