/*
 * A static wrapper, so Java callers can start the network clock refresh through the shared
 * ClockSync object.
 */
package di;

import clock.ClockSync;

/**
 * Entry point of the network time sync: initialize() measures the offset between the device clock
 * and network time again (see ClockSync).
 */
public final class TrueTimeClient {

    /** Throws when the time server cannot be reached; the previous offset then stays in use. */
    public static void initialize() {
        ClockSync.INSTANCE.refresh();
    }
}
