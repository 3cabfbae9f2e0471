/*
 * Writes one fixed ZonedDateTime into a SharedPreferences editor under a key chosen by kind: 0
 * newsletter_remind_later_time, 1 disabled_gps_popup_time, and any other value
 * review_remind_later_time. The time is not stored as given. Each branch passes it to c_2.o and
 * hands the returned Long, paired with the key, to ViewVisibility.putPreference.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import java.time.ZonedDateTime;

import kotlin.Pair;
import kotlin.Unit;

import app.telemetry.ViewVisibility;

import je.d_2;

public final class TimePreferenceWriter implements Function1 {
    public final int kind;
    public final ZonedDateTime value;

    public TimePreferenceWriter(ZonedDateTime zonedDateTime, int kind) {
        this.kind = kind;
        this.value = zonedDateTime;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ZonedDateTime zonedDateTime = this.value;
        switch (kind) {
            case 0:
                SharedPreferences.Editor edit = (SharedPreferences.Editor) p;
                d_2.q("$value", zonedDateTime);
                d_2.q("it", edit);
                // Every branch converts through this same c_2.o call, so all three keys receive
                // values of one form.
                Long epochMilli = kotlin.reflect.jvm.internal.impl.types.c_2.o(zonedDateTime);
                ViewVisibility.putPreference(edit, new Pair("newsletter_remind_later_time", epochMilli));
                return unit;
            case 1:
                SharedPreferences.Editor edit2 = (SharedPreferences.Editor) p;
                d_2.q("$value", zonedDateTime);
                d_2.q("it", edit2);
                Long epochMilli2 = kotlin.reflect.jvm.internal.impl.types.c_2.o(zonedDateTime);
                ViewVisibility.putPreference(edit2, new Pair("disabled_gps_popup_time", epochMilli2));
                return unit;
            default:
                SharedPreferences.Editor edit3 = (SharedPreferences.Editor) p;
                d_2.q("$value", zonedDateTime);
                d_2.q("it", edit3);
                Long epochMilli3 = kotlin.reflect.jvm.internal.impl.types.c_2.o(zonedDateTime);
                ViewVisibility.putPreference(edit3, new Pair("review_remind_later_time", epochMilli3));
                return unit;
        }
    }
}
