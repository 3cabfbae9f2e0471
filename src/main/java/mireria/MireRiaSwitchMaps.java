/*
 * Maps enum ordinals to small case numbers, so switches over header types and event categories can
 * use fixed integers. Each array is sized to its enum's current constant count, and any constant
 * not listed keeps the value 0.
 */
package mireria;

import nu.veldezo.event_core.data.model.EventCategory;
import nu.veldezo.event_core.feature.events_overview.model.MireRiaHeaderType;

public abstract class MireRiaSwitchMaps {
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$events_overview$model$MireRiaHeaderType;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$EventCategory;

    static {
        // Example: SPORTS's ordinal slot holds 1 and FINISHED's holds 4, whatever order the enum
        // declares them in.
        int[] headerTypeMap = new int[MireRiaHeaderType.values().length];
        // Each entry is guarded on its own, so a constant absent at run time leaves its slot 0
        // without stopping the others.
        try {
            headerTypeMap[MireRiaHeaderType.SPORTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            headerTypeMap[MireRiaHeaderType.TODAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            headerTypeMap[MireRiaHeaderType.UPCOMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            headerTypeMap[MireRiaHeaderType.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$events_overview$model$MireRiaHeaderType = headerTypeMap;
        int[] categoryMap = new int[EventCategory.values().length];
        try {
            categoryMap[EventCategory.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[EventCategory.UPCOMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[EventCategory.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$EventCategory = categoryMap;
    }
}
