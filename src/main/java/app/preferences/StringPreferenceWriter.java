/*
 * Writes one fixed string into a SharedPreferences editor under a key chosen by kind, handing the
 * key and value as a Pair to ViewVisibility.putPreference. Key choice: 0 anonymous_name, 1
 * push_token, and any other value unique_identifier.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;

import app.telemetry.ViewVisibility;

import je.d_2;

public final class StringPreferenceWriter implements Function1 {
    public final int kind;
    public final String value;

    public StringPreferenceWriter(String str, int kind) {
        this.kind = kind;
        this.value = str;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        String str = this.value;
        switch (kind) {
            case 0:
                SharedPreferences.Editor edit = (SharedPreferences.Editor) p;
                d_2.q("$value", str);
                d_2.q("it", edit);
                ViewVisibility.putPreference(edit, new Pair("anonymous_name", str));
                return unit;
            case 1:
                SharedPreferences.Editor edit2 = (SharedPreferences.Editor) p;
                d_2.q("$value", str);
                d_2.q("it", edit2);
                ViewVisibility.putPreference(edit2, new Pair("push_token", str));
                return unit;
            default:
                SharedPreferences.Editor edit3 = (SharedPreferences.Editor) p;
                // The label here is "$uuid" rather than "$value", but the object checked is the
                // same value field.
                d_2.q("$uuid", str);
                d_2.q("it", edit3);
                ViewVisibility.putPreference(edit3, new Pair("unique_identifier", str));
                return unit;
        }
    }
}
