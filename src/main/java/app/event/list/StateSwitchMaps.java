/*
 * Builds two lookup tables from enum ordinal to case number, one for ParticipantState and one for
 * RaceState, filled once when the class loads.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.ParticipantState;
import nu.veldezo.event_core.data.model.RaceState;

public abstract class StateSwitchMaps {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        // PAUSED through DISQUALIFIED get 1 to 7 in the listed order; any ParticipantState not
        // named here stays 0.
        int[] participantStates = new int[ParticipantState.values().length];
        // Each write is guarded so a constant absent at run time leaves its slot 0 instead of
        // stopping class setup.
        try {
            participantStates[ParticipantState.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            participantStates[ParticipantState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            participantStates[ParticipantState.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            participantStates[ParticipantState.AFTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            participantStates[ParticipantState.FINISHED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            participantStates[ParticipantState.DID_NOT_FINISH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            participantStates[ParticipantState.DISQUALIFIED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState = participantStates;
        // BEFORE, DURING and AFTER map to 1, 2 and 3, so RaceState.AFTER looks up 3 while
        // ParticipantState.AFTER looks up 4 in the other table.
        int[] raceStates = new int[RaceState.values().length];
        try {
            raceStates[RaceState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            raceStates[RaceState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            raceStates[RaceState.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = raceStates;
    }
}
