/*
 * Two lookup tables indexed by enum ordinal. RaceState maps BEFORE, DURING and AFTER to 1, 2 and
 * 3. ProfileRole maps PARTICIPANT, SUPPORTER and VOLUNTEER to 1, 2 and 3. Constants not listed
 * keep 0.
 */
package app.profile;

import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.data.model.RaceState;

public abstract class ProfileWhenMappings {

    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole;

    static {
        // DURING maps to 2 here but to 1 in ProfileRaceStateWhenMappings, so the two RaceState
        // tables are not interchangeable.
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
        // Sized from ProfileRole's constants. As with the race table, each assignment tolerates a
        // missing constant by leaving that slot 0.
        int[] roles = new int[ProfileRole.values().length];
        try {
            roles[ProfileRole.PARTICIPANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            roles[ProfileRole.SUPPORTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            roles[ProfileRole.VOLUNTEER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole = roles;
    }
}
