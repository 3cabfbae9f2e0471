/*
 * Writes a message at FINEST level to a logger named after LogUtil, only when that level is
 * enabled.
 */
package util;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LogUtil {
    public static final Logger logger = Logger.getLogger(LogUtil.class.getName());

    public static void logFinest(String message) {
        Level finest = Level.FINEST;
        Logger log = logger;
        if (log.isLoggable(finest)) {
            log.finest(message);
        }
    }
}
