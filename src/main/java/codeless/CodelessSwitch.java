/*
 * Holds one process-wide flag, off at start, that any thread can read or flip atomically through
 * enabled.
 */
package codeless;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether codeless event setup is on.
 */
public final class CodelessSwitch {
    public static final CodelessSwitch INSTANCE = new CodelessSwitch();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private CodelessSwitch() {
    }
}
