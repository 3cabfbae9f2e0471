/*
 * Handles a click on the tracking prompt dialog. Variant 1 writes a time two hours from now into
 * the default preferences through ViewVisibility, and every other variant does nothing. The dialog
 * and the clicked button id are not used.
 */
package app.main.continuations;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.preferences.AppPreferences;
import app.preferences.TimePreferenceWriter;
import app.telemetry.ViewVisibility;

import java.time.ZonedDateTime;

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;

import kotlin.reflect.KProperty;

import checks.Intrinsics;

public final class TrackingPromptClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public TrackingPromptClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (this.variant) {
            case 1:
                {
                    KProperty[] properties = TrackingMapFragment.bindingProperties;
                    SharedPreferences preferences = AppPreferences.defaultPreferences;
                    // Postpone the prompt for two hours.
                    ZonedDateTime postponeUntil = ZonedDateTime.now().plusMinutes(120L);
                    // The time comes from the system clock and zone at the click: a click at 23:30
                    // gives 01:30 on the next day.
                    Intrinsics.checkParameter("value", postponeUntil);
                    SharedPreferences defaultPreferences = AppPreferences.defaultPreferences;
                    // If defaultPreferences was never set, throwNotInitialized is called and
                    // nothing is written.
                    if (defaultPreferences == null) {
                        Intrinsics.throwNotInitialized("defaultPreferences");
                        throw null;
                    }

                    // The TimePreferenceWriter holds the computed time, and ViewVisibility.write
                    // gets it together with the preferences and false.
                    ViewVisibility.write(defaultPreferences, false, new TimePreferenceWriter(postponeUntil, 1));
                    return;
                }
            default:
                return;
        }
    }
}
