/*
 * Builds a table from ProfileRole ordinals to case numbers: PARTICIPANT gets 1, SUPPORTER 2 and
 * VOLUNTEER 3, and any other slot stays 0.
 */
package app.ui.settings;

import nu.veldezo.event_core.data.model.ProfileRole;

public abstract class ProfileRoleMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole;

    static {
        int[] ordinals = new int[ProfileRole.values().length];
        // Each write catches NoSuchFieldError, so a missing constant leaves its slot at 0 instead
        // of failing class initialization.
        try {
            ordinals[ProfileRole.PARTICIPANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileRole.SUPPORTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileRole.VOLUNTEER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole = ordinals;
    }
}
