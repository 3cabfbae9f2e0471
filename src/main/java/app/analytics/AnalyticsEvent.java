package app.analytics;

import java.util.List;

import lists.ListUtils;

import nu.veldezo.shared.analytics.Analytics$Provider;

/**
 * Every event built here targets Firebase only, so a tracker filtering on provider always accepts
 * it.
 */
public final class AnalyticsEvent {
    public final String name;
    public final AnalyticsParams params;
    public final List providers;

    public AnalyticsEvent(String name, AnalyticsParams analyticsParams) {
        List listOf = ListUtils.listOf(Analytics$Provider.FIREBASE);
        this.name = name;
        this.params = analyticsParams;
        this.providers = listOf;
    }
}
