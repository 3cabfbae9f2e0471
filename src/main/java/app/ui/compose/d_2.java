/*
 * Only forwards to HashCodes.addString; for example, a null value with hash 4 and factor 31 gives
 * (0 + 4) * 31 = 124.
 */
package app.ui.compose;

/**
 * A hashCode step under a shrunk name: (hash so far + the string's hash) * factor, a null string
 * hashing as 0 (see {@link HashCodes}).
 */
public final class d_2 {

    private d_2() {
    }

    public static int b(String value, int hash, int factor) {
        return HashCodes.addString(value, hash, factor);
    }
}
