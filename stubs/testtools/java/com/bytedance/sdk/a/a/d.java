package com.bytedance.sdk.a.a;

import org.json.JSONObject;

/**
 * Stand-in for the Pangle ad test tool's stateful bridge method (see r): a call from the page answered later,
 * through a(R). The bridge makes one by its Provider for every call.
 */
public abstract class d<P, R> {
    private f call;

    protected abstract void a(P params, f call) throws Exception;

    protected final void a(R result) {
        call.answer(result);
    }

    final void invoke(P params, f call) throws Exception {
        this.call = call;
        a(params, call);
    }

    public interface Provider {
        d<JSONObject, ?> provide();
    }
}
