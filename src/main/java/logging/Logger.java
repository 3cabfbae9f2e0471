/*
 * Exposes Logger2's forest through static and instance methods. Each method builds its message
 * string first, then passes it to the matching priority of Logger2.instance. Logger and Logger2
 * read each other's static fields while their classes initialise.
 */
package logging;

/**
 * The app's log front as the Java screens call it: the same forest of planted trees as Logger2.
 */
public final class Logger {
    /**
     * The logger object of the screens that log through an instance (see Logger2.logger). Declared
     * before instance, so it exists whichever of the two classes is initialised first.
     */
    public static final Logger shared = new Logger();

    /** Sends each message on to all planted trees. */
    public static final LogTree instance = Logger2.instance;

    private Logger() {
    }

    /** Logs message at debug priority; args fill the message's format specifiers. */
    public static void log(String message, Object... args) {
        Logger2.log(message, args);
    }

    /** Logs message at debug priority; args are appended after it. */
    public void logDebug(String message, Object... args) {
        // Example: logDebug("sync", 3, true) logs "sync 3 true". No format specifiers are applied,
        // so a % stays as it is.
        StringBuilder text = new StringBuilder(message);
        for (Object arg : args) {
            text.append(' ').append(arg);
        }
        Logger2.instance.debug(text.toString());
    }

    /** Logs message at info priority, prefixed with tag. */
    public void logInfo(String tag, String message) {
        // Example: logInfo("Billing", "ready") logs "Billing: ready".
        Logger2.instance.info(tag + ": " + message);
    }

    /** Logs the throwable at error priority with its stack trace. */
    public void logError(Throwable t) {
        Logger2.instance.error(t);
    }

    /** The same as logError. */
    public void logException(Throwable t) {
        logError(t);
    }

    /** Logs message at error priority, prefixed with tag. */
    public void error(String tag, String message) {
        Logger2.instance.error(tag + ": " + message);
    }

    /** Logs the args at debug priority, separated by spaces and prefixed with tag. */
    public void debug(String tag, Object[] args) {
        // Example: debug("Net", new Object[]{"a", 2}) logs "Net: a 2"; an empty array leaves just
        // "Net:".
        StringBuilder text = new StringBuilder(tag).append(':');
        for (Object arg : args) {
            text.append(' ').append(arg);
        }
        Logger2.instance.debug(text.toString());
    }
}
