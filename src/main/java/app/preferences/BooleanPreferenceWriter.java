package app.preferences;

import android.content.SharedPreferences;

import cm.k_2;

import pl.h_2;
import pl.p_2;

import app.telemetry.ViewVisibility;

import je.d_2;

/**
 * Kind picks which boolean key gets the value. Any value above 3 writes to "newsletter", so new
 * kinds must be added as explicit cases.
 */
public final class BooleanPreferenceWriter implements k_2 {
    public final int kind;
    public final boolean value;

    public BooleanPreferenceWriter(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p) {
        p_2 unit = p_2.a;
        int kind = this.kind;
        boolean value = this.value;
        switch (kind) {
            case 0:
                SharedPreferences.Editor edit = (SharedPreferences.Editor) p;
                d_2.q("it", edit);
                // The value is boxed because putPreference takes a key and value pair of objects.
                Boolean singleEvent = Boolean.valueOf(value);
                ViewVisibility.putPreference(edit, new h_2("is_single_event", singleEvent));
                return unit;
            case 1:
                SharedPreferences.Editor edit2 = (SharedPreferences.Editor) p;
                d_2.q("it", edit2);
                Boolean featureDiscoveryShown = Boolean.valueOf(value);
                ViewVisibility.putPreference(edit2, new h_2("feature_discovery_shown", featureDiscoveryShown));
                return unit;
            case 2:
                SharedPreferences.Editor edit3 = (SharedPreferences.Editor) p;
                d_2.q("it", edit3);
                Boolean notificationsEnabled = Boolean.valueOf(value);
                ViewVisibility.putPreference(edit3, new h_2("event_race_updates", notificationsEnabled));
                return unit;
            case 3:
                SharedPreferences.Editor edit4 = (SharedPreferences.Editor) p;
                d_2.q("it", edit4);
                Boolean reviewDialogShown = Boolean.valueOf(value);
                ViewVisibility.putPreference(edit4, new h_2("review_dialog_shown", reviewDialogShown));
                return unit;
            default:
                SharedPreferences.Editor edit5 = (SharedPreferences.Editor) p;
                d_2.q("it", edit5);
                Boolean newsletterAccepted = Boolean.valueOf(value);
                ViewVisibility.putPreference(edit5, new h_2("newsletter", newsletterAccepted));
                return unit;
        }
    }
}
