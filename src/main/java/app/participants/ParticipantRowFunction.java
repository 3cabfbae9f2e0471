/*
 * Holds every argument of one participant row call and replays that call when invoked with a
 * Composer and an Integer. invoke reads the captured fields, null-checks the reference-typed ones,
 * and forwards them with the composer to ViewVisibility.participantRow, returning Unit. The fields
 * are final, so each invocation redraws the row with the same data.
 */
package app.participants;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;

public final class ParticipantRowFunction implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final String initials;
    public final String fullName;
    public final String startNumber;
    public final String secondaryText;
    public final String raceTime;
    public final boolean highlighted;
    public final float progress;
    public final long elapsedTime;
    public final indicator.StatusIndicator gpsState;
    public final String raceStatus;
    public final String gpsStatus;
    public final int position;
    public final long startTime;
    public final long endTime;
    public final Participant participant;
    public final RaceState raceState;
    public final boolean selected;
    /**
     * Change bitmask for the first group of parameters; invoke passes it on with its lowest bit
     * forced on.
     */
    public final int changed;
    /**
     * Second change bitmask, passed on with no change apart from updateChangedFlags.
     */
    public final int changed1;

    /**
     * Stores the values as given, without checks; nulls surface only when invoke runs.
     */
    public ParticipantRowFunction(kotlin.jvm.functions.Function0 onClick, String initials, String fullName, String startNumber, String secondaryText, String raceTime, boolean highlighted, float progress, long elapsedTime, indicator.StatusIndicator gpsState, String raceStatus, String gpsStatus, int position, long startTime, long endTime, Participant participant, RaceState raceState, boolean selected, int changed, int changed1) {
        this.onClick = onClick;
        this.initials = initials;
        this.fullName = fullName;
        this.startNumber = startNumber;
        this.secondaryText = secondaryText;
        this.raceTime = raceTime;
        this.highlighted = highlighted;
        this.progress = progress;
        this.elapsedTime = elapsedTime;
        this.gpsState = gpsState;
        this.raceStatus = raceStatus;
        this.gpsStatus = gpsStatus;
        this.position = position;
        this.startTime = startTime;
        this.endTime = endTime;
        this.participant = participant;
        this.raceState = raceState;
        this.selected = selected;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Primitive values and secondaryText are read without checks. secondaryText is the one
        // String left unchecked, so it can reach participantRow as null.
        String secondaryText = this.secondaryText;
        boolean highlighted = this.highlighted;
        float progress = this.progress;
        long elapsedTime = this.elapsedTime;
        int position = this.position;
        long startTime = this.startTime;
        long endTime = this.endTime;
        boolean selected = this.selected;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        // Each check throws with the captured name, such as $onClick, if that field is null,
        // before participantRow is reached.
        checks.Intrinsics.checkNotNullParameter("$onClick", onClick);
        String initials = this.initials;
        checks.Intrinsics.checkNotNullParameter("$initials", initials);
        String fullName = this.fullName;
        checks.Intrinsics.checkNotNullParameter("$fullName", fullName);
        String startNumber = this.startNumber;
        checks.Intrinsics.checkNotNullParameter("$startNumber", startNumber);
        String raceTime = this.raceTime;
        checks.Intrinsics.checkNotNullParameter("$raceTime", raceTime);
        indicator.StatusIndicator gpsState = this.gpsState;
        checks.Intrinsics.checkNotNullParameter("$gpsState", gpsState);
        String raceStatus = this.raceStatus;
        checks.Intrinsics.checkNotNullParameter("$raceStatus", raceStatus);
        String gpsStatus = this.gpsStatus;
        checks.Intrinsics.checkNotNullParameter("$gpsStatus", gpsStatus);
        Participant participant = this.participant;
        checks.Intrinsics.checkNotNullParameter("$participant", participant);
        RaceState raceState = this.raceState;
        checks.Intrinsics.checkNotNullParameter("$raceState", raceState);
        // changed | 1 sets the lowest flag bit before conversion: a stored changed of 6 becomes 7,
        // and one of 7 stays 7. changed1 goes through updateChangedFlags without that bit.
        app.telemetry.ViewVisibility.participantRow(onClick, initials, fullName, startNumber, secondaryText, raceTime, highlighted, progress, elapsedTime, gpsState, raceStatus, gpsStatus, position, startTime, endTime, participant, raceState, selected, composer, runtime.ComposeFlags.updateChangedFlags(this.changed | 1), runtime.ComposeFlags.updateChangedFlags(this.changed1));
        return kotlin.Unit.INSTANCE;
    }
}
