/*
 * Holds one hashCode step for an int field; e.g. hash 1, value 2 gives (1 + 2) * 31 = 93, wrapping
 * on overflow.
 */
package androidx.lifecycle;

/**
 * The data-class hashCode step for an int field.
 */
public final class HashMixer {
    private HashMixer() {
    }

    /** Adds value (an int's own hash) to hash, then multiplies by 31. */
    public static int mixInt(int value, int hash) {
        return (hash + value) * 31;
    }
}
