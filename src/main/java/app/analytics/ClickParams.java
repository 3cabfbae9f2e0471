/*
 * Builds click attributes for two kinds of target, each adding event_id and event_name taken from
 * EventContext when the object is constructed.
 */
package app.analytics;

import kotlin.Pair;

import collections.MapUtils;

import events.EventContext;

public final class ClickParams extends AnalyticsParams{

    /**
     * Shortcut click: id is stored as its decimal string under shortcut_id (42 becomes "42") and
     * sponsorName under shortcut_title.
     */
    public ClickParams(String sponsorName, long id) {
        super(MapUtils.mapOf(
                new Pair("shortcut_id", String.valueOf(id)),
                new Pair("shortcut_title", sponsorName),
                new Pair("event_id", EventContext.currentEventId()),
                new Pair("event_name", EventContext.currentEventName())));
    }

    /**
     * Sponsor click: both strings are stored as given, under sponsor_name and sponsor_category.
     */
    public ClickParams(String sponsorName, String sponsorCategory) {
        super(MapUtils.mapOf(
                new Pair("sponsor_name", sponsorName),
                new Pair("sponsor_category", sponsorCategory),
                new Pair("event_id", EventContext.currentEventId()),
                new Pair("event_name", EventContext.currentEventName())));
    }
}
