/*
 * Wraps Kotlin's toLongOrNull for Java callers; a number outside the Long range also yields null.
 */
package ho;

import kotlin.text.StringsKt;

/**
 * String helper under a shrunk name.
 */
public final class q_2 {
    private q_2() {
    }

    /** The text as a base-10 Long, or null when it is not one. */
    public static Long m1(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
