/*
 * Two string-keyed maps that callers fill and read directly; both start empty, the final fields
 * are never replaced, and a key never put reads as null.
 */
package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.w_2;

/**
 * Per-app measurement settings under a shrunk name: h holds each app's event evaluation config,
 * j the evaluator loaded from it.
 */
public final class y0_2 {
    public final Map<String, r2_2> h = new HashMap<>();
    public final Map<String, w_2> j = new HashMap<>();
}
