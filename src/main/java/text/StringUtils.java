/*
 * Forwards to Kotlin's drop and dropLast with the count first. drop(2, "abcd") gives "cd", and a
 * negative count throws IllegalArgumentException.
 */
package text;

import kotlin.text.StringsKt;

/** String helpers of the Kotlin text runtime, count first. */
public final class StringUtils {
    private StringUtils() {
    }

    /** text without its first count characters (empty when it is shorter). */
    public static String drop(int count, String text) {
        return StringsKt.drop(text, count);
    }

    /** text without its last count characters (empty when it is shorter). */
    public static String dropLast(int count, String text) {
        return StringsKt.dropLast(text, count);
    }
}
