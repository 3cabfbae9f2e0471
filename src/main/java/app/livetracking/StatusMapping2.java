/*
 * Maps each Status ordinal to 1 for SUCCESS, 2 for ERROR and 0 for every other constant. The array
 * is sized to Status.values(), so any ordinal is a valid index.
 */
package app.livetracking;

import nu.veldezo.shared.data.network.Status;

public abstract class StatusMapping2 {
    public static final int[] $SwitchMap$nu$veldezo$shared$data$network$Status;

    static {
        int[] iArr = new int[Status.values().length];
        // A NoSuchFieldError for either constant is caught, leaving that slot at 0.
        try {
            iArr[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$nu$veldezo$shared$data$network$Status = iArr;
    }
}
