/*
 * Two static helpers: one passes a Kotlin Result value to ResultKt.throwOnFailure, the other
 * copies a map.
 */
package com.google.android.gms.measurement.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kotlin standard library helpers as the compiled coroutine and collection code calls them.
 */
public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    /** Rethrows the exception when result is a failed kotlin.Result value; else does nothing. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A mutable copy of map that keeps its iteration order. */
    public static Map toMutableMap(Map map) {
        // LinkedHashMap keeps the source map's iteration order. The copy is shallow, so keys and
        // values are shared with map.
        return new LinkedHashMap(map);
    }
}
