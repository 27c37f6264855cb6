package com.bytedance.tools.util;

import java.util.Collection;

/** Stand-in for the Pangle ad test tool's collection helper. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
