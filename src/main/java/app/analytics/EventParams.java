/*
 * Builds event-scoped attribute maps: most constructors store one detail as a string beside
 * event_id and event_name read from EventContext at construction. The (Long, String) and (Long,
 * int) constructors set those two keys directly, using null for missing values, which
 * FirebaseTracker.track drops.
 */
package app.analytics;

import java.util.Map;

import kotlin.Pair;

import collections.MapUtils;

import app.event.DrawableIcons;
import events.EventContext;

public final class EventParams extends AnalyticsParams{

    /**
     * time becomes race_id as a decimal string and name becomes race_title.
     */
    public EventParams(String name, long time) {
        super(MapUtils.mapOf(
                new Pair("race_id", String.valueOf(time)),
                new Pair("race_title", name),
                new Pair("event_id", EventContext.currentEventId()),
                new Pair("event_name", EventContext.currentEventName())));
    }

    public EventParams(long time) {
        super(MapUtils.mapOf(
                new Pair("participant_id", String.valueOf(time)),
                new Pair("event_id", EventContext.currentEventId()),
                new Pair("event_name", EventContext.currentEventName())));
    }

    public EventParams(boolean isEnabled) {
        super(MapUtils.mapOf(
                new Pair("is_enabled", String.valueOf(isEnabled)),
                new Pair("event_id", EventContext.currentEventId()),
                new Pair("event_name", EventContext.currentEventName())));
    }

    public EventParams(int speed) {
        super(MapUtils.mapOf(
                new Pair("speed", String.valueOf(speed)),
                new Pair("event_id", EventContext.currentEventId()),
                new Pair("event_name", EventContext.currentEventName())));
    }

    public EventParams(String nameSelfieOverlay) {
        super(MapUtils.mapOf(
                new Pair("selfie_overlay_name", nameSelfieOverlay),
                new Pair("event_id", EventContext.currentEventId()),
                new Pair("event_name", EventContext.currentEventName())));
    }

    /**
     * A null or -1 id and a null or empty name become null values, so those keys are skipped when
     * tracked; (-1L, "Expo") logs only event_name.
     */
    public EventParams(Long eventId, String name) {
        super(MapUtils.mapOf(
        new Pair("event_id", (eventId == null || eventId.longValue() == -1) ? null : eventId.toString()),
        new Pair("event_name", (name == null || name.length() <= 0) ? null : name)));
    }
    public EventParams(Map<String, ?> attributes) {
        super(attributes);
    }

    public EventParams(Long eventId, int mask) {
        // Bit 1 of mask replaces eventId with DrawableIcons.defaultId(); bit 2 supplies
        // DrawableIcons.defaultName(), otherwise the name is null. Mask 2 with eventId 7 keeps 7
        // and uses the default name.
        this((mask & 1) != 0 ? Long.valueOf(DrawableIcons.defaultId()) : eventId, (mask & 2) != 0 ? DrawableIcons.defaultName() : null);
    }

    /**
     * The default event id and name, as mask 3 gives them.
     */
    public EventParams() {
        // The cast picks the (Long, int) constructor; with mask 3 both bits are set, so the null
        // id is replaced.
        this((Long) null, 3);
    }

}
