/*
 * Maps each network Status ordinal to a case number for switch statements: SUCCESS to 1, ERROR to
 * 2, and every other constant to 0.
 */
package app.tracking2;

import nu.veldezo.shared.data.network.Status;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$shared$data$network$Status;

    static {
        int[] ordinals = new int[Status.values().length];
        // NoSuchFieldError is caught so that a missing constant leaves its slot at 0.
        try {
            ordinals[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$shared$data$network$Status = ordinals;
    }
}
