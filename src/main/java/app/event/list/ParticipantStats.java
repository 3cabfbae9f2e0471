/*
 * Holds a participant together with values derived for live tracking (progress, covered and total
 * distance, estimated time left, estimated finish time, seconds since the last passing) and turns
 * them into text for the UI. Several methods first switch on the ordinal of
 * participant.state.getRaceState(). The first constant gives 0 or empty values, the second uses
 * the stored live values, and the third uses completed values such as 1.0 progress or the
 * participant's race distance. The text depends on the unit chosen in AppPreferences and on string
 * resources read from a caller-supplied Context.
 */
package app.event.list;

import android.content.Context;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.preferences.AppPreferences;

import app.ui.compose.DoubleHashMixer;

import app.compat.CollectionToStringFormatter;
import checks.Intrinsics;

import java.time.Duration;
import java.time.ZonedDateTime;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.types.c_2;

import nu.veldezo.event_core.data.model.LastPassing;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantState;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.UnitDistance;

public final class ParticipantStats {
    public final Participant participant;
    public final float progress;
    public final double distance;
    public final double totalDistance;
    public final long estimatedSecondsRemaining;
    public final ZonedDateTime estimatedFinishTime;
    public final long secondsSincePassing;

    /**
     * Only participant is null-checked; the other values are stored as given, with no range checks
     * on progress or distances.
     */
    public ParticipantStats(Participant participant, float progress, double distance, double totalDistance, long estimatedSecondsRemaining, ZonedDateTime estimatedFinishTime, long secondsSincePassing) {
        Intrinsics.checkParameterNotNull("participant", participant);
        this.participant = participant;
        this.progress = progress;
        this.distance = distance;
        this.totalDistance = totalDistance;
        this.estimatedSecondsRemaining = estimatedSecondsRemaining;
        this.estimatedFinishTime = estimatedFinishTime;
        this.secondsSincePassing = secondsSincePassing;
    }

    /**
     * Returns 0 for the first RaceState constant, the stored progress for the second and 1 for the
     * third; a fourth ordinal would throw NoWhenBranchMatchedException.
     */
    public final float progressFraction() {
        int iOrdinal = this.participant.state.getRaceState().ordinal();
        if (iOrdinal == 0) {
            return 0.0f;
        }
        if (iOrdinal == 1) {
            return this.progress;
        }
        if (iOrdinal == 2) {
            return 1.0f;
        }
        throw new NoWhenBranchMatchedException();
    }

    /** The progress fraction as a percentage, for a progress bar of the default maximum 100. */
    public final int getProgress() {
        // The cast truncates toward zero, so a fraction of 0.456 gives 45.
        return (int) (progressFraction() * 100);
    }

    public final String formatPace() {
        UnitDistance unitDistance = AppPreferences.getUnitDistance();
        ZonedDateTime zonedDateTimeZ = c_2.z();
        Participant participant = this.participant;
        ZonedDateTime zonedDateTime = participant.start;
        Intrinsics.checkParameterNotNull("now", zonedDateTimeZ);
        Intrinsics.checkParameterNotNull("start", zonedDateTime);
        // When the covered distance is 0 or less, the duration is forced to zero. That returns
        // --:-- and avoids dividing by zero below.
        double coveredDistance = distanceForState(participant.state);
        Duration raceDuration = coveredDistance <= 0.0d ? Duration.ZERO : participant.getRaceDuration(zonedDateTime, zonedDateTimeZ);
        if (Intrinsics.areEqual(raceDuration, Duration.ZERO)) {
            return "--:--";
        }
        // Gives milliseconds per KILOMETERS length. With a covered distance of five times
        // KILOMETERS.getLength() and a 25-minute duration, 1,500,000 / 5 = 300,000. The preferred
        // unit's pace factor then rescales this before it goes to c_2.I with a DurationFormatter.
        double millis = ((double) raceDuration.toMillis()) / (coveredDistance / UnitDistance.KILOMETERS.getLength());
        Duration durationOfMillis = Duration.ofMillis((long) (unitDistance.getPaceFactor() * millis));
        Intrinsics.checkExpressionNotNull("ofMillis(...)", durationOfMillis);
        return (String) c_2.I(durationOfMillis, new DurationFormatter(), true);
    }

    public final double distanceForState(ParticipantState participantState) {
        // Same three-way split as progressFraction: 0, then the stored distance, then the
        // participant's full raceDistance.
        int iOrdinal = participantState.getRaceState().ordinal();
        if (iOrdinal == 0) {
            return 0.0d;
        }
        if (iOrdinal == 1) {
            return this.distance;
        }
        if (iOrdinal == 2) {
            return this.participant.raceDistance;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final String formatDistance(Context context) {
        // Formats the distance that matches the current race state, not always the stored distance
        // field.
        return Intrinsics.formatDistance(distanceForState(this.participant.state), context, true, 2, 24);
    }

    public final String formatFinishTime() {
        Participant participant = this.participant;
        int iOrdinal = participant.state.getRaceState().ordinal();
        // The first state gives an empty string and the second gives the estimate; only the third
        // looks at participant.state directly.
        if (iOrdinal == 0) {
            return "";
        }
        if (iOrdinal == 1) {
            return c_2.m(this.estimatedFinishTime);
        }
        if (iOrdinal != 2) {
            throw new NoWhenBranchMatchedException();
        }
        // In the third state, DNF and DSQ participants get --:--. Any other state uses the real
        // finish time, falling back to the estimate when finishTime is null.
        switch (participant.state) {
            case DID_NOT_FINISH:
            case DISQUALIFIED:
                return "--:--";
        }
        ZonedDateTime zonedDateTime = participant.finishTime;
        if (zonedDateTime == null) {
            zonedDateTime = this.estimatedFinishTime;
        }
        return c_2.m(zonedDateTime);
    }

    public final String formatLastUpdated(Context context) {
        String string;
        Intrinsics.checkParameterNotNull("context", context);
        // Integer division drops partial minutes; a negative result is clamped to 0 on the next
        // lines, which then takes the just-now message.
        long minutesSincePassing = this.secondsSincePassing / 60;
        // The unit label comes from the preferred distance unit's string resource and fills the
        // last format slot of every message below.
        String string2 = context.getString(AppPreferences.getUnitDistance().getUnitResId());
        Intrinsics.checkExpressionNotNull("getString(...)", string2);
        LastPassing lastPassing = this.participant.lastPassing;
        // Without a last passing, the distance shown is 0.
        String distanceText = Intrinsics.formatDistance(lastPassing != null ? lastPassing.distance : 0.0d, context, false, 2, 24);
        long minutes = minutesSincePassing >= 0 ? minutesSincePassing : 0L;
        long minutesPerDay = 1440;
        // Buckets by age: under 1 minute, under 60 minutes, under 1440 minutes (one day), else
        // whole days. For example, 5400 seconds is 90 minutes and passes 1 to the hour string, and
        // 200,000 seconds is 3333 minutes and passes 2 to the days string.
        if (minutes < 1) {
            string = context.getString(R.string.gps_last_updated_just_now, distanceText, string2);
            Intrinsics.checkExpressionNotNull("getString(...)", string);
        } else {
            if (minutes < 60) {
                Object[] objArr = {Long.valueOf(minutes), distanceText, string2};
                string = context.getString(R.string.gps_last_updated_min_ago, objArr);
                Intrinsics.checkExpressionNotNull("getString(...)", string);
                return string;
            }
            if (minutes < minutesPerDay) {
                Object[] objArr2 = {Long.valueOf(minutes / 60), distanceText, string2};
                string = context.getString(R.string.gps_last_updated_hour_ago, objArr2);
                Intrinsics.checkExpressionNotNull("getString(...)", string);
                return string;
            }
            Object[] objArr3 = {Long.valueOf(minutes / minutesPerDay), distanceText, string2};
            string = context.getString(R.string.gps_last_updated_days_ago, objArr3);
            Intrinsics.checkExpressionNotNull("getString(...)", string);
        }
        return string;
    }

    /** The same as formatStatus, under the name the tracking map's GPS panel calls. */
    public final String formatText(Context context, ParticipantState participantState) {
        return formatStatus(context, participantState);
    }

    public final String formatStatus(Context context, ParticipantState participantState) {
        Intrinsics.checkParameterNotNull("context", context);
        Participant participant = this.participant;
        // A null argument means the participant's own state is used.
        ParticipantState state = participantState == null ? participant.state : participantState;
        String string;
        switch (state) {
            case BEFORE:
                string = context.getString(R.string.general_participant_status_before, participant.getDistanceText(context));
                Intrinsics.checkExpressionNotNull("getString(...)", string);
                break;
            case PAUSED:
            case DURING:
            case RESUMED:
                // The covered distance here always comes from participant.state, even when a
                // different state was passed in.
                string = context.getString(R.string.general_participant_status_during,
                        Intrinsics.formatDistance(distanceForState(participant.state), context, false, 2, 24), participant.getDistanceText(context));
                Intrinsics.checkExpressionNotNull("getString(...)", string);
                break;
            case AFTER:
            case FINISHED:
                string = context.getString(R.string.general_participant_status_after_finished, participant.getDistanceText(context));
                Intrinsics.checkExpressionNotNull("getString(...)", string);
                break;
            case DID_NOT_FINISH:
                // The DNF, DSQ and DNS messages take no arguments, unlike the others, which
                // include the participant's distance text.
                string = context.getString(R.string.general_participant_status_dnf);
                Intrinsics.checkExpressionNotNull("getString(...)", string);
                break;
            case DISQUALIFIED:
                string = context.getString(R.string.general_participant_status_dsq);
                Intrinsics.checkExpressionNotNull("getString(...)", string);
                break;
            case DID_NOT_START:
                string = context.getString(R.string.general_participant_status_dns);
                Intrinsics.checkExpressionNotNull("getString(...)", string);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return string;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParticipantStats)) {
            return false;
        }
        ParticipantStats participantStats = (ParticipantStats) obj;
        // Float.compare and Double.compare treat NaN as equal to NaN and 0.0 as different from
        // -0.0, unlike ==.
        return Intrinsics.areEqual(this.participant, participantStats.participant) && Float.compare(this.progress, participantStats.progress) == 0 && Double.compare(this.distance, participantStats.distance) == 0 && Double.compare(this.totalDistance, participantStats.totalDistance) == 0 && this.estimatedSecondsRemaining == participantStats.estimatedSecondsRemaining && Intrinsics.areEqual(this.estimatedFinishTime, participantStats.estimatedFinishTime) && this.secondsSincePassing == participantStats.secondsSincePassing;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a factor of 31, the float, double and long
        // fields through the helpers called here, ending with secondsSincePassing.
        int iB = CollectionToStringFormatter.hashFloat(this.progress, this.participant.hashCode() * 31, 31);
        int distanceHash = DoubleHashMixer.mixDouble(this.distance, iB, 31);
        int totalDistanceHash = DoubleHashMixer.mixDouble(this.totalDistance, distanceHash, 31);
        int remainingHash = android.support.v4.media.session.a.b(this.estimatedSecondsRemaining, totalDistanceHash, 31);
        // estimatedFinishTime is nullable, as in equals, and a null value hashes as 0.
        return Long.hashCode(this.secondsSincePassing) + (((this.estimatedFinishTime == null ? 0 : this.estimatedFinishTime.hashCode()) + remainingHash) * 31);
    }

    @Override
    public final String toString() {
        return "ParticipantStats(participant=" + this.participant + ", progress=" + this.progress + ", distance=" + this.distance + ", totalDistance=" + this.totalDistance + ", estimatedSecondsRemaining=" + this.estimatedSecondsRemaining + ", estimatedFinishTime=" + this.estimatedFinishTime + ", secondsSincePassing=" + this.secondsSincePassing + ")";
    }
}
