package app.profile.startnumber;

import nu.veldezo.shared.data.network.Status;

// maps Status ordinals to the case numbers used by switches over Status
public abstract class NetworkStatusSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$shared$data$network$Status;

    static {
        // Status constants missing at runtime are skipped, and their ordinals keep the value 0.
        int[] ordinals = new int[Status.values().length];
        try {
            // SUCCESS maps to case 1 and ERROR to case 2. Any other status maps to 0, which falls
            // to the default branch.
            ordinals[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$shared$data$network$Status = ordinals;
    }
}
