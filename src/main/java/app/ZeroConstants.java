package app;

/**
 * Holds a shared integer constant of 0.
 */
public abstract class ZeroConstants {
    public static final int ZERO = 0;
}
