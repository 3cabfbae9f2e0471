package app.event;

import android.app.Application;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.lifecycle.y0_2;

import com.bugsnag.android.l_2;
import com.bugsnag.android.x1_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import collections.MapUtils;
import colors.ColorResolver;
import colors.ContextColors;
import app.country.CountryInfo;
import app.features.FeatureConfig;
import app.event.list.ShareResultOverlay;
import pairs.GpsStatusPair;
import app.preferences.AppPreferences;
import app.preferences.LongPreferenceWriter;
import runtime.Checks;
import app.telemetry.ViewVisibility;

import nu.veldezo.event_core.data.model.DynamicOverlayData;
import nu.veldezo.event_core.data.model.DynamicOverlayType;
import nu.veldezo.event_core.data.model.Event;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Static accessors for the selected event's id, name, colors and links. context must be set before
 * any method that falls back to resources.
 */
public abstract class DrawableIcons {

    public static Application context;
    public static Long appId;

    public static final y0_2 eventHolder = new y0_2(null);
    public static final y0_2 currentEvent = eventHolder;

    /**
     * Returns the held event's id, else the stored selected id, else -1. hasEvent treats -1 as no
     * event.
     */
    public static long getEventId() {
        Event event = (Event) currentEvent.d();
        // Handle the case where event is null
        if (event != null) {
            return event.id;
        }
        Long selectedId = AppPreferences.getSelectedEventId();
        return selectedId != null ? selectedId : -1L;
    }

    /**
     * Empty string when no event is held or the event has no name.
     */
    public static String getEventName() {
        Event event = (Event) currentEvent.d();
        // Handle the case where event is null
        return event != null && event.name != null ? event.name : "";
    }

    public static int getAccentColor() {
        Object lock = ColorResolver.lock;
        return ContextColors.getColor(context, R.color.colorAccent);
    }

    /**
     * The event's own link comes first; the string resource is used when there is no event or no
     * link.
     */
    public static String getPrivacyPolicyUrl() {
        String url;
        Event event = (Event) currentEvent.d();
        if (event == null || (url = event.privacyPolicyUrl) == null) {
            url = context.getString(R.string.privacy_policy_url);
            Checks.checkResultNotNull("getString(...)", url);
        }
        return url;
    }

    /**
     * Night mode uses colorPrimaryDark when present and colorPrimary otherwise. With no event or
     * no color string, the colorPrimary resource is used. A malformed color string throws from
     * Color.parseColor instead of falling back.
     */
    public static int getPrimaryColor() {
        String primaryColorString;
        Event event = (Event) currentEvent.d();
        Integer color = null;

        if (event != null) {
            Resources resources = context.getResources();
            // uiMode & 48 keeps the night bits (UI_MODE_NIGHT_MASK, 0x30), and 32 is
            // UI_MODE_NIGHT_YES (0x20).
            boolean IS_IN_DARK_MODE = (resources.getConfiguration().uiMode & 48) == 32;

            primaryColorString = event.colorPrimary;

            if (IS_IN_DARK_MODE) {
                String colorPrimaryDark = event.colorPrimaryDark;
                if (colorPrimaryDark != null) {
                    primaryColorString = colorPrimaryDark;
                }
            }

            color = (primaryColorString != null) ? Color.parseColor(primaryColorString) : null;
        }

        if (color != null) {
            return color;
        }
        Object lock = ColorResolver.lock;
        return ContextColors.getColor(context, R.color.colorPrimary);
    }


    public static ColorStateList getPrimaryColorStateList() {
        ColorStateList valueOf = ColorStateList.valueOf(getPrimaryColor());
        Checks.checkResultNotNull("valueOf(...)", valueOf);
        return valueOf;
    }

    /**
     * Same dark-mode choice as getPrimaryColor, but with the secondary colors and a fallback to
     * the accent color.
     */
    public static int getEventColor() {
        Integer color = null;
        Event event = (Event) currentEvent.d();

        if (event != null) {
            Resources resources = context.getResources();

            boolean IS_DARK_MODE = (resources.getConfiguration().uiMode & 48) == 32;
            String colorSecondary = event.colorSecondary;

            // Handle null for colorSecondaryDark
            if (IS_DARK_MODE && event.colorSecondaryDark != null) {
                colorSecondary = event.colorSecondaryDark;
            }

            color = (colorSecondary != null) ? Color.parseColor(colorSecondary) : null;
        }
        return color != null ? color : getAccentColor();
    }

    public static ColorStateList getEventColorStateList() {
        ColorStateList stateList = ColorStateList.valueOf(getEventColor());
        Checks.checkResultNotNull("valueOf(...)", stateList);
        return stateList;
    }

    /**
     * Falls back to ShareResultOverlay.INSTANCE when there is no event, no overlay type, or the
     * type has no data.
     */
    public static DynamicOverlayData getOverlayData() {
        DynamicOverlayData data;
        Event event = (Event) currentEvent.d();
        DynamicOverlayType type = event != null ? event.selfieOverlayType : null;
        return (type == null || (data = type.getData()) == null) ? ShareResultOverlay.INSTANCE : data;
    }

    /**
     * Same fallback order as getPrivacyPolicyUrl.
     */
    public static String getTermsUrl() {
        String url;
        Event event = (Event) currentEvent.d();
        if (event == null || (url = event.termsConditionsUrl) == null) {
            url = context.getString(R.string.terms_conditions_url);
            Checks.checkResultNotNull("getString(...)", url);
        }
        return url;
    }

    public static boolean hasEvent() {
        return getEventId() != -1L;
    }

    /**
     * Does nothing when the event has the same id as the one already held.
     */
    public static void selectEvent(Event event) {
        Event current = (Event) currentEvent.d();
        if (!(current != null && event.id == current.id)) {
            Long selectedId = AppPreferences.getSelectedEventId();
            // Two stored long values and the selected id are cleared only when switching away from
            // the stored event.
            if (selectedId == null || selectedId.longValue() != event.id) {
                ViewVisibility.editPreferences(AppPreferences.defaultPreferences, false, new LongPreferenceWriter(null, 0));
                ViewVisibility.editPreferences(AppPreferences.defaultPreferences, false, new LongPreferenceWriter(null, 3));
                AppPreferences.setSelectedEventId(null);
            }

            // Update feature config
            FeatureConfig.INSTANCE.getClass();
            List features = event.features;
            Set enabledFeatures = FeatureConfig.enabledFeatures;
            // The shared set is cleared and refilled in place, so existing holders of it see the
            // new features. A null features list throws from addAll.
            enabledFeatures.clear();
            enabledFeatures.addAll((Collection) features);

            AppPreferences.setLastViewedRanking(event.id);

            eventHolder.l(event);

            // Replace the crash report metadata with the selected event
            x1_2 clientMetadata = l_2.a().b;
            // The old "Event" entry is removed before the new map is added under the same key.
            clientMetadata.a.a.remove("Event");
            clientMetadata.a("Event", null);

            CountryInfo country = event.country;
            // Empty when the country or its name is missing.
            String countryName = country != null && country.name != null ? country.name : "";

            // The date is formatted as day-month-year in the device zone, or null without
            // dateFrom. A null appId is reported as the text "null".
            GpsStatusPair[] pairs = {
                    new GpsStatusPair("id", event.id),
                    new GpsStatusPair("name", event.name),
                    new GpsStatusPair("city", event.city),
                    new GpsStatusPair("country", countryName),
                    new GpsStatusPair("date", event.dateFrom != null ? event.dateFrom.format(DateTimeFormatter.ofPattern("dd-MM-yyyy").withZone(ZoneId.systemDefault())) : null),
                    new GpsStatusPair("app_id", String.valueOf(appId))
            };

            LinkedHashMap metaData = MapUtils.toLinkedMap(pairs);
            l_2.a().a("Event", metaData);
        }
    }
}
