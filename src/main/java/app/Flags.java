package app;

/**
 * Holds a shared boxed false value.
 */
public abstract class Flags {
    public static final Boolean FALSE_FLAG;

    static {
        FALSE_FLAG = Boolean.FALSE;
    }
}
