/*
 * Each Gender constant gets its slot by ordinal, so the table stays right however the constants
 * are ordered; a constant with no entry keeps Java's default 0.
 */
package duringdetail;

import nu.veldezo.shared.data.model.Gender;

/**
 * Switch table of the during-race participant detail: a Gender ordinal gives 1 for MALE, 2 for FEMALE
 * and 0 for any other value.
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$nu$veldezo$shared$data$model$Gender;

    static {
        int[] map = new int[Gender.values().length];
        map[Gender.MALE.ordinal()] = 1;
        map[Gender.FEMALE.ordinal()] = 2;
        $SwitchMap$nu$veldezo$shared$data$model$Gender = map;
    }

    private WhenMappings() {
    }
}
