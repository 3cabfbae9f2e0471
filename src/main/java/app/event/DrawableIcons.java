/*
 * Holds the selected event in one shared LiveData and derives the app's colours, legal URLs,
 * selfie overlay, id and name from it, falling back to app resources when there is no event or the
 * event leaves a value empty. selectEvent does the switching: it resets per-event preferences when
 * the stored selection differs, refreshes the enabled feature set, records the ranking to show,
 * publishes the event and replaces the crash-report metadata. Every getter reads the holder's
 * current value on each call, so results follow the newest published event. The static context
 * must be assigned before any colour or URL getter runs. The many short-named methods further down
 * only forward to these getters.
 */
package app.event;

import android.app.Application;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bugsnag.android.Bugsnag;
import com.mylaps.eventapp.ljubljanamarathon.R;

import collections.MapUtils;
import colors.ColorResolver;
import colors.ContextColors;
import app.country.CountryInfo;
import app.features.FeatureConfig;
import app.event.list.ShareResultOverlay;
import kotlin.Pair;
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
 * Declared abstract and holding only static members, it acts as a global accessor rather than an
 * object that is created.
 */
public abstract class DrawableIcons {

    /**
     * Used for every resource and string lookup; while it is null, any getter that falls back to
     * resources throws.
     */
    public static Application context;
    /**
     * Written into the crash metadata as app_id; String.valueOf turns a null value into the text
     * "null".
     */
    public static Long appId;

    /**
     * Starts out null until an event is published; currentEvent, updates and event are this same
     * object, so a value set here is seen through all of them.
     */
    public static final MutableLiveData eventHolder = new MutableLiveData(null);
    public static final MutableLiveData currentEvent = eventHolder;

    /** Emits whenever the selected event, and with it the icons and colours, changes. */
    public static final LiveData updates = eventHolder;

    /**
     * Prefers the published event's id; before one is published it falls back to the id stored in
     * preferences, and to -1 when none is stored, which hasEvent treats as no selection.
     */
    public static long getEventId() {
        Event event = (Event) currentEvent.getValue();
        // Handle the case where event is null
        if (event != null) {
            return event.id;
        }
        Long selectedId = AppPreferences.getSelectedEventId();
        return selectedId != null ? selectedId : -1L;
    }

    /**
     * Returns an empty string, never null, when there is no event or the event has no name.
     */
    public static String getEventName() {
        Event event = (Event) currentEvent.getValue();
        // Handle the case where event is null
        return event != null && event.name != null ? event.name : "";
    }

    public static int getAccentColor() {
        Object lock = ColorResolver.lock;
        return ContextColors.getColor(context, R.color.colorAccent);
    }

    /**
     * Uses the event's own privacy policy URL, and the app's string resource when no event is
     * selected or the event has none.
     */
    public static String getPrivacyPolicyUrl() {
        String url;
        Event event = (Event) currentEvent.getValue();
        if (event == null || (url = event.privacyPolicyUrl) == null) {
            url = context.getString(R.string.privacy_policy_url);
            Checks.checkResultNotNull("getString(...)", url);
        }
        return url;
    }

    /**
     * Event colours are hex strings given to Color.parseColor, which throws on malformed text
     * instead of falling back. Example: in dark mode with colorPrimary "#112233" and
     * colorPrimaryDark null, #112233 is used; with no event, or no usable string, the colorPrimary
     * resource is returned.
     */
    public static int getPrimaryColor() {
        String primaryColorString;
        Event event = (Event) currentEvent.getValue();
        Integer color = null;

        if (event != null) {
            Resources resources = context.getResources();
            // Dark mode is read from the current configuration on every call, so a theme switch
            // takes effect without re-selecting the event.
            boolean IS_IN_DARK_MODE = (resources.getConfiguration().uiMode & 48) == 32;

            primaryColorString = event.colorPrimary;

            if (IS_IN_DARK_MODE) {
                String colorPrimaryDark = event.colorPrimaryDark;
                if (colorPrimaryDark != null) {
                    primaryColorString = colorPrimaryDark;
                }
            }

            // If colorPrimary is null but colorPrimaryDark is set, only dark mode yields a parsed
            // colour; light mode falls through to the resource.
            color = (primaryColorString != null) ? Color.parseColor(primaryColorString) : null;
        }

        if (color != null) {
            return color;
        }
        Object lock = ColorResolver.lock;
        return ContextColors.getColor(context, R.color.colorPrimary);
    }


    /**
     * A single-colour list, so every state shows getPrimaryColor.
     */
    public static ColorStateList getPrimaryColorStateList() {
        ColorStateList valueOf = ColorStateList.valueOf(getPrimaryColor());
        Checks.checkResultNotNull("valueOf(...)", valueOf);
        return valueOf;
    }

    /**
     * Makes the same light/dark choice as getPrimaryColor, but on the secondary strings, and falls
     * back to the app accent rather than the primary resource.
     */
    public static int getEventColor() {
        Integer color = null;
        Event event = (Event) currentEvent.getValue();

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
     * The shared ShareResultOverlay.INSTANCE stands in when there is no event, the event has no
     * selfie overlay type, or that type yields no data.
     */
    public static DynamicOverlayData getOverlayData() {
        DynamicOverlayData data;
        Event event = (Event) currentEvent.getValue();
        DynamicOverlayType type = event != null ? event.selfieOverlayType : null;
        return (type == null || (data = type.getData()) == null) ? ShareResultOverlay.INSTANCE : data;
    }

    /** The overlay of the selected event, whose button text the share buttons show. */
    public static DynamicOverlayData buttonConfig() {
        return getOverlayData();
    }

    /**
     * Follows the same fallback as getPrivacyPolicyUrl, using the terms URL and its resource.
     */
    public static String getTermsUrl() {
        String url;
        Event event = (Event) currentEvent.getValue();
        if (event == null || (url = event.termsConditionsUrl) == null) {
            url = context.getString(R.string.terms_conditions_url);
            Checks.checkResultNotNull("getString(...)", url);
        }
        return url;
    }

    /** Whether an event is selected; the same as hasEvent. */
    public static boolean isEnabled() {
        return hasEvent();
    }

    /**
     * True whenever getEventId is not -1, which includes a stored selection whose event has not
     * been published yet.
     */
    public static boolean hasEvent() {
        return getEventId() != -1L;
    }

    /**
     * The event must not be null, because its id is read at once. Selecting the event that is
     * already current does nothing, so observers are not notified twice.
     */
    public static void selectEvent(Event event) {
        Event current = (Event) currentEvent.getValue();
        if (!(current != null && event.id == current.id)) {
            Long selectedId = AppPreferences.getSelectedEventId();
            // When the stored selection is a different event, two per-event preferences are
            // rewritten and the stored id is cleared; from then on getEventId relies on the
            // published event.
            if (selectedId == null || selectedId.longValue() != event.id) {
                ViewVisibility.editPreferences(AppPreferences.defaultPreferences, false, new LongPreferenceWriter(null, 0));
                ViewVisibility.editPreferences(AppPreferences.defaultPreferences, false, new LongPreferenceWriter(null, 3));
                AppPreferences.setSelectedEventId(null);
            }

            // Update feature config
            FeatureConfig.INSTANCE.getClass();
            // The shared enabled-feature set is replaced in place before the event is published,
            // so observers reacting to the new event already see its features.
            List features = event.features;
            Set enabledFeatures = FeatureConfig.enabledFeatures;
            enabledFeatures.clear();
            enabledFeatures.addAll((Collection) features);

            AppPreferences.setLastViewedRanking(event.id);

            // LiveData.setValue must be called on the main thread; it notifies every observer of
            // currentEvent, updates and event.
            eventHolder.setValue(event);

            // Replace the crash report metadata with the selected event
            com.bugsnag.android.Client clientMetadata = Bugsnag.getClient();
            // Clearing the Event section and then adding it empty drops the previous event's keys
            // before the new values are added below.
            clientMetadata.clearMetadata("Event");
            clientMetadata.addMetadata("Event", java.util.Collections.emptyMap());

            CountryInfo country = event.country;
            // A missing country, or a country without a name, is recorded as an empty string.
            String countryName = country != null && country.name != null ? country.name : "";

            // The start date is formatted as day-month-year with dashes in the device's time zone;
            // a null dateFrom is recorded as null.
            Pair[] pairs = {
                    new Pair("id", event.id),
                    new Pair("name", event.name),
                    new Pair("city", event.city),
                    new Pair("country", countryName),
                    new Pair("date", event.dateFrom != null ? event.dateFrom.format(DateTimeFormatter.ofPattern("dd-MM-yyyy").withZone(ZoneId.systemDefault())) : null),
                    new Pair("app_id", String.valueOf(appId))
            };

            // A linked map keeps the metadata keys in the order of the pairs above.
            LinkedHashMap metaData = MapUtils.toLinkedMap(pairs);
            Bugsnag.getClient().addMetadata("Event", metaData);
        }
    }

    // ---- Names the screens use for the values above ----
    // Every tint is the event's primary color unless named otherwise; "secondary" is the event
    // color and "accent" the app accent.

    /** The selected event as LiveData (the same holder as currentEvent). */
    public static final MutableLiveData<Event> event = eventHolder;

    /**
     * currentEventId, current, eventId and defaultId all return getEventId, so each gives -1 when
     * nothing is selected.
     */
    public static long currentEventId() {
        return getEventId();
    }

    public static long current() {
        return getEventId();
    }

    public static long eventId() {
        return getEventId();
    }

    public static long defaultId() {
        return getEventId();
    }

    public static String defaultName() {
        return getEventName();
    }

    public static boolean isEventMode() {
        return hasEvent();
    }

    /** Whether the screens run inside a selected event (not the global app); the same as hasEvent. */
    public static boolean isActive() {
        return hasEvent();
    }

    /** Whether the user has picked a role (participant, supporter, volunteer) for the selected event. */
    public static boolean isRoleSelected() {
        return AppPreferences.getSelectedRole() != null;
    }

    /**
     * This method and the colour names down to getIndicatorColor all call getPrimaryColor, so they
     * re-read the event and dark mode on each call.
     */
    public static int primaryColor() {
        return getPrimaryColor();
    }

    /** The text colour of a selected row: the event's primary colour. */
    public static int getSelectedTextColor() {
        return getPrimaryColor();
    }

    public static int color() {
        return getPrimaryColor();
    }

    public static int tintColor() {
        return getPrimaryColor();
    }

    public static int progressColor() {
        return getPrimaryColor();
    }

    public static int highlightColor() {
        return getPrimaryColor();
    }

    public static int iconColor() {
        return getPrimaryColor();
    }

    public static int textColor() {
        return getPrimaryColor();
    }

    public static int getTextColor() {
        return getPrimaryColor();
    }

    public static int getButtonTextColor() {
        return getPrimaryColor();
    }

    public static int linkColor() {
        return getPrimaryColor();
    }

    public static int linkTextColor() {
        return getPrimaryColor();
    }

    public static int getIndicatorColor() {
        return getPrimaryColor();
    }

    /**
     * accentColor and defaultColor return the app accent whatever event is selected.
     */
    public static int accentColor() {
        return getAccentColor();
    }

    public static int defaultColor() {
        return getAccentColor();
    }

    /**
     * The secondary names call getEventColor, which falls back to the accent, not to the primary
     * colour.
     */
    public static int secondaryColor() {
        return getEventColor();
    }

    public static int getSecondaryColor() {
        return getEventColor();
    }

    public static int transparent() {
        return Color.TRANSPARENT;
    }

    /**
     * Every tint list from here down to getSportTint wraps getPrimaryColorStateList, one colour
     * for all states.
     */
    public static ColorStateList primaryTint() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList tintList() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList getTintList() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList colorStateList() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList primaryColorList() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList primaryColorStateList() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList primaryColorTint() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList iconTint() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList getIconTint() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList iconTintList() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList avatarTintList() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList progressTint() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList getProgressTint() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList progressTintList() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList rippleTint() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList rippleColorList() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList getDefaultTint() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList getFavouriteTint() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList getSportTint() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList secondaryTint() {
        return getEventColorStateList();
    }

    public static ColorStateList accentColorStateList() {
        return ColorStateList.valueOf(getAccentColor());
    }

    /** Marks a linked or valid state. */
    public static ColorStateList successTint() {
        return ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gps_enabled));
    }

    /** Marks a state that needs the user's attention. */
    public static ColorStateList warningTint() {
        return ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gps_outdated));
    }

    /**
     * Like the tints next to it, this comes from a fixed colour resource and does not change with
     * the selected event.
     */
    public static ColorStateList errorTint() {
        return ColorStateList.valueOf(ContextCompat.getColor(context, R.color.defErrorColor));
    }

    /** For icons drawn on a light map. */
    public static ColorStateList darkTint() {
        return ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorBlack));
    }

    /** For icons drawn on a dark map or on the primary color. */
    public static ColorStateList lightTint() {
        return ColorStateList.valueOf(Color.WHITE);
    }

    public static DynamicOverlayData getDefaultOverlayData() {
        return getOverlayData();
    }

    /** The URL overrides handed to the register screen: privacy policy first, then terms. */
    public static String getPrimaryUrl() {
        return getPrivacyPolicyUrl();
    }

    /**
     * The terms URL, the second of the two register-screen overrides.
     */
    public static String getSecondaryUrl() {
        return getTermsUrl();
    }

    /** The label shown for the selected event (its name; empty without one). */
    public static String getLabel() {
        return getEventName();
    }

    /** The selfie overlay of the selected event; the same as getOverlayData. */
    public static DynamicOverlayData currentOverlay() {
        return getOverlayData();
    }
}
