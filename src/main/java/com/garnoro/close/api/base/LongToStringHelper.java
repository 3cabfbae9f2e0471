/*
 * A static helper that finishes a hand-built toString by appending a long and a closing character;
 * the caller's builder keeps the appended text afterwards.
 */
package com.garnoro.close.api.base;

public final class LongToStringHelper {

    /**
     * Appends the last long value and the closing character of a generated toString and returns
     * the finished string.
     */
    public static String appendSeparated(
            StringBuilder destination,
            long value,
            char stringTerminator
    ) {
        destination.append(value);
        destination.append(stringTerminator);
        return destination.toString();
    }
}
