/*
 * Holds lookup tables that turn an enum constant's ordinal into a small case number for switch
 * statements. Each table is sized by the enum's current values() length. A constant maps to a
 * number starting at 1, and any slot left unset stays 0.
 */
package app.data.dao;

import nu.veldezo.event_core.data.model.GpsSessionState;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;

public abstract class GpsSwitchMappings {
    public static final int[] $SwitchMap$nu$veldezo$event_core$gps_tracking$GpsTrackingService$Type;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$GpsSessionState;

    static {
        // Example: if DISTANCE has ordinal 0 and TIMELINE ordinal 1, the table is [1, 2]. A third
        // constant would keep 0 and fall to a switch's default branch.
        int[] typeMap = new int[GpsTrackingService.Type.values().length];
        try {
            // NoSuchFieldError is swallowed so that a constant missing from the enum class at run
            // time only leaves its slot at 0 instead of failing class initialisation.
            typeMap[GpsTrackingService.Type.DISTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            typeMap[GpsTrackingService.Type.TIMELINE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$nu$veldezo$event_core$gps_tracking$GpsTrackingService$Type = typeMap;
        // Built the same way for session state: Started maps to 1, Paused maps to 2, and every
        // other state maps to 0.
        int[] stateMap = new int[GpsSessionState.values().length];
        try {
            stateMap[GpsSessionState.Started.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            stateMap[GpsSessionState.Paused.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$GpsSessionState = stateMap;
    }
}
