/*
 * A single static guard that turns a false condition into IllegalStateException.
 */
package checks;

/**
 * State checks of the generated Hilt classes.
 */
public final class StateChecks {
    private StateChecks() {
    }

    /** Throws IllegalStateException with message when expression is false. */
    public static void checkState(boolean expression, String message) {
        // The caller builds the message before the call, even when the check passes.
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
