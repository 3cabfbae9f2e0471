/*
 * Static forwarder that lets Java restart lambdas call the runtime's top-level updateChangedFlags
 * through one short class name.
 */
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The Compose runtime's changed-flag helpers, as the restart lambdas of the Java composables call them. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    /**
     * The changed flags a restart lambda passes on: the runtime's updateChangedFlags, which turns
     * "same" bits into "unknown" unless the composition knows them.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
