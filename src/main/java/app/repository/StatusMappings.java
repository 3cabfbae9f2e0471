/*
 * Maps each network Status ordinal to a switch case number: SUCCESS to 1, ERROR to 2, and any
 * other constant to 0. A constant missing from the enum is skipped through the caught
 * NoSuchFieldError.
 */
package app.repository;

import nu.veldezo.shared.data.network.Status;

public abstract class StatusMappings {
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
