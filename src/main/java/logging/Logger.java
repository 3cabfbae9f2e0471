package logging;

/**
 * The app's log front as the Java screens call it: the same forest of planted trees as Logger2.
 */
public final class Logger {
    /** Sends each message on to all planted trees. */
    public static final LogTree instance = Logger2.instance;

    private Logger() {
    }

    /** Logs message at debug priority; args fill the message's format specifiers. */
    public static void log(String message, Object... args) {
        Logger2.log(message, args);
    }
}
