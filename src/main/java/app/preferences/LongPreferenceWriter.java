/*
 * Writes one nullable Long into a SharedPreferences editor under a key chosen by kind, passing the
 * key and value as a Pair to ViewVisibility.putPreference. In every branch a null value is written
 * as -1.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;

import app.telemetry.ViewVisibility;

import je.d_2;

public final class LongPreferenceWriter implements Function1 {
    /**
     * Key choice: 0 last_viewed_race, 1 last_viewed_ranking, 2 selected_event_id, and any other
     * value last_viewed_ranking_race.
     */
    public final int kind;
    public final Long value;

    /**
     * The argument order is value first, then kind.
     */
    public LongPreferenceWriter(Long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Long value = this.value;
        long fallback = -1L;
        switch (kind) {
            case 0:
                SharedPreferences.Editor edit = (SharedPreferences.Editor) p;
                d_2.q("it", edit);
                // Example: value 42 stores 42, while value null stores -1.
                Long lastViewedRaceId = Long.valueOf(value != null ? value.longValue() : -1L);
                ViewVisibility.putPreference(edit, new Pair("last_viewed_race", lastViewedRaceId));
                return unit;
            case 1:
                SharedPreferences.Editor edit2 = (SharedPreferences.Editor) p;
                d_2.q("it", edit2);
                Long lastViewedRankingParticipantId = Long.valueOf(value != null ? value.longValue() : -1L);
                ViewVisibility.putPreference(edit2, new Pair("last_viewed_ranking", lastViewedRankingParticipantId));
                return unit;
            case 2:
                SharedPreferences.Editor edit3 = (SharedPreferences.Editor) p;
                d_2.q("it", edit3);
                Long selectedEventId = Long.valueOf(value != null ? value.longValue() : -1L);
                ViewVisibility.putPreference(edit3, new Pair("selected_event_id", selectedEventId));
                return unit;
            default:
                SharedPreferences.Editor edit4 = (SharedPreferences.Editor) p;
                d_2.q("it", edit4);
                // This branch applies the same null-to-minus-one rule through fallback, which
                // starts at -1 and is replaced only when value is non-null.
                if (value != null) {
                    fallback = value.longValue();
                }
                Long lastViewedRankingRaceId = Long.valueOf(fallback);
                ViewVisibility.putPreference(edit4, new Pair("last_viewed_ranking_race", lastViewedRankingRaceId));
                return unit;
        }
    }
}
