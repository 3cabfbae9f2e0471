/*
 * Gates log messages by a configured Koin Level: debug forwards to log at DEBUG, and logLazy asks
 * isEnabled first so the message supplier runs only when the level passes.
 */
package logging;

import kotlin.jvm.functions.Function0;

import checks.Intrinsics;

import org.koin.core.logger.Level;

public final class AppLogger {
    public Level level;

    public final void debug(String str) {
        Intrinsics.q("msg", str);
        log(Level.DEBUG, str);
    }

    public final void log(Level level2, String str) {
        // level must be set before any call; a requested level passes when the configured one
        // compares at or below it in Level's order.
        if (this.level.compareTo(level2) <= 0) {
            Intrinsics.q("level", level2);
            Intrinsics.q("msg", str);
        }
    }

    public final boolean isEnabled(Level level2) {
        Intrinsics.q("lvl", level2);
        return this.level.compareTo(level2) <= 0;
    }

    public final void logLazy(Level level2, Function0 messageProvider) {
        Intrinsics.q("lvl", level2);
        if (isEnabled(level2)) {
            log(level2, (String) messageProvider.invoke());
        }
    }
}
