/*
 * Exposes Kotlin's collectionSizeOrDefault to Java under a short name.
 */
package ql;

import kotlin.collections.CollectionsKt;

/**
 * Collection helper under a shrunk name.
 */
public final class r_2 {
    private r_2() {
    }

    /** The collection's size, or 10 when the iterable is not a collection. */
    public static int O(Iterable<?> iterable) {
        // For example, a three-element list gives 3 and a plain Iterable gives 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
