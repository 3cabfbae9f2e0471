package app.analytics;

import tuples.GpsStatusPair;

import maps.MapUtils;

import events.EventContext;

public final class ClickParams extends AnalyticsParams{

    /**
     * The long id becomes shortcut_id and the name becomes shortcut_title, even though the
     * parameter is called sponsorName.
     */
    public ClickParams(String sponsorName, long id) {
        super(MapUtils.mapOf(
                new GpsStatusPair("shortcut_id", String.valueOf(id)),
                new GpsStatusPair("shortcut_title", sponsorName),
                new GpsStatusPair("event_id", EventContext.currentEventId()),
                new GpsStatusPair("event_name", EventContext.currentEventName())));
    }

    /**
     * Sponsor clicks carry name and category alongside the current event context.
     */
    public ClickParams(String sponsorName, String sponsorCategory) {
        super(MapUtils.mapOf(
                new GpsStatusPair("sponsor_name", sponsorName),
                new GpsStatusPair("sponsor_category", sponsorCategory),
                new GpsStatusPair("event_id", EventContext.currentEventId()),
                new GpsStatusPair("event_name", EventContext.currentEventName())));
    }
}
