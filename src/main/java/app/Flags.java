package app;

/**
 * Holds a shared boxed false value.
 */
public abstract class Flags {
    public static final Boolean FALSE_FLAG;

    /**
     * Whether this build is a developer build, which shows the development settings; off here,
     * like the shared false value.
     */
    public static final boolean DEVELOPER_MODE = false;

    static {
        FALSE_FLAG = Boolean.FALSE;
    }
}
