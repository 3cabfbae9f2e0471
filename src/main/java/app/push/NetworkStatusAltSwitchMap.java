/*
 * At class load, SUCCESS maps to 1, ERROR maps to 2, and all other Status constants map to 0. A
 * NoSuchFieldError for either named constant is caught, which leaves that slot at 0.
 */
package app.push;

import nu.veldezo.shared.data.network.Status;

// Maps Status constants to the case indexes used by switch statements.
public abstract class NetworkStatusAltSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$shared$data$network$Status;

    static {
        int[] mapping = new int[Status.values().length];
        try {
            mapping[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$shared$data$network$Status = mapping;
    }
}
