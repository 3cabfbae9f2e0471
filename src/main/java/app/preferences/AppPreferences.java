/*
 * Reads and writes app settings held in one SharedPreferences through static methods;
 * defaultPreferences and moshi are set from outside, and each accessor throws through
 * throwUninitialized if one it needs is unset. Id lists are stored as delimited strings. Most use
 * ";", but the opened-events list uses ",". The getters that return a nullable Long treat a stored
 * -1 as no value. The chosen role for each event is a JSON map from event id to ProfileRole,
 * looked up with the selected event id.
 */
package app.preferences;

import android.content.SharedPreferences;

import com.google.android.gms.measurement.internal.p0_2;

import app.dispatch.DispatchLambda;

import app.telemetry.ViewVisibility;

import kotlin.text.StringsKt;

import text.StringSplitter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import nu.veldezo.event_core.data.model.AppAppearance;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.data.model.UnitDistance;
import nu.veldezo.event_core.global.Feature;

import checks.NullChecks;

import kotlin.collections.ArraysKt;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.MapUtils;

import com.squareup.moshi.Moshi;

import jsonutil.DefaultOptions;
import java.lang.reflect.Type;

import lists.ListUtils;

public abstract class AppPreferences {
    public static SharedPreferences defaultPreferences;
    public static Moshi moshi;
    /** The latest push token that the messaging service was handed, kept for this process. */
    public static String pushToken;
    /** The race last picked on the tracking map, kept while the app runs; null before any pick. */
    public static Long selectedRaceId;
    /**
     * The Map<Long, ProfileRole> type that Moshi needs to decode the "selected_roles" JSON back
     * into typed keys and values.
     */
    public static final Type selectedRolesType;

    static {
        Type rolesType = p0_2.w0(Map.class, Long.class, ProfileRole.class);
        selectedRolesType = rolesType;
    }

    public static void clearAll() {
        SharedPreferences prefs = defaultPreferences;
        if (prefs != null) {
            ViewVisibility.edit(prefs, false, new BooleanPreferenceWriter(3, true));
        } else {
            NullChecks.throwUninitialized("defaultPreferences");
            throw null;
        }
    }

    /** The features stored as enabled; the same list as getEnabledFeatures. */
    public static List getStoredFeatures() {
        return getEnabledFeatures();
    }

    public static List getEnabledFeatures() {
        SharedPreferences prefs = defaultPreferences;
        if (prefs != null) {
            // When the key is absent, the default joins every Feature name with ";" and no length
            // limit, so an unset value means all features are on. For constants A and B that gives
            // "A;B".
            String enabledFeatures = prefs.getString("enabled_features", ArraysKt.joinToString(Feature.values(), ";", "", "", -1, "...", null));
            // A stored empty string is distinct from an absent key and yields no features.
            if (enabledFeatures == null || enabledFeatures.length() == 0) {
                return EmptyList.INSTANCE;
            }
            Iterable parts = (Iterable) StringSplitter.split(enabledFeatures, new String[]{";"}, 0, 6);
            ArrayList features = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts));
            for (String name : (Iterable<String>) parts) {
                // valueOf throws IllegalArgumentException for any part that is not a Feature
                // constant name.
                features.add(Feature.valueOf(name));
            }
            return features;
        }
        NullChecks.throwUninitialized("defaultPreferences");
        throw null;
    }

    public static Long getLastViewedRanking() {
        SharedPreferences prefs = defaultPreferences;
        if (prefs == null) {
            NullChecks.throwUninitialized("defaultPreferences");
            throw null;
        }
        Long lastViewed = Long.valueOf(prefs.getLong("last_viewed_ranking", -1L));
        // Because -1 marks the empty case, a real id of -1 reads back as null.
        return lastViewed.longValue() == -1 ? null : lastViewed;
    }

    public static List getNewsletterAskedIds() {
        SharedPreferences prefs = defaultPreferences;
        if (prefs != null) {
            String string = prefs.getString("newsletter_asked", null);
            if (string == null || string.length() == 0) {
                return EmptyList.INSTANCE;
            }
            Iterable parts = (Iterable) StringSplitter.split(string, new String[]{";"}, 0, 6);
            ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts));
            for (String part : (Iterable<String>) parts) {
                Long id = StringsKt.toLongOrNull(part);
                // A part that is not a number becomes -1 rather than failing; for example "12;x;7"
                // gives [12, -1, 7].
                ids.add(Long.valueOf(id != null ? id.longValue() : -1L));
            }
            return ids;
        }
        NullChecks.throwUninitialized("defaultPreferences");
        throw null;
    }

    /**
     * Unlike the ";" lists, this one reads from the preferences it is given, splits on ",", and
     * uses Long.parseLong. A bad part therefore throws NumberFormatException; "1, 2" fails on "
     * 2". The list it returns is a new mutable ArrayList.
     */
    public static List getOpenedEvents(SharedPreferences preferences) {
        String string = preferences.getString("opened_events", null);
        if (string == null || StringSplitter.isBlank(string)) {
            return EmptyList.INSTANCE;
        }
        Iterable parts = (Iterable) StringSplitter.split(string, new String[]{","}, 0, 6);
        ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts));
        for (String part : (Iterable<String>) parts) {
            ids.add(Long.valueOf(Long.parseLong(part)));
        }
        return new ArrayList<>(ids);
    }

    public static Long getSelectedEventId() {
        SharedPreferences prefs = defaultPreferences;
        if (prefs == null) {
            NullChecks.throwUninitialized("defaultPreferences");
            throw null;
        }
        Long eventId = Long.valueOf(prefs.getLong("selected_event_id", -1L));
        return eventId.longValue() == -1 ? null : eventId;
    }

    public static AppAppearance getAppearance() {
        SharedPreferences prefs = defaultPreferences;
        if (prefs == null) {
            NullChecks.throwUninitialized("defaultPreferences");
            throw null;
        }
        // The default is -1, so when nothing is stored the result is whichever appearance reports
        // setting -1. If none reports the value, the method throws NoSuchElementException.
        int setting = prefs.getInt("dark_mode_setting", -1);
        for (AppAppearance appearance : AppAppearance.values()) {
            if (appearance.getSetting() == setting) {
                return appearance;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public static ProfileRole getSelectedRole() {
        Map selectedRoles = getSelectedRoles();
        Long selectedEventId = getSelectedEventId();
        // With no selected event the key is -1, which setSelectedRole never writes, so the result
        // is null unless -1 was stored some other way.
        return (ProfileRole) selectedRoles.get(Long.valueOf(selectedEventId != null ? selectedEventId.longValue() : -1));
    }

    // JsonAdapter.fromJson declares IOException; a malformed stored value is a data error here.
    private static Object fromJson(com.squareup.moshi.JsonAdapter adapter, String json) {
        try {
            return adapter.fromJson(json);
        } catch (java.io.IOException e) {
            // JsonDataException is unchecked, so callers need no catch; only the message carries
            // over to the new exception.
            throw new com.squareup.moshi.JsonDataException(e.getMessage());
        }
    }

    public static Map getSelectedRoles() {
        SharedPreferences prefs = defaultPreferences;
        Map selectedRoles = null;
        if (prefs == null) {
            NullChecks.throwUninitialized("defaultPreferences");
            throw null;
        }
        String string = prefs.getString("selected_roles", null);
        if (string != null) {
            Moshi jsonParser = moshi;
            if (jsonParser == null) {
                NullChecks.throwUninitialized("moshi");
                throw null;
            }
            selectedRoles = (Map) fromJson(jsonParser.adapter(selectedRolesType, DefaultOptions.annotations, null), string);
        }
        // An absent key gives an empty map that cannot be changed, which is why setSelectedRole
        // copies the result before editing it.
        return selectedRoles == null ? kotlin.collections.MapsKt.emptyMap() : selectedRoles;
    }

    /** The ids of the events whose timeline has been visited (stored as welcome_shown). */
    public static List<Long> getSeenEventIds() {
        return getWelcomeShownIds();
    }

    public static List getWelcomeShownIds() {
        SharedPreferences prefs = defaultPreferences;
        if (prefs != null) {
            String string = prefs.getString("welcome_shown", null);
            if (string == null || string.length() == 0) {
                return EmptyList.INSTANCE;
            }
            Iterable parts = (Iterable) StringSplitter.split(string, new String[]{";"}, 0, 6);
            ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts));
            for (String part : (Iterable<String>) parts) {
                Long id = StringsKt.toLongOrNull(part);
                // The same parsing as the newsletter list: "3;;9" gives [3, -1, 9].
                ids.add(Long.valueOf(id != null ? id.longValue() : -1L));
            }
            return ids;
        }
        NullChecks.throwUninitialized("defaultPreferences");
        throw null;
    }

    public static void setLastViewedRanking(Long l) {
        SharedPreferences prefs = defaultPreferences;
        if (prefs != null) {
            ViewVisibility.edit(prefs, false, new LongPreferenceWriter(l, 2));
        } else {
            NullChecks.throwUninitialized("defaultPreferences");
            throw null;
        }
    }

    /**
     * Stores the earliest time the newsletter sheet may open on its own again.
     */
    public static void setShowLastNewsletterOpen(java.time.ZonedDateTime time) {
        SharedPreferences prefs = defaultPreferences;
        if (prefs != null) {
            ViewVisibility.edit(prefs, false, new TimePreferenceWriter(time, 0));
        } else {
            NullChecks.throwUninitialized("defaultPreferences");
            throw null;
        }
    }

    public static void setSelectedEventId(Long eventId) {
        SharedPreferences prefs = defaultPreferences;
        if (prefs != null) {
            ViewVisibility.edit(prefs, false, new LongPreferenceWriter(eventId, 1));
        } else {
            NullChecks.throwUninitialized("defaultPreferences");
            throw null;
        }
    }

    public static void setSelectedRole(ProfileRole role) {
        Long selectedEventId = getSelectedEventId();
        // Without a selected event this does nothing, so no role is stored for key -1.
        if (selectedEventId != null) {
            long longValue = selectedEventId.longValue();
            Map selectedRoles = MapUtils.toMutableMap(getSelectedRoles());
            // A null role deletes the entry for the event instead of storing a null.
            if (role != null) {
                selectedRoles.put(Long.valueOf(longValue), role);
            } else {
                selectedRoles.remove(Long.valueOf(longValue));
            }
            SharedPreferences prefs = defaultPreferences;
            if (prefs != null) {
                ViewVisibility.edit(prefs, false, new DispatchLambda(22, selectedRoles));
            } else {
                NullChecks.throwUninitialized("defaultPreferences");
                throw null;
            }
        }
    }

    public static UnitDistance getUnitDistance() {
        SharedPreferences prefs = defaultPreferences;
        if (prefs != null) {
            Locale locale = Locale.getDefault();
            NullChecks.checkNotNullExpressionValue("getDefault(...)", locale);
            Iterable iterable = (Iterable) ListUtils.listOf(new String[]{"us", "gb", "lr", "mm"});
            // Countries in the list default to miles, all others to kilometers
            UnitDistance unitDistance = UnitDistance.KILOMETERS;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (Object countryCode : iterable) {
                    String country = locale.getCountry();
                    NullChecks.checkNotNullExpressionValue("getCountry(...)", country);
                    // Locale.ROOT keeps the lowercasing the same on every device locale. "US"
                    // becomes "us" and selects miles, and a locale with no country gives "" and
                    // stays on kilometers.
                    String lowerCountry = country.toLowerCase(Locale.ROOT);
                    NullChecks.checkNotNullExpressionValue("toLowerCase(...)", lowerCountry);
                    if (NullChecks.areEqual(countryCode, lowerCountry)) {
                        unitDistance = UnitDistance.MILES;
                        break;
                    }
                }
            }
            // A stored value always wins over the locale choice, which only fills in the default
            // when the key is absent. A stored name that matches no UnitDistance throws.
            String string = prefs.getString("unit_distance", unitDistance.name());
            for (UnitDistance unitDistance2 : UnitDistance.values()) {
                if (NullChecks.areEqual(unitDistance2.name(), string)) {
                    return unitDistance2;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
        NullChecks.throwUninitialized("defaultPreferences");
        throw null;
    }

    /**
     * Ids of the events whose timeline notice was dismissed, stored ";"-separated under
     * "dismissed_notices"; an unparseable part becomes -1, as in the other id lists.
     */
    public static List<Long> getDismissedEventIds(SharedPreferences preferences) {
        String string = preferences.getString("dismissed_notices", null);
        // Unlike the other id lists, this returns a new mutable list, even when nothing is stored.
        ArrayList<Long> ids = new ArrayList<>();
        if (string == null || string.length() == 0) {
            return ids;
        }
        // String.split drops trailing empty parts, so "4;5;" gives [4, 5], while "4;;5" gives [4,
        // -1, 5].
        for (String part : string.split(";")) {
            Long id = StringsKt.toLongOrNull(part);
            ids.add(id != null ? id : -1L);
        }
        return ids;
    }
}
