/*
 * Maps each RankingStatus ordinal to a case number: OFFICIAL gives 1, UNOFFICIAL gives 2, and any
 * other constant stays 0. Each catch lets the table still load when a constant is missing at
 * runtime.
 */
package app.data.dao;

import nu.veldezo.event_core.data.model.RankingStatus;

public abstract class RankingStatusSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RankingStatus;

    static {
        int[] is = new int[RankingStatus.values().length];
        try {
            is[RankingStatus.OFFICIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RankingStatus.UNOFFICIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$RankingStatus = is;
    }
}
