/*
 * Static lookup tables that turn enum ordinals into small case numbers for switch statements. Any
 * slot that is not assigned stays 0.
 */
package app.participants;

import nu.veldezo.event_core.data.model.ParticipantState;
import nu.veldezo.event_core.data.model.RaceState;

public abstract class ParticipantStateSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        // Sized from values() so every ordinal has a slot. DID_NOT_FINISH maps to 1, DISQUALIFIED
        // to 2, and every other participant state to 0.
        int[] participantStates = new int[ParticipantState.values().length];
        // An enum constant missing at run time throws NoSuchFieldError. Catching it leaves that
        // slot at 0 instead of failing class initialisation.
        try {
            participantStates[ParticipantState.DID_NOT_FINISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            participantStates[ParticipantState.DISQUALIFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState = participantStates;
        // Race states are numbered BEFORE 1, DURING 2 and AFTER 3.
        int[] raceStates = new int[RaceState.values().length];
        try {
            raceStates[RaceState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            raceStates[RaceState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            raceStates[RaceState.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = raceStates;
    }
}
