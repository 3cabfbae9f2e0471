/*
 * Base holder for an event's attribute map; toMap returns the stored map reference itself, the
 * same map FirebaseTracker reads through attributes.
 */
package app.analytics;

import java.util.Map;

import maps.MapSource;

public abstract class AnalyticsParams implements MapSource {
    public final Map<String, ?> attributes;

    public AnalyticsParams(Map<String, ?> attributes) {
        this.attributes = attributes;
    }

    @Override
    public final Map<String, ?> toMap() {
        return this.attributes;
    }
}
