package app;

/**
 * Holds a shared integer constant of 0.
 */
public abstract class ZeroConstants {
    public static final int ZERO = 0;

    /** The same 0, under the name the navigation callers read. */
    public static final int VALUE = ZERO;

    /** The same 0, as the Compose stability flags the notification handlers read. */
    public static final int $stable = ZERO;
}
