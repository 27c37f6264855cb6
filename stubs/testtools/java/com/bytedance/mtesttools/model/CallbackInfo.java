package com.bytedance.mtesttools.model;

/** Stand-in for the Pangle ad test tool's ad callback (see CallbackHelper). */
public final class CallbackInfo {
    private final String name;

    public CallbackInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
