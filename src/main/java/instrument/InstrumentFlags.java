/*
 * One process-wide static switch for crash-shield analysis reporting, false until something sets
 * it.
 */
package instrument;

/**
 * Whether crash-shield analysis reporting has been switched on.
 */
public final class InstrumentFlags {
    public static boolean crashShieldEnabled;

    private InstrumentFlags() {
    }
}
