package app.preferences;

import android.content.SharedPreferences;

import cm.k_2;

import java.util.ArrayList;
import java.util.List;

import pl.h_2;
import pl.p_2;

import ql.v_2;

import app.telemetry.ViewVisibility;

import je.d_2;

/**
 * Each kind stores the list as one string under its own key. Any value above 3 writes
 * race_finish_shown.
 */
public final class StringListPreferenceWriter implements k_2 {
    public final int kind;
    public final List value;

    public StringListPreferenceWriter(ArrayList arrayList, int kind) {
        this.kind = kind;
        this.value = arrayList;
    }

    @Override
    public final Object invoke(Object p) {
        p_2 unit = p_2.a;
        int kind = this.kind;
        List list = this.value;
        switch (kind) {
            case 0:
                SharedPreferences.Editor edit = (SharedPreferences.Editor) p;
                d_2.q("$value", list);
                d_2.q("it", edit);
                // The items are joined with ";", so an item that itself contains ";" will split
                // apart when read back. For example, ["a","b"] is stored as "a;b", and an empty
                // list is stored as an empty string.
                String welcomeSeen = v_2.n0(list, ";", null, null, null, 62);
                ViewVisibility.putPreference(edit, new h_2("welcome_shown", welcomeSeen));
                return unit;
            case 1:
                SharedPreferences.Editor edit2 = (SharedPreferences.Editor) p;
                d_2.q("$value", list);
                d_2.q("it", edit2);
                String introSeen = v_2.n0(list, ";", null, null, null, 62);
                ViewVisibility.putPreference(edit2, new h_2("tracking_intro_shown", introSeen));
                return unit;
            case 2:
                SharedPreferences.Editor edit3 = (SharedPreferences.Editor) p;
                d_2.q("$value", list);
                d_2.q("it", edit3);
                String newsletterSeen = v_2.n0(list, ";", null, null, null, 62);
                ViewVisibility.putPreference(edit3, new h_2("newsletter_asked", newsletterSeen));
                return unit;
            case 3:
                SharedPreferences.Editor edit4 = (SharedPreferences.Editor) p;
                d_2.q("$value", list);
                d_2.q("it", edit4);
                String enabledFeatures = v_2.n0(list, ";", null, null, null, 62);
                ViewVisibility.putPreference(edit4, new h_2("enabled_features", enabledFeatures));
                return unit;
            default:
                SharedPreferences.Editor edit5 = (SharedPreferences.Editor) p;
                d_2.q("$value", list);
                d_2.q("it", edit5);
                String ixlaViaSeen = v_2.n0(list, ";", null, null, null, 62);
                ViewVisibility.putPreference(edit5, new h_2("race_finish_shown", ixlaViaSeen));
                return unit;
        }
    }
}
