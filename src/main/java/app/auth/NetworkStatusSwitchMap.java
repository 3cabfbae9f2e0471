/*
 * Maps each Status ordinal to a switch case number: SUCCESS to 1, ERROR to 2 and any other
 * constant to 0. A constant missing at run time is skipped.
 */
package app.auth;

import nu.veldezo.shared.data.network.Status;

public abstract class NetworkStatusSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$shared$data$network$Status;

    static {
        int[] is = new int[Status.values().length];
        try {
            is[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$shared$data$network$Status = is;
    }
}
