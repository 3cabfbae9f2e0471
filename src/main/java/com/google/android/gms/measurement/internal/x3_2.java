/*
 * Converts between event formats. Y turns a Bundle into a HashMap, recursing into nested bundles
 * when deep is true. T turns an evaluated c_2 into a v_2 whose parameters are a typed Bundle.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.internal.measurement.c_2;

/**
 * Event and parameter helpers of the measurement service under a shrunk name.
 */
public final class x3_2 {
    /** The bundle as a map; nested bundles (and lists of them, when deep) become maps too. */
    public static HashMap Y(Bundle bundle, boolean deep) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            // bundle.get reads values untyped. Null values match no branch below, so a key mapped
            // to null is missing from the result.
            Object value = bundle.get(key);
            // When deep is false, nested Bundles and Bundle arrays are copied into the map as they
            // are.
            if (deep && value instanceof Bundle) {
                map.put(key, Y((Bundle) value, true));
            } else if (deep && value instanceof Bundle[]) {
                List<Object> list = new ArrayList<>();
                // The array becomes a List that keeps the element order, and each element is
                // converted on its own.
                for (Bundle item : (Bundle[]) value) {
                    list.add(Y(item, true));
                }
                map.put(key, list);
            } else if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /** The evaluated event as a measurement event from the app. */
    public static v_2 T(c_2 event) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : event.c.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Long || value instanceof Integer) {
                // Integers are widened to long, so an Integer 3 and a Long 3 both come back from
                // getLong as 3.
                bundle.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Double || value instanceof Float) {
                // Floats are widened to double, so 0.1f becomes 0.10000000149011612 rather than
                // 0.1.
                bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
            } else if (value != null) {
                // Any other non-null type, such as Boolean, is stored as its toString text, so
                // true becomes "true". Null values are skipped.
                bundle.putString(entry.getKey(), value.toString());
            }
        }
        // The origin is always "app". The c_2's a supplies the name and its b the timestamp.
        return new v_2(event.a, new t_2(bundle), "app", event.b);
    }
}
