package com.bytedance.sdk.a.a;

/** Stand-in for the Pangle ad test tool's bridge method (see r): a call from the page answered by the return of a. */
public abstract class e<P, R> {
    protected abstract R a(P params, f call) throws Exception;
}
