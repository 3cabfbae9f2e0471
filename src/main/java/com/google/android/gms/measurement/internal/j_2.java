/*
 * Keeps rows in memory per app id, appending them in arrival order. Both methods lock the
 * instance, so an add and a read never interleave.
 */
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The measurement store: rows kept per app id.
 */
public final class j_2 {
    private final Map<String, List<Object>> rows = new HashMap<>();

    /** Adds a row for the app. */
    public final synchronized void add(String appId, Object row) {
        List<Object> list = rows.get(appId);
        if (list == null) {
            list = new ArrayList<>();
            // A list is created on the first add for an app id, so the map only holds ids that
            // have at least one row.
            rows.put(appId, list);
        }
        list.add(row);
    }

    /** The rows stored for the app, empty when there are none. */
    public final synchronized List<Object> J0(String appId) {
        List<Object> list = rows.get(appId);
        // Returns a fresh copy, so callers can change it without touching the store, and later
        // adds do not appear in it.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
