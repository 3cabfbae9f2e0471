/*
 * Attribute holder with no built-in keys; EMPTY wraps an empty map, so its events log no
 * parameters.
 */
package app.analytics;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyParams extends AnalyticsParams{
    public static final EmptyParams EMPTY = new EmptyParams(MapsKt.emptyMap());

    public EmptyParams(Map attributes) {
        super(attributes);
    }
}
