/*
 * Copies a prefix of an array into a new immutable list.
 */
package com.google.common.collect;

import java.util.Arrays;

/** Immutable list helpers under a shrunk name. */
public final class o0_2 {
    private o0_2() {
    }

    /** An immutable list of the first size elements. */
    public static ImmutableList<Object> w(int size, Object[] elements) {
        // A negative size or one beyond the array length throws IndexOutOfBoundsException; a null
        // among the copied elements makes copyOf throw; size 0 gives an empty list.
        return ImmutableList.copyOf(Arrays.asList(elements).subList(0, size));
    }
}
