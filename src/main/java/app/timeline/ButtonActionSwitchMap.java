/*
 * Builds two tables, indexed by enum ordinal, that give listed ButtonAction and UpdateHeaderType
 * constants a case number counting from 1. Each table is sized to its enum's values(), so every
 * ordinal is a valid index, and constants that are not listed read 0.
 */
package app.timeline;

import nu.veldezo.event_core.data.model.ButtonAction;
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType;

public abstract class ButtonActionSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ButtonAction;
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$timeline$UpdateHeaderType;

    static {
        int[] buttonActions = new int[ButtonAction.values().length];
        // If a listed constant is absent at run time, the NoSuchFieldError is caught and only that
        // slot stays 0. The rest of the table is still filled.
        try {
            buttonActions[ButtonAction.SELFIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonActions[ButtonAction.LIVE_TRACKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonActions[ButtonAction.RANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            buttonActions[ButtonAction.REGISTRATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ButtonAction = buttonActions;
        int[] headerTypes = new int[UpdateHeaderType.values().length];
        try {
            headerTypes[UpdateHeaderType.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            headerTypes[UpdateHeaderType.PARTNERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$timeline$UpdateHeaderType = headerTypes;
    }
}
