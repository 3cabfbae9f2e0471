package app.analytics;

import tuples.GpsStatusPair;

import maps.MapUtils;

import events.EventContext;

public final class UpdateParams extends AnalyticsParams{

    /**
     * Sends the update id and title together with the current event id and name.
     */
    public UpdateParams(String name, long id) {
        super(MapUtils.mapOf(
                new GpsStatusPair("update_id", String.valueOf(id)),
                new GpsStatusPair("update_title", name),
                new GpsStatusPair("event_id", EventContext.currentEventId()),
                new GpsStatusPair("event_name", EventContext.currentEventName())));
    }
}
