/*
 * Only holds the constant initFlag; the private constructor stops instances.
 */
package race.polling;

/**
 * The host of the profile state button's state. initFlag is its stability flag, which the compiled
 * callbacks read before they set a new state on the button; 0 means the state is stable.
 */
public final class ProfileStateHost {
    public static final int initFlag = 0;

    private ProfileStateHost() {
    }
}
