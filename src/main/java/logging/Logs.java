/*
 * Exposes Logger.shared as a static field and adds no behaviour of its own.
 */
package logging;

/** The app's logger as the billing screens reach it. */
public final class Logs {
    /** The shared logger; its messages go on to all planted trees. */
    public static final Logger tree = Logger.shared;

    private Logs() {
    }
}
