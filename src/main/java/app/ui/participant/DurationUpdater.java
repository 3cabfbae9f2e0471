/*
 * Callback that fills the fragment's countdown fields. The first argument is shown as the days
 * count, with a plural unit, and the held Duration minus that many days is formatted into the
 * time-left field. The other four arguments are unboxed but not used, so the call still fails if
 * any of them is null.
 */
package app.ui.participant;

import android.widget.TextView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.time.Duration;

import logging.AppLogger;

import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment;

import kotlin.Unit;

import cm.StatsFunction;

public final class DurationUpdater implements StatsFunction {
    public final Duration duration;
    public final ParticipantDetailBeforeFragment fragment;

    public DurationUpdater(ParticipantDetailBeforeFragment participantDetailBeforeFragment, Duration duration) {
        this.fragment = participantDetailBeforeFragment;
        this.duration = duration;
    }

    @Override // timing.StatsFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Integer obj5) {
        long longValue = ((Number) obj).longValue();
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        ((Number) obj4).intValue();
        obj5.intValue();
        AppLogger logger = ParticipantDetailBeforeFragment.logger;
        ParticipantDetailBeforeFragment participantDetailBeforeFragment = this.fragment;
        participantDetailBeforeFragment.getBinding2().daysLeft.setText(String.valueOf(longValue));
        // The plural form is chosen from the day count cast to int.
        participantDetailBeforeFragment.getBinding2().daysUnit.setText(participantDetailBeforeFragment.getResources().getQuantityString(R.plurals.general_unit_days, (int) longValue));
        // Example: a Duration of 3 days 4 hours with a count of 3 leaves 4 hours for the time-left
        // text.
        Duration minusDays = this.duration.minusDays(longValue);
        TextView textView = participantDetailBeforeFragment.getBinding2().timeLeft;
        je.d_2.n(minusDays);
        textView.setText(kotlin.reflect.jvm.internal.impl.types.c_2.j(minusDays, false, false, null, 22));
        return Unit.INSTANCE;
    }
}
