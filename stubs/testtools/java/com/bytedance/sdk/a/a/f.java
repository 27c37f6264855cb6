package com.bytedance.sdk.a.a;

/** Stand-in for the context of one call of the Pangle ad test tool's bridge (see r): where its answer goes. */
public final class f {
    private final r bridge;
    private final String callbackId;

    f(r bridge, String callbackId) {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    void answer(Object result) {
        bridge.send("callback", "callback_id", callbackId, result);
    }
}
