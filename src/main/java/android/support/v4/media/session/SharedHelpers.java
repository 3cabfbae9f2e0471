/*
 * Forwards to CommonUtils under other names and adds one hash step. It keeps no state.
 */
package android.support.v4.media.session;

import android.view.View;
import android.view.ViewGroup;

/**
 * The helpers of CommonUtils under the names the navigation arguments and list adapters call,
 * plus the hash step of the generated hashCode methods.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Appends value and then suffix to builder and returns the whole text. */
    public static String buildWithLong(StringBuilder builder, long value, String suffix) {
        return CommonUtils.build(builder, value, suffix);
    }

    /** One step of a 31-based hash: (hash + the value's hash) times multiplier. */
    public static int hashStep(long value, int hash, int multiplier) {
        // Worked example: value 5, hash 0 and multiplier 31 give (5 + 0) * 31 = 155. A long's hash
        // folds its high and low halves, so 1L << 32 hashes to 1, and int overflow wraps silently.
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** Inflates layoutId with parent's context, for root (attached when attachToRoot). */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // Forwards unchanged to CommonUtils.inflate.
        return CommonUtils.inflate(parent, layoutId, root, attachToRoot);
    }
}
