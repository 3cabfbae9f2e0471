/*
 * Gives Java code Kotlin's whole-number parse, which returns null instead of throwing.
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * Number parsing that gives null instead of throwing, as Kotlin's toLongOrNull does.
 */
public final class NumberParsing {
    private NumberParsing() {
    }

    /** The whole number the text spells out, or null when it is not one. */
    public static Long toLongOrNull(String text) {
        // Null also comes back for empty text and for values past the Long range.
        return StringsKt.toLongOrNull(text);
    }
}
