/*
 * Writes one fixed boolean into a SharedPreferences editor under a key picked by kind. The editor
 * arrives as the invoke argument, and the key and value go as a Pair to
 * ViewVisibility.putPreference. The result is Unit in every branch.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;

import app.telemetry.ViewVisibility;

import je.d_2;

public final class BooleanPreferenceWriter implements Function1<Object, Unit> {
    /**
     * Key choice: 0 is_single_event, 1 feature_discovery_shown, 2 event_race_updates, 3
     * review_dialog_shown, and any other value newsletter. Example: new BooleanPreferenceWriter(2,
     * true) invoked with an editor passes Pair("event_race_updates", true).
     */
    public final int kind;
    public final boolean value;

    public BooleanPreferenceWriter(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Unit invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        boolean value = this.value;
        switch (kind) {
            case 0:
                // A non-Editor argument fails this cast with ClassCastException, and the same
                // holds in every branch.
                SharedPreferences.Editor edit = (SharedPreferences.Editor) p;
                d_2.q("it", edit);
                Boolean singleEvent = Boolean.valueOf(value);
                ViewVisibility.putPreference(edit, new Pair("is_single_event", singleEvent));
                return unit;
            case 1:
                SharedPreferences.Editor edit2 = (SharedPreferences.Editor) p;
                d_2.q("it", edit2);
                Boolean featureDiscoveryShown = Boolean.valueOf(value);
                ViewVisibility.putPreference(edit2, new Pair("feature_discovery_shown", featureDiscoveryShown));
                return unit;
            case 2:
                SharedPreferences.Editor edit3 = (SharedPreferences.Editor) p;
                d_2.q("it", edit3);
                Boolean notificationsEnabled = Boolean.valueOf(value);
                ViewVisibility.putPreference(edit3, new Pair("event_race_updates", notificationsEnabled));
                return unit;
            case 3:
                SharedPreferences.Editor edit4 = (SharedPreferences.Editor) p;
                d_2.q("it", edit4);
                Boolean reviewDialogShown = Boolean.valueOf(value);
                ViewVisibility.putPreference(edit4, new Pair("review_dialog_shown", reviewDialogShown));
                return unit;
            default:
                SharedPreferences.Editor edit5 = (SharedPreferences.Editor) p;
                d_2.q("it", edit5);
                Boolean newsletterAccepted = Boolean.valueOf(value);
                ViewVisibility.putPreference(edit5, new Pair("newsletter", newsletterAccepted));
                return unit;
        }
    }
}
