package com.bytedance.mtesttools.ad;

/** Stand-in for the Pangle ad test tool's ad error (see AdLoader): the SDK's and the adn's code and message. */
public final class AdError {
    public final int errorCode;
    public final String errorMsg;
    public final int thirdErrorCode;
    public final String thirdErrorMsg;

    public AdError(int errorCode, String errorMsg, int thirdErrorCode, String thirdErrorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.thirdErrorCode = thirdErrorCode;
        this.thirdErrorMsg = thirdErrorMsg;
    }
}
