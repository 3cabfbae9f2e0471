package app.push;

import nu.veldezo.shared.data.network.Status;

// Maps Status constants to the case indexes used by switch statements.
public abstract class NetworkStatusSuccessSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$shared$data$network$Status;

    static {
        // Only SUCCESS is mapped to 1; every other status stays 0.
        int[] mapping = new int[Status.values().length];
        try {
            mapping[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$shared$data$network$Status = mapping;
    }
}
