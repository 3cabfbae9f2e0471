/*
 * Builds attributes for an update item: id as a decimal string under update_id, name under
 * update_title, plus event_id and event_name taken from EventContext at construction.
 */
package app.analytics;

import kotlin.Pair;

import collections.MapUtils;

import events.EventContext;

public final class UpdateParams extends AnalyticsParams{

    public UpdateParams(String name, long id) {
        super(MapUtils.mapOf(
                new Pair("update_id", String.valueOf(id)),
                new Pair("update_title", name),
                new Pair("event_id", EventContext.currentEventId()),
                new Pair("event_name", EventContext.currentEventName())));
    }
}
