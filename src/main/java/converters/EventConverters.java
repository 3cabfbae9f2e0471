/*
 * One Moshi instance, stored under four field names, serves every converter: read and write look
 * up an adapter for the given type on each call, and listOf builds the List type Moshi needs for
 * generic lists. The public methods are pairs or aliases that Room calls by name; each alias only
 * forwards to one real conversion, so changing a format there changes it for every alias. JSON
 * that cannot be parsed becomes IllegalStateException, while bad date or enum text throws from
 * java.time or valueOf.
 */
package converters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import geojson.FeatureCollection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import nu.veldezo.event_core.data.model.Application;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.LastPassing;
import nu.veldezo.event_core.data.model.ListShortcut;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantEvent;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.data.model.Positions;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.RaceStats;
import nu.veldezo.event_core.data.model.Shortcut;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.global.Feature;

/**
 * Room type converters of the event database. Objects and lists are stored as JSON text written
 * by the shared Moshi instance; dates as ISO-8601 text with zone; enums by name. A null value
 * maps to SQL NULL and back to null.
 */
public final class EventConverters {
    /**
     * All four fields hold the same Moshi; only jsonParser is read in this class.
     */
    public final Moshi jsonParser;
    public final Moshi parser;
    public final Moshi moshi;
    public final Moshi jsonAdapters;

    public EventConverters(Moshi moshi) {
        this.jsonParser = moshi;
        this.parser = moshi;
        this.moshi = moshi;
        this.jsonAdapters = moshi;
    }

    /**
     * A NULL column returns null before any adapter lookup; an IOException from parsing is
     * rethrown unchecked with the target type in its message, so a bad row fails the query instead
     * of yielding a partial object.
     */
    private <T> T read(Type type, String json) {
        if (json == null) {
            return null;
        }
        try {
            // Moshi caches adapters by type, so looking one up on every call does not rebuild it.
            JsonAdapter<T> adapter = jsonParser.adapter(type);
            return adapter.fromJson(json);
        } catch (IOException e) {
            throw new IllegalStateException("Stored JSON could not be read as " + type, e);
        }
    }

    /**
     * Null values stay SQL NULL; the String-returning toJson declares no checked exception, so
     * unlike read there is no catch.
     */
    private <T> String write(Type type, T value) {
        if (value == null) {
            return null;
        }
        JsonAdapter<T> adapter = jsonParser.adapter(type);
        return adapter.toJson(value);
    }

    /**
     * Erasure hides a list's element type at run time, so Moshi needs this parameterized type;
     * listOf(TimingLoop.class) gives List<TimingLoop>.
     */
    private static Type listOf(Type element) {
        return Types.newParameterizedType(List.class, element);
    }

    // Dates

    public final String fromDateTime(ZonedDateTime value) {
        // The ISO zoned format keeps the offset and, for region zones, the bracketed zone id, so
        // toZonedDateTime restores the same zone rather than just the offset.
        return value == null ? null : value.format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
    }

    public final String toJson(ZonedDateTime value) {
        return fromDateTime(value);
    }

    public final String dateToString(ZonedDateTime value) {
        return fromDateTime(value);
    }

    public final ZonedDateTime toZonedDateTime(String value) {
        // Text in another format throws DateTimeParseException; only text written by fromDateTime
        // parses reliably.
        return value == null ? null : ZonedDateTime.parse(value, DateTimeFormatter.ISO_ZONED_DATE_TIME);
    }

    public final ZonedDateTime parseDate(String value) {
        return toZonedDateTime(value);
    }

    // Enums

    public static RaceState toRaceState(String value) {
        // valueOf matches the exact constant name and throws IllegalArgumentException for any
        // other text, so renaming a RaceState constant breaks rows already stored.
        return value == null ? null : RaceState.valueOf(value);
    }

    public static RaceState parseRaceState(String value) {
        return toRaceState(value);
    }

    // Objects

    public final Race toRace(String json) {
        // Each object reader below is the same read call with a different target class; a NULL
        // column gives null.
        return read(Race.class, json);
    }

    public final Positions toPositions(String json) {
        return read(Positions.class, json);
    }

    public final ParticipantProfile toParticipantProfile(String json) {
        return read(ParticipantProfile.class, json);
    }

    public final ParticipantEvent toParticipantEvent(String json) {
        return read(ParticipantEvent.class, json);
    }

    public final LastPassing toLastPassing(String json) {
        return read(LastPassing.class, json);
    }

    public final EventSettings toEventSettings(String json) {
        return read(EventSettings.class, json);
    }

    public final RaceStats toRaceStats(String json) {
        return read(RaceStats.class, json);
    }

    /**
     * The route is read as a GeoJSON FeatureCollection.
     */
    public final FeatureCollection toRoute(String json) {
        return read(FeatureCollection.class, json);
    }

    public final Participant toParticipant(String json) {
        return read(Participant.class, json);
    }

    /**
     * Application has only this writing direction in this class.
     */
    public final String applicationToString(Application application) {
        return write(Application.class, application);
    }

    // Lists and maps

    public final List<TimingLoop> toTimingLoops(String json) {
        // A stored "[]" gives an empty list while a NULL column gives null, so callers must handle
        // both.
        return read(listOf(TimingLoop.class), json);
    }

    public final String fromTimelines(List<TimingLoop> timelines) {
        return write(listOf(TimingLoop.class), timelines);
    }

    public final String timelinesToJson(List<TimingLoop> timelines) {
        return fromTimelines(timelines);
    }

    /**
     * Overloaded with the EventCategoryCollection version below; Java picks by the argument's
     * static type, so a List<Event> lands here.
     */
    public final String fromEventList(List<Event> events) {
        return write(listOf(Event.class), events);
    }

    public final List<Event> getEvents(String json) {
        return read(listOf(Event.class), json);
    }

    /** One event group of the events overview (today, upcoming or finished), stored as JSON. */
    public final String fromEventCategoryCollection(nu.veldezo.event_core.data.model.EventCategoryCollection collection) {
        return write(nu.veldezo.event_core.data.model.EventCategoryCollection.class, collection);
    }

    /** The same as fromEventCategoryCollection, under the name the events overview insert calls. */
    public final String fromEventList(nu.veldezo.event_core.data.model.EventCategoryCollection collection) {
        // Forwards so both names produce identical JSON, which toEventCategoryCollection reads
        // back.
        return fromEventCategoryCollection(collection);
    }

    /** A stored event group read back; a NULL column gives null. */
    public final nu.veldezo.event_core.data.model.EventCategoryCollection toEventCategoryCollection(String json) {
        return read(nu.veldezo.event_core.data.model.EventCategoryCollection.class, json);
    }

    /** The timeline's shortcut tiles, stored as JSON. */
    public final List<ListShortcut> toListShortcuts(String json) {
        return read(listOf(ListShortcut.class), json);
    }

    public final String sportsToString(List<String> sports) {
        // Plain strings stored as a JSON array; parseSports reverses it.
        return write(listOf(String.class), sports);
    }

    public final List<String> parseSports(String json) {
        return read(listOf(String.class), json);
    }

    /** The sport filter of an event search, stored as a JSON list of sports. */
    public final String fromSports(List<Sport> sports) {
        return write(listOf(Sport.class), sports);
    }

    /** The stored sport filter read back; a NULL column gives null. */
    public final List<Sport> toSports(String json) {
        return read(listOf(Sport.class), json);
    }

    /** The shortcuts of a list, stored as the JSON that toListShortcuts reads back. */
    public final String fromShortcuts(List<ListShortcut> shortcuts) {
        return write(listOf(ListShortcut.class), shortcuts);
    }

    /** The timeline's shortcut tiles written as JSON; the same as fromShortcuts. */
    public final String toJson(List<ListShortcut> shortcuts) {
        // toJson is overloaded: a ZonedDateTime gives date text, a List of shortcuts gives
        // shortcut JSON.
        return fromShortcuts(shortcuts);
    }

    public final String featuresToString(List<Feature> features) {
        // Written as a JSON list through Moshi, in the form parseFeatures reads back.
        return write(listOf(Feature.class), features);
    }

    public final List<Feature> parseFeatures(String json) {
        return read(listOf(Feature.class), json);
    }

    /** A NULL column gives an empty map, as the reading DAO requires a map. */
    public final Map<String, String> parametersFromString(String json) {
        // Built as a parameterized type so Moshi keeps both String type arguments.
        Map<String, String> map = read(Types.newParameterizedType(Map.class, String.class, String.class), json);
        // Both a NULL column and "{}" give an empty map; the one returned for NULL is
        // Collections.emptyMap and cannot be modified.
        return map != null ? map : Collections.emptyMap();
    }
}
