/*
 * A static pass-through that finishes a hand-built toString by handing the same three arguments,
 * unchanged and in order, to TextUtils2.
 */
package com.garnoro.close.api.base;

public final class TextUtils {

    /**
     * Appends the last value and the closing character of a generated toString; the same step as
     * {@link TextUtils2#appendSeparated}.
     */
    public static String appendSeparated(
            StringBuilder destination,
            String separator,
            char stringTerminator
    ) {
        return TextUtils2.appendSeparated(destination, separator, stringTerminator);
    }
}
