/*
 * Static table that translates each ParticipantState constant, by its ordinal, to a case number
 * from 1 to 6; the table is built once when the class initialises.
 */
package app.tracking2;

import nu.veldezo.event_core.data.model.ParticipantState;

public abstract class ParticipantStateMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState;

    static {
        // The array is sized from the enum at run time. A slot stays 0 when its constant is
        // absent, because each NoSuchFieldError is caught and ignored rather than failing
        // initialisation. Example: DURING maps to 2.
        int[] iArr = new int[ParticipantState.values().length];
        try {
            iArr[ParticipantState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ParticipantState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ParticipantState.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[ParticipantState.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[ParticipantState.AFTER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[ParticipantState.FINISHED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState = iArr;
    }
}
