package config;

import app.di.DefaultValues;

import java.util.List;

import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.sportid.SportIdConfig;

import kotlin.collections.ArraysKt;

/**
 * Fixed per-build event settings; every supported sport is listed and the event id falls back to
 * the default value.
 */
public final class EventConfig implements app2.Marker2, SportIdConfig {
    public final String eventSlug = "ljubljana_marathon_2023";

    public final List<Sport> sports = ArraysKt.toList(Sport.values());

    public final boolean enabled = true;

    /**
     * These hold the literal text "null", not a null reference.
     */
    public final String subtitle = "null";
    public final String description = "null";

    public final Long eventId = DefaultValues.DEFAULT_LONG;

    /** An organiser's build is made for one event, so its app id is the event id, as text. */
    public final String getAppId() {
        return String.valueOf(eventId);
    }

    /** The build's version, as the manifest gives it. */
    public final String versionName = "1.0.0";
    public final int versionCode = 1;

    /** The sport id screens keep their layouts' colours. */
    @Override
    public final SportIdConfig.ThemeArgs getThemeArgs() {
        return new SportIdConfig.ThemeArgs(null);
    }

    @Override
    public final boolean getShowPrivacyPolicy() {
        return true;
    }

    @Override
    public final boolean getHideNationality() {
        return false;
    }

    /** The app's own legal pages. */
    @Override
    public final SportIdConfig.LegalUrls getLegalUrls() {
        return new SportIdConfig.LegalUrls(null, null);
    }
}
