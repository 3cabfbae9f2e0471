/*
 * Fills three int arrays at class initialization, one each for Sport, RaceStartType and
 * PassingTriggerType. Each array is indexed by ordinal and holds a case number counting from 1 in
 * the order listed. Slots for constants not named here stay 0. Every write has its own
 * NoSuchFieldError catch, so a constant missing from the enum at run time skips only its own slot.
 */
package app.data.dao;

import nu.veldezo.event_core.data.model.PassingTriggerType;
import nu.veldezo.event_core.data.model.RaceStartType;
import nu.veldezo.event_core.data.model.Sport;

// Ordinal lookup tables used by switches over the race enums.
public abstract class RaceEnumMappings {
    /**
     * Eleven entries, RUNNING 1 through UNKNOWN 11, so the CYCLING slot holds 2.
     */
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$Sport;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceStartType;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$PassingTriggerType;

    static {
        // Sized from values().length, not a fixed count, so every ordinal of the loaded enum has a
        // slot even when constants are added or reordered.
        int[] sportMap = new int[Sport.values().length];
        try {
            sportMap[Sport.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sportMap[Sport.CYCLING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sportMap[Sport.SWIMMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sportMap[Sport.TRIATHLON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sportMap[Sport.WALKING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sportMap[Sport.INLINE_SKATING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sportMap[Sport.ICE_SKATING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            sportMap[Sport.OBSTACLE_RUN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            sportMap[Sport.BIATHLON.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            sportMap[Sport.MULTISPORT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            sportMap[Sport.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$Sport = sportMap;
        // GUNTIME maps to 1 and CHIPTIME to 2; any other start type reads 0.
        int[] startTypeMap = new int[RaceStartType.values().length];
        try {
            startTypeMap[RaceStartType.GUNTIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            startTypeMap[RaceStartType.CHIPTIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$RaceStartType = startTypeMap;
        // TIMELINE 1, DISTANCE 2, MIXED 3; any other trigger type reads 0.
        int[] triggerTypeMap = new int[PassingTriggerType.values().length];
        try {
            triggerTypeMap[PassingTriggerType.TIMELINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triggerTypeMap[PassingTriggerType.DISTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triggerTypeMap[PassingTriggerType.MIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$PassingTriggerType = triggerTypeMap;
    }
}
