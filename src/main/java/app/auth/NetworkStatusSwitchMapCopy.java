/*
 * Builds the same ordinal table as NetworkStatusSwitchMap: SUCCESS gives 1, ERROR gives 2 and
 * other Status constants 0. A NoSuchFieldError leaves that constant out of the table.
 */
package app.auth;

import nu.veldezo.shared.data.network.Status;

public abstract class NetworkStatusSwitchMapCopy {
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
