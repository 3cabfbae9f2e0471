package config;

import app.di.DefaultValues;

import java.util.List;

import nu.veldezo.event_core.data.model.Sport;

import kotlin.collections.ArraysKt;

/**
 * Fixed per-build event settings; every supported sport is listed and the event id falls back to
 * the default value.
 */
public final class EventConfig {
    public final String eventSlug = "ljubljana_marathon_2023";

    public final List<Sport> sports = ArraysKt.toList(Sport.values());

    public final boolean enabled = true;

    /**
     * These hold the literal text "null", not a null reference.
     */
    public final String subtitle = "null";
    public final String description = "null";

    public final Long eventId = DefaultValues.DEFAULT_LONG;
}
