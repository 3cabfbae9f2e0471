/*
 * Builds a lookup table once, in the static initializer, that turns a ParticipantState into a
 * small case number by ordinal.
 */
package app.data.dao;

import nu.veldezo.event_core.data.model.ParticipantState;

public abstract class PurchasedItemPriceKey {
    /**
     * Indexed by ordinal(). BEFORE through DID_NOT_START map to 1 through 9, so DURING gives 2,
     * and any other constant gives 0.
     */
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState;

    static {
        int[] is = new int[ParticipantState.values().length];
        // Each assignment is guarded so that a constant missing from ParticipantState at run time
        // leaves its slot at 0 instead of failing class initialization.
        try {
            is[ParticipantState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ParticipantState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ParticipantState.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ParticipantState.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ParticipantState.AFTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ParticipantState.FINISHED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ParticipantState.DID_NOT_FINISH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ParticipantState.DISQUALIFIED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ParticipantState.DID_NOT_START.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState = is;
    }
}
