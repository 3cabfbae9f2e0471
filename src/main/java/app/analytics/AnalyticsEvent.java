/*
 * Bundles an event name with its parameter object and the providers it targets; both constructors
 * target Firebase alone, which FirebaseTracker.track checks before logging.
 */
package app.analytics;

import java.util.List;

import lists.ListUtils;

import nu.veldezo.shared.analytics.Analytics;

public final class AnalyticsEvent {
    public final String name;
    public final AnalyticsParams params;
    /**
     * Always a one-element list holding Analytics.Provider.FIREBASE, built in the first
     * constructor.
     */
    public final List providers;

    public AnalyticsEvent(String name, AnalyticsParams analyticsParams) {
        List listOf = ListUtils.listOf(Analytics.Provider.FIREBASE);
        this.name = name;
        this.params = analyticsParams;
        this.providers = listOf;
    }

    /**
     * An event with the default parameters (the selected event's id and name).
     */
    public AnalyticsEvent(String name) {
        this(name, new EventParams());
    }
}
