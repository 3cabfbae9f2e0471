/*
 * Maps UpdateHeaderType ordinals to case numbers: UPDATES gets 1 and every other constant stays 0.
 * If UPDATES is missing, every entry stays 0.
 */
package app.timeline;

import nu.veldezo.event_core.feature.timeline.UpdateHeaderType;

public abstract class UpdateHeaderTypeSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$timeline$UpdateHeaderType;

    static {
        int[] items = new int[UpdateHeaderType.values().length];
        try {
            items[UpdateHeaderType.UPDATES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nu$veldezo$event_core$feature$timeline$UpdateHeaderType = items;
    }
}
